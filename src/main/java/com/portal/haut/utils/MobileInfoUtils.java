package com.portal.haut.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device id sent (encrypted) in the device-code-mobile header: the ANDROID_ID, or a random UUID
 * generated once and kept in SPUtils "deviceUuid" when there is none.
 */
public class MobileInfoUtils {

    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && id.length() > 0) {
            return id;
        }
        String uuid = (String) SPUtils.get(context, "deviceUuid", "");
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            SPUtils.put(context, "deviceUuid", uuid);
        }
        return uuid;
    }
}
