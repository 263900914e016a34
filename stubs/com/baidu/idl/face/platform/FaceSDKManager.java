// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform). Face liveness capture is a licensed
// device/service: its licence check stays in force and this stand-in never grants it. initialize looks
// for the licence file in the app's assets and always reports initFailure: ERROR_LICENSE_MISSING (-1)
// when the file is absent (none ships with the app), else ERROR_LICENSE_REFUSED (-2), since no licence
// can be verified here. Callers therefore never start the face capture. getFaceConfig/setFaceConfig
// only hold the settings.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;

public class FaceSDKManager {

    public static final int ERROR_LICENSE_MISSING = -1;
    public static final int ERROR_LICENSE_REFUSED = -2;

    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    /** Checks the licence; the stand-in always refuses it (see top of file). */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        try {
            context.getAssets().open(licenseFileName).close();
        } catch (IOException e) {
            callback.initFailure(ERROR_LICENSE_MISSING, "licence file not found: " + licenseFileName);
            return;
        }
        callback.initFailure(ERROR_LICENSE_REFUSED, "licence " + licenseId + " cannot be verified");
    }

    /** Drops the settings; there is no engine to stop. */
    public void release() {
        faceConfig = new FaceConfig();
    }
}
