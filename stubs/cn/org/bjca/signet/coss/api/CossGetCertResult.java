// Stand-in for the BJCA signet COSS SDK (cn.org.bjca.signet.coss): result of SignetCossApi.cossGetCert.
package cn.org.bjca.signet.coss.api;

import cn.org.bjca.signet.coss.component.core.enums.CertType;

import java.util.Map;

public class CossGetCertResult {

    private final Map<CertType, String> certMap;

    CossGetCertResult(Map<CertType, String> certMap) {
        this.certMap = certMap;
    }

    /** One entry per asked kind; the value is the certificate, or null when the user has none. */
    public Map<CertType, String> getCertMap() {
        return certMap;
    }
}
