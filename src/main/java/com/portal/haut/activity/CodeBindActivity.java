/*
 * Confirms a phone number by SMS code and then logs in with the account that the check returns.
 * getCode asks the CAS service to send a code and starts a countdown on the send button for the
 * number of seconds the server returns. checkCode submits the entered code and, on success, passes
 * the returned username and password to login. login encrypts them, sends the type 11 login,
 * stores the decrypted session values in SP, rebuilds the HTTP client, broadcasts refresh2 and
 * opens Main2Activity after clearing the tracked activities.
 */
package com.portal.haut.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.LoginBean;
import com.portal.haut.bean.VerCodeBean;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.CountDownTimerUtils2;
import com.portal.haut.utils.FinishActivity;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.Calendar;

/**
 * After a first face login that the server wants confirmed (extras phone, username, password), the
 * user proves the phone by an SMS code; the code check returns the account, which then logs in as
 * the SMS login does (type 11).
 */
public class CodeBindActivity extends BaseActivity2 implements View.OnClickListener {

    private TextView tv_code;
    private EditText et_code;
    /**
     * Taken from the phone extra and used as the number for both sending and checking; it is null
     * if the extra is absent.
     */
    private String phone;

    @Override
    protected int getResourceId() {
        return R.layout.activity_code_bind;
    }

    @Override
    protected void initView() {
        super.initView();
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.tv_title)).setText("手机号验证");
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        tv_code = findViewById(R.id.tv_code);
        et_code = findViewById(R.id.et_code);
        RelativeLayout layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        findViewById(R.id.btn_bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_code:
                getCode();
                break;
            case R.id.btn_bind:
                String code = et_code.getText().toString().trim();
                // Empty input stops here with a prompt, so no request is sent.
                if (code.equals("")) {
                    ToastUtils.showToast(this, "请输入验证码!");
                    return;
                }
                checkCode(code);
                break;
        }
    }

    private void getCode() {
        OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.casSendVerificationCodeControllerUrl)
                .params("number", phone)
                .params("type", 1)
                .params("classification", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                        if (verCodeBean.getSuccess()) {
                            // obj holds the wait in seconds: "60" gives a 60000 ms countdown on
                            // tv_code, ticking every 1000 ms. A value that is not a number throws
                            // NumberFormatException inside the callback.
                            new CountDownTimerUtils2(tv_code, Long.parseLong(verCodeBean.getObj()) * 1000, 1000).start();
                        } else {
                            ToastUtils.showToast(CodeBindActivity.this, verCodeBean.getMsg());
                        }
                    }
                });
    }

    private void checkCode(String code) {
        OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.casGetMemberByPhoneControllerUrl)
                .params("phoneNum", phone)
                .params("messageCode", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                        if (verCodeBean.getSuccess()) {
                            // The account and password come from the server's attributes, not from
                            // the extras this screen was started with.
                            login(verCodeBean.getAttributes().getUsername(), verCodeBean.getAttributes().getPwd());
                        } else {
                            ToastUtils.showToast(CodeBindActivity.this, verCodeBean.getMsg());
                        }
                    }
                });
    }

    private void login(final String name, final String pwd) {
        try {
            // Each value is AES-encrypted and then URL-encoded; these encoded forms are also what
            // gets stored under username, password and pwd.
            final String encryptedUsername = URLEncoder.encode(AesEncryptUtile.encrypt(name, AesEncryptUtile.key), "UTF-8");
            final String encryptedPassword = URLEncoder.encode(AesEncryptUtile.encrypt(pwd, AesEncryptUtile.key), "UTF-8");
            String imei = (String) SPUtils.get(this, "imei", "");
            // The device id from SP is encrypted but, unlike the username and password, not
            // URL-encoded.
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.loginUrl)
                    .tag(this)
                    .params("openid", AesEncryptUtile.openid)
                    .params("username", encryptedUsername)
                    .params("password", encryptedPassword)
                    .params("equipmentId", AesEncryptUtile.encrypt(imei, AesEncryptUtile.key))
                    .params("type", "11")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LoginBean loginBean = JSON.parseObject(response.body(), LoginBean.class);
                            // A failed login shows the server's message through the application
                            // context and leaves the user on this screen to try again.
                            if (!loginBean.isSuccess()) {
                                ToastUtils.showToast(MyApp.getInstance(), loginBean.getMsg());
                                return;
                            }
                            try {
                                // Old cookies are removed before the new ticket is stored, so web
                                // pages do not keep the previous session.
                                CookieManager.getInstance().removeAllCookie();
                                String tgt = AesEncryptUtile.decrypt(loginBean.getAttributes().getTgt(), AesEncryptUtile.key);
                                String userName = AesEncryptUtile.decrypt(loginBean.getAttributes().getUsername(), AesEncryptUtile.key);
                                SPUtils.put(MyApp.getInstance(), "time", "" + Calendar.getInstance().getTimeInMillis());
                                // The decrypted name is joined to the current milliseconds with an
                                // underscore and then encrypted, so the value changes on every
                                // login; for example, name u at 1000 ms gives encrypt("u_1000").
                                // The time here is read separately from the time stored above.
                                SPUtils.put(MyApp.getInstance(), "userId", AesEncryptUtile.encrypt(userName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));
                                SPUtils.put(MyApp.getInstance(), "personName", userName);
                                SPUtils.put(MyApp.getInstance(), "TGC", tgt);
                                SPUtils.put(MyApp.getInstance(), "username", encryptedUsername);
                                SPUtils.put(MyApp.getInstance(), "password", encryptedPassword);
                                // phone stores the plain account name returned by the code check,
                                // not the phone extra.
                                SPUtils.put(MyApp.getInstance(), "phone", name);
                                SPUtils.put(MyApp.getInstance(), "pwd", encryptedPassword);
                                MyApp.initOkGos(CodeBindActivity.this);
                            } catch (Exception e) {
                                // A decryption or storage failure is only logged; the broadcast
                                // and navigation below still run.
                                Log.e("CodeBindActivity", "login", e);
                            }
                            Intent refresh = new Intent("refresh2");
                            refresh.putExtra("refreshService", "dongtai");
                            sendBroadcast(refresh);
                            // the login screen that started this one is finished with it
                            FinishActivity.clearActivity();
                            Intent intent = new Intent(CodeBindActivity.this, Main2Activity.class);
                            intent.putExtra("splash", "splash");
                            intent.putExtra("jump_main", "1");
                            startActivity(intent);
                            finish();
                        }
                    });
        } catch (Exception e) {
            // Catches encoding or encryption failures that happen before the request; nothing is
            // sent and the user sees no message.
            Log.e("CodeBindActivity", "login", e);
        }
    }
}
