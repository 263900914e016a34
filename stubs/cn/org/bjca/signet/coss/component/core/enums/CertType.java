// Stand-in for the BJCA signet COSS SDK (cn.org.bjca.signet.coss): certificate kinds.
package cn.org.bjca.signet.coss.component.core.enums;

public enum CertType {
    /** Signing certificate. */
    SIGN_CERT,
    /** Encryption certificate. */
    ENC_CERT,
    /** Query for every kind above. */
    ALL_CERT
}
