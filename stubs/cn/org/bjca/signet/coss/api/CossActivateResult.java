// Stand-in for the BJCA signet COSS SDK (cn.org.bjca.signet.coss): result of SignetCossApi.cossActivate.
package cn.org.bjca.signet.coss.api;

public class CossActivateResult {

    private final String msspId;
    private final String errMsg;

    CossActivateResult(String msspId, String errMsg) {
        this.msspId = msspId;
        this.errMsg = errMsg;
    }

    /** The user's id at the certificate service, or null when the activation failed. */
    public String getMsspId() {
        return msspId;
    }

    /** Why the activation failed, or null. */
    public String getErrMsg() {
        return errMsg;
    }
}
