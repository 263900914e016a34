/*
 * Collects a student's name and ID number and runs a cloud face check against them. When the flag
 * extra is 0 the fields are prefilled from the intent, otherwise they are left for entry. The next
 * button asks for camera and storage permissions, and a grant leads to onPermissionsGranted. That
 * method checks the fields, makes a fresh order number and nonce, and sends the encrypted values
 * to getFaceSign, which fetches a faceId and then a sign before openCloudFaceService starts the
 * check. The orderNo and nonced fields are shared with addFaceResultInfo, so every result is
 * reported under the attempt that produced it.
 */
package com.portal.haut.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cloudface.CloudFaceService;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.BaseBean;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseActivity3;
import com.portal.haut.utils.Constans;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.PermissionsUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.widget.CustomDialog;

import java.security.SecureRandom;
import java.util.List;

/**
 * Implementing the permissions callback lets PermissionsUtil report the request outcome back to
 * onPermissionsGranted and onPermissionsDenied here.
 */
public class NewstudentActiveInputActivity2 extends BaseActivity3 implements PermissionsUtil.IPermissionsCallback {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_new_phone)
    TextView tv_new_phone;

    @BindView(R.id.tv_card_num)
    TextView tv_card_num;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.tv_app_setting)
    ImageView tv_app_setting;
    /**
     * Stays null until the next button is first clicked, which is why both result-forwarding
     * methods check it before use.
     */
    private PermissionsUtil permissionsUtil;

    @Override
    protected int getResourceId() {
        return R.layout.activity_account_activate2;
    }

    CustomDialog dialog2;
    /**
     * Read from the intent with a default of 0; only 0 prefills the two text views.
     */
    int flag;

    @Override
    protected void initListener() {
        super.initListener();
        // The name and idNo fields are only used to prefill the views, and the nonced read here is
        // replaced on each permission grant.
        orderNo = getIntent().getStringExtra("orderNo");
        nonced = getIntent().getStringExtra("nonced");
        name = getIntent().getStringExtra("name");
        idNo = getIntent().getStringExtra("idNo");
        flag = getIntent().getIntExtra("flag", 0);
        // In the 0 case the views show the passed values for the user to correct, and the other
        // case leaves the fields as the layout gives them.
        if (flag == 0) {
            tv_new_phone.setText(name);
            tv_card_num.setText(idNo);
            toolbar_title.setText("身份证核验");
            tv_content.setText("备注：OCR识别姓名、身份证号信息与统一身份认证信息不一致，请修改编辑后，确认您的信息，进行下一步操作。");

        } else {
            toolbar_title.setText("输入身份证信息");
            tv_content.setText("备注：请输入您身份证的姓名和身份证号，确认后，进行下一步操作。");

        }
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new PermissionsUtil, and request code 100 must match the
                // check in onPermissionsGranted or the grant is ignored.
                permissionsUtil = PermissionsUtil
                        .with(NewstudentActiveInputActivity2.this)
                        .requestCode(100)
                        .isDebug(true)
                        .permissions(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
            }
        });

        tv_app_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwarding the system result lets PermissionsUtil decide which of this activity's
        // callbacks to fire.
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (permissionsUtil != null) {
            // Passed on so PermissionsUtil can handle a return from a screen it opened.
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, String... permissions) {
        if (requestCode == 100) {
            try {
                // These locals shadow the fields, so the fields keep the intent values.
                String name = tv_new_phone.getText().toString();
                String idNo = tv_card_num.getText().toString();
                // Only a fully empty field is refused, so text of spaces passes and is sent.
                if (name.equals("")) {
                    ToastUtils.showToast(this, "请输入您的姓名");
                    return;
                }

                if (idNo.equals("")) {
                    ToastUtils.showToast(this, "请输入您的身份证号码");
                    return;
                }

                // Each attempt gets its own 32-character order number and nonce. The orderNo field
                // keeps plain text because addFaceResultInfo encrypts it again, while nonced keeps
                // the encrypted nonce that is reused there.
                orderNo = getRandomPwd(32);
                nonce = getRandomPwd(32);
                nonced = AesEncryptUtile.encrypt(nonce, AesEncryptUtile.key);
                name = AesEncryptUtile.encrypt(name, AesEncryptUtile.key);
                idNo = AesEncryptUtile.encrypt(idNo, AesEncryptUtile.key);

                // memberId comes from the stored "userId" preference with "" as default and is
                // sent without encryption, unlike the other values.
                getFaceSign(AesEncryptUtile.encrypt(orderNo, AesEncryptUtile.key), name, idNo, (String) SPUtils.get(this, "userId", ""), AesEncryptUtile.openid, nonced);

            } catch (Exception e) {
                // If encryption throws, the trace is printed and no request is sent.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permissions) {

    }

    //认证核验弹窗
    CustomDialog dialog;

    /**
     * Single-button message box whose confirm button only closes it; each call builds a new dialog
     * in the dialog field.
     */
    private void showNoticeDialogs(String msg) {
        RelativeLayout rl_sure;
        dialog = new CustomDialog(this, R.layout.custom_dialog_logininfo);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        rl_sure = dialog.findViewById(R.id.rl_sure);
        tv_content.setTextSize(14);
        tv_content.setText(msg);
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown after a failed face check; type is that check's error code. Its confirm button starts
     * a new attempt with a new order number and nonce.
     */
    private void showNoticeDialogs2(String msg, String type) {
        RelativeLayout rl_sure;
        dialog2 = new CustomDialog(this, R.layout.custom_dialog_logininfo);
        TextView tv_content = dialog2.findViewById(R.id.tv_content);
        rl_sure = dialog2.findViewById(R.id.rl_sure);
        tv_content.setTextSize(14);
        tv_content.setText(msg);
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                try {
                    orderNo = getRandomPwd(32);
                    nonce = getRandomPwd(32);
                    try {
                        nonced = AesEncryptUtile.encrypt(nonce, AesEncryptUtile.key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // For the code "41000" the dialog only closes and no new attempt is made; any
                    // other code sends getFaceSign again using the current field text.
                    if (!type.equals("41000")) {
                        getFaceSign(AesEncryptUtile.encrypt(orderNo, AesEncryptUtile.key), AesEncryptUtile.encrypt(tv_new_phone.getText().toString(), AesEncryptUtile.key), AesEncryptUtile.encrypt(tv_card_num.getText().toString(), AesEncryptUtile.key), (String) SPUtils.get(NewstudentActiveInputActivity2.this, "userId", ""), AesEncryptUtile.openid, nonced);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog2.show();
        // A tap outside the box does not close it, so the retry runs only through the confirm
        // button.
        dialog2.setCanceledOnTouchOutside(false);
    }

    // 实名认证初始化
    String orderNo;
    String nonce;
    String nonced;
    String name;
    String idNo;
    boolean isFaceVerifyInService;
    String faceId;

    /**
     * Accepts only pwdLen 32 and loops until the result has both a lowercase and an uppercase
     * letter. With 62 symbols, a string missing every lowercase letter has chance (36/62)^32,
     * about 3 in 100 million, so the loop nearly always ends on the first pass.
     */
    public static String getRandomPwd(int pwdLen) {
        int len = 32;
        String str = null;
        if (pwdLen == len) {
            // Despite the name, regexNum matches a lowercase letter and regexAlp an uppercase one.
            String regexNum = ".*[a-z]{1,}.*";
            String regexAlp = ".*[A-Z]{1,}.*";
            // 直到同时包含小写和大写字母为止
            while (true) {
                String pwd = (makeRandomPwd(pwdLen));
                boolean result1 = pwd.matches(regexNum);
                boolean result2 = pwd.matches(regexAlp);
                if (result1 && result2) {
                    str = pwd;
                    break;
                }
                makeRandomPwd(pwdLen);
            }
        } else {
            // Any other length returns a message text in place of a random string; both callers
            // here pass 32.
            str = "长度不得少于" + len + "位!";
        }
        return str;
    }

    /**
     * Each character is drawn uniformly from 62 letters and digits with a SecureRandom; a pwdLen
     * of 0 gives an empty string.
     */
    public static String makeRandomPwd(int pwdLen) {
        final String baseString = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder sb = new StringBuilder(); //这里用StringBuffer也可以
        int x = baseString.length();
        SecureRandom rand = new SecureRandom();
        //构造随机密码
        for (int i = 0; i < pwdLen; i++)
        {
            sb.append(baseString.charAt(rand.nextInt(x)));
        }
        return sb.toString();
    }

    /**
     * All arguments except memberId must already be encrypted. Two requests are chained: the first
     * returns the faceId, and only on success does the second fetch the sign.
     */
    private void getFaceSign(String orderNo, String name, String idNo, String memberId, String open_id, String nonce) {
        try {
            OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getFaceSign).tag(this)
                    .params("memberId", memberId)
                    .params("nonce", nonce)
                    .params("orderNo", orderNo)
                    .params("name", name)
                    .params("idNo", idNo)
                    .params("openId", open_id)
                    .params("type", AesEncryptUtile.encrypt("1", AesEncryptUtile.key))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("获取到FaceSign", response.body());
                            BaseBean baseBean = JsonUtil.parseJson(response.body(), BaseBean.class);
                            if (baseBean.isSuccess()) {
                                // The returned obj is cast straight to String and kept in the
                                // field for the second callback.
                                faceId = (String) baseBean.getObj();
                                // The second request reuses the same memberId, nonce and openId,
                                // and its reply is not checked for success before its obj is used
                                // as the sign.
                                OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.getOcrSign).tag(this)
                                        .params("memberId", memberId)
                                        .params("nonce", nonce)
                                        .params("app_id", "YOUR_APP_ID")
                                        .params("openId", open_id)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                Log.e("获取到sign", response.body());
                                                String sign = (String) JsonUtil.parseJson(response.body(), BaseBean.class).getObj();
                                                openCloudFaceService(sign, faceId, Constans.ocrFaceId, Constans.ocrFaceLicence);
                                            }
                                        });
                            } else {
                                // A refused first request shows the server's message and stops the
                                // flow.
                                showNoticeDialogs(baseBean.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs in to the cloud face service with the app id and licence, then runs the face check for
     * faceId. Each outcome is reported with addFaceResultInfo; a match opens the activated page, a
     * failed check shows showNoticeDialogs2, a refused login showNoticeDialogs.
     */
    public void openCloudFaceService(String sign, final String faceId, String ocrFaceId, String ocrFaceLicence) {
        // Stops a second login while one is running; the flag is cleared when the check finishes
        // or login fails.
        if (isFaceVerifyInService) {
            return;
        }
        isFaceVerifyInService = true;
        CloudFaceService.getInstance().login(this, ocrFaceId, ocrFaceLicence, faceId, sign, new CloudFaceService.LoginListener() {
            @Override
            public void onLoginSuccess() {
                CloudFaceService.getInstance().startVerify(NewstudentActiveInputActivity2.this, new CloudFaceService.VerifyListener() {
                    @Override
                    public void onVerifyFinish(boolean success, CloudFaceService.CloudFaceError error) {
                        isFaceVerifyInService = false;
                        if (success) {
                            addFaceResultInfo(AesEncryptUtile.openid, "true", "");
                            // Finishing here keeps the back key from returning to this screen
                            // after a match.
                            startActivity(new Intent(NewstudentActiveInputActivity2.this, NewstudentActiveActivity2.class));
                            finish();
                        } else {
                            addFaceResultInfo(AesEncryptUtile.openid, "false", error.getCode());
                            // The error code both goes into the report and decides, in
                            // showNoticeDialogs2, whether a retry is offered.
                            showNoticeDialogs2(error.getReason(), error.getCode());
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(CloudFaceService.CloudFaceError error) {
                isFaceVerifyInService = false;
                addFaceResultInfo(AesEncryptUtile.openid, "false", error.getCode());
                // A refused login gives no retry, only a message that closes.
                showNoticeDialogs(error.getReason());
            }
        });
    }

    /**
     * Compares className with the top activity of the most recent task from getRunningTasks(1); a
     * null context or an empty name gives false.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;

    }

    /**
     * Reports one face-check outcome: result is "true" or "false" and chargeCode is the error
     * code, or "" on success. It encrypts the plain orderNo field at send time and sends nonced as
     * stored, so both match the attempt started before the check. The reply is only logged.
     */
    private void addFaceResultInfo(String open_id, String success, String chargeCode) {
        try {
            OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.addFaceResultInfo).tag(this)
                    .params("orderNo", AesEncryptUtile.encrypt(orderNo, AesEncryptUtile.key))
                    .params("nonce", nonced)
                    .params("type", AesEncryptUtile.encrypt("1", AesEncryptUtile.key))
                    .params("openId", open_id)
                    .params("result", success)
                    .params("chargeCode", chargeCode)
                    .params("memberId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("添加ocr2日志", response.body());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
