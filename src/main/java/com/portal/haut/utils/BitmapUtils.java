/*
 * Turns a bitmap into Base64 text so it can be sent as a string.
 */
package com.portal.haut.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /** JPEG-compressed bitmap as Base64 text; null for a null bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the largest size; JPEG keeps no transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // DEFAULT inserts line breaks into long output.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
