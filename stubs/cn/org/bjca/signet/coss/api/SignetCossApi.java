// Stand-in for the BJCA signet COSS SDK (cn.org.bjca.signet.coss). The certificate service (download,
// activation, signing) is an outside server that is not available here. The stand-in keeps a local
// certificate store instead: SharedPreferences file "bjca_coss_certs", key "<msspID>/<CertType name>"
// (SIGN_CERT or ENC_CERT), value the certificate as a Base64 string. The store starts empty and nothing
// in the app adds to it, so a user has no certificate until one is put there.
package cn.org.bjca.signet.coss.api;

import android.content.Context;
import android.content.SharedPreferences;

import cn.org.bjca.signet.coss.component.core.enums.CertType;

import java.util.EnumMap;
import java.util.Map;

public class SignetCossApi {

    public static final String STORE = "bjca_coss_certs";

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
}
