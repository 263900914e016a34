// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush). No push server or vendor channel
// (Mi, Oppo, ...) exists here: the vendor settings are accepted and ignored; only the debug flag has
// an effect (XGPushManager then logs the device token).
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    static boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    /** Vendor channels are not available in the stand-in. */
    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }
}
