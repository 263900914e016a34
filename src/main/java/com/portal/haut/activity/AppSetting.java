/*
 * Builds the settings screen. initView fills in the title, version and current cache size and
 * wires up the message switch, authorisation and files rows; onViewClicked handles the remaining
 * rows by view id. The message switch keeps its state in two places, the flag field and the SP key
 * isOpen, which always hold opposite values. The files row places a CommentFragment in the fl_file
 * container, and onBackPressed closes that container before leaving the page. Clearing the cache
 * and signing out each follow a fixed order of steps, described at their methods.
 */
package com.portal.haut.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.fragment.CommentFragment;
import com.portal.haut.mobclick.MobAppSettingUtils;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.FinishActivity;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.web.BaseWebActivity4;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Settings page (Me tab): general settings, message switch, authorization, downloaded files, cache,
 * feedback, version/about and sign out. The downloaded files are shown in this page's own
 * container (CommentFragment listing every file of the Downloads folder).
 */
public class AppSetting extends BaseActivity2 {

    /**
     * None of these view fields is assigned anywhere in this class; initView dereferences them
     * only after super.initView().
     */
    TextView tvTitle;
    TextView tv1;
    ImageView msgNotice;
    TextView tv_version;
    LinearLayout ll_clear_cache;
    LinearLayout ll_finger;
    LinearLayout ll_shengwu;
    LinearLayout ll_notice;
    TextView tv_clear;
    LinearLayout ll_fankui;
    RelativeLayout layout_back;
    LinearLayout ll_file;
    LinearLayout ll_shouquan;
    /**
     * Found by id in initView rather than declared with the fields above; onBackPressed reads its
     * visibility.
     */
    private View fl_file;
    /**
     * Mirrors the message switch icon as in NoticeManagerActivity: "1" while the open icon shows.
     */
    private String flag = "0";

