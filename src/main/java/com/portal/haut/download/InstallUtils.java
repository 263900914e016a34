/*
 * Opens an APK with the system package installer. It builds a content URI through FileUtil,
 * attaches the APK MIME type and starts an ACTION_VIEW activity. onSuccess runs as soon as the
 * activity starts, not when installation finishes, and any exception along the way goes to onFail.
 */
package com.portal.haut.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.portal.haut.web.FileUtil;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class InstallUtils {

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public static void installAPK(Context context, String filePath, InstallCallBack callBack) {
        try {
            Uri uri = FileUtil.getFileUri(context, null, new File(filePath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Needed because the given context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }
}
