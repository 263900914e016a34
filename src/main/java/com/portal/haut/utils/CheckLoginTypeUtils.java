package com.portal.haut.utils;

import android.content.Context;
import android.os.Build;

import com.portal.haut.fingerprint.FingerprintHelper;

/**
 * Reads the login method chosen in NoticeManagerActivity ("通用设置").
 */
public class CheckLoginTypeUtils {

    /**
     * "noLogin", "faceLogin" or "fingerLogin", with the precedence NoticeManagerActivity applies
     * (no login over face over fingerprint). Face login is the default when nothing is chosen.
     */
    public static String getLoginType() {
        SPUtil sp = SPUtil.getInstance();
        if (sp.getBoolean("noLogin", false)) {
            return "noLogin";
        }
        if (sp.getBoolean("faceLogin", false)) {
            return "faceLogin";
        }
        if (sp.getBoolean("sp_had_open_fingerprint_login", false)) {
            return "fingerLogin";
        }
        return "faceLogin";
    }

    /** True when the device has fingerprint hardware with at least one enrolled fingerprint. */
    public static boolean checkSuppotFinger(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintHelper helper = FingerprintHelper.getInstance();
        helper.init(context);
        return helper.checkFingerprintAvailable(context) != -1;
    }
}
