// The app's QR scan screen. The camera is a device and is not rebuilt: the scanned frame is the image
// file named by the setting "scan.image" (system property, else the string of that key in the default
// SharedPreferences), decoded with ZXing; there is no preview UI.
package com.portal.haut.zixing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.portal.haut.utils.ToastUtils;

import java.util.Collections;

/**
 * Scans one QR code and returns it to the caller: extra "text" = the content, "typeFlag" = "1" when
 * started with extra "clickWhich" "1" (the Me tab's verify-signature entry), else "0".
 */
public class CaptureActivity extends Activity {

    /** Setting naming the image file that stands in for the camera frame. */
    public static final String SETTING_IMAGE = "scan.image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(framePath());
        if (text == null) {
            ToastUtils.showToast(this, "未识别到二维码");
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("text", text);
            data.putExtra("typeFlag", "1".equals(getIntent().getStringExtra("clickWhich")) ? "1" : "0");
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private String framePath() {
        String path = System.getProperty(SETTING_IMAGE);
        if (path == null || path.isEmpty()) {
            path = PreferenceManager.getDefaultSharedPreferences(this).getString(SETTING_IMAGE, "");
        }
        return path;
    }

    private static String decode(String path) {
        Bitmap bitmap = path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        try {
            return new MultiFormatReader().decode(image,
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
