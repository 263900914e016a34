/*
 * Reports whether the device currently has a connected network.
 */
package com.portal.haut.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetState {

    /** True when there is a connected network. */
    public static boolean isConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service, the device counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network, info is null, which also gives false.
        return info != null && info.isConnected();
    }
}
