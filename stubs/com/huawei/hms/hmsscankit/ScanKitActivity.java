// Stand-in for the Huawei HMS Scan Kit camera screen. There is no camera scanner: the "scanned" picture
// is an image file whose path comes from the system property "scan.image" or, if that is unset, the
// string "scan.image" in the app's default SharedPreferences. The file is decoded with ZXing
// (MultiFormatReader, any format it knows). On success the activity finishes with RESULT_OK and an
// Intent carrying an HmsScan under ScanUtil.RESULT; with no setting, no file or no code it finishes
// with RESULT_CANCELED and no data. It shows no UI.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Collections;

public class ScanKitActivity extends Activity {

    public static final String SETTING_IMAGE = "scan.image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(imagePath());
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text)));
        }
        finish();
    }

    private String imagePath() {
        String path = System.getProperty(SETTING_IMAGE);
        if (path == null || path.isEmpty()) {
            path = PreferenceManager.getDefaultSharedPreferences(this).getString(SETTING_IMAGE, "");
        }
        return path;
    }

    private static String decode(String path) {
        if (path.isEmpty()) {
            Log.w("ScanKitActivity", "no image set in " + SETTING_IMAGE);
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Log.w("ScanKitActivity", "cannot read image " + path);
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
            Log.w("ScanKitActivity", "no code found in " + path);
            return null;
        }
    }
}
