/*
 * Shows a settings screen where the user picks one of three login modes and toggles a
 * message-notice switch. The mode is kept as three SPUtil booleans,
 * "sp_had_open_fingerprint_login", "faceLogin" and "noLogin", and every branch here that writes
 * them sets exactly one to true. The notice switch is a string under "isOpen" kept through
 * SPUtils. Turning fingerprint login on or off goes through FingerprintHelper: a tap sets type and
 * click_type, shows the verify dialog and starts authentication. onAuthenticationSucceeded later
 * reads those two fields to decide what to store and which row to mark.
 */
package com.portal.haut.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.fingerprint.FingerprintHelper;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.utils.fingerUtil.FingerprintUtil;
import com.portal.haut.widget.finger.CommonTipDialog;
import com.portal.haut.widget.finger.FingerprintVerifyDialog2;

/**
 * Registers itself as the helper's callback in initView, so the authentication results below come
 * back to this activity.
 */
public class NoticeManagerActivity extends BaseActivity2 implements FingerprintHelper.SimpleAuthenticationCallback {

    ImageView iv_fingerprint_login_switch;
    ImageView iv_face;
    ImageView tv_app_msg;
    TextView tv_title;
    ImageView msgNotice;
    RelativeLayout layout_back;
    /**
     * In-memory copy of the fingerprint flag, read once in initView and changed only on a
     * successful verification; it decides whether a tap turns fingerprint login on or off.
     */
    private boolean isOpenFinger;
    boolean faceLogin;

    boolean noLoginType;
    LinearLayout ll_01,ll_02,ll_03;
    ImageView iv_01,iv_02,iv_03;
    /**
     * 指纹相关
     */
    private FingerprintHelper helper;
    private FingerprintVerifyDialog2 fingerprintVerifyDialog;
    private CommonTipDialog closeFingerprintTipDialog;
    /**
     * "1" while the notice switch shows the open icon; the stored "isOpen" value is the opposite,
     * "0" for open.
     */
    private String flag = "0";
    /**
     * 0  打开  1 关闭
     */
    private int type = 0;

