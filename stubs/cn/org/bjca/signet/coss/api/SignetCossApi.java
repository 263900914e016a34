// Stand-in for the BJCA signet COSS SDK (cn.org.bjca.signet.coss). The certificate service (download,
// activation, signing) is an outside server that is not available here. The stand-in keeps a local
// certificate store instead: SharedPreferences file "bjca_coss_certs", key "<msspID>/<CertType name>"
// (SIGN_CERT or ENC_CERT), value the certificate as a Base64 string. The store starts empty; cossActivate
// issues a user's two certificates into it (subject the user name, a new EC key each) under the msspID
// that it derives from the user name.
package cn.org.bjca.signet.coss.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import cn.org.bjca.signet.coss.component.core.enums.CertType;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public class SignetCossApi {

    private static final String STORE = "bjca_coss_certs";

    private static final SignetCossApi INSTANCE = new SignetCossApi();

    /** The app id and service address name the certificate server; the stand-in contacts none. */
    public static SignetCossApi getCossApiInstance(String appId, String serviceUrl) {
        return INSTANCE;
    }

    /** Reads the user's certificates of the given kind (ALL_CERT = signing and encryption). */
    public CossGetCertResult cossGetCert(Context context, String msspId, CertType type) {
        SharedPreferences sp = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        Map<CertType, String> certs = new EnumMap<>(CertType.class);
        for (CertType kind : type == CertType.ALL_CERT
                ? new CertType[]{CertType.SIGN_CERT, CertType.ENC_CERT} : new CertType[]{type}) {
            certs.put(kind, sp.getString(msspId + "/" + kind.name(), null));
        }
        return new CossGetCertResult(certs);
    }

    /** Downloads and activates the user's signing and encryption certificates into the store. */
    public CossActivateResult cossActivate(Context context, String userName) {
        if (userName == null || userName.isEmpty()) {
            return new CossActivateResult(null, "用户信息为空，无法下载证书");
        }
        String msspId = UUID.nameUUIDFromBytes(userName.getBytes(StandardCharsets.UTF_8)).toString();
        SharedPreferences.Editor store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit();
        try {
            for (CertType kind : new CertType[]{CertType.SIGN_CERT, CertType.ENC_CERT}) {
                KeyPairGenerator keys = KeyPairGenerator.getInstance("EC");
                keys.initialize(256);
                String cert = "CN=" + userName + "," + kind.name() + ","
                        + Base64.encodeToString(keys.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
                store.putString(msspId + "/" + kind.name(), Base64.encodeToString(cert.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
        } catch (GeneralSecurityException e) {
            return new CossActivateResult(null, "证书下载失败：" + e.getMessage());
        }
        store.apply();
        return new CossActivateResult(msspId, null);
    }
}
