// Stand-in for the Huawei HMS Scan Kit (com.huawei.hms.hmsscankit). A camera scanner is a device: startScan
// starts the stand-in ScanKitActivity, which decodes the image file named by the "scan.image" setting
// (see ScanKitActivity) and returns an HmsScan under RESULT to the caller's onActivityResult.
// The manifest must declare <activity android:name="com.huawei.hms.hmsscankit.ScanKitActivity"/>.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    /** Result-intent extra holding the decoded com.huawei.hms.ml.scan.HmsScan. */
    public static final String RESULT = "SCAN_RESULT";

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
    }
}