    /**
     * Which control started the last fingerprint change: 0 for the fingerprint row or switch, 1
     * for the face row, 2 for the no-login row; it picks the row marked after fingerprint login is
     * turned off.
     */
    private int click_type = 0;

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        tv_title.setText("通用设置");
        tv_app_msg.setVisibility(View.GONE);
        // helper is created only on API 24 and later; otherwise it stays null and the click
        // handlers treat null as unavailable (-1).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper = FingerprintHelper.getInstance();
            helper.init(getApplicationContext());
            helper.setCallback(this);
            int available = helper.checkFingerprintAvailable(this);
            // -1 from checkFingerprintAvailable means fingerprint cannot be used; any other value
            // enables the switch.
            if(available != -1){
                iv_fingerprint_login_switch.setEnabled(true);
            }
        }


        try{
            isOpenFinger = SPUtil.getInstance().getBoolean("sp_had_open_fingerprint_login");
            faceLogin =  SPUtil.getInstance().getBoolean("faceLogin", false);
            noLoginType =  SPUtil.getInstance().getBoolean("noLogin", false);
            // With no mode stored, face login becomes the default and is written back, so the next
            // visit reads it.
            if(!isOpenFinger && !faceLogin && !noLoginType){
                iv_01.setBackgroundResource(R.mipmap.danxuanuncheck);
                iv_02.setBackgroundResource(R.mipmap.danxuancheck);
                iv_03.setBackgroundResource(R.mipmap.danxuanuncheck);
                SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",false);
                SPUtil.getInstance().putBoolean("faceLogin",true);
                SPUtil.getInstance().putBoolean("noLogin",false);
            }
            // The checks run in order and each rewrites all three flags, so when more than one was
            // stored true the last one wins: noLogin over faceLogin over fingerprint.
            if(isOpenFinger){
                iv_01.setBackgroundResource(R.mipmap.danxuancheck);
                iv_02.setBackgroundResource(R.mipmap.danxuanuncheck);
                iv_03.setBackgroundResource(R.mipmap.danxuanuncheck);
                SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",true);
                SPUtil.getInstance().putBoolean("faceLogin",false);
                SPUtil.getInstance().putBoolean("noLogin",false);
            }

            if(faceLogin){
                iv_01.setBackgroundResource(R.mipmap.danxuanuncheck);
                iv_02.setBackgroundResource(R.mipmap.danxuancheck);
                iv_03.setBackgroundResource(R.mipmap.danxuanuncheck);
                SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",false);
                SPUtil.getInstance().putBoolean("faceLogin",true);
                SPUtil.getInstance().putBoolean("noLogin",false);
            }


            if(noLoginType){
                iv_01.setBackgroundResource(R.mipmap.danxuanuncheck);
                iv_02.setBackgroundResource(R.mipmap.danxuanuncheck);
                iv_03.setBackgroundResource(R.mipmap.danxuancheck);
                SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",false);
                SPUtil.getInstance().putBoolean("faceLogin",false);
                SPUtil.getInstance().putBoolean("noLogin",true);
            }


        }catch (Exception e){

        }
        // Runs even when a read above threw, because the exception is dropped.
        setSwitchStatus();





        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_type = 0;
                // Availability is checked again on every tap instead of reusing the result from
                // setup.
                int available = helper == null ? -1 : helper.checkFingerprintAvailable(NoticeManagerActivity.this);
                if (available != -1) {
                    dealOnOff(isOpenFinger);
                } else {
                    ToastUtils.showToast(NoticeManagerActivity.this, "设备不支持指纹登录");
                }
            }
        });

        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_type = 1;
                // While fingerprint login is on, picking another row first needs the confirm
                // dialog and a fingerprint check; the row is only marked in
                // onAuthenticationSucceeded, using click_type 1.
                if(isOpenFinger){
                    dealOnOff(isOpenFinger);
                }else{
                    iv_01.setBackgroundResource(R.mipmap.danxuanuncheck);
                    iv_02.setBackgroundResource(R.mipmap.danxuancheck);
                    iv_03.setBackgroundResource(R.mipmap.danxuanuncheck);
                    SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",false);
                    SPUtil.getInstance().putBoolean("faceLogin",true);
                    SPUtil.getInstance().putBoolean("noLogin",false);
                    setSwitchStatus();
                }
            }
        });

        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_type = 2;
                // Same path as the face row, but click_type 2 makes the success handler select no
                // login.
                if(isOpenFinger){
                    dealOnOff(isOpenFinger);
                }else{
                    iv_01.setBackgroundResource(R.mipmap.danxuanuncheck);
                    iv_02.setBackgroundResource(R.mipmap.danxuanuncheck);
                    iv_03.setBackgroundResource(R.mipmap.danxuancheck);
                    SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",false);
                    SPUtil.getInstance().putBoolean("faceLogin",false);
                    SPUtil.getInstance().putBoolean("noLogin",true);
                    setSwitchStatus();
                }
            }
        });



        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty string (never stored) or "1" shows the switch closed; any other stored value
        // shows it open.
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
                // Example: stored "" gives flag "0"; a tap shows the open icon, stores "0" and
                // sets flag "1"; the next tap stores "1" again.
                if (flag.equals("1")) {
                    msgNotice.setImageResource(R.mipmap.switch_close_icon);
                    SPUtils.put(NoticeManagerActivity.this, "isOpen", "1");
                    flag = "0";
                } else {
                    msgNotice.setImageResource(R.mipmap.switch_open_icon);
                    SPUtils.put(NoticeManagerActivity.this, "isOpen", "0");
                    flag = "1";
                }
            }
        });

        // Face login on turns fingerprint login off and face login off turns it on, so a tap goes
        // through the row that makes the same change and its fingerprint check.
        iv_face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (SPUtil.getInstance().getBoolean("faceLogin", false) ? iv_01 : iv_02).performClick();
            }
        });


        iv_fingerprint_login_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_type = 0;
                int available = helper == null ? -1 : helper.checkFingerprintAvailable(NoticeManagerActivity.this);
                if (available != -1) {
                    dealOnOff(isOpenFinger);
                } else {
                    ToastUtils.showToast(NoticeManagerActivity.this, "设备不支持指纹登录");
                }
            }
        });


    }


    /**
     * isOpen true means fingerprint login is on, so the tap asks to close it (type 1); otherwise
     * it starts enabling (type 0).
     */
    private void dealOnOff(boolean isOpen) {
        if (isOpen) {
            type = 1;
            showCloseFingerprintTipDialog();

        } else {// 开启
            type = 0;
            openFingerprintLogin();
        }
    }

    /**
     * 开启指纹登录功能
     */
    private void openFingerprintLogin() {
        Log.e("hagan", "openFingerprintLogin");
        // A key is generated before every verification, whether fingerprint login is being turned
        // on or off.
        helper.generateKey();
        // The dialog is built once and reused; its cancel listener is set again on each call.
        if (fingerprintVerifyDialog == null) {
            fingerprintVerifyDialog = new FingerprintVerifyDialog2(NoticeManagerActivity.this, 2);
        }
        fingerprintVerifyDialog.setContentText("请验证指纹");

        fingerprintVerifyDialog.setOnCancelButtonClickListener(new FingerprintVerifyDialog2.OnDialogCancelButtonClickListener() {
            @Override
            public void onCancelClick(View view) {
                helper.stopAuthenticate();
            }
        });
        // The dialog is shown before authenticate starts because the success handler acts only
        // while it is showing.
        fingerprintVerifyDialog.show();
        helper.setPurpose(1);
        helper.authenticate();

    }


    /**
     * 关闭指纹登录，显示提示弹框
     */
    private void showCloseFingerprintTipDialog() {
        // The tip dialog is built once and reused; its text and listener are set again on each
        // call.
        if (closeFingerprintTipDialog == null) {
            closeFingerprintTipDialog = new CommonTipDialog(this);
        }
        closeFingerprintTipDialog.setContentText("确定关闭指纹登录?");

        closeFingerprintTipDialog.setSingleButton(false);

        // Cancelling leaves every flag and row as they were; confirming starts a fingerprint
        // check.
        closeFingerprintTipDialog.setOnDialogButtonsClickListener(new CommonTipDialog.OnDialogButtonsClickListener() {
            @Override
            public void onConfirmClick(View view) {
                closeFingerprintLogin();
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        closeFingerprintTipDialog.show();
    }


    /**
     * Turning fingerprint login off also needs a successful verification; type 1 sends that
     * success to the closing branch.
     */
    private void closeFingerprintLogin() {
        type = 1;
        openFingerprintLogin();
    }


    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {

    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationFail() {

    }

    @Override
    public void onAuthenticationSucceeded(String keyName) {

        // type 0 means enabling and anything else disabling, as set by dealOnOff or
        // closeFingerprintLogin before authentication began.
        if (type == 0) {
            // If the dialog was already closed, for example by cancel, a late success is ignored
            // and type stays as it was.
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                fingerprintVerifyDialog.dismiss();
                Toast.makeText(NoticeManagerActivity.this, "指纹登录已开启", Toast.LENGTH_SHORT).show();
                isOpenFinger = true;

                iv_01.setBackgroundResource(R.mipmap.danxuancheck);
                iv_02.setBackgroundResource(R.mipmap.danxuanuncheck);
                iv_03.setBackgroundResource(R.mipmap.danxuanuncheck);
                SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",true);
                SPUtil.getInstance().putBoolean("faceLogin",false);
                SPUtil.getInstance().putBoolean("noLogin",false);
                setSwitchStatus();
                // The fingerprint info string is stored only after a successful enable.
                saveLocalFingerprintInfo();
                // Matches type to the new isOpenFinger; dealOnOff sets it again on the next tap
                // anyway.
                type = 1;
            }

        } else {
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                fingerprintVerifyDialog.dismiss();
                Toast.makeText(NoticeManagerActivity.this, "指纹登录已关闭", Toast.LENGTH_SHORT).show();
                isOpenFinger = false;

                // Written false here, then rewritten below together with the other two flags.
                SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login", isOpenFinger);
                helper.closeAuthenticate();
                type = 0;

                // click_type 0 and 1 both fall back to face login and 2 selects no login; taps on
                // iv_face go through iv_01 or iv_02, so they arrive as 0 or 1.
                if(click_type == 0){
                    iv_01.setBackgroundResource(R.mipmap.danxuanuncheck);
                    iv_02.setBackgroundResource(R.mipmap.danxuancheck);
                    iv_03.setBackgroundResource(R.mipmap.danxuanuncheck);
                    SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",false);
                    SPUtil.getInstance().putBoolean("faceLogin",true);
                    SPUtil.getInstance().putBoolean("noLogin",false);
                }else if(click_type == 1){
                    iv_01.setBackgroundResource(R.mipmap.danxuanuncheck);
                    iv_02.setBackgroundResource(R.mipmap.danxuancheck);
                    iv_03.setBackgroundResource(R.mipmap.danxuanuncheck);
                    SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",false);
                    SPUtil.getInstance().putBoolean("faceLogin",true);
                    SPUtil.getInstance().putBoolean("noLogin",false);
                }else if(click_type == 2){
                    iv_01.setBackgroundResource(R.mipmap.danxuanuncheck);
                    iv_02.setBackgroundResource(R.mipmap.danxuanuncheck);
                    iv_03.setBackgroundResource(R.mipmap.danxuancheck);
                    SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login",false);
                    SPUtil.getInstance().putBoolean("faceLogin",false);
                    SPUtil.getInstance().putBoolean("noLogin",true);
                }
                setSwitchStatus();
            }

        }

    }

    /**
     * 保存指纹录入信息到本地
     */
    private void saveLocalFingerprintInfo() {
        // Replaces any stored value each time fingerprint login is enabled.
        SPUtil.getInstance().putString("sp_local_fingerprint_info", FingerprintUtil.getFingerprintInfoString(getApplicationContext()));
    }

    /**
     * 根据指纹登录是否已开启，展示对应的开关图标
     */
    private void setSwitchStatus() {
        // The fingerprint switch follows the in-memory isOpenFinger, the face switch the stored choice.
        iv_fingerprint_login_switch.setImageResource(isOpenFinger ? R.mipmap.switch_open_icon : R.mipmap.switch_close_icon);
        iv_face.setImageResource(SPUtil.getInstance().getBoolean("faceLogin", false) ? R.mipmap.switch_open_icon : R.mipmap.switch_close_icon);
    }

    @Override
    protected int getResourceId() {
        // The layout must contain every id looked up by NoticeManagerActivity_ViewBinding, or
        // binding fails.
        return R.layout.activity_notice_manager;
    }
}
