package com.portal.haut.utils;

import android.app.Application;
import android.content.Context;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.portal.haut.bean.AllServiceIndexBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * Application: shared state of the session and the OkGo setup. Third-party SDKs (push, downloads,
 * crash handler) are set up only after privacy consent, in DialogServiceUtls.
 */
public class MyApp extends Application {

    private static MyApp instance;

    /** The user's collected apps, from the last myCollection response. */
    public static List<AllServiceIndexBean.Obj> collectLists = new ArrayList<>();
    /** Role codes of the logged-in user, comma separated. */
    public static String rolecodes = "";
    /** Liveness actions asked of the user during face capture. */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = false;
    public static boolean isOpenSound = true;
    /** Face-quality level used when none is saved: see QualityConfigManager (0 normal). */
    public static int qualityLevel = 0;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        livenessList.add(LivenessTypeEnum.Eye);
        SPUtil.init(this, "FingerprintLoginSP", Context.MODE_PRIVATE);
    }

    /**
     * (Re)initialises OkGo with common headers auth-token-mobile = AES(personName_time) ("" when
     * logged out) and device-code-mobile = AES(deviceId_time).
     */
    public static void initOkGos(Context context) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        String imei = (String) SPUtils.get(context, "imei", "");
        if (imei.equals("") && SpDataUtils.showys(context)) {
            imei = MobileInfoUtils.getIMEI(context);
        }
        String personName = (String) SPUtils.get(context, "personName", "");
        if (!personName.equals("")) {
            headers.put("auth-token-mobile", AesEncryptUtile.encrypt(personName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));
        } else {
            headers.put("auth-token-mobile", "");
        }
        headers.put("device-code-mobile", AesEncryptUtile.encrypt(imei + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("xsy");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(context)));
        OkGo.getInstance().init(getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .setCacheTime(-1)
                .setRetryCount(3)
                .addCommonHeaders(headers);
    }
}
