// Face liveness capture screen (over the Baidu face SDK). The camera and the SDK's liveness engine are a
// device / licensed service and are not rebuilt: the captured face is the JPEG file named by the setting
// "face.image" (system property, else the string of that key in the default SharedPreferences). There
// is no preview UI.
package com.portal.haut.bdface;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.portal.haut.utils.SPUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures one face image for the caller (started for result 77): the image is left Base64-encoded in
 * SPUtils "bitmap_64", saved as a file whose path is the result extra "path", and the result is
 * RESULT_OK. Without a captured image the result is RESULT_CANCELED with no data.
 */
public class FaceLivenessExpActivity extends Activity {

    /** Setting naming the JPEG file that stands in for the captured face. */
    public static final String SETTING_IMAGE = "face.image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty(SETTING_IMAGE);
        if (path == null || path.isEmpty()) {
            path = PreferenceManager.getDefaultSharedPreferences(this).getString(SETTING_IMAGE, "");
        }
        try {
            if (path.isEmpty() || BitmapFactory.decodeFile(path) == null) {
                throw new IOException("no face image in " + SETTING_IMAGE);
            }
            byte[] jpeg = read(new File(path));
            File saved = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(saved);
            out.write(jpeg);
            out.close();
            SPUtils.put(this, "bitmap_64", Base64.encodeToString(jpeg, Base64.NO_WRAP));
            setResult(RESULT_OK, new Intent().putExtra("path", saved.getAbsolutePath()));
        } catch (IOException e) {
            Log.w("FaceLivenessExpActivity", e.getMessage());
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static byte[] read(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
        } finally {
            in.close();
        }
        return bytes;
    }
}
