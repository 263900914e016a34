/*
 * Downloads an image and decodes it into a Bitmap. The call blocks the calling thread until it
 * finishes or times out.
 */
package com.portal.haut.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GlideCacheUtils {

    /** Downloads an image (call off the main thread); null on any failure. */
    public static Bitmap GetImageInputStream(Context context, String imageUrl) {
        HttpURLConnection connection = null;
        try {
            // A URL that is not HTTP(S) fails the cast; the catch below turns that into null.
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            // The connect timeout is 6 s and the read timeout 15 s. Either one expiring throws, so
            // the method returns null.
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(15000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            InputStream inputStream = connection.getInputStream();
            // Returns null when the response is not a decodable image, so null can mean either a
            // network or a decode failure.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both success and failure, releasing the connection either way.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
