// Stand-in for the cloud real-name face verification SDK (a licensed device and verification service:
// it films the user and compares the face with the ID photo that the cloud service holds for the ID).
// Its login checks the licence that the app passes (Constans.ocrFaceLicence). That licence check stays
// in force: this stand-in, like any stand-in for a licence server, never grants it, so login always
// reports LICENCE_REFUSED and no face check runs. startVerify needs a granted login and so always
// reports NOT_LOGGED_IN.
package cloudface;

import android.content.Context;

public class CloudFaceService {

    public static final String LICENCE_REFUSED = "licence_refused";
    public static final String NOT_LOGGED_IN = "not_logged_in";

    private static CloudFaceService instance;

    public static synchronized CloudFaceService getInstance() {
        if (instance == null) {
            instance = new CloudFaceService();
        }
        return instance;
    }

    /** Checks the app id and licence for the order faceId (signed with sign); the licence is always refused. */
    public void login(Context context, String appId, String licence, String faceId, String sign, LoginListener listener) {
        listener.onLoginFailed(new CloudFaceError(LICENCE_REFUSED,
                "实名认证服务授权校验失败，请联系管理员"));
    }

    /** Starts the face check of the order given at login; it needs a granted login, which never happens here. */
    public void startVerify(Context context, VerifyListener listener) {
        listener.onVerifyFinish(false, new CloudFaceError(NOT_LOGGED_IN, "实名认证服务未登录"));
    }

    public interface LoginListener {
        void onLoginSuccess();

        void onLoginFailed(CloudFaceError error);
    }

    public interface VerifyListener {
        /** error is null when the face matched. */
        void onVerifyFinish(boolean success, CloudFaceError error);
    }

    public static class CloudFaceError {
        private final String code;
        private final String reason;

        public CloudFaceError(String code, String reason) {
            this.code = code;
            this.reason = reason;
        }

        public String getCode() {
            return code;
        }

        public String getReason() {
            return reason;
        }
    }
}