    @Override
    protected int getResourceId() {
        return R.layout.activity_app_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        MobAppSettingUtils.app_setting_click(this, MobAppSettingUtils.key_setting, MobAppSettingUtils.value_setting);
        tvTitle.setText("设置");
        tv_version.setText("V" + SplashActivity.getLocalVersionName(this));
        // The shown size adds the internal and external cache directories; dirSize counts a null
        // external directory as 0.
        tv_clear.setText(formatSize(dirSize(getCacheDir()) + dirSize(getExternalCacheDir())));
        fl_file = findViewById(R.id.fl_file);

        // isOpen and flag hold opposite values: "1" or no stored value shows the closed icon with
        // flag "0", while "0" shows the open icon with flag "1".
        String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
        if (isOpen.equals("") || isOpen.equals("1")) {
            msgNotice.setImageResource(R.mipmap.switch_close_icon);
            flag = "0";
        } else {
            msgNotice.setImageResource(R.mipmap.switch_open_icon);
            flag = "1";
        }
        msgNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("1")) {
                    MobAppSettingUtils.app_setting_click(AppSetting.this, MobAppSettingUtils.key_new_close_msg_setting, MobAppSettingUtils.value_new_close_msg_setting);
                    msgNotice.setImageResource(R.mipmap.switch_close_icon);
                    // Switching off stores "1", which the next initView reads back as closed.
                    SPUtils.put(AppSetting.this, "isOpen", "1");
                    flag = "0";
                } else {
                    MobAppSettingUtils.app_setting_click(AppSetting.this, MobAppSettingUtils.key_new_open_msg_setting, MobAppSettingUtils.value_new_open_msg_setting);
                    msgNotice.setImageResource(R.mipmap.switch_open_icon);
                    SPUtils.put(AppSetting.this, "isOpen", "0");
                    flag = "1";
                }
            }
        });

        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ll_shouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppSetting.this, EmpowerActivity.class);
                // Passes the stored login values on to EmpowerActivity; keys that are missing
                // arrive as empty strings.
                intent.putExtra("phone", (String) SPUtils.get(AppSetting.this, "phone", ""));
                intent.putExtra("username", (String) SPUtils.get(AppSetting.this, "username", ""));
                intent.putExtra("password", (String) SPUtils.get(AppSetting.this, "password", ""));
                startActivity(intent);
            }
        });
        ll_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTitle.setText("我的文件");
                fl_file.setVisibility(View.VISIBLE);
                // replace, rather than add, swaps in a fresh CommentFragment each time the row is
                // opened instead of stacking copies; the transaction is not added to the back
                // stack, so back presses are handled by onBackPressed.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_file, CommentFragment.newInstance(""))
                        .commit();
            }
        });
    }

    /**
     * Handles rows by view id; any other id does nothing. The version and about rows both open
     * VersionMsgActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_notice:
                MobAppSettingUtils.app_setting_click(this, MobAppSettingUtils.key_tongyong_setting, MobAppSettingUtils.value_tongyong_setting);
                startActivity(new Intent(this, NoticeManagerActivity.class));
                break;
            case R.id.ll_clear_cache:
                MobAppSettingUtils.app_setting_click(this, MobAppSettingUtils.key_clear_setting, MobAppSettingUtils.value_clear_setting);
                clearCache();
                break;
            case R.id.ll_feedback:
                MobAppSettingUtils.app_setting_click(this, MobAppSettingUtils.key_feedback_setting, MobAppSettingUtils.value_feedback_setting);
                Intent feedback = new Intent(this, BaseWebActivity4.class);
                // The feedback page URL comes from SP and is an empty string when nothing has been
                // stored.
                feedback.putExtra("appUrl", (String) SPUtils.get(this, "feedbackValue", ""));
                startActivity(feedback);
                break;
            case R.id.ll_version_information:
                MobAppSettingUtils.app_setting_click(this, MobAppSettingUtils.key_codeupdate_setting, MobAppSettingUtils.value_codeupdate_setting);
                startActivity(new Intent(this, VersionMsgActivity.class));
                break;
            case R.id.ll_about:
                MobAppSettingUtils.app_setting_click(this, MobAppSettingUtils.key_aboutus_setting, MobAppSettingUtils.value_aboutus_setting);
                startActivity(new Intent(this, VersionMsgActivity.class));
                break;
            case R.id.ll_device:
                MobAppSettingUtils.app_setting_click(this, MobAppSettingUtils.key_equipment_setting, MobAppSettingUtils.value_equipment_setting);
                ToastUtils.showToast(this, "功能正在开发中");
                break;
            case R.id.ll_sign_out:
                MobAppSettingUtils.app_setting_click(this, MobAppSettingUtils.key_logout_setting, MobAppSettingUtils.value_logout_setting);
                showSignOutDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the files container is visible, back only hides it and restores the title, so one
        // press returns to the list and a second press leaves the page.
        if (fl_file.getVisibility() == View.VISIBLE) {
            fl_file.setVisibility(View.GONE);
            tvTitle.setText("设置");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Glide clears its memory cache on the main thread and its disk cache off it, so the memory
     * work runs first here and the disk deletion goes to a new thread; the UI is only touched
     * again through runOnUiThread.
     */
    private void clearCache() {
        Glide.get(this).clearMemory();
        new WebView(this).clearCache(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(AppSetting.this).clearDiskCache();
                deleteContents(getCacheDir());
                deleteContents(getExternalCacheDir());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Measured again after deleting rather than set to zero, so any file that
                        // could not be deleted still counts.
                        tv_clear.setText(formatSize(dirSize(getCacheDir()) + dirSize(getExternalCacheDir())));
                        ToastUtils.showToast(AppSetting.this, "清除成功");
                    }
                });
            }
        }).start();
    }

    private void showSignOutDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确定要退出登录吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MobAppSettingUtils.app_setting_click(AppSetting.this, MobAppSettingUtils.key_logout_sure_setting, MobAppSettingUtils.value_logout_sure_setting);
                        signOut();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MobAppSettingUtils.app_setting_click(AppSetting.this, MobAppSettingUtils.key_logout_cancel_setting, MobAppSettingUtils.value_logout_cancel_setting);
                    }
                })
                .show();
    }

    /**
     * Clears the session the login screens store (same keys as the guest mode of
     * LoginActivityNewSplash, plus the password, phone, profile, certificate id and the photo cached under the
     * personName value), tells the tabs, closes the main screen and opens the login.
     */
    private void signOut() {
        CookieManager.getInstance().removeAllCookie();
        // The last entry is the value stored under personName, read while this array is built and
        // before the loop clears it; for a personName of "abc", the key "abc" is blanked as well.
        String[] keys = {"username", "password", "logoUrl", "TGC", "userId", "rolecodes", "bitmap", "bitmap2",
                "deleteOrSign", "signId", "personName", "memberUsername", "memberInfoDepartment", "dptName", "hasLogin",
                "phone", "pwd", "userInfoJson", "memberPhone", "memberMailbox", "msspID", (String) SPUtils.get(this, "personName", "")};
        for (String key : keys) {
            SPUtils.put(MyApp.getInstance(), key, "");
        }
        // count is reset to "0" rather than to an empty string.
        SPUtils.put(MyApp.getInstance(), "count", "0");
        MyApp.rolecodes = "";
        MyApp.collectLists = new ArrayList<>();
        try {
            // Rebuilds the shared HTTP client after the session keys are blanked; a failure is
            // only printed, and sign-out carries on.
            MyApp.initOkGos(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent before any screen closes, so receivers that are still registered get it.
        sendBroadcast(new Intent("refresh"));
        // MePreFragment keeps its host activity here before opening this page
        FinishActivity.clearActivity();
        startActivity(new Intent(this, LoginActivityNew.class));
        // Finished after the login screen is started, so this page leaves the stack.
        finish();
    }

    /**
     * Adds up file lengths recursively; a null or unreadable directory counts as 0. Example: a
     * 2048-byte file plus a subfolder holding 1024 bytes gives 3072.
     */
    private static long dirSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? dirSize(file) : file.length();
            }
        }
        return size;
    }

    /**
     * Deletes depth-first so each directory is already empty when delete() is called on it; the
     * directory passed in is kept, and failed deletions are ignored.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }

    /**
     * Below 1048576 bytes the size is shown in KB, otherwise in MB, with one decimal: 1536 gives
     * "1.5KB" and 3145728 gives "3.0MB". Locale.CHINA keeps the decimal separator a dot.
     */
    private static String formatSize(long size) {
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
    }
}
