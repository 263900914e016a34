/*
 * Returns true only when the preference stored under "showys" is exactly the string "1"; any other
 * stored value gives false.
 */
package com.portal.haut.globle;

import android.content.Context;

import com.portal.haut.utils.SPUtils;

public class SpDataUtils {
    public static boolean showys(Context context) {
        String userpermission = (String) SPUtils.get(context, "showys", "");
        return userpermission.equals("1");
    }
}
