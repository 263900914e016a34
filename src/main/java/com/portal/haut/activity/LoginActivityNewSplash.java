/*
 * Runs the login screen, where a user signs in by account and password, SMS code, new-student
 * account, face capture, fingerprint or QQ authorization, or continues as a guest. A row of mode
 * tiles in a RecyclerView chooses which input panel is visible; each tile except guest appears
 * only when its server flag, cached in SPUtils by getConfigMemoryData, equals "0", and every
 * list-building site appends the guest tile last. The account, SMS, new-student, QQ, face-pass and
 * one-key paths all end in a GET to loginUrl with AES-encrypted parameters and a numeric type. On
 * success the ticket and user fields are stored, initOkGo rebuilds the global HTTP client with
 * auth headers and loads the user profile, refresh broadcasts are sent and Main2Activity is
 * opened. The field `tag` holds the consent checkbox state that every login button checks, and
 * `imageid` stops the face broadcast from starting a second face request while one is running.
 */
package com.portal.haut.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.LoginAdapter;
import com.portal.haut.bdface.FaceLivenessExpActivity;
import com.portal.haut.bdface.manager.QualityConfigManager;
import com.portal.haut.bdface.model.QualityConfig;
import com.portal.haut.bdface.utils.SharedPreferencesUtil;
import com.portal.haut.bean.CheckIpBean;
import com.portal.haut.bean.CheckWXBindBean;
import com.portal.haut.bean.ConfigMemoryBean;
import com.portal.haut.bean.FaceBean;
import com.portal.haut.bean.FaceBean2;
import com.portal.haut.bean.LogInTypeBean;
import com.portal.haut.bean.LoginBean;
import com.portal.haut.bean.UserBean;
import com.portal.haut.bean.VerCodeBean;
import com.portal.haut.bean.WebSettingBean;
import com.portal.haut.fingerprint.FingerprintHelper;
import com.portal.haut.fragment.MePreFragment;
import com.portal.haut.globle.DialogServiceUtls;
import com.portal.haut.mobclick.MobAppLoginUtils;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.Constans;
import com.portal.haut.utils.CountDownTimerUtils2;
import com.portal.haut.utils.FinishActivity;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.LoginBaseActivity;
import com.portal.haut.utils.MobileInfoUtils;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.NetState;
import com.portal.haut.utils.PermissionsUtil;
import com.portal.haut.utils.SPUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.SpDataUtils;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.utils.ViewUtils;
import com.portal.haut.utils.fingerUtil.MD5Util;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.CustomDialog;
import com.portal.haut.widget.InputMethodLayout;
import com.portal.haut.widget.XCRoundImageView;
import com.portal.haut.widget.finger.FingerprintVerifyDialog2;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.OkHttpClient;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import android.util.Base64;

/**
 * Screen for all login modes. It also acts as its own gesture listener, so a long right swipe
 * leaves the screen. It is the permission callback for the face-capture request and the
 * fingerprint callback, so grants and fingerprint results come back to methods on this class.
 */
