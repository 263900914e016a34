/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.portal.haut.utils;

import android.content.Context;

public class ScreenSizeUtils {

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
