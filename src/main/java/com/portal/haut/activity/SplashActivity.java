/*
 * Routes each launch. Until consent is recorded, it only shows the consent dialog. After that it
 * initializes preferences and networking, starts a background refresh of the welcome-page
 * settings, and stacks the main screen, an optional login screen and the welcome splash before
 * finishing itself. getWelcomePage and download pass their results on only through SPUtils keys
 * such as "download_over" and "path". getLocalVersionName is a standalone helper that the version
 * page also calls.
 */
package com.portal.haut.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.PageBean;
import com.portal.haut.globle.DialogServiceUtls;
import com.portal.haut.utils.CheckLoginTypeUtils;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.SpDataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Launcher. On first launch it shows the privacy-consent dialog (DialogServiceUtls.showMySplashDialog);
 * afterwards it refreshes the welcome-page record (downloaded for JumpSplashActivity), opens the
 * main screen with the login screen over it (unless "no login" is chosen), and lays the welcome
 * splash over both.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Returns early, so no preferences, network setup or welcome refresh happen before
        // consent.
        if (!SpDataUtils.showys(this)) {
            DialogServiceUtls.showMySplashDialog(this, this);
            return;
        }
        SPUtil.init(this, "FingerprintLoginSP", Context.MODE_PRIVATE);
        // A failed init is only printed, and the launch goes on.
        try {
            MyApp.initOkGos(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the application context because the callback can outlive this activity, which
        // finishes at the end of onCreate.
        getWelcomePage(getApplicationContext());
        // The main screen goes first: the later-launch login (LoginActivityNewSplash) lies over it
        // and only finishes to reveal it (back, SMS login, iv_close without "update").
        Intent main = new Intent(this, Main2Activity.class);
        main.putExtra("splash", "splash");
        startActivity(main);
        String username = (String) SPUtils.get(this, "username", "");
        String loginType = CheckLoginTypeUtils.getLoginType();
        // A plain login screen opens when there is no stored username, or when the login type is
        // not "noLogin" and "hasLogin" is empty. For example, username "a" with type "faceLogin"
        // and empty hasLogin gives a plain login, while username "a" with type "noLogin" gives no
        // login screen.
        if (username.equals("") || (!loginType.equals("noLogin") && SPUtils.get(this, "hasLogin", "").equals(""))) {
            startActivity(new Intent(this, LoginActivityNewSplash.class));
        } else if (!loginType.equals("noLogin")) {
            // flag 0 starts face login, any other value the fingerprint prompt.
            Intent intent = new Intent(this, LoginActivityNewSplash.class);
            intent.putExtra("flag", loginType.equals("faceLogin") ? 0 : 1);
            startActivity(intent);
        }
        // Each startActivity lands above the earlier ones, so the splash shows first, then the
        // login screen if one was started, then the main screen.
        startActivity(new Intent(this, JumpSplashActivity.class));
        finish();
    }

    /** Saves the welcome-page window and downloads its image or video for the next launch. */
    private static void getWelcomePage(final Context context) {
        // There is no error callback, so after a failed request the stored settings and
        // "download_over" keep their last values.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getWelcomePage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PageBean pageBean = JsonUtil.parseJson(response.body(), PageBean.class);
                        // Clearing "download_over" tells readers that no media is ready.
                        if (pageBean == null || pageBean.getObj() == null) {
                            SPUtils.put(context, "download_over", "");
                            return;
                        }
                        PageBean.Obj obj = pageBean.getObj();
                        SPUtils.put(context, "welcomePageStartTime", obj.getPortalAppWelcomePageStartTime());
                        SPUtils.put(context, "welcomePageEndTime", obj.getPortalAppWelcomePageEndTime());
                        SPUtils.put(context, "welcomePageShowCloseButton", obj.getPortalAppWelcomePageShowCloseButton());
                        SPUtils.put(context, "welcomepageShowTime", obj.getPortalAppWelcomePageShowTime());
                        SPUtils.put(context, "welcomePageUrl", obj.getPortalAppWelcomePageUrl());
                        String filePath = obj.getPortalAppWelcomePageFilePath();
                        if (filePath == null) {
                            SPUtils.put(context, "download_over", "");
                            return;
                        }
                        download(context, filePath);
                    }
                });
    }

    private static void download(final Context context, final String url) {
        // The file name is the text after the last '/': "a/b/w.jpg" gives "w.jpg". Without a
        // slash, lastIndexOf returns -1, so the whole string is used.
        final String name = url.substring(url.lastIndexOf('/') + 1);
        final File file = new File(context.getFilesDir(), name);
        // Skips the download when this file already exists and is the recorded path;
        // "download_over" then keeps its last value.
        if (file.exists() && file.getPath().equals(SPUtils.get(context, "path", ""))) {
            return;
        }
        // Cleared before the thread starts, so readers see "not ready" for the whole transfer. "1"
        // is written only after the copy completes and "path" is stored.
        SPUtils.put(context, "download_over", "");
        new Thread() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    SPUtils.put(context, "path", file.getPath());
                    SPUtils.put(context, "download_over", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Returns "" when the package lookup fails.
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
