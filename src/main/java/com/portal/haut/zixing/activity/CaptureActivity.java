// The app's QR scan screen. The camera is a device and is not rebuilt: the scanned frame is the image
// file named by the setting "scan.image" (system property, else the string of that key in the default
// SharedPreferences), decoded with ZXing by the Huawei Scan Kit stand-in's reader; there is no preview UI.
package com.portal.haut.zixing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.portal.haut.utils.ToastUtils;

/**
 * Scans one QR code and returns it to the caller: extra "text" = the content, "typeFlag" = "1" for a
 * CA-signed document code (content starting with {@link #CA_PREFIX}), else "0".
 */
public class CaptureActivity extends Activity {

    /** Start of the content of a QR code printed on a CA-signed document. */
    public static final String CA_PREFIX = "CASIGN.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = ScanKitActivity.scanImage(this);
        if (text == null) {
            ToastUtils.showToast(this, "未识别到二维码");
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("text", text);
            data.putExtra("typeFlag", text.startsWith(CA_PREFIX) ? "1" : "0");
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
