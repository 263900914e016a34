package com.portal.haut.zixing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the results of QR scans. Hosts pass every onActivityResult through it; only results
 * with REQUEST_CODE_SCAN are scans of its own, and their text (the "text" extra of the scan
 * screen) is logged. No screen in the app starts a scan through this manager.
 */
public class QRCodeManager {

    public static final int REQUEST_CODE_SCAN = 55846;
    private static final QRCodeManager instance = new QRCodeManager();

    private QRCodeManager() {
    }

    public static QRCodeManager getInstance() {
        return instance;
    }

    /** The host the result belongs to; scans report to nothing host-specific, so it is not kept. */
    public QRCodeManager with(Context context) {
        return this;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SCAN || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Log.d("QRCodeManager", "scan result: " + data.getStringExtra("text"));
    }
}