public class LoginActivityNewSplash extends LoginBaseActivity implements GestureDetector.OnGestureListener, PermissionsUtil.IPermissionsCallback, FingerprintHelper.SimpleAuthenticationCallback {
    /**
     * Built in initSystemBar. dispatchTouchEvent passes every touch to it before normal dispatch,
     * so onFling can act on a swipe that starts anywhere on the screen.
     */
    GestureDetector gestureDetector;
    @BindView(R.id.et_phoneNum)
    EditText etPhoneNum;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_cb)
    ImageView iv_cb;
    @BindView(R.id.rl)
    InputMethodLayout rl;
    ScrollView scrollView;
    int scrollViewHeight = 0;
    @BindView(R.id.et_msg_number)
    EditText et_msg_number;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.btn_msg_code)
    Button btn_msg_code;
    @BindView(R.id.ll_yinsi)
    LinearLayout ll_yinsi;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_account_login)
    LinearLayout ll_account_login;
    @BindView(R.id.ll_no_first_login)
    LinearLayout ll_no_first_login;
    @BindView(R.id.rl_has_no_login)
    RelativeLayout rl_has_no_login;
    @BindView(R.id.user_logo)
    XCRoundImageView user_logo;
    @BindView(R.id.ll_face)
    LinearLayout ll_face;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_duanxin_code)
    LinearLayout ll_duanxin_code;
    @BindView(R.id.ll_zhiwen_show)
    LinearLayout ll_zhiwen_show;
    @BindView(R.id.ll_account_student_login)
    LinearLayout ll_account_student_login;
    private Context mContext;
    /**
     * Set only inside the face SDK init callbacks, which run on the UI thread. jumpFace reads it
     * and shows a toast instead of opening capture while it is false.
     */
    private boolean mIsInitSuccess; // 百度人脸识别初始化完成，才能进入采集
    @BindView(R.id.tv_find_pwd)
    TextView tv_find_pwd;
    @BindView(R.id.tv_face_content)
    TextView tv_face_content;
    LoginAdapter adapter;
    @BindView(R.id.et_phoneNum_student)
    EditText et_phoneNum_student;
    @BindView(R.id.et_password_student)
    EditText et_password_student;
    @BindView(R.id.btn_face)
    Button btn_face;
    @BindView(R.id.iv_eyeopen)
    ImageView iv_eyeopen;
    LoginBean loginBean;
    @BindView(R.id.iv_eye2)
    ImageView iv_eye2;
    @BindView(R.id.iv_eyeopen2)
    ImageView iv_eyeopen2;
    @BindView(R.id.btn_zhiwen)
    Button btn_zhiwen;
    @BindView(R.id.tv_zhiwen_content)
    TextView tv_zhiwen_content;
    @BindView(R.id.tv_find_pwd2)
    TextView tv_find_pwd2;
    @BindView(R.id.tv_forget_pwd_dx)
    TextView tv_forget_pwd_dx;
    @BindView(R.id.tv_xuzhi)
    TextView tv_xuzhi;
    @BindView(R.id.tv_face_login_info)
    TextView tv_face_login_info;
    @BindView(R.id.tv_msg_login_info)
    TextView tv_msg_login_info;
    @BindView(R.id.tv_account_login_info)
    TextView tv_account_login_info;
    /**
     * Consent checkbox state: 0 means unchecked and 1 means checked. The checkbox and its row both
     * toggle it, and face SDK init success sets it to 1. btn_login, btn_msg_code,
     * btn_login_student and btn_face each refuse to go on while it is 0.
     */
    private int tag = 0;
    private int tag_duanxin = 0;
    private int tag_face = 0;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi ;
    /**
     * Time of the last accepted account or new-student login tap. Both buttons share it with
     * TIME_INTERVAL. For example, taps at 1000 ms and 1300 ms differ by 300, which is not more
     * than 500, so the second tap sends no request.
     */
    private long mLastClickTime = 0;
    @BindView(R.id.tv_phone2)
    TextView tv_phone2;
    @BindView(R.id.user_logo2)
    XCRoundImageView user_logo2;
    @BindView(R.id.rl_open)
    RelativeLayout rl_open;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_open2)
    RelativeLayout rl_open2;
    @BindView(R.id.rl_close2)
    RelativeLayout rl_close2;
    @BindView(R.id.gantan_img)
    ImageView gantanImg;
    @BindView(R.id.tv_body)
    TextView tv_body;
    /**
     * Loaded from the "msg" preference when the screen is set up; checkIpData is the code here
     * that writes that preference.
     */
    String msg;
    boolean hasOpenFace;
    /**
     * Read each time the tile list is rebuilt, to decide whether a fingerprint tile is added.
     */
    boolean hasOpenZhiwen;
    //第三方登录
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                String name = data.get("screen_name");
                String icon_url = data.get("profile_image_url");
                String gender = data.get("gender");
            } else if (platform == SHARE_MEDIA.QQ) {
                String name = data.get("screen_name");
                String icon_url = data.get("profile_image_url");
                String gender = data.get("gender");
                // Only the QQ branch goes on to the server. The QQ openid decides, in
                // checkHasBindThreeData, whether to log in directly or to open the binding screen.
                String openid_qq = data.get("openid");
                checkHasBindThreeData(name,gender,icon_url,openid_qq);
            } else if (platform == SHARE_MEDIA.SINA) {
                Toast.makeText(LoginActivityNewSplash.this, "新浪授权成功：", Toast.LENGTH_LONG).show();
            }
        }
        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginActivityNewSplash.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivityNewSplash.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Created by faceData. onActivityResult and onRequestPermissionsResult forward to it so that
     * it can finish its request flow and call onPermissionsGranted.
     */
    private PermissionsUtil permissionsUtil;
    /**
     * Set to 1 by onPermissionsGranted and never reset here. faceData checks it right after
     * requesting, so an earlier grant lets the capture start immediately.
     */
    private int isOpen = 0;//是否开启了摄像头权限
    /**
     * True only while faceData is inside PermissionsUtil.request(). If the grant callback fires
     * synchronously during that call, onPermissionsGranted skips jumpFace and faceData starts the
     * capture itself. If the grant callback comes later, the flag is already false and the
     * callback starts it. In both cases the capture is launched once.
     */
    private boolean faceRequesting = false;
    private int dissmisscode = 1;
    //人脸次数
    private int countFace = 0;
    /**
     * Guard for the "facerefresh" broadcast. 0 means idle and 1 means a face-pass request is
     * running. The failure and error callbacks set it back to 0, and broadcasts that arrive while
     * it is 1 are ignored.
     */
    private int imageid = 0;
    /**
     * Intent extra "update". When it is non-null, leaving by back key, swipe or SMS login success
     * opens Main2Activity before finishing. When it is null, the activity only finishes.
     */
    String update;
    /**
     * Loading dialog owned by showLoadingDialog and closed by dismissLoadingDialog.
     */
    private AlertDialog alertDialog;
    /**
     * One receiver for two actions. It is registered once with a "changeLoginType" filter in
     * initSystemBar and once with a "facerefresh" filter in initView, and onDestroy unregisters
     * it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("facerefresh")) {
                Log.e("imageid", imageid + "");
                // The "FaceActivity" extra must be present for the broadcast to start a request. A
                // null extra only resets imageid.
                String recode = intent.getStringExtra("FaceActivity");
                if (imageid == 0) {
                    if (null != recode) {
                        // Set before the request is sent, so a second "facerefresh" that arrives
                        // before the response is dropped by the imageid check.
                        imageid = 1;
                        ViewUtils.createLoadingDialog2(LoginActivityNewSplash.this, true, "人脸识别中");
                        // The captured face image and device id are read from preferences, not
                        // from the broadcast. The sender must have stored "bitmap" first.
                        String bitmap = (String) SPUtils.get(LoginActivityNewSplash.this, "bitmap", "");
                        String equipmentId = (String) SPUtils.get(LoginActivityNewSplash.this, "imei", "");
                        try {
                            // The secret is AES of the current epoch millis, an underscore and a
                            // fixed suffix, so each request carries a different value. For
                            // example, at time t the plaintext is "t_123456".
                            String memberId = AesEncryptUtile.encrypt(Calendar.getInstance().getTimeInMillis() + "_" + "123456", AesEncryptUtile.key);
                            OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getPassByFaceUrl)
                                    .params("openId", AesEncryptUtile.openid)
                                    .params("secret", memberId)
                                    .params("img", bitmap)
                                    .params("equipmentId", equipmentId)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onStart(Request<String, ? extends Request> request) {
                                            super.onStart(request);
                                        }

                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            // Clearing "isloading2" stops onResume from reopening
                                            // the "人脸识别中" dialog after this request has finished.
                                            SPUtils.put(getApplicationContext(), "isloading2", "");
                                            Log.e("人脸", response.body());
                                            FaceBean bean = JsonUtil.parseJson(response.body(), FaceBean.class);
                                            try {
                                                boolean success = bean.getSuccess();
                                                String msg = bean.getMsg();
                                                if (success) {
                                                    Log.e("调试1", response.body());
                                                    // A false verification flag logs in at once with the
                                                    // returned credentials under type "9". A true flag
                                                    // hands phone, username and password to
                                                    // CodeBindActivity and stores the phone, and the
                                                    // loading dialog is closed first because that path
                                                    // does no network call here.
                                                    if (!bean.getObj().getVerification()) {
                                                        netWorkLogin2(bean.getObj().getUserName(), bean.getObj().getPassWord(), "9");

                                                    } else {
                                                        ViewUtils.cancelLoadingDialog();
                                                        Intent intent = new Intent(LoginActivityNewSplash.this, CodeBindActivity.class);
                                                        intent.putExtra("phone", bean.getObj().getPhone());
                                                        intent.putExtra("username", bean.getObj().getUserName());
                                                        intent.putExtra("password", bean.getObj().getPassWord());
                                                        startActivity(intent);
                                                        FinishActivity.addActivity(LoginActivityNewSplash.this);
                                                        SPUtils.put(MyApp.getInstance(), "phone", "" + bean.getObj().getPhone());
                                                    }
                                                } else {
                                                    Log.e("调试2", response.body());
                                                    ViewUtils.cancelLoadingDialog();
                                                    // Resetting to 0 lets the next face broadcast try
                                                    // again after a rejected face.
                                                    imageid = 0;
                                                }
                                            } catch (Exception E) {
                                                E.printStackTrace();
                                                ViewUtils.cancelLoadingDialog();
                                            }
                                        }

                                        @Override
                                        public void onError(Response<String> response) {
                                            super.onError(response);
                                            Log.e("人脸失败", String.valueOf(response.body()));
                                            SPUtils.put(getApplicationContext(), "isloading2", "");
                                            ToastUtils.showToast(getApplicationContext(), "找不到服务器了，请稍后再试");
                                            ViewUtils.cancelLoadingDialog();
                                            imageid = 0;
                                        }
                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        imageid = 0;
                    }
                }
            } else if (action.equals("changeLoginType")) {
                // "changeLoginType" hides the face, account and new-student panels. The SMS and
                // fingerprint panels keep their current visibility.
                ll_face.setVisibility(View.GONE);
                ll_account_login.setVisibility(View.GONE);
                ll_account_student_login.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Sets up the screen once. It styles the status bar, shows the privacy dialog when SpDataUtils
     * reports it has not been shown, wires all click handlers, starts the web-settings fetch and
     * registers the "changeLoginType" receiver. It then prepares the liveness actions and
     * initializes the face SDK last, because a successful init can start face capture or the
     * fingerprint prompt straight away.
     */
    @Override
    protected void initSystemBar() {
        super.initSystemBar();
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .init();
        Boolean shown = SpDataUtils.showys(this);
        if (shown==false){
            DialogServiceUtls.showLoginDialog(this,this);
        }
        mContext = this;
        // Tells the Tencent SDK that the user has granted its permission, before any QQ call can
        // be made from this screen.
        Tencent.setIsPermissionGranted(true);
        gestureDetector = new GestureDetector(this, this);
        // Shows the app version, taken from SplashActivity's helper, as "Version x".
        tv_version.setText("Version " + SplashActivity.getLocalVersionName(this));
        msg = (String) SPUtils.get(this, "msg", "");

        tv_find_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_find_pwd, tv_find_pwd2 and tv_forget_pwd_dx all open FindPwdActivity. They
                // are separate links on different panels, and each one registers this activity
                // with FinishActivity.
                Intent intent = new Intent(LoginActivityNewSplash.this, FindPwdActivity.class);
                startActivity(intent);
                FinishActivity.addActivity(LoginActivityNewSplash.this);

            }
        });
        findViewById(R.id.tv_newstudent_active).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the new-student activation form with flag 1. This activity is not
                // registered with FinishActivity for this link.
                Intent intent = new Intent(LoginActivityNewSplash.this, NewstudentActiveInputActivity2.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        });
        tv_find_pwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivityNewSplash.this, FindPwdActivity.class);
                startActivity(intent);
                FinishActivity.addActivity(LoginActivityNewSplash.this);

            }
        });
        tv_forget_pwd_dx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivityNewSplash.this, FindPwdActivity.class);
                startActivity(intent);
                FinishActivity.addActivity(LoginActivityNewSplash.this);
            }
        });
        // Runs asynchronously. The values it stores, such as the notice texts read by the info
        // links below, show up only after the response arrives; until then those links fall back
        // to Constans texts.
        getWebInfoData();
        // Tapping rl_open masks the account password and swaps the visible controls to rl_close
        // and iv_eye. Tapping rl_close reveals the password and swaps back. The rl_open2 and
        // rl_close2 pair does the same for the new-student password.
        rl_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("点击显示", "点击显示");
                iv_eyeopen.setVisibility(View.GONE);
                iv_eye.setVisibility(View.VISIBLE);
                rl_open.setVisibility(View.GONE);
                rl_close.setVisibility(View.VISIBLE);
                // PwdHide and PwdShow only change the EditText. The icon arguments are not used by
                // them, so the icon swap has to be done here.
                PwdHide(etPassword, iv_eye, iv_eyeopen);
            }
        });
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("点击隐藏", "点击隐藏");
                iv_eyeopen.setVisibility(View.VISIBLE);
                iv_eye.setVisibility(View.GONE);
                rl_open.setVisibility(View.VISIBLE);
                rl_close.setVisibility(View.GONE);
                PwdShow(etPassword, iv_eyeopen, iv_eyeopen);
            }
        });
        rl_open2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("点击显示", "点击显示");
                iv_eyeopen2.setVisibility(View.GONE);
                iv_eye2.setVisibility(View.VISIBLE);
                rl_open2.setVisibility(View.GONE);
                rl_close2.setVisibility(View.VISIBLE);
                PwdHide(et_password_student, iv_eye, iv_eyeopen);
            }
        });
        rl_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("点击隐藏", "点击隐藏");
                iv_eyeopen2.setVisibility(View.VISIBLE);
                iv_eye2.setVisibility(View.GONE);
                rl_open2.setVisibility(View.VISIBLE);
                rl_close2.setVisibility(View.GONE);
                PwdShow(et_password_student, iv_eyeopen, iv_eyeopen);
            }
        });


        // The checkbox and its whole row flip the same `tag` value, so a tap on either one toggles
        // consent.
        iv_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag == 0) {
                    iv_cb.setBackgroundResource(R.mipmap.yinsi_bg2);
                    tag = 1;
                } else {
                    iv_cb.setBackgroundResource(R.mipmap.yinsi_bg1);
                    tag = 0;
                }
            }
        });
        ll_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag == 0) {
                    iv_cb.setBackgroundResource(R.mipmap.yinsi_bg2);
                    tag = 1;
                } else {
                    iv_cb.setBackgroundResource(R.mipmap.yinsi_bg1);
                    tag = 0;
                }
            }
        });
        // Reacts to keyboard show and hide events from the InputMethodLayout root. Only the show
        // state does any work.
        rl.setOnkeyboarddStateListener(new InputMethodLayout.onKeyboardsChangeListener() {

            @Override
            public void onKeyBoardStateChange(int state) {
                switch (state) {
                    case InputMethodLayout.KEYBOARD_STATE_HIDE:
                        break;
                    case InputMethodLayout.KEYBOARD_STATE_SHOW: {
                        // scrollView has no view bound to it by ButterKnife here; while it is
                        // null, a keyboard show does nothing.
                        if (scrollView == null) {
                            break;
                        }
                        // The scroll is posted so it runs after the layout pass that the keyboard
                        // triggers, when the scroll view has its new size.
                        scrollView.post(new Runnable() {

                            @Override
                            public void run() {
                                scrollViewHeight = scrollView.getMeasuredWidth();
                                scrollView.scrollTo(0, -200);
                            }
                        });
                        break;
                    }
                    case InputMethodLayout.KEYBOARD_STATE_INIT:

                        break;
                }

            }
        });

        //切换方式
        tv_face_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to account login clears "hasLogin", so the returning-user header logic
                // in initView treats the next start as a first login. The tile list is rebuilt
                // without an account tile.
                SPUtils.put(LoginActivityNewSplash.this, "hasLogin", "");
                ll_account_login.setVisibility(View.VISIBLE);
                ll_face.setVisibility(View.GONE);
                ll_duanxin_code.setVisibility(View.GONE);
                ll_zhiwen_show.setVisibility(View.GONE);
                ll_account_student_login.setVisibility(View.GONE);
                list.clear();
                String faceSwipingToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "FaceSwipingToLogin", "");
                String newStudentToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "NewStudentToLogin", "");
                String phoneToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "PhoneToLogin", "");
                String userNameToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "UserNameToLogin", "");
                // A tile is shown only when its stored state is exactly "0". Any other value,
                // including the empty default before getConfigMemoryData has stored anything,
                // hides it.
                if (faceSwipingToLogin.equals("0")) {
                    list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                }
                if (phoneToLogin.equals("0")) {
                    list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                }
                if (newStudentToLogin.equals("0")) {
                    list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                }
                // The guest tile does not depend on any flag and is appended last. This keeps it
                // at the final position that initAdapterClick relies on.
                list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                adapter.notifyDataSetChanged();
            }
        });
        tv_zhiwen_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This exit from fingerprint mode also clears the stored "username". It adds face,
                // SMS and new-student tiles without checking the server flags.
                SPUtils.put(LoginActivityNewSplash.this, "hasLogin", "");
                SPUtils.put(LoginActivityNewSplash.this, "username", "");
                ll_account_login.setVisibility(View.VISIBLE);
                ll_face.setVisibility(View.GONE);
                ll_duanxin_code.setVisibility(View.GONE);
                ll_zhiwen_show.setVisibility(View.GONE);
                ll_account_student_login.setVisibility(View.GONE);
                list.clear();
                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                adapter.notifyDataSetChanged();
            }
        });
        //指纹
        btn_zhiwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fingerprint login is attempted only on Android 7.0 and above. When the helper
                // reports -1 from checkFingerprintAvailable, the tap has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    helper = FingerprintHelper.getInstance();
                    helper.init(getApplicationContext());
                    helper.setCallback(LoginActivityNewSplash.this);

                    if (helper.checkFingerprintAvailable(LoginActivityNewSplash.this) == -1) {
                    } else {
                        openFingerprintLogin();
                    }
                }
            }
        });

        // The underline is applied twice, once by the paint flag and once by the <u> markup, and
        // Html.fromHtml turns the markup into spans.
        tv_xuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_xuzhi.setText(Html.fromHtml("<u>用户须知<u/>"));
        tv_xuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The notice text comes from the "usernameInformation" value saved by
                // getWebInfoData. An empty value falls back to the bundled Constans.user_content.
                String usernameInformation = (String) SPUtils.get(LoginActivityNewSplash.this, "usernameInformation", "");
                String content;
                if (usernameInformation.equals("")) {
                    content = Constans.user_content;
                } else {
                    content = usernameInformation;
                }
                showNoticeDialogs(content);
            }
        });
        tv_face_login_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_face_login_info.setText(Html.fromHtml("<u>新生登录说明<u/>"));
        tv_face_login_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_face_login_info, tv_msg_login_info and tv_account_login_info all show the
                // same new-student notice. The text comes from "newStudentInformation", with the
                // bundled station text when it is empty.
                String newStudentInformation = (String) SPUtils.get(LoginActivityNewSplash.this, "newStudentInformation", "");
                String content;
                if (newStudentInformation.equals("")) {
                    content = Constans.new_student_content_station;
                } else {
                    content = newStudentInformation;
                }
                showNoticeDialogs(content);
            }
        });
        tv_msg_login_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_msg_login_info.setText(Html.fromHtml("<u>新生登录说明<u/>"));
        tv_msg_login_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newStudentInformation = (String) SPUtils.get(LoginActivityNewSplash.this, "newStudentInformation", "");
                String content;
                if (newStudentInformation.equals("")) {
                    content = Constans.new_student_content_station;
                } else {
                    content = newStudentInformation;
                }
                showNoticeDialogs(content);
            }
        });
        tv_account_login_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_account_login_info.setText(Html.fromHtml("<u>新生登录说明<u/>"));
        tv_account_login_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newStudentInformation = (String) SPUtils.get(LoginActivityNewSplash.this, "newStudentInformation", "");
                String content;
                if (newStudentInformation.equals("")) {
                    content = Constans.new_student_content_station;
                } else {
                    content = newStudentInformation;
                }
                showNoticeDialogs(content);
            }
        });

        btn_face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Face login checks consent first, then network. The permission request and
                // capture begin only when both pass.
                if (tag == 0) {
                    ToastUtils.showToast(MyApp.getInstance(), "请勾选并阅读用户协议与隐私保护指引");
                } else {
                    if (!NetState.isConnect(LoginActivityNewSplash.this)) {
                        ToastUtils.showToast(LoginActivityNewSplash.this, "网路异常，请稍后再试");
                        return;
                    } else {
                        MobAppLoginUtils.app_login_click(LoginActivityNewSplash.this, MobAppLoginUtils.key_face, MobAppLoginUtils.value_face);
                        faceData();
                    }
                }
            }
        });

        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local isOpen is a preference string and hides the int field of the same
                // name. An empty value or "1" opens the agreement in BaseWebActivity4, and any
                // other value opens it in BaseWebCloseActivity.
                String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                if (isOpen.equals("") || isOpen.equals("1")) {
                    Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", UrlRes.xieyiUrl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                    intent.putExtra("appUrl", UrlRes.xieyiUrl);
                    startActivity(intent);
                }
            }
        });
        registerBoradcastReceiver2();
        // The liveness list has to be filled before initLicense, because setFaceConfig copies
        // MyApp.livenessList into the face config.
        addActionLive();
        initLicense();

    }

    /**
     * Fetches remote web settings and copies them into preferences that the rest of the app reads
     * by key. Nothing is written unless both the bean and its obj parse. The full body is kept
     * under "webInfo", and each optional setting is stored only when its object is present.
     * downLoadType, schedule, home and usernameInformation are read without a null check, so the
     * response is expected to always include them.
     */
    private void getWebInfoData() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getWebSettingMemory)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("配置信息", response.body());
                        WebSettingBean bean = JsonUtil.parseJson(response.body(), WebSettingBean.class);
                        if (bean != null) {
                            WebSettingBean.Obj obj = bean.getObj();
                            if (obj != null) {
                                SPUtils.put(LoginActivityNewSplash.this, "webInfo", response.body());
                                WebSettingBean.DownLoadType downLoadType = obj.getDownLoadType();
                                String s1 = downLoadType.getWebSettingValue();
                                SPUtils.put(LoginActivityNewSplash.this, "downLoadType", s1);
                                if (obj.getSkid() != null) {
                                    SPUtils.put(LoginActivityNewSplash.this, "skidValue", obj.getSkid().getWebSettingValue());
                                }
                                String msg = bean.getMsg();
                                // The response message is stored as "webCode", next to the
                                // settings it came with.
                                SPUtils.put(LoginActivityNewSplash.this, "webCode", msg);
                                WebSettingBean.AppUASecrect appUASecrect = obj.getAppUASecrect();
                                if (appUASecrect != null) {
                                    String webSettingValue = appUASecrect.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "ua_key", webSettingValue);
                                }
                                String webSettingValue = bean.getObj().getSchedule().getWebSettingValue();
                                SPUtils.put(LoginActivityNewSplash.this, "webSchedule", webSettingValue);
                                String I02_config = bean.getObj().getHome().getWebSettingValue();
                                try {
                                    // The home configuration is stored AES-encrypted under
                                    // "home_config", so anything that reads it must decrypt it
                                    // with the same key. If encryption throws, the key is left
                                    // unchanged.
                                    String encrypt = AesEncryptUtile.encrypt(I02_config, AesEncryptUtile.key);
                                    SPUtils.put(LoginActivityNewSplash.this, "home_config", encrypt);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                String usernameInformation = bean.getObj().getUsernameInformation().getWebSettingValue();
                                SPUtils.put(LoginActivityNewSplash.this, "usernameInformation", usernameInformation);
                                WebSettingBean.NewStudentInformation newStudentInformation = bean.getObj().getNewStudentInformation();
                                if (newStudentInformation != null) {
                                    String webSettingValue1 = newStudentInformation.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "newStudentInformation", webSettingValue1);
                                }
                                WebSettingBean.NewStudentLoginClose newStudentLoginClose = bean.getObj().getNewStudentLoginClose();
                                if (newStudentLoginClose != null) {
                                    String webSettingValue1 = newStudentLoginClose.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "newStudentLoginClose", webSettingValue1);
                                }
                                WebSettingBean.FaceInformation faceInformation = bean.getObj().getFaceInformation();
                                if (faceInformation != null) {
                                    String webSettingValue1 = faceInformation.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "faceInformation", webSettingValue1);
                                }
                                WebSettingBean.EnableShowCertificate enableShowCertificate = obj.getEnableShowCertificate();
                                if (enableShowCertificate != null) {
                                    String webSettingValue1 = enableShowCertificate.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "enableShowCertificate", webSettingValue1);
                                }
                                WebSettingBean.Salary salary = obj.getSalary();
                                if (salary != null) {
                                    String webSettingValue1 = salary.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "salaryValue", webSettingValue1);
                                }
                                WebSettingBean.Wps wps = obj.getWps();
                                if (wps != null) {
                                    String webSettingValue1 = wps.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "wpsValue", webSettingValue1);
                                }
                                WebSettingBean.Yunpan yunpan = obj.getYunpan();
                                if (yunpan != null) {
                                    String webSettingValue1 = yunpan.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "yunpanValue", webSettingValue1);
                                }
                                WebSettingBean.Email email = obj.getEmail();
                                if (email != null) {
                                    String webSettingValue1 = email.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "emailValue", webSettingValue1);
                                }
                                WebSettingBean.SchoolCalendar schoolCalendar = bean.getObj().getSchoolCalendar();
                                if (schoolCalendar != null) {
                                    String webSettingValue1 = schoolCalendar.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "schoolCalendarValue", webSettingValue1);
                                }
                                WebSettingBean.Book book = bean.getObj().getBook();
                                if (book != null) {
                                    String webSettingValue1 = book.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "bookValue", webSettingValue1);
                                }
                                WebSettingBean.Course course = bean.getObj().getCourse();
                                if (course != null) {
                                    String webSettingValue1 = course.getWebSettingValue();
                                    SPUtils.put(LoginActivityNewSplash.this, "courseValue", webSettingValue1);
                                }
                                if (bean.getObj().getFeedback() != null) {
                                    SPUtils.put(LoginActivityNewSplash.this, "feedbackValue", bean.getObj().getFeedback().getWebSettingValue());
                                }
                                if (bean.getObj().getCollectingFace() != null) {
                                    SPUtils.put(LoginActivityNewSplash.this, "collectingFaceValue", bean.getObj().getCollectingFace().getWebSettingValue());
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Masks the field's text. Swapping the transformation method moves the cursor, so the
     * selection is put back at the end of the text. For a 6-character password the cursor lands at
     * index 6.
     */
    public static void PwdHide(EditText etPassword, ImageView iv_eye, ImageView iv_eye2) {

        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        CharSequence text = etPassword.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * Reveals the text by using HideReturnsTransformationMethod, then restores the cursor to the
     * end as PwdHide does.
     */
    public static void PwdShow(EditText etPassword, ImageView iv_eye, ImageView iv_eye2) {
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        CharSequence text = etPassword.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * Subscribes the shared receiver to "changeLoginType" only. The "facerefresh" subscription is
     * added separately by registerBoradcastReceiver.
     */
    private void registerBoradcastReceiver2() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("changeLoginType");
        registerReceiver(broadcastReceiver, myIntentFilter);
    }

    /**
     * 开启输入模式
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);//设置输入框可聚集
        editText.setFocusableInTouchMode(true);//设置触摸聚焦
        editText.requestFocus();//请求焦点
        // The window is asked to keep the soft keyboard visible, so the focused field gets the
        // keyboard without another tap.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * The last notice dialog shown. CustomURLSpan dismisses it after opening a link, so a new
     * dialog replaces the reference each time showNoticeDialogs runs.
     */
    CustomDialog dialog;

    /**
     * 说明提示框
     */
    private void showNoticeDialogs(String tips) {
        // Renders the notice as HTML in a custom dialog whose OK area dismisses it. Links in the
        // text are rewritten so that they open inside the app.
        dialog = new CustomDialog(LoginActivityNewSplash.this, R.layout.custom_dialog_logininfo);
        final TextView no = (TextView) dialog.findViewById(R.id.tv_content);
        RelativeLayout yes = (RelativeLayout) dialog.findViewById(R.id.rl_sure);
        no.setText(Html.fromHtml(tips));
        handleHtmlClickAndStyle(LoginActivityNewSplash.this, no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Replaces every URLSpan in the message with a CustomURLSpan over the same range. Taps then
     * open the app's web screen, and the link is drawn in the custom colour without an underline.
     * The copy in ssb has the same indexes as the original, so start and end offsets can be read
     * from the original spannable. Text that is not Spannable is left as it is.
     */
    private void handleHtmlClickAndStyle(LoginActivityNewSplash mContext, TextView message) {
        message.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence charSequence = message.getText();
        if (charSequence instanceof Spannable) {
            Spannable spannable = (Spannable) charSequence;
            int start = 0;
            int end = charSequence.length();

            // 获取特定跨度
            URLSpan[] spans = spannable.getSpans(start, end, URLSpan.class);
            // 获取SpannableStringBuilder
            SpannableStringBuilder ssb = new SpannableStringBuilder(charSequence);
            for (URLSpan span : spans) {
                // 移除旧的
                ssb.removeSpan(span);
                // 设置自定义跨度
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                ssb.setSpan(new CustomURLSpan(LoginActivityNewSplash.this, span.getURL()), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            message.setText(ssb);
        }
    }

    /**
     * Clickable link span that carries only the URL. The stored context is not used for
     * navigation: onClick starts BaseWebCloseActivity from the outer activity.
     */
    private class CustomURLSpan extends ClickableSpan {
        private String mUrl;
        private Context mContext;


        public CustomURLSpan(Context mContext, String url) {
            this.mContext = mContext;
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            Log.e("mUrl", mUrl);
            //点击连接后的动作
            Intent intent = new Intent(LoginActivityNewSplash.this, BaseWebCloseActivity.class);
            intent.putExtra("appUrl", mUrl);
            startActivity(intent);
            // Closes the notice after starting the web screen, so the user returns to the login
            // form rather than to the dialog.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#1e5494"));
            ds.setUnderlineText(false);//去除默认的下划线
        }
    }

    /**
     * Loads which login methods the server enables and stores each of the four known items under
     * its own key. Other item names are ignored. After the loop it calls showDefoatLoginView to
     * build the tile row. This happens only for code 200 with a non-null obj, so an error or other
     * code leaves the tiles unbuilt.
     */
    private void getConfigMemoryData() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getConfigMemory)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("前端配置", response.body());
                        ConfigMemoryBean bean = JsonUtil.parseJson(response.body(), ConfigMemoryBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                String msg = bean.getMsg();
                                if (bean.getObj() != null) {
                                    List<ConfigMemoryBean.ConfigTypeDetailsList> config_type_details_list = bean.getObj().getLogin_method_app().getConfigTypeDetailsList();
                                    for (int i = 0; i < config_type_details_list.size(); i++) {
                                        String configTypeDetailsItems = config_type_details_list.get(i).getConfigTypeDetailsItems();
                                        if (configTypeDetailsItems.equals("FaceSwipingToLogin")) {
                                            String state = config_type_details_list.get(i).getConfigTypeDetailsState();
                                            // The "" + state concatenation turns a null state into
                                            // the text "null". That is not "0", so the tile stays
                                            // hidden.
                                            SPUtils.put(LoginActivityNewSplash.this, "FaceSwipingToLogin", "" + state);
                                        }
                                        if (configTypeDetailsItems.equals("NewStudentToLogin")) {
                                            String state2 = config_type_details_list.get(i).getConfigTypeDetailsState();
                                            SPUtils.put(LoginActivityNewSplash.this, "NewStudentToLogin", "" + state2);
                                        }
                                        if (configTypeDetailsItems.equals("PhoneToLogin")) {
                                            String state3 = config_type_details_list.get(i).getConfigTypeDetailsState();
                                            SPUtils.put(LoginActivityNewSplash.this, "PhoneToLogin", "" + state3);
                                        }
                                        if (configTypeDetailsItems.equals("UserNameToLogin")) {
                                            String state4 = config_type_details_list.get(i).getConfigTypeDetailsState();
                                            SPUtils.put(LoginActivityNewSplash.this, "UserNameToLogin", "" + state4);
                                        }
                                    }
                                    showDefoatLoginView();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected int getResourceId() {
        return R.layout.login_activity_new;
    }

    /**
     * Ticket decrypted from the login response and saved as "TGC". Each login callback overwrites
     * it.
     */
    String tgt;
    /**
     * Tile models shown by the adapter. Mode switches clear and refill it in place and then call
     * notifyDataSetChanged; only initView and showDefoatLoginView create a new list and a new
     * adapter.
     */
    List<LogInTypeBean> list;
    @Override
    protected void initView() {
        super.initView();
        // Clears any face image left from an earlier capture. The face broadcast reads "bitmap",
        // and an old value must not be sent again.
        SPUtils.put(this, "bitmap", "");
        String hasLogin = (String) SPUtils.get(this, "hasLogin", "");
        if (!hasLogin.equals("")){
            // The "flag" extra defaults to 0, which selects face mode. Any non-zero value selects
            // fingerprint mode, and the face SDK init callback reads the same extra to decide what
            // to start automatically.
            int intExtra = getIntent().getIntExtra("flag", 0);
            if (intExtra == 0) {
                String faceSwipingToLogin = (String) SPUtils.get(this, "FaceSwipingToLogin", "");
                String newStudentToLogin = (String) SPUtils.get(this, "NewStudentToLogin", "");
                String phoneToLogin = (String) SPUtils.get(this, "PhoneToLogin", "");
                String userNameToLogin = (String) SPUtils.get(this, "UserNameToLogin", "");
                list = new ArrayList<>();
                list.clear();
                ll_account_login.setVisibility(View.GONE);
                ll_face.setVisibility(View.VISIBLE);
                ll_duanxin_code.setVisibility(View.GONE);
                ll_zhiwen_show.setVisibility(View.GONE);
                ll_account_student_login.setVisibility(View.GONE);
                if (userNameToLogin.equals("0")) {
                    list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                }
                if (phoneToLogin.equals("0")) {
                    list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                }
                if (newStudentToLogin.equals("0")) {
                    list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                }
                list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                // The span count equals the number of tiles, so all tiles share one row. For
                // example, 3 tiles give 3 equal columns.
                mLinearLayoutManager = new GridLayoutManager(this, list.size());
                recyclerview.setLayoutManager(mLinearLayoutManager);
                adapter = new LoginAdapter(this, R.layout.item_login_type, list);

                recyclerview.setAdapter(adapter);

                // Always non-empty at this point, because the outer branch already required
                // "hasLogin" to be set. The else branch is kept only for symmetry with
                // initAdapterClick.
                String hasLogin2 = (String) SPUtils.get(this, "hasLogin", "");
                if (!hasLogin2.equals("")) {
                    ll_no_first_login.setVisibility(View.VISIBLE);
                    rl_has_no_login.setVisibility(View.GONE);
                    // "hasLogin" has the form "<account>_<image>". The text before the first
                    // underscore is the account, and the text between the first and second
                    // underscore goes to MePreFragment.stringToBitmap. The label shows the first
                    // five characters plus "***", for example "20191234" becomes "20191***". The
                    // account must therefore be at least five characters long.
                    String str1 = hasLogin2.split("_")[0];
                    Bitmap photo2 = MePreFragment.stringToBitmap(hasLogin2.split("_")[1]);
                    user_logo.setImageBitmap(photo2);
                    tv_phone.setText(str1.substring(0, 5) + "***");
                } else {
                    ll_no_first_login.setVisibility(View.GONE);
                    rl_has_no_login.setVisibility(View.VISIBLE);
                }

                initAdapterClick();

            } else {
                ll_account_login.setVisibility(View.GONE);
                ll_face.setVisibility(View.GONE);
                ll_duanxin_code.setVisibility(View.GONE);
                ll_zhiwen_show.setVisibility(View.VISIBLE);
                ll_account_student_login.setVisibility(View.GONE);
                list = new ArrayList<>();
                list.clear();
                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));

                mLinearLayoutManager = new GridLayoutManager(this, list.size());
                recyclerview.setLayoutManager(mLinearLayoutManager);
                adapter = new LoginAdapter(this, R.layout.item_login_type, list);
                recyclerview.setAdapter(adapter);

                String hasLogin2 = (String) SPUtils.get(this, "hasLogin", "");
                ll_no_first_login.setVisibility(View.VISIBLE);
                rl_has_no_login.setVisibility(View.GONE);
                // The fingerprint branch assumes the same "<account>_<image>" format and skips the
                // emptiness check, because it is reached only when "hasLogin" is non-empty.
                String str1 = hasLogin2.split("_")[0];
                Bitmap photo2 = MePreFragment.stringToBitmap(hasLogin2.split("_")[1]);
                user_logo2.setImageBitmap(photo2);
                tv_phone2.setText(str1.substring(0, 5) + "***");

                initAdapterClick();
            }
        }else {
            getConfigMemoryData();
        }
        update = getIntent().getStringExtra("update");
        //注册人脸识别广播
        registerBoradcastReceiver();

    }

    /**
     * Sets the tile click handler. Tile lists change length and order, so each case checks the
     * tile name before acting. Panels and the replacement tile list are chosen from the clicked
     * name, the server flags read at click time and hasOpenZhiwen. Guest tiles clear the session
     * where the code does so and open Main2Activity with guest extras.
     */
    private void initAdapterClick() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String faceSwipingToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "FaceSwipingToLogin", "");
                String newStudentToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "NewStudentToLogin", "");
                String phoneToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "PhoneToLogin", "");
                String userNameToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "UserNameToLogin", "");
                // The key is the position, except that a new-student tile always maps to 2, where
                // the new-student branch lives. For example, with tiles [刷脸, 短信, 新生, 游客], a tap on
                // 新生 at position 2 goes to case 2 and a tap on 游客 at position 3 goes to case 3. A
                // new-student tile at position 3 would still be handled by case 2.
                switch (list.get(position).getName().equals("新生登录") ? 2 : position) {

                    case 0:
                        //刷脸点击监听
                        if (list.get(position).getName().equals("刷脸登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.VISIBLE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);
                            list.clear();
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (userNameToLogin.equals("0")) {
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (phoneToLogin.equals("0")) {
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }

                            if (newStudentToLogin.equals("0")) {
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();

                            String hasLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "hasLogin", "");
                            if (!hasLogin.equals("")) {
                                ll_no_first_login.setVisibility(View.VISIBLE);
                                rl_has_no_login.setVisibility(View.GONE);
                                String str1 = hasLogin.split("_")[0];
                                Bitmap photo2 = MePreFragment.stringToBitmap(hasLogin.split("_")[1]);
                                user_logo.setImageBitmap(photo2);
                                tv_phone.setText(str1.substring(0, 5) + "***");
                            } else {
                                ll_no_first_login.setVisibility(View.GONE);
                                rl_has_no_login.setVisibility(View.VISIBLE);
                            }

                        } else if (list.get(position).getName().equals("账号登录")) {
                            ll_account_login.setVisibility(View.VISIBLE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);
                            list.clear();
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (faceSwipingToLogin.equals("0")) {
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (phoneToLogin.equals("0")) {
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }

                            if (newStudentToLogin.equals("0")) {
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 1 can hold face, fingerprint, SMS or guest, depending on which
                    // flags put tiles in front of it. Each name rebuilds the list without its own
                    // tile.
                    case 1:
                        if (list.get(position).getName().equals("刷脸登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.VISIBLE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);
                            list.clear();
                            if (userNameToLogin.equals("0")) {
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (phoneToLogin.equals("0")) {
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }
                            if (newStudentToLogin.equals("0")) {
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();

                            String hasLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "hasLogin", "");
                            if (!hasLogin.equals("")) {
                                ll_no_first_login.setVisibility(View.VISIBLE);
                                rl_has_no_login.setVisibility(View.GONE);
                                String str1 = hasLogin.split("_")[0];
                                Bitmap photo2 = MePreFragment.stringToBitmap(hasLogin.split("_")[1]);
                                user_logo.setImageBitmap(photo2);
                                tv_phone.setText(str1.substring(0, 5) + "***");
                            } else {
                                ll_no_first_login.setVisibility(View.GONE);
                                rl_has_no_login.setVisibility(View.VISIBLE);
                            }
                        } else if (list.get(position).getName().equals("指纹登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.VISIBLE);
                            ll_account_student_login.setVisibility(View.GONE);
                            list.clear();
                            // The fingerprint panel's list adds all four tiles without checking
                            // the server flags, matching what initView builds for flag mode.
                            list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));

                            adapter.notifyDataSetChanged();
                        } else if (list.get(position).getName().equals("短信登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.VISIBLE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);
                            list.clear();
                            if (userNameToLogin.equals("0")) {
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")) {
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (newStudentToLogin.equals("0")) {
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();
                        } else if (list.get(position).getName().equals("游客模式")) {
                            // Guest entry from position 1 or 2 opens Main2Activity with flag 2 and
                            // youke 2 and leaves stored login data unchanged.
                            Intent intent1 = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                            intent1.putExtra("flag", 2);
                            intent1.putExtra("youke", 2);
                            startActivity(intent1);
                        }
                        break;
                    // Position 2, plus any new-student tile, covers SMS, fingerprint, new-student
                    // and guest. The new-student branch shows the student panel and lists every
                    // other enabled mode.
                    case 2:
                        if (list.get(position).getName().equals("短信登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.VISIBLE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);
                            list.clear();
                            if (userNameToLogin.equals("0")) {
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")) {
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (newStudentToLogin.equals("0")) {
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();
                        } else if (list.get(position).getName().equals("指纹登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.VISIBLE);
                            ll_account_student_login.setVisibility(View.GONE);
                            list.clear();
                            list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));

                            adapter.notifyDataSetChanged();
                        } else if (list.get(position).getName().equals("新生登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.VISIBLE);
                            list.clear();
                            if (userNameToLogin.equals("0")) {
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")) {
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (phoneToLogin.equals("0")) {
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();

                        } else if (list.get(position).getName().equals("游客模式")) {
                            Intent intent1 = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                            intent1.putExtra("flag", 2);
                            intent1.putExtra("youke", 2);
                            startActivity(intent1);
                        }
                        break;
                    // Position 3 covers SMS, guest and new-student tiles that the key mapping did
                    // not send to case 2.
                    case 3:
                        if (list.get(position).getName().equals("短信登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.VISIBLE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);
                            list.clear();
                            if (userNameToLogin.equals("0")) {
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")) {
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (newStudentToLogin.equals("0")) {
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();
                        } else if (list.get(position).getName().equals("游客模式")) {
                            // The full guest path removes WebView cookies and blanks the stored
                            // identity, ticket and face keys. It sets "count" to "0", writes back
                            // each homeNN flag that was "1", blanks member fields and "hasLogin",
                            // and then opens Main2Activity in guest mode.
                            CookieManager.getInstance().removeAllCookie();
                            String temp = (String) SPUtils.get(MyApp.getInstance(), "update", "");
                            String home01 = (String) SPUtils.get(MyApp.getInstance(), "home01", "");
                            String home02 = (String) SPUtils.get(MyApp.getInstance(), "home02", "");
                            String home03 = (String) SPUtils.get(MyApp.getInstance(), "home03", "");
                            String home04 = (String) SPUtils.get(MyApp.getInstance(), "home04", "");
                            String home05 = (String) SPUtils.get(MyApp.getInstance(), "home05", "");
                            String home06 = (String) SPUtils.get(MyApp.getInstance(), "home06", "");
                            //清除本地登录信息
                            SPUtils.put(getApplicationContext(), "username", "");
                            SPUtils.put(getApplicationContext(), "logoUrl", "");
                            SPUtils.put(getApplicationContext(), "TGC", "");
                            SPUtils.put(getApplicationContext(), "userId", "");
                            SPUtils.put(getApplicationContext(), "rolecodes", "");
                            SPUtils.put(getApplicationContext(), "count", "0");
                            SPUtils.put(getApplicationContext(), "bitmap", "");
                            SPUtils.put(getApplicationContext(), "bitmap2", "");
                            SPUtils.put(getApplicationContext(), "deleteOrSign", "");
                            SPUtils.put(getApplicationContext(), "signId", "");
                            SPUtils.put(getApplicationContext(), "personName", "");
                            //添加缓存，
                            if (home01.equals("1")) {
                                SPUtils.put(MyApp.getInstance(), "home01", "1");
                            }
                            if (home02.equals("1")) {
                                SPUtils.put(MyApp.getInstance(), "home02", "1");
                            }
                            if (home03.equals("1")) {
                                SPUtils.put(MyApp.getInstance(), "home03", "1");
                            }
                            if (home04.equals("1")) {
                                SPUtils.put(MyApp.getInstance(), "home04", "1");
                            }
                            if (home05.equals("1")) {
                                SPUtils.put(MyApp.getInstance(), "home05", "1");
                            }
                            if (home06.equals("1")) {
                                SPUtils.put(MyApp.getInstance(), "home06", "1");
                            }
                            SPUtils.put(MyApp.getInstance(), "memberUsername", "");
                            SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", "");
                            SPUtils.put(MyApp.getInstance(), "dptName", "");
                            SPUtils.put(MyApp.getInstance(), "hasLogin", "");
                            Intent intent1 = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                            intent1.putExtra("flag", 2);
                            intent1.putExtra("youke", 2);
                            startActivity(intent1);
                        } else if (list.get(position).getName().equals("新生登录")) {
                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.VISIBLE);
                            list.clear();
                            if (userNameToLogin.equals("0")) {
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")) {
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (phoneToLogin.equals("0")) {
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();

                        }
                        break;
                    // Position 4 is reached only in a five-tile list. Every list puts guest last,
                    // so this case runs the guest path without checking the name.
                    case 4:
                        CookieManager.getInstance().removeAllCookie();
                        String temp = (String) SPUtils.get(MyApp.getInstance(), "update", "");
                        String home01 = (String) SPUtils.get(MyApp.getInstance(), "home01", "");
                        String home02 = (String) SPUtils.get(MyApp.getInstance(), "home02", "");
                        String home03 = (String) SPUtils.get(MyApp.getInstance(), "home03", "");
                        String home04 = (String) SPUtils.get(MyApp.getInstance(), "home04", "");
                        String home05 = (String) SPUtils.get(MyApp.getInstance(), "home05", "");
                        String home06 = (String) SPUtils.get(MyApp.getInstance(), "home06", "");
                        //清除本地登录信息
                        SPUtils.put(getApplicationContext(), "username", "");
                        SPUtils.put(getApplicationContext(), "logoUrl", "");
                        SPUtils.put(getApplicationContext(), "TGC", "");
                        SPUtils.put(getApplicationContext(), "userId", "");
                        SPUtils.put(getApplicationContext(), "rolecodes", "");
                        SPUtils.put(getApplicationContext(), "count", "0");
                        SPUtils.put(getApplicationContext(), "bitmap", "");
                        SPUtils.put(getApplicationContext(), "bitmap2", "");
                        SPUtils.put(getApplicationContext(), "deleteOrSign", "");
                        SPUtils.put(getApplicationContext(), "signId", "");
                        SPUtils.put(getApplicationContext(), "personName", "");
                        //添加缓存，
                        if (home01.equals("1")) {
                            SPUtils.put(MyApp.getInstance(), "home01", "1");
                        }
                        if (home02.equals("1")) {
                            SPUtils.put(MyApp.getInstance(), "home02", "1");
                        }
                        if (home03.equals("1")) {
                            SPUtils.put(MyApp.getInstance(), "home03", "1");
                        }
                        if (home04.equals("1")) {
                            SPUtils.put(MyApp.getInstance(), "home04", "1");
                        }
                        if (home05.equals("1")) {
                            SPUtils.put(MyApp.getInstance(), "home05", "1");
                        }
                        if (home06.equals("1")) {
                            SPUtils.put(MyApp.getInstance(), "home06", "1");
                        }
                        SPUtils.put(MyApp.getInstance(), "memberUsername", "");
                        SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", "");
                        SPUtils.put(MyApp.getInstance(), "dptName", "");
                        SPUtils.put(MyApp.getInstance(), "hasLogin", "");
                        Intent intent1 = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                        intent1.putExtra("flag", 2);
                        intent1.putExtra("youke", 2);
                        startActivity(intent1);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }

    /**
     * Builds the first-login tile row from the server flags, with face, SMS and new-student tiles
     * added only when the flag is "0", followed by the guest tile. It creates a new list, layout
     * manager and adapter, so the click handler has to be attached again to the new adapter.
     */
    private void showDefoatLoginView() {
        String faceSwipingToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "FaceSwipingToLogin", "");
        String newStudentToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "NewStudentToLogin", "");
        String phoneToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "PhoneToLogin", "");
        String userNameToLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "UserNameToLogin", "");

        list = new ArrayList<>();
        list.clear();
        if(faceSwipingToLogin.equals("0")){
            list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
        }
        if (phoneToLogin.equals("0")){
            list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
        }

        if (newStudentToLogin.equals("0")){
            list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
        }
        list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
        mLinearLayoutManager = new GridLayoutManager(this, list.size());
        recyclerview.setLayoutManager(mLinearLayoutManager);
        adapter = new LoginAdapter(this, R.layout.item_login_type, list);
        recyclerview.setAdapter(adapter);
        initAdapterClick();

    }

    /**
     * Handles the close icon, account login, SMS login, requesting an SMS code and new-student
     * login. Each login checks consent, then its inputs, then connectivity, in that order, and
     * stops at the first failure with a toast.
     */
    @OnClick({R.id.iv_close, R.id.tv_code, R.id.btn_login, R.id.btn_msg_code, R.id.btn_login_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Close always opens Main2Activity and finishes, whatever the "update" extra says.
                startActivity(new Intent(LoginActivityNewSplash.this, Main2Activity.class));
                finish();
                break;
            case R.id.btn_login://登陆
                if (tag == 0) {
                    ToastUtils.showToast(MyApp.getInstance(), "请勾选并阅读用户协议与隐私保护指引");
                    return;
                }
                // Both fields empty gets its own message before the single-field checks, so the
                // user sees one combined prompt instead of two separate ones.
                if (StringUtils.getEditTextData(etPhoneNum).isEmpty() && StringUtils.getEditTextData(etPassword).isEmpty()) {
                    ToastUtils.showToast(MyApp.getInstance(), "请输入用户名或密码");
                    return;
                }
                if (StringUtils.getEditTextData(etPhoneNum).isEmpty()) {
                    ToastUtils.showToast(MyApp.getInstance(), "请输入用户名");
                    return;
                }
                if (StringUtils.getEditTextData(etPassword).isEmpty()) {
                    ToastUtils.showToast(MyApp.getInstance(), "请输入密码");
                    return;
                }

                if (!NetState.isConnect(LoginActivityNewSplash.this)) {
                    ToastUtils.showToast(LoginActivityNewSplash.this, "网路异常，请稍后再试");
                    return;
                }
                String phone = StringUtils.getEditTextData(etPhoneNum);
                String pwd = StringUtils.getEditTextData(etPassword);
                hideSoftKeyboard(LoginActivityNewSplash.this);

                MobAppLoginUtils.app_login_click(LoginActivityNewSplash.this, MobAppLoginUtils.key_account, MobAppLoginUtils.value_account);
                long currentTime = System.currentTimeMillis();
                // Only taps more than TIME_INTERVAL after the previously accepted one send a
                // request. The analytics event above is recorded for every tap that passes
                // validation.
                if ((currentTime - mLastClickTime) > TIME_INTERVAL) {
                    mLastClickTime = currentTime;
                    netWorkLogin(phone, pwd);
                }


                break;
            case R.id.btn_msg_code:
                if (tag == 0) {
                    ToastUtils.showToast(MyApp.getInstance(), "请勾选并阅读用户协议与隐私保护指引");
                    return;
                }

                // SMS login needs a phone number and a code; checkCode then exchanges them for
                // account credentials.
                String phone2 = et_msg_number.getText().toString().trim();
                String code = et_code.getText().toString().trim();
                if (phone2.equals("")) {
                    ToastUtils.showToast(this, "请输入手机号!");
                    return;
                }
                if (code.equals("")) {
                    ToastUtils.showToast(this, "请输入验证码!");
                    return;
                }
                if (!NetState.isConnect(LoginActivityNewSplash.this)) {
                    ToastUtils.showToast(LoginActivityNewSplash.this, "网路异常，请稍后再试");
                    return;
                }
                checkCode(phone2, code);

                break;
            case R.id.tv_code:

                // Requesting a code needs only a phone number and a connection. getCode reads the
                // number from the field again itself.
                String phone3 = et_msg_number.getText().toString().trim();


                if (phone3.equals("")) {
                    ToastUtils.showToast(this, "请输入手机号!");
                    return;
                }

                if (!NetState.isConnect(LoginActivityNewSplash.this)) {
                    ToastUtils.showToast(LoginActivityNewSplash.this, "网路异常，请稍后再试");
                    return;
                }
                getCode();
                break;
            // The new-student form uses the same netWorkLogin call, request type and debounce time
            // as account login. Only the input fields and the analytics key are different.
            case R.id.btn_login_student://新生登陆
                if (tag == 0) {
                    ToastUtils.showToast(MyApp.getInstance(), "请勾选并阅读用户协议与隐私保护指引");
                    return;
                }
                if (StringUtils.getEditTextData(et_phoneNum_student).isEmpty() && StringUtils.getEditTextData(et_password_student).isEmpty()) {
                    ToastUtils.showToast(MyApp.getInstance(), "请输入用户名或密码");
                    return;
                }
                if (StringUtils.getEditTextData(et_phoneNum_student).isEmpty()) {
                    ToastUtils.showToast(MyApp.getInstance(), "请输入用户名");
                    return;
                }
                if (StringUtils.getEditTextData(et_password_student).isEmpty()) {
                    ToastUtils.showToast(MyApp.getInstance(), "请输入密码");
                    return;
                }
                if (!NetState.isConnect(LoginActivityNewSplash.this)) {
                    ToastUtils.showToast(LoginActivityNewSplash.this, "网路异常，请稍后再试");
                    return;
                }
                String phone4 = StringUtils.getEditTextData(et_phoneNum_student);
                String pwd4 = StringUtils.getEditTextData(et_password_student);
                hideSoftKeyboard(LoginActivityNewSplash.this);
                MobAppLoginUtils.app_login_click(LoginActivityNewSplash.this, MobAppLoginUtils.key_newstudent, MobAppLoginUtils.value_newstudent);
                long currentTime4 = System.currentTimeMillis();
                if ((currentTime4 - mLastClickTime) > TIME_INTERVAL) {
                    mLastClickTime = currentTime4;
                    netWorkLogin(phone4, pwd4);
                }

                break;
        }
    }

    //短信登陆校验验证
    private void checkCode(String phone2, String code) {
        OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.casGetMemberByPhoneControllerUrl)
                .params("phoneNum", phone2)
                .params("messageCode", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("短信登陆校验验证吗", "onSuccess");
                        VerCodeBean bean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                        if (bean.getSuccess()) {
                            String username = bean.getAttributes().getUsername();
                            String pwd = bean.getAttributes().getPwd();
                            hideSoftKeyboard(LoginActivityNewSplash.this);
                            netWorkLoginByCode(username, pwd);
                        } else {
                            ToastUtils.showToast(LoginActivityNewSplash.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    //    获取验证码
    private void getCode() {
        String phone = et_msg_number.getText().toString().trim();

        try {
            String s2 = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);

            String s3 = URLEncoder.encode(AesEncryptUtile.encrypt("4", AesEncryptUtile.key), "UTF-8");

            String s = URLEncoder.encode(AesEncryptUtile.encrypt(et_msg_number.getText().toString().trim(), AesEncryptUtile.key), "UTF-8");
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.casSendVerificationCodeControllerUrl)
                    .params("number", phone)
                    .params("type", "1")
                    .params("classification", "1")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("短信登陆获取验证吗", response.body());
                            VerCodeBean bean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                            if (bean.getSuccess()) {
                                String obj = bean.getObj();
                                new CountDownTimerUtils2(tv_code, Long.parseLong(obj) * 1000, 1000).start();
                            } else {
                                ToastUtils.showToast(LoginActivityNewSplash.this, bean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);

                        }
                    });

        } catch (Exception e) {
        }
    }

    //    隐藏软件盘
    public static void hideSoftKeyboard(Activity activity) {
        // The keyboard can be hidden only through the window token of the focused view. When
        // nothing has focus the call does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Encrypted, URL-encoded credentials of the latest login attempt. netWorkLogin and
     * netWorkLoginByCode set them before the request and store them as "username" and "password"
     * in the success callback.
     */
    private String encryptedUsername;
    private String encryptedPassword;

    //手机验证码登陆校验验证
    private void netWorkLoginByCode(String username, String pwd) {

        try {
            // Each value is AES-encrypted and then URL-encoded, because the ciphertext is sent as
            // a query parameter of a GET request.
            encryptedUsername = URLEncoder.encode(AesEncryptUtile.encrypt(username, AesEncryptUtile.key), "UTF-8");
            encryptedPassword = URLEncoder.encode(AesEncryptUtile.encrypt(pwd, AesEncryptUtile.key), "UTF-8");
            SPUtils.put(MyApp.getInstance(), "phone", "" + username);
            SPUtils.put(MyApp.getInstance(), "pwd", encryptedPassword);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String equipmentId = (String) SPUtils.get(LoginActivityNewSplash.this, "imei", "");
            String equipmentIdNew = AesEncryptUtile.encrypt(equipmentId, AesEncryptUtile.key);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.loginUrl)
                    .tag(this)
                    .params("openid", AesEncryptUtile.openid)
                    .params("username", encryptedUsername)
                    .params("password", encryptedPassword)
                    .params("equipmentId", equipmentIdNew)
                    .params("type", "11")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("result1", response.body());
                            loginBean = JSON.parseObject(response.body(), LoginBean.class);
                            if (loginBean.isSuccess()) {
                                try {
                                    // WebView cookies from any earlier session are removed before
                                    // the new ticket is stored.
                                    CookieManager.getInstance().removeAllCookie();
                                    //登入成功 放置数据到缓存
                                    tgt = AesEncryptUtile.decrypt(loginBean.getAttributes().getTgt(), AesEncryptUtile.key);
                                    String userName = AesEncryptUtile.decrypt(loginBean.getAttributes().getUsername(), AesEncryptUtile.key);
                                    String tiemStr = Calendar.getInstance().getTimeInMillis() + "";
                                    // The stored userId is AES of "<name>_<millis>", so it changes
                                    // with every login even for the same account.
                                    String userId = AesEncryptUtile.encrypt(userName + "_" + tiemStr, AesEncryptUtile.key);
                                    SPUtils.put(MyApp.getInstance(), "time", "" + Calendar.getInstance().getTimeInMillis());
                                    SPUtils.put(MyApp.getInstance(), "userId", userId);
                                    SPUtils.put(MyApp.getInstance(), "personName", userName);

                                    SPUtils.put(getApplicationContext(), "TGC", tgt);
                                    SPUtils.put(getApplicationContext(), "username", encryptedUsername);
                                    SPUtils.put(getApplicationContext(), "password", encryptedPassword);
                                    // initOkGo installs headers built from "personName", which is
                                    // written just above, so the calls must stay in this order.
                                    initOkGo(LoginActivityNewSplash.this);
                                    if (update != null) {
                                        Intent intent = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                                        startActivity(intent);
                                        finish();

                                    } else {
                                        // finish() only schedules the close. The broadcasts and
                                        // possible Main2Activity launch below still run in this
                                        // callback.
                                        finish();
                                    }
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("refreshService", "dongtai");
                                    intent1.setAction("refresh2");
                                    sendBroadcast(intent1);

                                    if (getIntent().getStringExtra("newstudent_jump") != null) {
                                        Intent intent = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                                        intent.putExtra("splash", "splash");
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intent2 = new Intent();
                                        intent2.setAction("refresh3");
                                        sendBroadcast(intent2);
                                    }
                                    StringBuffer accountBuffer = new StringBuffer();
                                    SPUtil.getInstance().putString("sp_account", username);
                                    // Saves the plain account and MD5Util.md5Password of account
                                    // plus password joined with nothing between them. For example,
                                    // "u1" and "p1" give the input "u1p1".
                                    SPUtil.getInstance().putString("sp_a_p", MD5Util.md5Password(accountBuffer.append(username).append(pwd).toString()));
                                    Log.e("login", "userName  = " + userName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showToast(MyApp.getInstance(), loginBean.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Minimum gap in milliseconds between two accepted login taps, shared by account and
     * new-student login.
     */
    public static final long TIME_INTERVAL = 500;

    //调用登陆接口

    private void netWorkLogin(String phone, String pwd) {
        ViewUtils.createLoadingDialog(this);

        try {
            encryptedUsername = URLEncoder.encode(AesEncryptUtile.encrypt(phone, AesEncryptUtile.key), "UTF-8");
            encryptedPassword = URLEncoder.encode(AesEncryptUtile.encrypt(pwd, AesEncryptUtile.key), "UTF-8");
            SPUtils.put(MyApp.getInstance(), "phone", "" + phone);
            SPUtils.put(MyApp.getInstance(), "pwd", encryptedPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String equipmentId = (String) SPUtils.get(LoginActivityNewSplash.this, "imei", "");
            String equipmentIdNew = AesEncryptUtile.encrypt(equipmentId, AesEncryptUtile.key);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.loginUrl)
                    .tag(this)
                    .params("openid", AesEncryptUtile.openid)
                    .params("username", encryptedUsername)
                    .params("password", encryptedPassword)
                    .params("equipmentId", equipmentIdNew)
                    .params("type", "1")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("登录成功数据", response.body());
                            loginBean = JSON.parseObject(response.body(), LoginBean.class);
                            if (loginBean.isSuccess()) {
                                try {
                                    CookieManager.getInstance().removeAllCookie();
                                    //登入成功 放置数据到缓存
                                    tgt = AesEncryptUtile.decrypt(loginBean.getAttributes().getTgt(), AesEncryptUtile.key);
                                    String userName = AesEncryptUtile.decrypt(loginBean.getAttributes().getUsername(), AesEncryptUtile.key);
                                    String tiemStr = Calendar.getInstance().getTimeInMillis() + "";
                                    String userId = AesEncryptUtile.encrypt(userName + "_" + tiemStr, AesEncryptUtile.key);
                                    SPUtils.put(MyApp.getInstance(), "time", "" + Calendar.getInstance().getTimeInMillis());
                                    SPUtils.put(MyApp.getInstance(), "userId", userId);
                                    SPUtils.put(MyApp.getInstance(), "personName", userName);
                                    SPUtils.put(getApplicationContext(), "TGC", tgt);
                                    SPUtils.put(getApplicationContext(), "username", encryptedUsername);
                                    SPUtils.put(getApplicationContext(), "password", encryptedPassword);
                                    initOkGo(LoginActivityNewSplash.this);
                                    Intent intent = new Intent();
                                    intent.putExtra("refreshService", "dongtai");
                                    intent.setAction("refresh2");
                                    // Three broadcasts go out before navigation: "refresh2" with a
                                    // refreshService extra, "refreshService", and either
                                    // "refresh3" or the new-student jump. "ActiveRefresh" follows.
                                    sendBroadcast(intent);
                                    Intent intent3 = new Intent();
                                    intent3.setAction("refreshService");
                                    sendBroadcast(intent3);
                                    if (getIntent().getStringExtra("newstudent_jump") != null) {
                                        Intent intent2 = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                                        intent2.putExtra("splash", "splash");
                                        startActivity(intent2);
                                        finish();
                                    } else {
                                        Intent intent1 = new Intent();
                                        intent1.setAction("refresh3");
                                        sendBroadcast(intent1);
                                    }
                                    Intent intent4 = new Intent();
                                    intent4.setAction("ActiveRefresh");
                                    sendBroadcast(intent4);
                                    // The two checks of "newstudent_jump" are opposites, so
                                    // exactly one Main2Activity launch happens, with jump_main "1"
                                    // added only on the normal path.
                                    if (getIntent().getStringExtra("newstudent_jump") == null) {
                                        Intent intent1 = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                                        intent1.putExtra("splash", "splash");
                                        intent1.putExtra("jump_main", "1");
                                        startActivity(intent1);
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showToast(MyApp.getInstance(), loginBean.getMsg());
                            }
                            ViewUtils.cancelLoadingDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ViewUtils.cancelLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ViewUtils.cancelLoadingDialog();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both receiver subscriptions and releases the face SDK that initLicense
        // initialized.
        unregisterReceiver(broadcastReceiver);
        FaceSDKManager.getInstance().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back follows the same rule as a right swipe: with an "update" extra it returns
                // to Main2Activity, and otherwise it just finishes.
                if (update != null) {
                    Intent intent = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                    startActivity(intent);
                    finish();

                } else {
                    finish();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 授权
    private void login(SHARE_MEDIA medis) {
        // Starts QQ, WeChat or Weibo authorization through the share SDK. The outcome is delivered
        // to authListener.
        UMShareAPI.get(this).getPlatformInfo(this, medis, authListener);
    }

    // 判断用户是否绑定，已绑定则登入，未绑定则跳转绑定页面
    private void checkHasBindThreeData(String name, String gender, String icon_url, String openid_qq) {

        OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.casWeChatApiLoginControllerUrl)
                .params("openid", AesEncryptUtile.openid)
                .params("weChatOpenid", openid_qq)
                .params("serviceid", AesEncryptUtile.appId_qq)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("result1", response.body());
                        ViewUtils.cancelLoadingDialog();
                        CheckWXBindBean bean = JSON.parseObject(response.body(), CheckWXBindBean.class);
                        if (bean.getSuccess() == true) {
                            String username = bean.getAttributes().getUsername();
                            String password = bean.getAttributes().getPassword();
                            netWorkLogin2(username, password, "13");

                        } else if (bean.getAttributes().getCode().equals("unbound")) {
                            String password = bean.getAttributes().getPassword();
                            String username = bean.getAttributes().getUsername();
                            Intent intent = new Intent(LoginActivityNewSplash.this, BindThreeActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("gender", gender);
                            intent.putExtra("iconur", icon_url);
                            intent.putExtra("weChatOpenid", openid_qq);
                            intent.putExtra("password", password);
                            intent.putExtra("username", username);
                            intent.putExtra("openid", AesEncryptUtile.openid);
                            startActivity(intent);
                            FinishActivity.addActivity(LoginActivityNewSplash.this);
                        } else {
                            String msg = bean.getMsg();
                            ToastUtils.showToast(LoginActivityNewSplash.this, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ViewUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ViewUtils.cancelLoadingDialog();
                    }
                });
    }

    /**
     * Forwards every result to PermissionsUtil first. Request code 77 is the face capture started
     * by startCollect, and the image sent is the "bitmap_64" preference, not the returned path. A
     * stored "hasLogin" verifies the known user and goes straight to Main2Activity on success.
     * Without it, the face-pass endpoint either logs in through netWorkLogin2 or opens
     * CodeBindActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 77) {
            if (data != null) {
                String faceImage = data.getStringExtra("path");
                String equipmentId = (String) SPUtils.get(LoginActivityNewSplash.this, "imei", "");//设备号
                String originalPicture = (String) SPUtils.get(LoginActivityNewSplash.this, "phone", "");
                String image = (String) SPUtils.get(LoginActivityNewSplash.this, "bitmap_64", "");
                try {
                    // The stored "phone" value plus the current millis is AES-encrypted, so every
                    // face request carries a different value.
                    String phone = AesEncryptUtile.encrypt(originalPicture + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
                    String hasLogin = (String) SPUtils.get(LoginActivityNewSplash.this, "hasLogin", "");
                    if (!hasLogin.equals("")) {
                        OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getFaceVerificationUrl)
                                .params("openId", "YOUR_OPEN_ID")
                                .params("memberId", phone)
                                .params("img", image)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onStart(Request<String, ? extends Request> request) {
                                        super.onStart(request);
                                        // The dialog is opened in onStart, so it appears only once
                                        // OkGo actually begins the request.
                                        ViewUtils.createLoadingDialog2(LoginActivityNewSplash.this, true, "人脸识别中");

                                    }

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Log.e("人脸", response.body());
                                        FaceBean bean = JsonUtil.parseJson(response.body(), FaceBean.class);
                                        try {
                                            boolean success = bean.getSuccess();
                                            String msg = bean.getMsg();
                                            if (success) {
                                                ViewUtils.cancelLoadingDialog();
                                                Intent intent = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                                                intent.putExtra("splash", "splash");
                                                intent.putExtra("jump_main", "1");

                                                startActivity(intent);
                                                finish();
                                            } else {
                                                ToastUtils.showToast(LoginActivityNewSplash.this, msg);
                                                ViewUtils.cancelLoadingDialog();
                                            }
                                        } catch (Exception E) {
                                            E.printStackTrace();
                                            ViewUtils.cancelLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        SPUtils.put(getApplicationContext(), "isloading2", "");
                                        ToastUtils.showToast(getApplicationContext(), "找不到服务器了，请稍后再试");
                                        ViewUtils.cancelLoadingDialog();
                                        imageid = 0;
                                    }
                                });
                    } else {
                        OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getPassByFaceUrl)
                                .params("openId", "123456")
                                .params("secret", phone)
                                .params("img", image)
                                .params("equipmentId", equipmentId)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onStart(Request<String, ? extends Request> request) {
                                        super.onStart(request);
                                        ViewUtils.createLoadingDialog2(LoginActivityNewSplash.this, true, "人脸识别中");

                                    }

                                    @Override
                                    public void onSuccess(Response<String> response) {

                                        SPUtils.put(getApplicationContext(), "isloading2", "");
                                        Log.e("人脸", response.body());
                                        FaceBean bean = JsonUtil.parseJson(response.body(), FaceBean.class);
                                        try {
                                            boolean success = bean.getSuccess();
                                            String msg = bean.getMsg();
                                            if (success) {
                                                Log.e("调试1", response.body());
                                                if (!bean.getObj().getVerification()) {
                                                    // Same decision as the broadcast path: without extra
                                                    // verification it logs in as type "9", and otherwise
                                                    // it hands off to CodeBindActivity.
                                                    netWorkLogin2(bean.getObj().getUserName(), bean.getObj().getPassWord(), "9");

                                                } else {
                                                    ViewUtils.cancelLoadingDialog();
                                                    Intent intent = new Intent(LoginActivityNewSplash.this, CodeBindActivity.class);
                                                    intent.putExtra("phone", bean.getObj().getPhone());
                                                    intent.putExtra("username", bean.getObj().getUserName());
                                                    intent.putExtra("password", bean.getObj().getPassWord());
                                                    startActivity(intent);
                                                    FinishActivity.addActivity(LoginActivityNewSplash.this);
                                                    SPUtils.put(MyApp.getInstance(), "phone", "" + bean.getObj().getPhone());
                                                }
                                            } else {
                                                Log.e("调试2", response.body());
                                                ToastUtils.showToast(LoginActivityNewSplash.this, msg);
                                                ViewUtils.cancelLoadingDialog();
                                                imageid = 0;
                                            }
                                        } catch (Exception E) {
                                            E.printStackTrace();
                                            ViewUtils.cancelLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        Log.e("人脸失败", String.valueOf(response.body()));
                                        SPUtils.put(getApplicationContext(), "isloading2", "");
                                        ToastUtils.showToast(getApplicationContext(), "找不到服务器了，请稍后再试");
                                        ViewUtils.cancelLoadingDialog();
                                        imageid = 0;
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * encodeBase64File:(将文件转成base64 字符串). <br/>
     *
     * @param path 文件路径
     * @return base64 字符串，读取失败时返回 null
     */
    public static String encodeBase64File(String path) {
        File file = new File(path);
        try {
            FileInputStream inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    // 传入用户名密码，成功后放入sp，并登入系统
    private void netWorkLogin2(String username, String password, String type) {
        try {
            SPUtils.put(MyApp.getInstance(), "phone", "" + AesEncryptUtile.decrypt(username));
            SPUtils.put(MyApp.getInstance(), "pwd", "" + password);
            String equipmentId = (String) SPUtils.get(LoginActivityNewSplash.this, "imei", "");
            String equipmentIdNew = AesEncryptUtile.encrypt(equipmentId, AesEncryptUtile.key);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.loginUrl)
                    .params("openid", AesEncryptUtile.openid)
                    .params("username", username)
                    .params("password", password)
                    .params("type", type)
                    .params("equipmentId", equipmentIdNew)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("result1", response.body());
                            // Closes the loading dialog that the calling face or one-key request
                            // left open, whatever the login result.
                            ViewUtils.cancelLoadingDialog();
                            loginBean = JSON.parseObject(response.body(), LoginBean.class);
                            if (loginBean.isSuccess() == true) {
                                try {
                                    CookieManager.getInstance().removeAllCookie();
                                    tgt = AesEncryptUtile.decrypt(loginBean.getAttributes().getTgt(), AesEncryptUtile.key);
                                    String userName = AesEncryptUtile.decrypt(loginBean.getAttributes().getUsername(), AesEncryptUtile.key);
                                    String tiemStr = Calendar.getInstance().getTimeInMillis() + "";
                                    String userId = AesEncryptUtile.encrypt(userName + "_" + tiemStr, AesEncryptUtile.key);
                                    SPUtils.put(MyApp.getInstance(), "time", "" + Calendar.getInstance().getTimeInMillis());
                                    SPUtils.put(MyApp.getInstance(), "userId", userId);
                                    SPUtils.put(MyApp.getInstance(), "personName", userName);
                                    // Unlike the other login methods, the ticket and credentials
                                    // go to MyApp's preferences. The username and password are
                                    // stored exactly as received, still encrypted.
                                    SPUtils.put(MyApp.getInstance(), "TGC", tgt);
                                    SPUtils.put(MyApp.getInstance(), "username", "" + username);
                                    SPUtils.put(MyApp.getInstance(), "password", "" + password);
                                    Intent intent = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                                    intent.putExtra("splash","splash");
                                    intent.putExtra("jump_main","1");
                                    startActivity(intent);
                                    finish();
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("refreshService", "dongtai");
                                    intent1.setAction("refresh2");
                                    sendBroadcast(intent1);
                                    Intent intent2 = new Intent();
                                    intent2.setAction("refresh3");
                                    sendBroadcast(intent2);
                                    // Here OkGo is rebuilt after the broadcasts and navigation,
                                    // but still after "personName" is written, which is what its
                                    // auth header needs.
                                    initOkGo(LoginActivityNewSplash.this);

                                    //记录用户登录方式，用于切换账号
                                    StringBuffer accountBuffer = new StringBuffer();
                                    String plainName = AesEncryptUtile.decrypt(username);
                                    SPUtil.getInstance().putString("sp_account", plainName);
                                    // The digest input is the plain account followed by the
                                    // decrypted password, matching the format netWorkLoginByCode
                                    // saves.
                                    SPUtil.getInstance().putString("sp_a_p", MD5Util.md5Password(accountBuffer.append(plainName).append(AesEncryptUtile.decrypt(password)).toString()));
                                    Log.e("login", "userName  = " + userName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showToast(MyApp.getInstance(), loginBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ViewUtils.cancelLoadingDialog();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            ViewUtils.cancelLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * A fling whose end x is more than FLIP_DISTANCE pixels right of its start leaves the screen.
     * For example, start 100 and end 550 gives 450, which is more than 400, so it navigates and
     * returns true. Left or short flings return false.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float x = e2.getX();
        float x1 = e1.getX();

        Log.e("x", x + "");
        Log.e("x1", x1 + "");
        if (e2.getX() - e1.getX() > FLIP_DISTANCE) {
            if (update != null) {
                Intent intent = new Intent(LoginActivityNewSplash.this, Main2Activity.class);
                startActivity(intent);
                finish();

            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false does not stop fling detection, because dispatchTouchEvent feeds every
        // event to the detector; it only keeps the event from counting as consumed.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * 识别向右滑动的滑动距离
     */
    protected static final float FLIP_DISTANCE = 400;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手势结果交给GestureDetector处理
        if (null != gestureDetector && gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Code 1 is faceData's camera and storage request, and code 99 goes to yiJianData. isOpen is
     * set for any granted code.
     */
    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        isOpen = 1;

        switch (requestCode) {
            case 99:
                yiJianData();
                break;
            case 1:
                if (!faceRequesting) {
                    jumpFace();
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {

    }

    /**
     * Converts dp to whole pixels, rounding half up. For example, 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5. If the resources cannot be read, the dp value is returned unchanged.
     */
    private int dp2Pix(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * density + 0.5f);
    }


    private void yiJianData() {
    }

    /**
     * Sends a one-key login token for verification. A parsed success logs in as type "12" through
     * netWorkLogin2, which later closes the dialog opened in onStart. A failure shows the server
     * message. When the body does not parse as FaceBean, it is parsed again as FaceBean2 so that
     * its failure message can still be shown.
     */
    private void checkYiJianData(String loginToken) {
        OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.loginTokenVerifyUrl)
                .params("openId", AesEncryptUtile.openid)
                .params("loginToken", loginToken)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        ViewUtils.createLoadingDialog2(LoginActivityNewSplash.this, true, "一键登陆中");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("一键登录", response.body());
                        FaceBean bean = JsonUtil.parseJson(response.body(), FaceBean.class);
                        if (bean != null) {
                            try {
                                if (bean.getSuccess()) {
                                    netWorkLogin2(bean.getObj().getUserName(), bean.getObj().getPassWord(), "12");
                                } else {
                                    String msg = bean.getMsg();
                                    ToastUtils.showToast(LoginActivityNewSplash.this, msg);
                                    ViewUtils.cancelLoadingDialog();
                                }
                            } catch (Exception E) {
                                ToastUtils.showToast(LoginActivityNewSplash.this, bean.getMsg());
                                ViewUtils.cancelLoadingDialog();
                            }
                        } else {
                            FaceBean2 bean2 = JsonUtil.parseJson(response.body(), FaceBean2.class);

                            if (!bean2.getSuccess()) {
                                String msg = bean2.getMsg();
                                ToastUtils.showToast(LoginActivityNewSplash.this, msg);
                                ViewUtils.cancelLoadingDialog();
                            }
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showToast(getApplicationContext(), "找不到服务器了，请稍后再试");
                        ViewUtils.cancelLoadingDialog();
                    }
                });
    }

    /**
     * EasyPermissions calls this method again after request code 123 is granted. With both
     * permissions it clears the stored face image, and otherwise it asks for them with the
     * rationale text.
     */
    @AfterPermissionGranted(123)
    public void cameraTask() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            SPUtils.put(this, "bitmap", "");
        } else {
            EasyPermissions.requestPermissions(this, "获取照相机权限", RC_CAMERA_PERM, Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private static final int RC_CAMERA_PERM = 123;//人脸识别权限

    /**
     * Asks PermissionsUtil for camera and storage permissions with code 1. Together with
     * faceRequesting and isOpen, this opens capture exactly once, whether the grant arrives during
     * request(), after it, or was already in place.
     */
    private void faceData() {

        faceRequesting = true;
        permissionsUtil = PermissionsUtil.with(this)
                .requestCode(1)
                .isDebug(true)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
        faceRequesting = false;
        if (isOpen == 1) {
            jumpFace();
        }
    }

    /**
     * Shows a non-cancellable spinner that also ignores back and search keys. The layout is set
     * after show() so that it replaces the content the AlertDialog installs when it is first
     * shown.
     */
    public void showLoadingDialog() {
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(
                            DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH
                                || keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
        alertDialog.show();
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 关闭正在展示的 loading
     */
    public void dismissLoadingDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        countFace = 0;
        // A non-empty "isloading2" value means a face request was under way when the screen came
        // back. The dialog is reopened and the flag cleared, and the request callbacks close the
        // dialog.
        String load = (String) SPUtils.get(LoginActivityNewSplash.this, "isloading2", "");
        if (!load.equals("")) {
            ViewUtils.createLoadingDialog2(this, true, "人脸识别中");
            SPUtils.put(getApplicationContext(), "isloading2", "");
        }
    }

    private String content;
    private boolean isShow;

    /**
     * Starts a campus-network check and returns isShow as it stands when the call is made; the
     * callback sets isShow and content later. Only accountLogin 2 stores its message in "msg".
     * Every other outcome that has a parsed bean blanks the pref.
     */
    private boolean checkIpData() {

        OkGo.<String>get(UrlRes.HOME2_URL + "/cas/casCheckIpController")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("校内网", response.body());
                        CheckIpBean bean = JsonUtil.parseJson(response.body(), CheckIpBean.class);
                        if (bean != null) {
                            if (bean.getSuccess()) {
                                CheckIpBean.Attributes attributes = bean.getAttributes();
                                if (attributes != null) {
                                    if (attributes.getAccountLogin() == 2) {
                                        SPUtils.put(LoginActivityNewSplash.this, "msg", attributes.getAccountLoginMsg());
                                        content = attributes.getAccountLoginMsg();
                                        isShow = true;
                                    } else {
                                        SPUtils.put(LoginActivityNewSplash.this, "msg", "");
                                        isShow = false;
                                    }

                                } else {
                                    SPUtils.put(LoginActivityNewSplash.this, "msg", "");
                                    isShow = false;
                                }
                            } else {
                                SPUtils.put(LoginActivityNewSplash.this, "msg", "");
                                isShow = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        isShow = false;
                    }
                });
        return isShow;
    }

    /**
     * 动态注册广播
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("facerefresh");
        //注册广播
        registerReceiver(broadcastReceiver, myIntentFilter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // PermissionsUtil sees the result before the superclass, so its grant callback can run no
        // matter how the superclass handles the result.
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Holds the GridLayoutManager made for each new tile row. The declared LinearLayoutManager
     * type works because GridLayoutManager extends it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 对OKGO做配置(全局统一配置)
     */
    public void initOkGo(Context activity) throws Exception {

        HttpHeaders headers = new HttpHeaders();
        String t1 = MobileInfoUtils.getIMEI(activity);
        String personName = (String) SPUtils.get(activity, "personName", "");
        if (!personName.equals("")) {
            headers.put("auth-token-mobile", AesEncryptUtile.encrypt(personName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));
        }
        headers.put("device-code-mobile", AesEncryptUtile.encrypt(t1 + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        com.lzy.okgo.interceptor.HttpLoggingInterceptor loggingInterceptor = new com.lzy.okgo.interceptor.HttpLoggingInterceptor("xsy");
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        builder.cookieJar(new CookieJarImpl(new SPCookieStore(activity)));
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        // OkHttp's builder keeps only the last cookieJar, so the database-backed store is the one
        // in use and the SharedPreferences one is replaced.
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(activity)));
        OkGo.getInstance().init((Application) MyApp.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)               //全局统一缓存模式
                .setCacheTime(-1)           //全局统一缓存时间
                .setRetryCount(3)//全局统一超时重连次数
                .addCommonHeaders(headers);
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.login_sso)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("登录成功后请求", response.body());
                        UserBean bean = JsonUtil.parseJson(response.body(), UserBean.class);
                        // The raw profile JSON is saved before the code check, so it is kept even
                        // when the code is not 200.
                        SPUtils.put(MyApp.getInstance(), "userInfoJson", response.body());
                        if (bean.getCode() == 200) {
                            StringBuilder stringBuilder = new StringBuilder();
                            UserBean.Obj obj = bean.getObj();
                            List<UserBean.SysRoleList> sysRoleList = obj.getSysRoleList();
                            if (sysRoleList.size() > 0) {
                                for (int i = 0; i < sysRoleList.size(); i++) {

                                    stringBuilder.append(sysRoleList.get(i).getRoleCode()).append(",");
                                }
                                // Codes are joined with a trailing comma, which is then cut off:
                                // roles A and B give "A,B," and then "A,B". The size check above
                                // keeps lastIndexOf from returning -1 on an empty list.
                                String rolecodes = stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
                                SPUtils.put(MyApp.getInstance(), "rolecodes", rolecodes);

                                UserBean.MemberInfo memberInfo = obj.getMemberInfo();
                                if (memberInfo != null) {
                                    String departmentCode = memberInfo.getMemberInfoDepartment();
                                    SPUtils.put(MyApp.getInstance(), "memberInfoUsername", memberInfo.getMemberInfoUsername());
                                    if (departmentCode != null) {
                                        SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", departmentCode);
                                    } else {
                                        SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", "");
                                    }
                                } else {
                                    SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", "");
                                }

                                SPUtils.put(MyApp.getInstance(), "memberUsername", obj.getMemberUsername());

                                String memberPhone = obj.getMemberPhone();
                                if (memberPhone != null) {
                                    SPUtils.put(MyApp.getInstance(), "memberPhone", memberPhone);
                                } else {
                                    SPUtils.put(MyApp.getInstance(), "memberPhone", "");
                                }
                                if (obj.getMemberMailbox() != null) {
                                    SPUtils.put(MyApp.getInstance(), "memberMailbox", "" + obj.getMemberMailbox());
                                } else {
                                    SPUtils.put(MyApp.getInstance(), "memberMailbox", "");
                                }
                                SPUtils.put(MyApp.getInstance(), "memberActive", "" + obj.getMemberActive());
                                SPUtils.put(MyApp.getInstance(), "memberSex", "" + obj.getMemberSex());
                                MyApp.rolecodes = rolecodes;
                            }
                            try {
                                MyApp.initOkGos(LoginActivityNewSplash.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
    /**************************************百度相关********************************************************/

    private void jumpFace() {
        if (!mIsInitSuccess) {
            ToastUtils.showToast(this, "初始化中，请稍候...");
            return;
        }
        startCollect();
    }

    private void startCollect() {
        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        // Request code 77 is the one onActivityResult matches to read the captured face.
        startActivityForResult(intent, 77);
        FinishActivity.addActivity(this);
    }

    /**
     * 初始化活体动作
     */
    private void addActionLive() {
        // Clearing first means repeated setup never adds Eye twice; setFaceConfig reads this
        // shared list.
        MyApp.livenessList.clear();
        MyApp.livenessList.add(LivenessTypeEnum.Eye);
    }

    /**
     * 初始化人脸配置并进行SDK鉴权
     */
    private void initLicense() {
        boolean isConfigSuccess = setFaceConfig();
        if (!isConfigSuccess) {
            Log.e("LoginActivity2",
                    "初始化失败 = json配置文件解析出错");
            // Without a config the SDK is never initialized, so mIsInitSuccess stays false and
            // face capture is blocked.
            return;
        }
        try {
            // SDK初始化鉴权
            FaceSDKManager.getInstance().initialize(mContext, "your-face-license-id",
                    "idl-license.face-android", new IInitCallback() {
                        @Override
                        public void initSuccess() {

                            LoginActivityNewSplash.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("LoginActivity2", "初始化成功");
                                    mIsInitSuccess = true;
                                    int flag = getIntent().getIntExtra("flag", 0);
                                    if (flag == 0) {
                                        iv_cb.setBackgroundResource(R.mipmap.yinsi_bg2);
                                        tag = 1;
                                        if (EasyPermissions.hasPermissions(LoginActivityNewSplash.this, Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            faceData();

                                        }
                                    } else {
                                        iv_cb.setBackgroundResource(R.mipmap.yinsi_bg2);
                                        tag = 1;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            helper = FingerprintHelper.getInstance();
                                            helper.init(getApplicationContext());
                                            helper.setCallback(LoginActivityNewSplash.this);

                                            if (helper.checkFingerprintAvailable(LoginActivityNewSplash.this) == -1) {
                                            } else {
                                                openFingerprintLogin();
                                            }
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void initFailure(final int errCode, final String errMsg) {
                            LoginActivityNewSplash.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("LoginActivity2", "初始化失败 = " + errCode + " " + errMsg);
                                    mIsInitSuccess = false;
                                }
                            });
                        }
                    });
        } catch (Exception E) {
            Log.e("错误打印", E.getMessage());
        }
    }

    /**
     * Reads quality thresholds for a level and copies them into the shared face config. The level
     * is MyApp.qualityLevel unless "quality_save" holds a value other than -1. It returns false
     * when no config could be read, and true after setFaceConfig stores the result. The fixed
     * values set below do not depend on the quality level.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 质量
        int vituralScore = MyApp.qualityLevel;
        int score2 = (int) new SharedPreferencesUtil(this).getSharedPreference("quality_save", -1);
        if(score2 != -1){
            vituralScore = score2;
        }
        QualityConfigManager.getInstance().readQualityFile(getApplicationContext(), vituralScore);
        QualityConfig qualityConfig = QualityConfigManager.getInstance().getConfig();
        if(qualityConfig == null){
            return false;
        }
        float blur = qualityConfig.getBlur();
        int minIllumination = qualityConfig.getMinIllum();
        int maxIllumination = qualityConfig.getMaxIllum();
        float occluThreshold = qualityConfig.getLeftEyeOcclusion();
        float headPitch = qualityConfig.getPitch();
        float headYaw = qualityConfig.getYaw();
        float headRoll = qualityConfig.getRoll();

        config.setBlurnessValue(blur);
        config.setBrightnessValue(minIllumination);
        config.setBrightnessMaxValue(maxIllumination);
        config.setOcclusionLeftEyeValue(occluThreshold);
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        config.setHeadPitchValue(headPitch);
        config.setHeadYawValue(headYaw);
        config.setHeadRollValue(headRoll);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);

        config.setCacheImageNum(3);
        // 设置活体动作
        config.setLivenessTypeList(MyApp.livenessList);
        config.setLivenessRandom(MyApp.isLivenessRandom);
        config.setSound(MyApp.isOpenSound);
        // 原图缩放系数
        config.setScale(1.0f);

        // 截取人脸空间大小 （高/宽）
        config.setCropHeight(640);
        config.setCropWidth(480);

        // 人脸在图片中比例
        config.setEnlargeRatio(1.5f);

        // 超时设置,单位为毫秒
        config.setTimeDetectModule(15000);

        // 设置人脸离屏幕远近比例
        config.setFaceFarRatio(0.4f);

        config.setFaceClosedRatio(1.0f);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }
    /**************************************指纹相关********************************************************/

    private FingerprintHelper helper;
    private FingerprintVerifyDialog2 fingerprintVerifyDialog;

    /**
     * Generates the helper's key, then shows one reusable verify dialog whose cancel stops
     * authentication. It sets purpose 1 and starts authenticating, and results come back through
     * the onAuthentication callbacks.
     */
    private void openFingerprintLogin() {
        Log.e("hagan", "openFingerprintLogin");
        helper.generateKey();
        if (fingerprintVerifyDialog == null) {
            fingerprintVerifyDialog = new FingerprintVerifyDialog2(this, 2);
        }
        fingerprintVerifyDialog.setContentText("请验证指纹");
        fingerprintVerifyDialog.setOnCancelButtonClickListener(new FingerprintVerifyDialog2.OnDialogCancelButtonClickListener() {
            @Override
            public void onCancelClick(View view) {
                helper.stopAuthenticate();
            }
        });
        fingerprintVerifyDialog.show();
        helper.setPurpose(1);
        helper.authenticate();
    }

    @Override
    public void onAuthenticationSucceeded(String text) {
        // Success counts only while the dialog is still showing, so a result that arrives after
        // the user cancelled does not navigate.
        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
            fingerprintVerifyDialog.dismiss();
            Intent intent = new Intent(this, Main2Activity.class);
            intent.putExtra("splash", "splash");
            intent.putExtra("jump_main", "1");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onAuthenticationError(int helpId, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationFail() {
    }

    @Override
    public void onAuthenticationHelp(int helpId, CharSequence helpString) {
    }
}
