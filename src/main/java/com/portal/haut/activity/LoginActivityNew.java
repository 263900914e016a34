/*
 * Drives the app's login screen, where a user signs in with an account, an SMS code, a new-student
 * account, face liveness, a third-party account or a login token, or enters guest mode.
 * initSystemBar and initView wire the views, cache server settings in SharedPreferences through
 * SPUtils, and pick which of five panels and which grid of other login methods to show. Every
 * successful path ends in a GET to UrlRes.loginUrl with AES-encrypted credentials; the success
 * handler then stores session values, sends refresh broadcasts, rebuilds the OkGo client and opens
 * Main2Activity. Shared state includes the agreement flag tag, loginFlag, the imageid gate for
 * face broadcasts and mIsInitSuccess for the face SDK.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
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
import com.portal.haut.widget.CustomDialog3;
import com.portal.haut.widget.InputMethodLayout;
import com.portal.haut.widget.XCRoundImageView;
import com.portal.haut.widget.YinSiDialog;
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

import okhttp3.OkHttpClient;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import android.util.Base64;

/**
 * Acts as its own gesture listener, so a long rightward fling closes the screen, and as the
 * PermissionsUtil callback that continues the face flow once the camera and storage permissions
 * are granted. The view fields are used directly by initSystemBar and initView, so they must be
 * bound before either of those runs.
 */
public class LoginActivityNew extends LoginBaseActivity implements GestureDetector.OnGestureListener, PermissionsUtil.IPermissionsCallback{

    /**
     * Minimum rightward travel in pixels, measured as up-x minus down-x, for onFling to close the
     * screen. For example, a fling from x=100 to x=550 travels 450, which is more than 400, so the
     * screen closes; a leftward fling gives a negative value and never closes it.
     */
    protected static final float FLIP_DISTANCE = 400f;
     /**
      * Created in initSystemBar. dispatchTouchEvent checks it for null, but onTouchEvent calls it
      * directly, so touches must not reach onTouchEvent before initSystemBar has run.
      */
     GestureDetector gestureDetector;
    Button btnLogin;
    Button btn_face;
    Button btn_msg_code;
    Button btn_zhiwen;

    TextView tv_xieyi;
    LoginBean loginBean;
    /**
     * Filled by each login success handler with the decrypted ticket from the response and saved
     * under the "TGC" key.
     */
    String tgt;//登录凭证
    /**
     * content and isShow are written only by the checkIpData callback. isShow is true when the
     * server reports accountLogin == 2, and content then holds the message to show.
     */
    private String content;
    private boolean isShow;

    EditText et_password_student;

    EditText et_phoneNum_student;

    LinearLayout ll_duanxin_code;

    LinearLayout ll_account_student_login;

    LinearLayout ll_account_login;

    LinearLayout ll_face;

    LinearLayout ll_yinsi;

    LinearLayout ll_no_first_login;

    ImageView iv_cb;

    ImageView gantanImg;
    ImageView iv_eye;
    ImageView iv_eye2;
    ImageView iv_eyeopen;
    ImageView iv_eyeopen2;

    /**
     * Read whenever the method list is rebuilt: the fingerprint entry is added only while
     * hasOpenZhiwen is true, except in the fingerprint and fingerprint-content handlers, which add
     * fixed lists.
     */
    boolean hasOpenFace;
    boolean hasOpenZhiwen;

    String msg;
    /**
     * Privacy agreement state, where 0 means not accepted and 1 means accepted. The face, SMS,
     * account and new-student login paths all check it first and show YinSiDialog instead of
     * proceeding while it is 0. iv_cb and ll_yinsi toggle it, and onSure in the dialog sets it to
     * 1.
     */
    private int tag = 0;
    private int tag_duanxin = 0;
    private int tag_face = 0;

    /**
     * Kept in a field, not as a local, so that CustomURLSpan.onClick can dismiss the notice dialog
     * after opening a link from it.
     */
    CustomDialog dialog;


    /**
     * The "update" extra from the launching intent. When it is non-null, both the back key and a
     * right fling start Main2Activity before finishing; otherwise they only finish.
     */
    String update;

    TextView tv_version;
    TextView tv_account_login_info;
    TextView tv_body;
    TextView tv_face_content;
    TextView tv_face_login_info;
    TextView tv_find_pwd;
    TextView tv_find_pwd2;
    TextView tv_forget_pwd_dx;
    TextView tv_msg_login_info;
    TextView tv_phone;
    TextView tv_phone2;
    TextView tv_xuzhi;
    TextView tv_zhiwen_content;

    XCRoundImageView user_logo;
    XCRoundImageView user_logo2;

    RecyclerView recyclerview;
    InputMethodLayout rl;
    RelativeLayout rl_close;
    RelativeLayout rl_close2;
    RelativeLayout rl_has_no_login;
    RelativeLayout rl_open;
    RelativeLayout rl_open2;
    ScrollView scrollView;
    int scrollViewHeight;
    private LinearLayoutManager mLinearLayoutManager;

    private ImageView iv_close;

    TextView tv_code;

    EditText et_msg_number;

    EditText etPhoneNum;
    EditText etPassword;

    EditText et_code;
    boolean allowedScan = false;
    /**
     * Timestamp of the last accepted login submit, used with TIME_INTERVAL. For example, with a
     * press at t=1000 ms, a press at 1300 is ignored because 300 is not more than 500, and
     * mLastClickTime stays 1000; a later press at 1600 passes because 600 is more than 500.
     */
    private long mLastClickTime = 0;
    /**
     * Records which action last asked to log in: 1 for account, 2 for an SMS code request, 3 for
     * new student, 0 for face. The privacy dialog's onSure resumes a login only when it is 1, so
     * accepting the agreement from any other path just ticks the checkbox.
     */
    private int loginFlag = 0;
    // 防止按钮短时间内重复触发的间隔时间(ms)
    public static final long TIME_INTERVAL = 500L;
   /**
    * Set on the UI thread by the face SDK init callbacks. jumpFace refuses to open the liveness
    * screen until it is true.
    */
   private boolean mIsInitSuccess;
    private Context mContext;
    /**
     * The permission explanation dialog shown by faceData. Both onPermissionsGranted and
     * onPermissionsDenied dismiss it when it is present.
     */
    CustomDialog3 dialogPermission;

    private AlertDialog alertDialog;
    /**
     * mAlertDialog is built lazily once in showDialogs and reused on later calls. alertDialog is
     * rebuilt on every call to showLoadingDialog.
     */
    private AlertDialog mAlertDialog;

    /**
     * Runs the screen's setup that is not view selection. It applies the status bar style, shows a
     * login dialog on first use, installs every click listener, starts the web-settings request
     * and registers for "changeLoginType". When the "showys" preference is non-empty, it also
     * prepares the liveness action list and starts face SDK initialization.
     */
    @Override
    protected void initSystemBar() {
        super.initSystemBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();

        boolean showys = SpDataUtils.showys(this);
        if (!showys){
            DialogServiceUtls.showLoginDialog(this,this);
        }

        // Saved for initLicense, which passes this context to the face SDK initialize call.
        mContext = LoginActivityNew.this;

        Tencent.setIsPermissionGranted(true);
        gestureDetector = new GestureDetector(this, this);

        tv_version.setText("Version "+SplashActivity.getLocalVersionName(this));


        // Reads the message cached by checkIpData; an empty string means no message was stored.
        msg = (String) SPUtils.get(this, "msg", "");

        // All three forgotten-password links open FindPwdActivity and add this activity to
        // FinishActivity's list.
        tv_find_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivityNew.this, FindPwdActivity.class);
                startActivity(intent);
                FinishActivity.addActivity(LoginActivityNew.this);
            }
        });
        // Opens the new-student activation screen with flag 1. Unlike the password links, it does
        // not add this activity to FinishActivity's list.
        findViewById(R.id.tv_newstudent_active).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivityNew.this, NewstudentActiveInputActivity2.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        });
        tv_find_pwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivityNew.this, FindPwdActivity.class);
                startActivity(intent);
                FinishActivity.addActivity(LoginActivityNew.this);
            }
        });
        tv_forget_pwd_dx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivityNew.this, FindPwdActivity.class);
                startActivity(intent);
                FinishActivity.addActivity(LoginActivityNew.this);
            }
        });
        // Fires on every setup, and its callback writes preferences asynchronously. Listeners
        // below that read those keys, such as usernameInformation, fall back to Constans text
        // until a response has been stored.
        getWebInfoData();

       // rl_open and rl_close form a pair with exactly one of them visible. Tapping rl_open masks
       // the account password and shows rl_close; tapping rl_close reveals the password and shows
       // rl_open. The eye icons are swapped here because PwdHide and PwdShow do not touch their
       // image arguments.
       rl_open.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Log.e("点击显示","点击显示");
               iv_eyeopen.setVisibility(View.GONE);
               iv_eye.setVisibility(View.VISIBLE);
               rl_open.setVisibility(View.GONE);
               rl_close.setVisibility(View.VISIBLE);
               PwdHide(etPassword,iv_eye,iv_eyeopen);
           }
       });
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("点击隐藏","点击隐藏");
                iv_eyeopen.setVisibility(View.VISIBLE);
                iv_eye.setVisibility(View.GONE);
                rl_open.setVisibility(View.VISIBLE);
                rl_close.setVisibility(View.GONE);
                PwdShow(etPassword,iv_eyeopen,iv_eyeopen);
            }
        });


        // Same toggle for the new-student password field et_password_student, with the iv_eye2 and
        // iv_eyeopen2 icons swapped here.
        rl_open2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("点击显示","点击显示");
                iv_eyeopen2.setVisibility(View.GONE);
                iv_eye2.setVisibility(View.VISIBLE);
                rl_open2.setVisibility(View.GONE);
                rl_close2.setVisibility(View.VISIBLE);
                PwdHide(et_password_student,iv_eye,iv_eyeopen);
            }
        });
        rl_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("点击隐藏","点击隐藏");
                iv_eyeopen2.setVisibility(View.VISIBLE);
                iv_eye2.setVisibility(View.GONE);
                rl_open2.setVisibility(View.VISIBLE);
                rl_close2.setVisibility(View.GONE);
                PwdShow(et_password_student,iv_eyeopen,iv_eyeopen);
            }
        });





        // The checkbox and its surrounding row flip the same tag flag, so tapping either behaves
        // the same way. For example, from tag 0 a tap shows yinsi_bg2 and sets tag to 1, and a
        // second tap shows yinsi_bg1 and sets it back to 0.
        iv_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag==0){
                    iv_cb.setBackgroundResource(R.mipmap.yinsi_bg2);
                    tag=1;
                }else{
                    iv_cb.setBackgroundResource(R.mipmap.yinsi_bg1);
                    tag=0;
                }

            }
        });
        ll_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag==0){
                    iv_cb.setBackgroundResource(R.mipmap.yinsi_bg2);
                    tag=1;
                }else{
                    iv_cb.setBackgroundResource(R.mipmap.yinsi_bg1);
                    tag=0;
                }

            }
        });

        // When the keyboard appears, the scroll is posted so that it runs after the pending layout
        // pass. ScrollView clamps the negative offset to its bounds, so the content ends at the
        // top.
        rl.setOnkeyboarddStateListener(new InputMethodLayout.onKeyboardsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                if (state == InputMethodLayout.KEYBOARD_STATE_SHOW && scrollView != null){
                    scrollView.post(new Runnable() {
                        public void run() {
                            scrollViewHeight = scrollView.getMeasuredWidth();
                            scrollView.scrollTo(0, -200);
                        }
                    });
                }
            }
        });

        // Clearing "hasLogin" forgets the remembered user, so the next initView fetches the
        // login-method config instead of opening the face panel. The handler switches to the
        // account panel and rebuilds the list without an account entry. It relies on list and
        // adapter already having been created by initView or showDefoatLoginView.
        tv_face_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SPUtils.put(LoginActivityNew.this,"hasLogin","");

                ll_account_login.setVisibility(View.VISIBLE);
                ll_face.setVisibility(View.GONE);
                ll_duanxin_code.setVisibility(View.GONE);
                ll_zhiwen_show.setVisibility(View.GONE);
                ll_account_student_login.setVisibility(View.GONE);

                list.clear();

                // The switches are re-read at tap time, so the latest values stored by
                // getConfigMemoryData apply. A switch shows its entry only when its stored value
                // is exactly "0". userNameToLogin is read but not used here, because the account
                // panel is the one being opened.
                String faceSwipingToLogin = (String) SPUtils.get(LoginActivityNew.this, "FaceSwipingToLogin", "");
                String newStudentToLogin = (String) SPUtils.get(LoginActivityNew.this, "NewStudentToLogin", "");
                String phoneToLogin = (String) SPUtils.get(LoginActivityNew.this, "PhoneToLogin", "");
                String userNameToLogin = (String) SPUtils.get(LoginActivityNew.this, "UserNameToLogin", "");

                if (faceSwipingToLogin.equals("0")){
                    list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                }
                if (phoneToLogin.equals("0")){
                    list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                }

                if (newStudentToLogin.equals("0")){
                    list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                }
                // Guest mode is appended unconditionally and always last, so the list is never
                // empty.
                list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                adapter.notifyDataSetChanged();
            }
        });

        // The fingerprint panel's route back to account login. This list is a fixed set of five
        // entries and ignores the server switches.
        tv_zhiwen_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_account_login.setVisibility(View.VISIBLE);
                ll_face.setVisibility(View.GONE);
                ll_duanxin_code.setVisibility(View.GONE);
                ll_zhiwen_show.setVisibility(View.GONE);
                ll_account_student_login.setVisibility(View.GONE);

                list.clear();
                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                adapter.notifyDataSetChanged();
            }
        });

        // Both the paint flag and the <u> markup underline the link text.
        tv_xuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_xuzhi.setText(Html.fromHtml("<u>"+"用户须知"+"<u/>"));

        tv_xuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to the built-in Constans.user_content when no usernameInformation has
                // been stored yet, or when the server stored an empty value.
                String usernameInformation = (String)SPUtils.get(LoginActivityNew.this, "usernameInformation", "");

                if (usernameInformation.equals("")){
                    usernameInformation=Constans.user_content;
                }

                showNoticeDialogs(usernameInformation);
            }
        });

        tv_face_login_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_face_login_info.setText(Html.fromHtml("<u>"+"新生登录说明"+"<u/>"));

        // The three "new student" info links behave the same: they show the stored
        // newStudentInformation, or Constans.new_student_content_station when that preference is
        // empty.
        tv_face_login_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String newStudentInformation = (String)SPUtils.get(LoginActivityNew.this, "newStudentInformation", "");

                if (newStudentInformation.equals("")){
                    newStudentInformation=Constans.new_student_content_station;
                }

                showNoticeDialogs(newStudentInformation);
            }
        });

        tv_msg_login_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_msg_login_info.setText(Html.fromHtml("<u>"+"新生登录说明"+"<u/>"));
        tv_msg_login_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newStudentInformation = (String)SPUtils.get(LoginActivityNew.this, "newStudentInformation", "");

                if (newStudentInformation.equals("")){
                    newStudentInformation=Constans.new_student_content_station;
                }

                showNoticeDialogs(newStudentInformation);
            }
        });

        tv_account_login_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_account_login_info.setText(Html.fromHtml("<u>"+"新生登录说明"+"<u/>"));
        tv_account_login_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newStudentInformation = (String)SPUtils.get(LoginActivityNew.this, "newStudentInformation", "");

                if (newStudentInformation.equals("")){
                    newStudentInformation=Constans.new_student_content_station;
                }

                showNoticeDialogs(newStudentInformation);
            }
        });


        // The checks run in a fixed order: agreement first, then connectivity. Only after both
        // pass is the analytics click recorded and faceData started.
        btn_face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag==0){
                    showYinSiDialog();
                    return;

                }
                if (!NetState.isConnect(LoginActivityNew.this)){
                    ToastUtils.showToast(LoginActivityNew.this,"网路异常，请稍后再试");
                    return;
                }else{
                    MobAppLoginUtils.app_login_click(LoginActivityNew.this,MobAppLoginUtils.key_face,MobAppLoginUtils.value_face);
                    faceData();
                }
            }
        });

        // The "isOpen" preference picks the web container for the agreement page. A value of "1"
        // or an empty value opens BaseWebActivity4; any other non-empty value opens
        // BaseWebCloseActivity. showYinSiDialog repeats the same choice.
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                if (!s.equals("")){
                    if (s.equals("1")){
                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                        intent2.putExtra("appUrl", UrlRes.xieyiUrl);
                        startActivity(intent2);
                    }else{
                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent2.putExtra("appUrl", UrlRes.xieyiUrl);
                        startActivity(intent2);
                    }
                }else{
                    Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    intent2.putExtra("appUrl", UrlRes.xieyiUrl);
                    startActivity(intent2);
                }


            }
        });

        // The same broadcastReceiver object is registered again in initView for "facerefresh". The
        // single unregisterReceiver call in onDestroy removes every filter registered for that
        // receiver.
        registerBoradcastReceiver2();

        // addActionLive must run before initLicense, because setFaceConfig, called from
        // initLicense, copies MyApp.livenessList into the SDK config.
        String showys1 = (String) SPUtils.get(this, "showys", "");
        if (!showys1.equals("")){
            addActionLive();
            initLicense();
        }

    }


    /**
     * POSTs to the web-setting endpoint and copies each setting's webSettingValue into
     * SharedPreferences under its own key. There is no onError override, so a failed request
     * leaves the previously stored values in place.
     */
    private void getWebInfoData() {
        PostRequest<String> post = (PostRequest<String>) OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getWebSettingMemory)
                .tag(this);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("配置信息",response.body());
                WebSettingBean webSettingBean = JsonUtil.parseJson(response.body(), WebSettingBean.class);
                // Nothing is stored unless both the bean and its obj parse. When they do, the raw
                // body is kept as "webInfo" for other readers.
                if (webSettingBean !=null){

                    WebSettingBean.Obj obj = webSettingBean.getObj();
                    if (obj!=null){
                        SPUtils.put(LoginActivityNew.this,"webInfo",response.body());
                        // The downLoadType, schedule, home and usernameInformation entries are
                        // dereferenced without null checks, so the response is expected to carry
                        // all four. The other entries are stored only when present, and an absent
                        // entry leaves that key's old value unchanged.
                        WebSettingBean.DownLoadType appUrlOpen = obj.getDownLoadType();
                        String appUrlOpenValue = appUrlOpen.getWebSettingValue();
                        SPUtils.put(LoginActivityNew.this,"downLoadType",appUrlOpenValue);
                        if (obj.getSkid() != null) {
                            SPUtils.put(LoginActivityNew.this, "skidValue", obj.getSkid().getWebSettingValue());
                        }


                        String msg = webSettingBean.getMsg();
                        SPUtils.put(LoginActivityNew.this,"webCode",msg);

                        // ua_key is stored only when the response includes AppUASecrect; otherwise
                        // the earlier value stays.
                        WebSettingBean.AppUASecrect appUASecrect = obj.getAppUASecrect();
                        if (appUASecrect != null) {
                            String uaSecret = appUASecrect.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"ua_key",uaSecret);

                        }


                        WebSettingBean.Schedule schedule = webSettingBean.getObj().getSchedule();
                        String scheduleValue = schedule.getWebSettingValue();
                        SPUtils.put(LoginActivityNew.this,"webSchedule",scheduleValue);

                        WebSettingBean.Home home = webSettingBean.getObj().getHome();
                        String homeValue = home.getWebSettingValue();
                        // The home configuration is stored AES-encrypted under "home_config". If
                        // encryption throws, only this key is skipped and the remaining keys are
                        // still written.
                        try {
                            String home_config = AesEncryptUtile.encrypt(homeValue, AesEncryptUtile.key);
                            SPUtils.put(LoginActivityNew.this,"home_config",home_config);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        WebSettingBean.UsernameInformation usernameInformation = webSettingBean.getObj().getUsernameInformation();
                        String usernameInformationValue = usernameInformation.getWebSettingValue();
                        SPUtils.put(LoginActivityNew.this,"usernameInformation",usernameInformationValue);

                        WebSettingBean.NewStudentInformation newStudentInformation = webSettingBean.getObj().getNewStudentInformation();
                        if (newStudentInformation!=null){
                            String newStudentInformationValue = newStudentInformation.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"newStudentInformation",newStudentInformationValue);
                        }


                        WebSettingBean.NewStudentLoginClose newStudentLoginClose = webSettingBean.getObj().getNewStudentLoginClose();
                        if (newStudentLoginClose!=null){
                            String newStudentLoginCloseValue = newStudentLoginClose.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"newStudentLoginClose",newStudentLoginCloseValue);
                        }


                        WebSettingBean.FaceInformation faceInformation = webSettingBean.getObj().getFaceInformation();
                        if (faceInformation!=null){
                            String faceInformationValue = faceInformation.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"faceInformation",faceInformationValue);
                        }


                        WebSettingBean.EnableShowCertificate enableShowCertificate = obj.getEnableShowCertificate();
                        if (enableShowCertificate!=null){
                            String enableShowCertificateValue = enableShowCertificate.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"enableShowCertificate",enableShowCertificateValue);
                        }

                        WebSettingBean.Salary salary = obj.getSalary();
                        if (salary!=null){
                            String salaryValue = salary.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"salaryValue",salaryValue);
                        }

                        WebSettingBean.Wps wps = obj.getWps();
                        if (wps!=null){
                            String wpsValue = wps.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"wpsValue",wpsValue);
                        }

                        WebSettingBean.Yunpan yunpan = obj.getYunpan();
                        if (yunpan!=null){
                            String yunpanValue = yunpan.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"yunpanValue",yunpanValue);
                        }

                        WebSettingBean.Email email = obj.getEmail();
                        if (email!=null){
                            String emailValue = email.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"emailValue",emailValue);
                        }


                        WebSettingBean.SchoolCalendar schoolCalendar = webSettingBean.getObj().getSchoolCalendar();
                        if (schoolCalendar!=null){
                            String schoolCalendarValue = schoolCalendar.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"schoolCalendarValue",schoolCalendarValue);
                        }


                        WebSettingBean.Book book = webSettingBean.getObj().getBook();
                        if (book!=null){
                            String bookValue = book.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"bookValue",bookValue);
                        }


                        WebSettingBean.Course course = webSettingBean.getObj().getCourse();
                        if (course!=null){
                            String courseValue = course.getWebSettingValue();
                            SPUtils.put(LoginActivityNew.this,"courseValue",courseValue);
                        }
                        if (obj.getFeedback()!=null){
                            SPUtils.put(LoginActivityNew.this,"feedbackValue",obj.getFeedback().getWebSettingValue());
                        }
                        if (obj.getCollectingFace()!=null){
                            SPUtils.put(LoginActivityNew.this,"collectingFaceValue",obj.getCollectingFace().getWebSettingValue());
                        }

                    }


                }

            }
        });
    }

    /**
     * Masks the field's text, then moves the caret to the end, so that after the transformation
     * swap the user keeps typing after the existing characters. The two ImageView parameters are
     * not read.
     */
    public static void PwdHide(EditText editText,ImageView img1,ImageView img2){
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        CharSequence info = editText.getText();
        if(info instanceof Spannable){
            Spannable spanText = (Spannable)info;
            Selection.setSelection(spanText,info.length());
        }
    }
    /**
     * Reveals the text with HideReturnsTransformationMethod, which shows characters but still
     * hides line returns, and puts the caret at the end as PwdHide does.
     */
    public static void PwdShow(EditText editText,ImageView img1,ImageView img2){
        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        CharSequence info = editText.getText();
        if(info instanceof Spannable){
            Spannable spanText = (Spannable)info;
            Selection.setSelection(spanText,info.length());
        }
    }

    /**
     * Listens for "changeLoginType"; the shared broadcastReceiver responds by hiding the face,
     * account and new-student panels.
     */
    private void registerBoradcastReceiver2() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("changeLoginType");
        //注册广播
        registerReceiver(broadcastReceiver, myIntentFilter);
    }

    /**
     * Makes the field focusable and focused, then asks the window to keep the soft keyboard
     * visible whenever it gains focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * Builds a fresh notice dialog for each call. The HTML is rendered first, so that
     * handleHtmlClickAndStyle can find the link spans that Html.fromHtml produced. The dialog is
     * stored in the dialog field so a link tap can close it.
     */
    private void showNoticeDialogs(String msgg) {
        dialog = new CustomDialog(this, R.layout.custom_dialog_logininfo);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        RelativeLayout rl_sure = dialog.findViewById(R.id.rl_sure);
        tv_content.setText(Html.fromHtml(msgg));
        handleHtmlClickAndStyle(this,tv_content);
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * LinkMovementMethod is required for ClickableSpans to receive taps. Each URLSpan is removed
     * from a copy of the text and replaced by a CustomURLSpan over the same start and end, taken
     * from the original spans. A link tap therefore opens the in-app web screen instead of the
     * default URLSpan view intent.
     */
    private void handleHtmlClickAndStyle(LoginActivityNew msgDialog, TextView tvMsgDetail) {
        tvMsgDetail.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tvMsgDetail.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            URLSpan[] urlSpans = spanText.getSpans(0, text.length(), URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            for (URLSpan urlSpan : urlSpans) {
                ssb.removeSpan(urlSpan);
                CustomURLSpan customURLSpan = new CustomURLSpan(this, urlSpan.getURL());
                ssb.setSpan(customURLSpan, spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvMsgDetail.setText(ssb);
        }
    }
    /**
     * Clickable span holding one link's URL; CustomURLSpan.onClick opens it inside the app.
     */
    private class CustomURLSpan extends ClickableSpan {
        private Context mContext;
        private String mUrl;

        public CustomURLSpan(Context context, String url) {
            mContext = context;
            mUrl = url;
        }

        /**
         * Opens the URL in BaseWebCloseActivity and then dismisses the notice dialog it came from,
         * if there is one.
         */
        @Override
        public void onClick(View widget) {// 点击
            Log.e("mUrl",mUrl);
            Intent intent = new Intent(LoginActivityNew.this, BaseWebCloseActivity.class);
            intent.putExtra("appUrl", mUrl);
            startActivity(intent);
            if (dialog!=null)dialog.dismiss();
        }

        /**
         * Keeps the base link styling, then overrides the colour and removes the underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {// 改变样式
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#1e5494"));
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * Creates the dialog once and reuses it afterwards. The button colour is set after show()
     * because AlertDialog builds its buttons only when first shown, so getButton would return null
     * before that.
     */
    private void showDialogs() {
        if(mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this).setMessage(R.string.login_info).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mAlertDialog != null) {
                        mAlertDialog.dismiss();
                    }
                }
            }).create();
        }
        mAlertDialog.show();
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1d4481"));
    }

    /**
     * Shared by initView, showDefoatLoginView and all click handlers. The handlers clear and
     * refill this same list object, and notifyDataSetChanged makes the adapter show the new
     * contents. The grid's span count is fixed when the adapter is created and is not updated when
     * the list is later rebuilt.
     */
    List<LogInTypeBean> list;
    LoginAdapter adapter;
    /**
     * Fetches which login methods the server enables and stores each switch under its item name.
     * It then builds the first-time method grid. Nothing is stored or built unless the code is 200
     * and obj is present.
     */
    private void getConfigMemoryData() {
        PostRequest<String> post = (PostRequest<String>) OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getConfigMemory)
                .tag(this);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("前端配置",response.body());
                ConfigMemoryBean configMemoryBean = JsonUtil.parseJson(response.body(), ConfigMemoryBean.class);
                if (configMemoryBean!=null){
                    int code = configMemoryBean.getCode();
                    if (code==200){
                        //成功
                        String msg = configMemoryBean.getMsg();
                        ConfigMemoryBean.Obj configOBJ = configMemoryBean.getObj();
                        if (configOBJ!=null){
                            ConfigMemoryBean.LoginMethodApp configLoginConfigList = configMemoryBean.getObj().getLogin_method_app();
                            List<ConfigMemoryBean.ConfigTypeDetailsList> configTypeDetailsList = configLoginConfigList.getConfigTypeDetailsList();

                            // For example, an item {"FaceSwipingToLogin", "0"} stores "0", which
                            // later shows the face entry. A null state is stored as the string
                            // "null", which is not "0", so that entry stays hidden. Items missing
                            // from the response keep their previously stored value.
                            for (int i=0;i<configTypeDetailsList.size();i++){
                                String configTypeDetailsItems = configTypeDetailsList.get(i).getConfigTypeDetailsItems();
                                if (configTypeDetailsItems.equals("FaceSwipingToLogin")){
                                    String configTypeDetailsState = configTypeDetailsList.get(i).getConfigTypeDetailsState();
                                    //刷脸登录开关
                                    SPUtils.put(LoginActivityNew.this,"FaceSwipingToLogin",""+configTypeDetailsState);
                                }
                                if (configTypeDetailsItems.equals("NewStudentToLogin")){
                                    String configTypeDetailsState = configTypeDetailsList.get(i).getConfigTypeDetailsState();
                                    //新生登录
                                    SPUtils.put(LoginActivityNew.this,"NewStudentToLogin",""+configTypeDetailsState);
                                }
                                if (configTypeDetailsItems.equals("PhoneToLogin")){
                                    String configTypeDetailsState = configTypeDetailsList.get(i).getConfigTypeDetailsState();
                                    //手机号登录
                                    SPUtils.put(LoginActivityNew.this,"PhoneToLogin",""+configTypeDetailsState);
                                }
                                if (configTypeDetailsItems.equals("UserNameToLogin")){
                                    String configTypeDetailsState = configTypeDetailsList.get(i).getConfigTypeDetailsState();
                                    //账号登录
                                    SPUtils.put(LoginActivityNew.this,"UserNameToLogin",""+configTypeDetailsState);
                                }
                            }

                            // Builds a new list and adapter from the switches just stored, which
                            // replaces any adapter set earlier.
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
        // Layout inflated by LoginBaseActivity for this screen.
        return R.layout.login_activity_new;
    }

    /**
     * The fingerprint login panel, one of the five panels whose visibility the handlers swap.
     */
    LinearLayout ll_zhiwen_show;
    /**
     * Chooses the starting view. When "hasLogin" holds a remembered user, it opens the face panel
     * with that user's avatar and masked phone and builds the grid without a face entry. Otherwise
     * it requests the login-method config and builds the grid when the response arrives. In both
     * cases it reads the "update" extra and registers for "facerefresh".
     */
    @Override
    protected void initView() {
        super.initView();

        // Cleared so that the facerefresh receiver, which posts whatever image is stored under
        // "bitmap", starts this screen with an empty value.
        SPUtils.put(this, "bitmap", "");

        String hasLogin = (String) SPUtils.get(this, "hasLogin", "");

        if(!hasLogin.equals("")){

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

            if (userNameToLogin.equals("0")){
                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
            }
            if (phoneToLogin.equals("0")){
                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
            }
            if (newStudentToLogin.equals("0")){
                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
            }
            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));


            // The span count equals the entry count, so all entries sit in one row; for example, 4
            // entries give 4 columns. Guest mode is always added, so the count is at least 1,
            // which GridLayoutManager requires.
            mLinearLayoutManager = new GridLayoutManager(this, list.size());
            recyclerview.setLayoutManager(mLinearLayoutManager);
            adapter = new LoginAdapter(this, R.layout.item_login_type, list);
            recyclerview.setAdapter(adapter);

            String hasLogin2 = (String) SPUtils.get(this, "hasLogin", "");

            if(!hasLogin2.equals("")){
                ll_no_first_login.setVisibility(View.VISIBLE);
                rl_has_no_login.setVisibility(View.GONE);

                // "hasLogin" is expected in the form "phone_image": index 0 is the phone and index
                // 1 is the encoded avatar for MePreFragment.stringToBitmap. A value without "_"
                // has no index 1, and a phone shorter than five characters fails substring(0,5).
                String phone = hasLogin2.split("_")[0];
                String ss = hasLogin2.split("_")[1];
                Bitmap bitmap = MePreFragment.stringToBitmap(ss);
                user_logo.setImageBitmap(bitmap);

                // Shows the first five characters followed by three asterisks; for example,
                // "13800001111" is shown as "13800***".
                tv_phone.setText(phone.substring(0,5)+"***");
            }else{
                ll_no_first_login.setVisibility(View.GONE);
                rl_has_no_login.setVisibility(View.VISIBLE);
            }
            // Must follow adapter creation, because the listener is attached to this specific
            // adapter instance.
            initAdapterClick();


        }else{
            // Until the config response arrives, list and adapter stay unset on this path.
            getConfigMemoryData();
        }

        update = getIntent().getStringExtra("update");

        registerBoradcastReceiver();
    }

    /**
     * Attaches the grid's item handler. Each tap shows one of the five panels, hides the other
     * four, and rebuilds the list without the chosen method, with guest mode last. The switch key
     * is 2 for the SMS and new-student entries and the tapped position for everything else; each
     * case then branches on the entry's name.
     */
    private void initAdapterClick() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Read on every tap, so switches saved after the grid was built also apply.
                String faceSwipingToLogin = (String) SPUtils.get(LoginActivityNew.this, "FaceSwipingToLogin", "");
                String newStudentToLogin = (String) SPUtils.get(LoginActivityNew.this, "NewStudentToLogin", "");
                String phoneToLogin = (String) SPUtils.get(LoginActivityNew.this, "PhoneToLogin", "");
                String userNameToLogin = (String) SPUtils.get(LoginActivityNew.this, "UserNameToLogin", "");

                String itemName = list.get(position).getName();
                // For example, with [account, SMS, new student, guest], tapping SMS at position 1
                // maps to case 2, and tapping guest at position 3 stays case 3 and hits that
                // case's guest branch. Forcing those two names to 2 lets them work at any
                // position.
                switch ((itemName.equals("短信登录") || itemName.equals("新生登录")) ? 2 : position){
                    // Position 0 covers the entries that lists put first: account, face or guest.
                    case 0://
                        if (list.get(position).getName().equals("账号登录")) {

                            ll_account_login.setVisibility(View.VISIBLE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);

                            list.clear();
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (faceSwipingToLogin.equals("0")){
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (phoneToLogin.equals("0")){
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }
                            if (newStudentToLogin.equals("0")){
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();

                        }else if (list.get(position).getName().equals("刷脸登录")) {

                            ll_face.setVisibility(View.VISIBLE);
                            ll_account_login.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);

                            list.clear();

                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (userNameToLogin.equals("0")){
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (phoneToLogin.equals("0")){
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }
                            if (newStudentToLogin.equals("0")){
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();

                            String hasLogin2 = (String) SPUtils.get(LoginActivityNew.this, "hasLogin", "");

                            if(!hasLogin2.equals("")){
                                ll_no_first_login.setVisibility(View.VISIBLE);
                                rl_has_no_login.setVisibility(View.GONE);

                                String phone = hasLogin2.split("_")[0];
                                String ss = hasLogin2.split("_")[1];
                                Bitmap bitmap = MePreFragment.stringToBitmap(ss);
                                user_logo.setImageBitmap(bitmap);

                                tv_phone.setText(phone.substring(0,5)+"***");
                            }else{
                                ll_no_first_login.setVisibility(View.GONE);
                                rl_has_no_login.setVisibility(View.VISIBLE);
                            }

                        } else if (list.get(position).getName().equals("游客模式")) {
                            // Guest mode opens Main2Activity with flag 2 and youke 2. This
                            // activity is not finished, so back returns to the login screen.
                            Intent intent = new Intent(LoginActivityNew.this, Main2Activity.class);
                            intent.putExtra("flag", 2);
                            intent.putExtra("youke", 2);
                            startActivity(intent);
                        }
                        break;
                    // Position 1 covers face, SMS (which is normally remapped to case 2 before
                    // reaching here), fingerprint and guest.
                    case 1:
                        if (list.get(position).getName().equals("刷脸登录")) {

                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.VISIBLE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);

                            list.clear();
                            if (userNameToLogin.equals("0")){
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (phoneToLogin.equals("0")){
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }
                            if (newStudentToLogin.equals("0")){
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();

                            String hasLogin2 = (String) SPUtils.get(LoginActivityNew.this, "hasLogin", "");

                            if(!hasLogin2.equals("")){
                                ll_no_first_login.setVisibility(View.VISIBLE);
                                rl_has_no_login.setVisibility(View.GONE);

                                String phone = hasLogin2.split("_")[0];
                                String ss = hasLogin2.split("_")[1];
                                Bitmap bitmap = MePreFragment.stringToBitmap(ss);
                                user_logo.setImageBitmap(bitmap);

                                tv_phone.setText(phone.substring(0,5)+"***");
                            }else{
                                ll_no_first_login.setVisibility(View.GONE);
                                rl_has_no_login.setVisibility(View.VISIBLE);
                            }

                        } else if (list.get(position).getName().equals("短信登录")) {

                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.VISIBLE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);

                            list.clear();

                            if (userNameToLogin.equals("0")){
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")){
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }

                            if (newStudentToLogin.equals("0")){
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();

                        } else if (list.get(position).getName().equals("指纹登录")) {

                            // Choosing fingerprint shows its panel and a fixed five-entry list
                            // that ignores the server switches.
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
                        } else if (list.get(position).getName().equals("游客模式")) {
                            Intent intent = new Intent(LoginActivityNew.this, Main2Activity.class);
                            intent.putExtra("flag", 2);
                            intent.putExtra("youke", 2);
                            startActivity(intent);
                        }
                        break;
                    // Case 2 is reached by SMS or new student at any position, and by other
                    // entries at position 2.
                    case 2:
                        if (list.get(position).getName().equals("短信登录")) {

                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.VISIBLE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);

                            list.clear();

                            if (userNameToLogin.equals("0")){
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")){
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (newStudentToLogin.equals("0")){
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
                            if (userNameToLogin.equals("0")){
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")){
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (phoneToLogin.equals("0")){
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();
                        } else if (list.get(position).getName().equals("游客模式")) {
                            Intent intent = new Intent(LoginActivityNew.this, Main2Activity.class);
                            intent.putExtra("flag", 2);
                            intent.putExtra("youke", 2);
                            startActivity(intent);
                        }
                        break;
                    // Position 3 handles new student, SMS and guest when they are the fourth
                    // entry.
                    case 3:

                        if (list.get(position).getName().equals("新生登录")) {

                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.GONE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.VISIBLE);

                            list.clear();
                            if (userNameToLogin.equals("0")){
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")){
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (phoneToLogin.equals("0")){
                                list.add(new LogInTypeBean("短信登录", R.mipmap.login_duanxin));
                            }

                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();
                        } else if (list.get(position).getName().equals("短信登录")) {

                            ll_account_login.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                            ll_duanxin_code.setVisibility(View.VISIBLE);
                            ll_zhiwen_show.setVisibility(View.GONE);
                            ll_account_student_login.setVisibility(View.GONE);

                            list.clear();

                            if (userNameToLogin.equals("0")){
                                list.add(new LogInTypeBean("账号登录", R.mipmap.login_zhanghao));
                            }
                            if (faceSwipingToLogin.equals("0")){
                                list.add(new LogInTypeBean("刷脸登录", R.mipmap.login_shualian));
                            }
                            if (hasOpenZhiwen) {
                                list.add(new LogInTypeBean("指纹登录", R.mipmap.login_zhiwen));
                            }
                            if (newStudentToLogin.equals("0")){
                                list.add(new LogInTypeBean("新生登录", R.mipmap.login_xinsheng));
                            }
                            list.add(new LogInTypeBean("游客模式", R.mipmap.login_youke));
                            adapter.notifyDataSetChanged();
                        } else if (list.get(position).getName().equals("游客模式")) {
                            Intent intent = new Intent(LoginActivityNew.this, Main2Activity.class);
                            intent.putExtra("flag", 2);
                            intent.putExtra("youke", 2);
                            startActivity(intent);
                        }
                        break;
                    // Position 4 opens guest mode whatever the entry's name. Positions beyond 4
                    // fall through to default and do nothing.
                    case 4:
                        Intent intent = new Intent(LoginActivityNew.this, Main2Activity.class);
                        intent.putExtra("flag", 2);
                        intent.putExtra("youke", 2);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Builds the first-time grid from the stored switches: face, SMS and new student, each only
     * when its switch is "0", then guest mode. No account entry is added here.
     */
    private void showDefoatLoginView() {

        String faceSwipingToLogin = (String) SPUtils.get(this, "FaceSwipingToLogin", "");
        String newStudentToLogin = (String) SPUtils.get(this, "NewStudentToLogin", "");
        String phoneToLogin = (String) SPUtils.get(this, "PhoneToLogin", "");
        String userNameToLogin = (String) SPUtils.get(this, "UserNameToLogin", "");

        list = new ArrayList<>();
        list.clear();

        if (faceSwipingToLogin.equals("0")){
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

        //恢复监听事件
        initAdapterClick();

    }


    /**
     * Dispatches the screen's button taps by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_msg_code:
                // SMS login requires the accepted agreement, then a non-empty phone and code and a
                // connection, in that order, before checkCode validates the code.
                if (tag==0){
                    showYinSiDialog();
                    return;
                }


                String phone = et_msg_number.getText().toString().trim();
                String code = et_code.getText().toString().trim();

                if (phone.equals("")) {
                    ToastUtils.showToast(this, "请输入手机号!");
                    return;
                }
                if (code.equals("")) {
                    ToastUtils.showToast(this, "请输入验证码!");
                    return;
                }
                if(!NetState.isConnect(this)) {
                    ToastUtils.showToast(this, "网路异常，请稍后再试");
                    return;
                }

                checkCode(phone, code);
                break;
            // Requesting a code needs only a phone number and a connection; the agreement is not
            // checked on this path.
            case R.id.tv_code:
                loginFlag=2;
                if (et_msg_number.getText().toString().trim().equals("")) {
                    ToastUtils.showToast(this, "请输入手机号!");
                    return;
                }
                if(!NetState.isConnect(this)) {
                    ToastUtils.showToast(this, "网路异常，请稍后再试");
                    return;
                }
                getCode();
                break;
            // Leaves the login screen for Main2Activity and removes it from the back stack.
            case R.id.iv_close:
                Intent intent = new Intent(LoginActivityNew.this, Main2Activity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_login_student:

                // loginFlag is set before the agreement check. onSure resumes only flag 1, so
                // accepting the agreement here does not auto-submit the new-student login.
                loginFlag=3;

                if (tag==0){
                    showYinSiDialog();
                    return;
                }

                // Checks run in this order: both fields empty, then the user name empty, then the
                // password empty, so each case gets its own message.
                if(StringUtils.getEditTextData(et_phoneNum_student).isEmpty() && StringUtils.getEditTextData(et_password_student).isEmpty())
                {
                    ToastUtils.showToast(MyApp.getInstance(),"请输入用户名或密码");
                    return ;
                }else if(StringUtils.getEditTextData(et_phoneNum_student).isEmpty()){
                    ToastUtils.showToast(MyApp.getInstance(),"请输入用户名");
                    return ;
                }else if(StringUtils.getEditTextData(et_password_student).isEmpty()){
                    ToastUtils.showToast(MyApp.getInstance(),"请输入密码");
                    return ;
                }


                if(!NetState.isConnect(this)) {
                    ToastUtils.showToast(this, "网路异常，请稍后再试");
                    return;
                }

                String name2 = StringUtils.getEditTextData(et_phoneNum_student);
                String pwd2 = StringUtils.getEditTextData(et_password_student);
                hideSoftKeyboard(this);

                MobAppLoginUtils.app_login_click(this,MobAppLoginUtils.key_newstudent,MobAppLoginUtils.value_newstudent);

                // Same 500 ms debounce as btn_login, sharing mLastClickTime, so a press on either
                // button blocks the other for that window.
                long currentTime2 = System.currentTimeMillis();
                if (currentTime2 - mLastClickTime > TIME_INTERVAL) {
                    mLastClickTime = currentTime2;
                    netWorkLogin(name2, pwd2);//账号登录
                }
                break;
            case R.id.btn_login:

                // Set before the agreement check so that the privacy dialog's onSure can repeat
                // the validation and submit this account login once the user accepts.
                loginFlag=1;

                if(tag==0){
                    showYinSiDialog();
                    return;
                }

                if(StringUtils.getEditTextData(etPhoneNum).isEmpty() && StringUtils.getEditTextData(etPassword).isEmpty())
                {
                    ToastUtils.showToast(MyApp.getInstance(),"请输入用户名或密码");
                    return ;
                }else if(StringUtils.getEditTextData(etPhoneNum).isEmpty()){
                    ToastUtils.showToast(MyApp.getInstance(),"请输入用户名");
                    return ;
                }else if(StringUtils.getEditTextData(etPassword).isEmpty()){
                    ToastUtils.showToast(MyApp.getInstance(),"请输入密码");
                    return ;
                }
                if(!NetState.isConnect(this)) {
                    ToastUtils.showToast(this, "网路异常，请稍后再试");
                    return;
                }

                String name = StringUtils.getEditTextData(etPhoneNum);
                String pwd = StringUtils.getEditTextData(etPassword);
                hideSoftKeyboard(this);

                MobAppLoginUtils.app_login_click(this,MobAppLoginUtils.key_account,MobAppLoginUtils.value_account);

                long currentTime = System.currentTimeMillis();
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    mLastClickTime = currentTime;
                    netWorkLogin(name, pwd);//账号登录
                }
                break;
        }
    }

    /**
     * Sends the phone and code. On success the server returns a user name and password, which go
     * to netWorkLoginByCode; on failure the server's message is shown as a toast.
     */
    private void checkCode(String number, String ver_code) {
        GetRequest<String> get = (GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) OkGo.
                <String>get(UrlRes.HOME2_URL + UrlRes.casGetMemberByPhoneControllerUrl)
                .params("phoneNum", number, new boolean[0]))
                .params("messageCode", ver_code, new boolean[0]));
        get.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("短信登陆校验验证吗","onSuccess");
                VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                if (verCodeBean.getSuccess()){
                    String username = verCodeBean.getAttributes().getUsername();
                    String password = verCodeBean.getAttributes().getPwd();
                    hideSoftKeyboard(LoginActivityNew.this);
                    netWorkLoginByCode(username,password);
                }else{
                    String msg = verCodeBean.getMsg();
                    ToastUtils.showToast(LoginActivityNew.this,msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Asks the server to send a code to the phone, with type 1 and classification 1. Any exception
     * thrown while building the request is swallowed without a message.
     */
    private void getCode() {

        String phone = et_msg_number.getText().toString().trim();

        try {
            AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);

            URLEncoder.encode(AesEncryptUtile.encrypt("4",AesEncryptUtile.key), "UTF-8");
            URLEncoder.encode(AesEncryptUtile.encrypt(et_msg_number.getText().toString().trim(),AesEncryptUtile.key), "UTF-8");

            GetRequest<String> get = (GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>)
                           OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.casSendVerificationCodeControllerUrl)
                            .params("number",phone, new boolean[0]))
                            .params("type",1, new boolean[0]))
                            .params("classification",1, new boolean[0]);
            get.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("短信登陆获取验证吗",response.body());
                    VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                    if (verCodeBean.getSuccess()){
                        String obj = verCodeBean.getObj();
                        // obj is the cooldown in seconds and the countdown ticks every second on
                        // tv_code; for example, "60" gives 60000 ms.
                        CountDownTimerUtils2 countDownTimerUtils = new CountDownTimerUtils2(tv_code, Long.parseLong(obj) *1000, 1000);
                        countDownTimerUtils.start();
                    }else{
                        String msg = verCodeBean.getMsg();
                        ToastUtils.showToast(LoginActivityNew.this,msg);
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

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Shared by every login path. Each path overwrites these fields before its request, and the
     * success handlers save them as "username" and "password".
     */
    private String encryptedUsername;
    private String encryptedPassword;

    /**
     * SMS-code login. The server-supplied credentials are AES-encrypted and URL-encoded, "phone"
     * and "pwd" are saved, and loginUrl is called with type "11". On success it clears WebView
     * cookies, stores the decrypted ticket and session keys, opens Main2Activity and finishes. It
     * then sends the "refresh2" and "refresh3" broadcasts and rebuilds OkGo.
     */
    private void netWorkLoginByCode(String name, String pwd) {
        try {
            encryptedUsername = URLEncoder.encode(AesEncryptUtile.encrypt(name,AesEncryptUtile.key), "UTF-8");// 密钥加密
            encryptedPassword = URLEncoder.encode(AesEncryptUtile.encrypt(pwd, AesEncryptUtile.key), "UTF-8");

            // "pwd" keeps the encrypted, URL-encoded form, which the remembered-user face login
            // later sends to loginUrl unchanged.
            SPUtils.put(MyApp.getInstance(), "phone", ""+name);
            SPUtils.put(MyApp.getInstance(), "pwd", encryptedPassword);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String imei = (String) SPUtils.get(this,"imei", "");
            String encryptImei = AesEncryptUtile.encrypt(imei, AesEncryptUtile.key);
            GetRequest<String> params = (GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) OkGo.
                    <String>get(UrlRes.HOME2_URL + UrlRes.loginUrl).tag(this))
                    .params("openid", AesEncryptUtile.openid, new boolean[0]))
                    .params("username", encryptedUsername, new boolean[0]))
                    .params("password", encryptedPassword, new boolean[0]))
                    .params("equipmentId", encryptImei, new boolean[0]))
                    .params("type", "11", new boolean[0]);
            params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("result1", response.body());
                    loginBean = com.alibaba.fastjson.JSON.parseObject(response.body(), LoginBean.class);

                    if (loginBean.isSuccess()) {//登陆成功

                        try {
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.removeAllCookie();
                            tgt = AesEncryptUtile.decrypt(loginBean.getAttributes().getTgt(), AesEncryptUtile.key);
                            String userName = AesEncryptUtile.decrypt(loginBean.getAttributes().getUsername(), AesEncryptUtile.key);
                            // userId is AES of "userName_millis"; for example, user "u1" at 1234
                            // ms encrypts "u1_1234", so the stored value changes with every login.
                            String userId = AesEncryptUtile.encrypt(userName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
                            SPUtils.put(MyApp.getInstance(), "time", ""+Calendar.getInstance().getTimeInMillis());
                            SPUtils.put(MyApp.getInstance(), "userId", userId);
                            SPUtils.put(MyApp.getInstance(), "personName", userName);
                            SPUtils.put(MyApp.getInstance(), "TGC", tgt);
                            SPUtils.put(MyApp.getInstance(), "username", encryptedUsername);
                            SPUtils.put(MyApp.getInstance(), "password", encryptedPassword);

                            Intent intent = new Intent(LoginActivityNew.this, Main2Activity.class);
                            intent.putExtra("splash", "splash");
                            intent.putExtra("jump_main", "1");
                            startActivity(intent);
                            finish();

                            Intent intentView = new Intent();
                            intentView.putExtra("refreshService", "dongtai");
                            intentView.setAction("refresh2");
                            sendBroadcast(intentView);

                            Intent webIntent = new Intent();
                            webIntent.setAction("refresh3");
                            sendBroadcast(webIntent);
                            initOkGo(LoginActivityNew.this);

                            StringBuffer resultBuff = new StringBuffer();
                            SPUtil.getInstance().putString("sp_account",name);
                            resultBuff.append(name).append(pwd);
                            // "sp_a_p" is MD5Util.md5Password of the name and password joined with
                            // no separator; for example, "u1" and "p1" hash "u1p1".
                            SPUtil.getInstance().putString("sp_a_p", MD5Util.md5Password(resultBuff.toString()));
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
     * Account and new-student login. It encrypts the typed credentials, calls loginUrl with type
     * "1", and on success stores the session, rebuilds OkGo and sends "refresh2", "refreshService"
     * and "ActiveRefresh". It then opens Main2Activity. The loading dialog opened here is
     * cancelled on success, on server failure, on error, and when request setup throws.
     */
    private void netWorkLogin(String name, String pwd) {

        ViewUtils.createLoadingDialog(this);

        try {

            encryptedUsername = URLEncoder.encode(AesEncryptUtile.encrypt(name, AesEncryptUtile.key), "UTF-8");// 密钥加密
            encryptedPassword = URLEncoder.encode(AesEncryptUtile.encrypt(pwd, AesEncryptUtile.key), "UTF-8");

            SPUtils.put(MyApp.getInstance(), "phone", ""+name);
            SPUtils.put(MyApp.getInstance(), "pwd", encryptedPassword);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            String imei = (String) SPUtils.get(this,"imei", "");

            String imeiValue;
            imeiValue = AesEncryptUtile.encrypt(imei, AesEncryptUtile.key);

            GetRequest<String> params = (GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) OkGo.
                    <String>get(UrlRes.HOME2_URL + UrlRes.loginUrl).tag(this))
                    .params("openid", AesEncryptUtile.openid, new boolean[0]))
                    .params("username", encryptedUsername, new boolean[0]))
                    .params("password", encryptedPassword, new boolean[0]))
                    .params("equipmentId", imeiValue, new boolean[0]))
                    .params("type", "1", new boolean[0]);
            params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("登录成功数据",response.body());
                    loginBean = JSON.parseObject(response.body(), LoginBean.class);

                    if (loginBean.isSuccess()) {//登陆成功
                        try {
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.removeAllCookie();
                            tgt = AesEncryptUtile.decrypt(loginBean.getAttributes().getTgt(), AesEncryptUtile.key);
                            String userName = AesEncryptUtile.decrypt(loginBean.getAttributes().getUsername(), AesEncryptUtile.key);
                            String userId = AesEncryptUtile.encrypt(userName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
                            SPUtils.put(MyApp.getInstance(), "time", ""+Calendar.getInstance().getTimeInMillis());
                            SPUtils.put(MyApp.getInstance(), "userId", userId);
                            SPUtils.put(MyApp.getInstance(), "personName", userName);
                            SPUtils.put(getApplicationContext(), "TGC", tgt);
                            SPUtils.put(getApplicationContext(), "username", encryptedUsername);
                            SPUtils.put(getApplicationContext(), "password", encryptedPassword);
                            initOkGo(LoginActivityNew.this);
                            Intent intent = new Intent();
                            intent.putExtra("refreshService","dongtai");
                            intent.setAction("refresh2");
                            sendBroadcast(intent);

                            Intent intent2 = new Intent();
                            intent2.setAction("refreshService");
                            sendBroadcast(intent2);

                            // The "newstudent_jump" extra decides how navigation happens. When it
                            // is present, Main2Activity opens at once without jump_main. When it
                            // is absent, "refresh3" is broadcast here and the check below opens
                            // Main2Activity with jump_main "1". Each success therefore starts
                            // Main2Activity exactly once.
                            if (getIntent().getStringExtra("newstudent_jump") != null) {// 新生登录
                                Intent intent3 = new Intent(LoginActivityNew.this, Main2Activity.class);
                                intent3.putExtra("splash", "splash");

                                startActivity(intent3);
                                finish();
                            } else {

                                Intent intent3 = new Intent();
                                intent3.setAction("refresh3");
                                sendBroadcast(intent3);
                            }

                            final Intent mIntent = new Intent();
                            mIntent.setAction("ActiveRefresh");//定义一个Action
                            sendBroadcast(mIntent);//发送广播

                            StringBuffer resultBuff = new StringBuffer();
                            SPUtil.getInstance().putString("sp_account",name);
                            resultBuff.append(name).append(pwd);
                            SPUtil.getInstance().putString("sp_a_p", MD5Util.md5Password(resultBuff.toString()));
                            Log.e("login", "userName  = " + userName);

                            if (getIntent().getStringExtra("newstudent_jump") == null) {
                                Intent intent4 = new Intent(LoginActivityNew.this, Main2Activity.class);
                                intent4.putExtra("splash", "splash");
                                intent4.putExtra("jump_main", "1");
                                startActivity(intent4);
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
        // The single unregister call also removes the "facerefresh" registration made in initView.
        // The face SDK is released together with this screen.
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        FaceSDKManager.getInstance().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this screen, first opening Main2Activity when the "update" extra
        // was present; the event is still passed to super afterwards.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(update != null){
                Intent intent2 = new Intent(LoginActivityNew.this, Main2Activity.class);
                startActivity(intent2);
                finish();
            }
            else
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the result of a UMShareAPI platform info request. Only the QQ branch continues into
     * a login, by checking whether that account is bound.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String name;
            String gender;
            String iconurl;
            String openid;
            if (platform == SHARE_MEDIA.WEIXIN) {
                name=data.get("screen_name");
                iconurl=data.get("profile_image_url");
                gender=data.get("gender");
            } else if (platform == SHARE_MEDIA.QQ) {
                name=data.get("screen_name");
                iconurl=data.get("profile_image_url");
                gender=data.get("gender");
                openid=data.get("openid");
                checkHasBindThreeData(name,gender,iconurl,openid);
            } else if (platform == SHARE_MEDIA.SINA) {
                Toast.makeText(LoginActivityNew.this, "新浪授权成功：", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginActivityNew.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivityNew.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Asks UMShareAPI for the given platform's user info; the result arrives in authListener.
     */
    private void login(SHARE_MEDIA share_media) {
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        mShareAPI.getPlatformInfo(LoginActivityNew.this, share_media, authListener);
    }

    /**
     * Checks whether the third-party openid is linked to a campus account. If it is linked, it
     * logs in with the returned credentials using type "13". If the code is "unbound", it opens
     * BindThreeActivity with the profile data and returned credentials. Otherwise it shows the
     * server message. The loading dialog is cancelled on success, on error and on finish.
     */
    private void checkHasBindThreeData(String name, String gender, String iconurl, String openid) {
        OkGo.<String>get(UrlRes.HOME2_URL +UrlRes.casWeChatApiLoginControllerUrl)
                .params("openid",AesEncryptUtile.openid, new boolean[0])
                .params("weChatOpenid",openid, new boolean[0])
                .params("serviceid",AesEncryptUtile.appId_qq, new boolean[0])
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("result1",response.body());
                    ViewUtils.cancelLoadingDialog();
                    CheckWXBindBean checkWXBindBean = JSON.parseObject(response.body(), CheckWXBindBean.class);
                    if (checkWXBindBean.getSuccess()){
                        String username = checkWXBindBean.getAttributes().getUsername();
                        String password = checkWXBindBean.getAttributes().getPassword();
                        String type = "13";
                        netWorkLogin2(username,password,type);
                    }else{
                        if (checkWXBindBean.getAttributes().getCode().equals("unbound")){
                            String password = checkWXBindBean.getAttributes().getPassword();
                            String username = checkWXBindBean.getAttributes().getUsername();
                            Intent intent = new Intent(LoginActivityNew.this, BindThreeActivity.class);
                            intent.putExtra("name",name);
                            intent.putExtra("gender",gender);
                            intent.putExtra("iconur",iconurl);
                            intent.putExtra("weChatOpenid",openid);
                            intent.putExtra("password",password);
                            intent.putExtra("username",username);
                            intent.putExtra("openid",AesEncryptUtile.openid);
                            startActivity(intent);
                            FinishActivity.addActivity(LoginActivityNew.this);
                        }else{
                            String msg = checkWXBindBean.getMsg();
                            ToastUtils.showToast(LoginActivityNew.this, msg);
                        }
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
     * Created only by faceData. Both result callbacks forward to it when it is non-null.
     */
    private PermissionsUtil permissionsUtil;

    /**
     * Request code 77 is the liveness screen started by startCollect. The captured image is read
     * from the "bitmap_64" preference and sent to the server, with the endpoint chosen by whether
     * "hasLogin" holds a remembered user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode,resultCode, data);
        }
        if(requestCode == 77){
            if(data != null){
                String path = data.getStringExtra("path");

                String imei = (String) SPUtils.get(LoginActivityNew.this, "imei", "");
                String phone = (String) SPUtils.get(LoginActivityNew.this, "phone", "");
                String bitmap_64 = (String) SPUtils.get(LoginActivityNew.this, "bitmap_64", "");
                try {
                    // Encrypts "phone_millis", so each submission carries a fresh time-stamped
                    // value; it is sent as memberId or secret depending on the branch.
                    String s = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);

                    String hasLogin = (String) SPUtils.get(this, "hasLogin", "");

                    // For a remembered user, the face is verified against that member. On success,
                    // login reuses the stored phone, encrypted and URL-encoded to match
                    // netWorkLogin, together with the stored "pwd", which is already in that form.
                    if(!hasLogin.equals("")){
                        PostRequest<String> post = (PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) OkGo
                                .<String>post(UrlRes.HOME2_URL + UrlRes.getFaceVerificationUrl)
                                .params("openId", "OPEN_ID_PLACEHOLDER", new boolean[0]))
                                .params("memberId", s, new boolean[0]))
                                .params("img", bitmap_64, new boolean[0]);
                        post.execute(new StringCallback() {
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                ViewUtils.createLoadingDialog2(LoginActivityNew.this, true, "人脸识别中");
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("人脸", response.body());
                                FaceBean faceBean = JsonUtil.parseJson(response.body(), FaceBean.class);


                                try {

                                    boolean success = faceBean.getSuccess();
                                    String msg = faceBean.getMsg();
                                    if (success) {

                                        ViewUtils.cancelLoadingDialog();

                                        String phone = (String) SPUtils.get(MyApp.getInstance(), "phone", "");
                                        String pwd = (String) SPUtils.get(MyApp.getInstance(), "pwd", "");

                                        encryptedUsername = URLEncoder.encode(AesEncryptUtile.encrypt(phone, AesEncryptUtile.key), "UTF-8");
                                        encryptedPassword = pwd;

                                        netWorkLogin2(encryptedUsername, encryptedPassword, "9");

                                    } else {
                                        ToastUtils.showToast(LoginActivityNew.this, msg);
                                        ViewUtils.cancelLoadingDialog();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ViewUtils.cancelLoadingDialog();
                                }


                            }


                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);

                                // Clearing "isloading2" stops onResume from reopening the
                                // face-recognition dialog.
                                SPUtils.put(getApplicationContext(), "isloading2", "");

                                ToastUtils.showToast(getApplicationContext(), "找不到服务器了，请稍后再试");
                                ViewUtils.cancelLoadingDialog();
                                // Resetting imageid lets the next "facerefresh" broadcast submit
                                // again.
                                imageid = 0;
                            }
                        });
                    }else{

                        // Without a remembered user, the face is used to identify the account. If
                        // verification is false, the response's credentials log in with type "9".
                        // If it is true, CodeBindActivity opens with the phone, user name and
                        // password, and the phone is saved.
                        PostRequest<String> post = (PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) OkGo
                                .<String>post(UrlRes.HOME2_URL + UrlRes.getPassByFaceUrl)
                                .params("openId", "123456", new boolean[0]))
                                .params("secret", s, new boolean[0]))
                                .params("img", bitmap_64, new boolean[0]))
                                .params("equipmentId", imei, new boolean[0]);

                        post.execute(new StringCallback() {
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                ViewUtils.createLoadingDialog2(LoginActivityNew.this, true, "人脸识别中");
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                SPUtils.put(getApplicationContext(), "isloading2", "");
                                Log.e("人脸", response.body());
                                FaceBean faceBean = JsonUtil.parseJson(response.body(), FaceBean.class);

                                try {

                                    boolean success = faceBean.getSuccess();
                                    String msg = faceBean.getMsg();
                                    if (success) {
                                        Log.e("调试1",response.body());

                                        boolean verification2 = faceBean.getObj().getVerification();
                                        if (!verification2){
                                            String userName = faceBean.getObj().getUserName();
                                            String passWord = faceBean.getObj().getPassWord();
                                            netWorkLogin2(userName, passWord, "9");
                                        }else{
                                            ViewUtils.cancelLoadingDialog();
                                            String phone = faceBean.getObj().getPhone();
                                            String username = faceBean.getObj().getUserName();
                                            String password = faceBean.getObj().getPassWord();
                                            Intent intent = new Intent(LoginActivityNew.this, CodeBindActivity.class);
                                            intent.putExtra("phone",phone);
                                            intent.putExtra("username",username);
                                            intent.putExtra("password",password);
                                            startActivity(intent);
                                            FinishActivity.addActivity(LoginActivityNew.this);
                                            SPUtils.put(MyApp.getInstance(),"phone",""+faceBean.getObj().getPhone());
                                        }


                                    } else {
                                        Log.e("调试2",response.body());
                                        ToastUtils.showToast(LoginActivityNew.this, msg);
                                        ViewUtils.cancelLoadingDialog();
                                        imageid = 0;
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ViewUtils.cancelLoadingDialog();
                                }


                            }


                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.e("人脸失败",String.valueOf(response.body()));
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
     * Reads the whole file into a buffer sized by file.length() and returns it as Base64.DEFAULT
     * text, which includes line breaks. Any exception returns null.
     */
    public static String encodeBase64File(String path) {
        File file = new File(path);
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shared login for face ("9"), one-click token ("12") and third-party ("13") logins. The
     * credentials arrive already in the encrypted form loginUrl expects and are sent unchanged
     * with the given type. On success it stores the session and opens Main2Activity, then
     * broadcasts and rebuilds OkGo, in the same way as netWorkLoginByCode.
     */
    private void netWorkLogin2(String username, String password, String type) {

        try {

            // "phone" gets the decrypted user name through the one-argument decrypt, while "pwd"
            // keeps the encrypted password exactly as received.
            SPUtils.put(MyApp.getInstance(), "phone", ""+AesEncryptUtile.decrypt(username));
            SPUtils.put(MyApp.getInstance(), "pwd", ""+password);

            String imei = (String) SPUtils.get(this,"imei", "");

            String imeiValue;
            imeiValue = AesEncryptUtile.encrypt(imei, AesEncryptUtile.key);

            GetRequest<String> params = (GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) ((GetRequest<String>) OkGo.
                    <String>get(UrlRes.HOME2_URL + UrlRes.loginUrl)
                    .params("openid", AesEncryptUtile.openid, new boolean[0]))
                    .params("username", username, new boolean[0]))
                    .params("password", password, new boolean[0]))
                    .params("type", type, new boolean[0]))
                    .params("equipmentId", imeiValue, new boolean[0]);
            params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("result1",response.body());
                    // The loading dialog is cancelled at the start of the response and again in
                    // onError and onFinish, so every outcome closes it.
                    ViewUtils.cancelLoadingDialog();

                    loginBean = com.alibaba.fastjson.JSON.parseObject(response.body(), LoginBean.class);

                    if (loginBean.isSuccess()) {//登陆成功

                        try {
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.removeAllCookie();
                            tgt = AesEncryptUtile.decrypt(loginBean.getAttributes().getTgt(), AesEncryptUtile.key);
                            String userName = AesEncryptUtile.decrypt(loginBean.getAttributes().getUsername(), AesEncryptUtile.key);
                            String userId = AesEncryptUtile.encrypt(userName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
                            SPUtils.put(MyApp.getInstance(), "time", ""+Calendar.getInstance().getTimeInMillis());
                            SPUtils.put(MyApp.getInstance(), "userId", userId);
                            SPUtils.put(MyApp.getInstance(), "personName", userName);
                            SPUtils.put(MyApp.getInstance(), "TGC", tgt);
                            SPUtils.put(MyApp.getInstance(), "username", ""+username);
                            SPUtils.put(MyApp.getInstance(), "password", ""+password);

                            Intent intent = new Intent(LoginActivityNew.this, Main2Activity.class);
                            intent.putExtra("splash", "splash");
                            intent.putExtra("jump_main", "1");
                            startActivity(intent);
                            finish();

                            Intent intentView = new Intent();
                            intentView.putExtra("refreshService", "dongtai");
                            intentView.setAction("refresh2");
                            sendBroadcast(intentView);

                            Intent webIntent = new Intent();
                            webIntent.setAction("refresh3");
                            sendBroadcast(webIntent);
                            initOkGo(LoginActivityNew.this);

                            StringBuffer resultBuff = new StringBuffer();
                            // Unlike the other paths, name and password are decrypted here before
                            // "sp_account" and the "sp_a_p" hash are computed, so the hash covers
                            // the plain values.
                            String plainName = AesEncryptUtile.decrypt(username);
                            SPUtil.getInstance().putString("sp_account",plainName);
                            resultBuff.append(plainName).append(AesEncryptUtile.decrypt(password));
                            SPUtil.getInstance().putString("sp_a_p", MD5Util.md5Password(resultBuff.toString()));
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

    @Override
    public boolean onDown(MotionEvent e) {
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
    public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
        // x and x1 are read only for logging; the check below reads the events again.
        float x = currentEvent.getX();
        float x1 = downEvent.getX();
        Log.e("x",x+"");
        Log.e("x1",x1+"");
        // For example, a fling from x=50 to x=500 gives 450, which is more than FLIP_DISTANCE, so
        // the screen closes and the fling is consumed. Shorter or leftward flings return false.
        if(currentEvent.getX()-downEvent.getX() > FLIP_DISTANCE){
            if(update != null){
                Intent intent2 = new Intent(LoginActivityNew.this, Main2Activity.class);
                startActivity(intent2);
                finish();
            }
            else
                finish();
            return true;
        }
        return false;
    }

    /**
     * 屏幕触摸事件回调
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 当手机屏幕触摸事件产生时，将事件交由手势识别器处理
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
            // When the detector reports a handled gesture, such as a closing fling, the event is
            // consumed here and child views never see it.
            return true;
        }
        /*
         * 此行代码必须添加，否则页面点击事件会被拦截，导致 Button 等控件无法点击
         */
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 屏幕触摸事件回调
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Touches that no child consumed are passed to the same detector.
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, String... perms) {
        // isOpen set to 1 makes later faceData calls skip the permission request. Request code 1
        // comes from faceData and continues to jumpFace; code 99 routes to yiJianData.
        isOpen = 1;
        if (dialogPermission != null) {
            dialogPermission.dismiss();
        }
        if (requestCode == 99) {
            yiJianData();
        } else if (requestCode == 1) {
            jumpFace();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, String... perms) {
        // Only the notice is dismissed. isOpen stays 0, so the next face tap asks for the
        // permissions again.
        if (dialogPermission != null) {
            dialogPermission.dismiss();
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel; for example, 10 dp at density 2.75
     * gives 27.5 + 0.5, truncated to 28. If the display metrics cannot be read, it returns dp
     * truncated.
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
     * Verifies a one-click login token. On success, the returned credentials log in with type
     * "12". When the body does not parse as FaceBean, it is parsed as FaceBean2 and the message is
     * shown only when that reports failure.
     */
    private void checkYiJianData(String loginToken) {
        PostRequest<String> post = (PostRequest<String>) ((PostRequest<String>) OkGo
                .<String>post(UrlRes.HOME2_URL + UrlRes.loginTokenVerifyUrl)
                .params("openId", AesEncryptUtile.openid, new boolean[0]))
                .params("loginToken", loginToken, new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                ViewUtils.createLoadingDialog2(LoginActivityNew.this, true, "一键登陆中");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("一键登录", response.body());
                FaceBean faceBean = JsonUtil.parseJson(response.body(), FaceBean.class);

                if (faceBean!=null){
                    try {
                        boolean success = faceBean.getSuccess();
                        if (success) {
                            String userName = faceBean.getObj().getUserName();
                            String passWord = faceBean.getObj().getPassWord();
                            netWorkLogin2(userName, passWord, "12");
                        } else {
                            String msg = faceBean.getMsg();
                            ToastUtils.showToast(LoginActivityNew.this, msg);
                            ViewUtils.cancelLoadingDialog();
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(LoginActivityNew.this, faceBean.getMsg());
                        ViewUtils.cancelLoadingDialog();
                    }
                }else{
                    FaceBean2 faceBean2 = JsonUtil.parseJson(response.body(), FaceBean2.class);
                    boolean success = faceBean2.getSuccess();
                    if (!success){
                        String msg = faceBean2.getMsg();
                        ToastUtils.showToast(LoginActivityNew.this, msg);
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
     * Requests camera and storage through EasyPermissions when either is missing; when both are
     * already granted, it clears the stored "bitmap" image.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "获取照相机权限", RC_CAMERA_PERM, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else{
            SPUtils.put(this, "bitmap", "");
        }
    }

    private static final int RC_CAMERA_PERM = 123;

    /**
     * Face login entry point. After the first grant, isOpen skips straight to jumpFace. Before
     * that, it shows the explanation dialog and requests camera and storage with code 1; the grant
     * callback then dismisses the dialog and calls jumpFace.
     */
    private void faceData() {

        loginFlag=0;
        if (isOpen == 1) {
            jumpFace();
        } else {
            showPermissionNotice();
            permissionsUtil = PermissionsUtil.with(this)
                    .requestCode(1)
                    .isDebug(true)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request();
        }
    }

    /**
     * Pins the explanation to the top with a transparent background and zero dim, so the screen
     * behind stays undarkened while the system permission prompt is shown.
     */
    private void showPermissionNotice() {
        dialogPermission = new CustomDialog3(this, R.layout.custom_permission_notice);
        TextView tv_title = dialogPermission.findViewById(R.id.tv_title);
        TextView tv_content = dialogPermission.findViewById(R.id.tv_content);
        tv_title.setText("人脸验证权限说明");
        tv_content.setText("云上工大人脸验证需要拍摄照片和录制视频，进行面容验证");
        Window window = dialogPermission.getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
        dialogPermission.show();
    }

    public void showLoadingDialog() {
        alertDialog = new AlertDialog.Builder(LoginActivityNew.this).create();//创建对话框
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());//对话框背景色透明
        // Not cancellable, and the key listener swallows back and search, so the dialog stays
        // until dismissLoadingDialog runs.
        alertDialog.setCancelable(false);//对话框不可取消
        //屏蔽返回键和搜索键
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                if (keyCode == 84 || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        //弹出对话框
        alertDialog.show();
        //设置对话框的view
        alertDialog.setContentView(R.layout.loading_alert);
        // The content is set after show() because AlertDialog installs its own layout when first
        // shown, which would replace a view set earlier.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    public void dismissLoadingDialog() {
        // Safe to call repeatedly or before any loading dialog exists, because of the null and
        // isShowing checks.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    @Override
    protected void onResume() {
        // "isloading2" acts as a one-shot flag. If it is non-empty on resume, the face-recognition
        // dialog is shown and the flag is cleared, so it appears only once.
        super.onResume();
        countFace = 0;
        String takephoto = (String) SPUtils.get(this, "isloading2", "");
        if (!takephoto.equals("")) {
            ViewUtils.createLoadingDialog2(LoginActivityNew.this, true, "人脸识别中");
            SPUtils.put(getApplicationContext(), "isloading2", "");
        }
    }
    private int countFace = 0;

    /**
     * The request is asynchronous, so the method returns isShow as it stands at the time of the
     * call. The callback updates isShow, content and the "msg" preference afterwards; accountLogin
     * == 2 stores the server's message, and any other outcome stores an empty string.
     */
    private boolean checkIpData() {
        OkGo.<String>get(UrlRes.HOME2_URL + "/cas/casCheckIpController")
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("校内网",response.body());

                    CheckIpBean checkIpBean = JsonUtil.parseJson(response.body(), CheckIpBean.class);
                    if (checkIpBean!=null){
                        if (checkIpBean.getSuccess()){
                            CheckIpBean.Attributes attributes = checkIpBean.getAttributes();
                            if (attributes!=null){
                                int accountLogin = attributes.getAccountLogin();
                                if (accountLogin == 2) {
                                    String accountLoginMsg = attributes.getAccountLoginMsg();
                                    SPUtils.put(LoginActivityNew.this, "msg", accountLoginMsg);
                                    content = accountLoginMsg;
                                    isShow = true;
                                }else {
                                    SPUtils.put(LoginActivityNew.this, "msg", "");
                                    isShow = false;
                                }
                            }else{
                                SPUtils.put(LoginActivityNew.this, "msg", "");
                                isShow = false;
                            }
                        }else{
                            SPUtils.put(LoginActivityNew.this, "msg", "");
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
     * Adds the "facerefresh" filter to the same receiver already registered for "changeLoginType".
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("facerefresh");
        //注册广播
        registerReceiver(broadcastReceiver, myIntentFilter);
    }

    /**
     * Rebuilds the global OkGo client after login. The auth-token-mobile header (AES of
     * "personName_millis") is added only when a name is stored; device-code-mobile (AES of
     * "imei_millis") is always added. Both embed the time at which this method ran. It then calls
     * login_sso and caches the user profile. It throws when encryption fails, and callers wrap it
     * in try.
     */
    public void initOkGo(Context context) throws Exception {
        //添加公共请求头
        HttpHeaders headers = new HttpHeaders();
        String imei = MobileInfoUtils.getIMEI(context);
        String name = (String) SPUtils.get(context, "personName", "");
        if (!name.equals("")) {
            headers.put("auth-token-mobile", AesEncryptUtile.encrypt(name + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));//token验证
        }
        headers.put("device-code-mobile", AesEncryptUtile.encrypt(imei + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));//设备imei

        final long TIMEOUT = 30000L;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("xsy");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);
        //全局的读取超时时间
        builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        // The second cookieJar call replaces the first, so the database-backed store is the one in
        // effect.
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(context)));
        //使用数据库保持cookie
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(context)));
        // A cache time of -1 is OkGo's never-expire value. Combined with FIRST_CACHE_THEN_REQUEST,
        // a cached response is delivered first and then the request runs. Failed requests are
        // retried up to 3 times.
        OkGo.getInstance()

                .init((Application) MyApp.getInstance())
                .setOkHttpClient(builder.build())

                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .setCacheTime(-1)
                .setRetryCount(3)
                .addCommonHeaders(headers);
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.login_sso)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("登录成功后请求", response.body());
                        UserBean userBean = JsonUtil.parseJson(response.body(), UserBean.class);
                        // The raw profile is stored before the code is checked, so even a non-200
                        // body replaces "userInfoJson".
                        SPUtils.put(MyApp.getInstance(), "userInfoJson", response.body());
                        if (userBean.getCode() == 200) {
                            StringBuilder sb = new StringBuilder();
                            UserBean.Obj obj = userBean.getObj();
                            List<UserBean.SysRoleList> objChild = obj.getSysRoleList();
                            // Role codes are joined with a comma and the trailing comma is cut at
                            // lastIndexOf; for example, roles A and B build "A,B," and store
                            // "A,B". With no roles, none of the member fields below are stored,
                            // but initOkGos still runs.
                            if (objChild.size() > 0) {
                                for (int i = 0; i < objChild.size(); i++) {
                                    sb.append(objChild.get(i).getRoleCode());
                                    sb.append(",");
                                }
                                String subRoleCodes = sb.substring(0, sb.lastIndexOf(","));
                                SPUtils.put(MyApp.getInstance(), "rolecodes", subRoleCodes);

                                UserBean.MemberInfo memberInfo = obj.getMemberInfo();
                                if (memberInfo !=null){
                                    String memberInfoDepartment = memberInfo.getMemberInfoDepartment();
                                    String memberInfoUsername = memberInfo.getMemberInfoUsername();
                                    SPUtils.put(MyApp.getInstance(), "memberInfoUsername", memberInfoUsername);
                                    if (memberInfoDepartment !=null){
                                        SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", memberInfoDepartment);
                                    }else{
                                        SPUtils.put(MyApp.getInstance(), "memberInfoDepartment","");
                                    }
                                }else{
                                    SPUtils.put(MyApp.getInstance(), "memberInfoDepartment","");
                                }

                                String memberUsername = obj.getMemberUsername();
                                SPUtils.put(MyApp.getInstance(), "memberUsername", memberUsername);

                                String memberPhone = obj.getMemberPhone();
                                if (memberPhone !=null){
                                    SPUtils.put(MyApp.getInstance(), "memberPhone", memberPhone);
                                }else{
                                    SPUtils.put(MyApp.getInstance(), "memberPhone","");
                                }

                                String memberMailbox = obj.getMemberMailbox();


                                if (obj.getMemberMailbox() !=null){
                                    SPUtils.put(MyApp.getInstance(), "memberMailbox", ""+memberMailbox);
                                }else{
                                    SPUtils.put(MyApp.getInstance(), "memberMailbox","");
                                }

                                SPUtils.put(MyApp.getInstance(), "memberActive", ""+obj.getMemberActive());
                                SPUtils.put(MyApp.getInstance(), "memberSex", ""+obj.getMemberSex());


                                //用来下面初始化
                                MyApp.rolecodes = subRoleCodes;
                            }
                            try {
                                MyApp.initOkGos(LoginActivityNew.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }


    /**
     * 0 until the face permissions have been granted once in this activity instance.
     */
    private int isOpen = 0;

    private int dissmisscode = 1;
    /**
     * Blocks the liveness screen until the face SDK reports successful initialization, showing a
     * wait message otherwise.
     */
    private void jumpFace() {
        if (!mIsInitSuccess) {
            ToastUtils.showToast(this, "初始化中，请稍候...");
            return;
        }
        startCollect();
    }
    private void startCollect() {
        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        // Request code 77 is the one onActivityResult handles.
        startActivityForResult(intent, 77);
        FinishActivity.addActivity(this);
    }
    private void addActionLive() {
        // Resets the shared liveness list to a single eye action before setFaceConfig copies it
        // into the SDK config.
        MyApp.livenessList.clear();
        MyApp.livenessList.add(LivenessTypeEnum.Eye);
    }

    /**
     * Applies the face config first. If the quality file cannot be read, initialization is skipped
     * and mIsInitSuccess stays false. Both SDK callbacks switch to the UI thread before updating
     * mIsInitSuccess.
     */
    private void initLicense() {
        // SDK初始化鉴权
        if (!setFaceConfig()) {
            Log.e("LoginActivity2", "初始化失败 = json配置文件解析出错");
            return;
        }
        try {
            FaceSDKManager.getInstance().initialize(mContext, "haut-face-android",
                    "idl-license.face-android", new IInitCallback() {
                @Override
                public void initSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("LoginActivity2", "初始化成功");
                            mIsInitSuccess = true;
                        }
                    });
                }

                @Override
                public void initFailure(final int errCode, final String errMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("LoginActivity2", "初始化失败 = " + errCode + " " + errMsg);
                            mIsInitSuccess = false;
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.e("错误打印", e.getMessage());
        }

    }
    /**
     * Copies quality thresholds from QualityConfigManager into the SDK's FaceConfig and adds fixed
     * detection settings. It returns false only when no quality config could be read.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整
        SharedPreferencesUtil mSharedPreferencesUtil = new SharedPreferencesUtil(this);
        int qualityObj = (Integer) mSharedPreferencesUtil.getSharedPreference("quality_save",
                -1);
        int qualityStatus;
        // -1 means no level was saved from a settings screen, so the app-wide MyApp.qualityLevel
        // is used instead.
        if (qualityObj == -1) {
            qualityStatus = MyApp.qualityLevel;
        } else {
            // 设置界面修改的质检参数
            qualityStatus = qualityObj;
        }
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        qualityConfigManager.readQualityFile(getApplicationContext(), qualityStatus);
        QualityConfig config1 = qualityConfigManager.getConfig();
        if (config1 == null) {
            return false;
        }
        config.setBlurnessValue(config1.getBlur());
        config.setBrightnessValue(config1.getMinIllum());
        config.setBrightnessMaxValue(config1.getMaxIllum());
        config.setOcclusionLeftEyeValue(config1.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(config1.getRightEyeOcclusion());
        config.setOcclusionNoseValue(config1.getNoseOcclusion());
        config.setOcclusionMouthValue(config1.getMouseOcclusion());
        config.setOcclusionLeftContourValue(config1.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(config1.getRightContourOcclusion());
        config.setOcclusionChinValue(config1.getChinOcclusion());
        config.setHeadPitchValue(config1.getPitch()); // 上下
        config.setHeadYawValue(config1.getYaw()); // 左右
        config.setHeadRollValue(config1.getRoll()); // 平
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f); // 非人脸阈值
        config.setEyeClosedValue(0.7f);
        // 设置闭眼阈值
        config.setCacheImageNum(3);
        // 设置活体动作，通过设置list，LivenessTypeEunm.Eye, LivenessTypeEunm.Mouth,
        // LivenessTypeEunm.HeadUp, LivenessTypeEunm.HeadDown, LivenessTypeEunm.HeadLeft,
        // LivenessTypeEunm.HeadRight
        config.setLivenessTypeList(MyApp.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(MyApp.isLivenessRandom);
        // 设置开启提示音
        config.setSound(MyApp.isOpenSound);
        // 原图缩放系数
        config.setScale(1.0f);
        // 抠图高度和宽度
        config.setCropHeight(640);
        config.setCropWidth(480);
        // 抠图人脸框与背景比例
        config.setEnlargeRatio(1.5f);
        // 检测超时
        config.setTimeDetectModule(15 * 1000);
        // 过远比例
        config.setFaceFarRatio(0.4f);
        // 过近比例
        config.setFaceClosedRatio(1);
        // 设置配置
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    /**
     * Agreement prompt that cannot be cancelled by the back key or an outside tap. The link opens
     * the agreement page using the same "isOpen" rule as tv_xieyi. onSure ticks the checkbox and
     * sets tag to 1; when loginFlag is 1, it repeats the account validation and debounce and then
     * submits.
     */
    public void showYinSiDialog() {

        YinSiDialog yinSiDialog = new YinSiDialog(this);
        yinSiDialog.setDialogListener(new YinSiDialog.OnTimeoutDialogClickListener() {

            @Override
            public void onYinsiClick() {

                String s = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                if (!s.equals("")){
                    if (s.equals("1")){
                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                        intent2.putExtra("appUrl", UrlRes.xieyiUrl);
                        startActivity(intent2);
                    }else{
                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent2.putExtra("appUrl", UrlRes.xieyiUrl);
                        startActivity(intent2);
                    }
                }else{
                    Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    intent2.putExtra("appUrl", UrlRes.xieyiUrl);
                    startActivity(intent2);
                }
            }

            @Override
            public void onDissSure() {
                yinSiDialog.dismiss();
            }

            @Override
            public void onSure() {
                yinSiDialog.dismiss();
                iv_cb.setBackgroundResource(R.mipmap.yinsi_bg2);
                tag = 1;
                if (loginFlag == 1){
                    if(StringUtils.getEditTextData(etPhoneNum).isEmpty() && StringUtils.getEditTextData(etPassword).isEmpty())
                    {
                        ToastUtils.showToast(MyApp.getInstance(),"请输入用户名或密码");
                        return ;
                    }else if(StringUtils.getEditTextData(etPhoneNum).isEmpty()){
                        ToastUtils.showToast(MyApp.getInstance(),"请输入用户名");
                        return ;
                    }else if(StringUtils.getEditTextData(etPassword).isEmpty()){
                        ToastUtils.showToast(MyApp.getInstance(),"请输入密码");
                        return ;
                    }
                    if(!NetState.isConnect(LoginActivityNew.this)) {
                        ToastUtils.showToast(LoginActivityNew.this, "网路异常，请稍后再试");
                        return;
                    }

                    String name = StringUtils.getEditTextData(etPhoneNum);
                    String pwd = StringUtils.getEditTextData(etPassword);
                    hideSoftKeyboard(LoginActivityNew.this);

                    MobAppLoginUtils.app_login_click(LoginActivityNew.this,MobAppLoginUtils.key_account,MobAppLoginUtils.value_account);

                    long currentTime = System.currentTimeMillis();
                    if (currentTime - mLastClickTime > TIME_INTERVAL) {
                        mLastClickTime = currentTime;
                        netWorkLogin(name, pwd);//账号登录
                    }
                }
            }
        });
        yinSiDialog.setCanceledOnTouchOutside(false);
        yinSiDialog.setCancelable(false);
        yinSiDialog.show();
    }


    /**
     * Handles "facerefresh" from the face flow and "changeLoginType" from elsewhere in the app.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("facerefresh")) {
                Log.e("imageid", "" + imageid);

                String string = intent.getStringExtra("FaceActivity");
                // imageid gates submissions: a broadcast is processed only while it is 0. A
                // broadcast carrying the "FaceActivity" extra sets it to 1 before posting, so
                // repeats are ignored. It returns to 0 on a server failure or request error, and
                // stays 1 while a successful login proceeds.
                if (imageid == 0) {
                    if (string != null) {

                        imageid = 1;
                        ViewUtils.createLoadingDialog2(LoginActivityNew.this, true, "人脸识别中");



                        // Posts the image stored under "bitmap". initView clears that key, so the
                        // stored value must have been written after this screen started.
                        String bitmap = (String) SPUtils.get(LoginActivityNew.this, "bitmap", "");
                        String imei = (String) SPUtils.get(LoginActivityNew.this, "imei", "");

                        try {
                            // The secret is AES of the current millis joined to a fixed suffix, so
                            // it changes with every submission.
                            String s = AesEncryptUtile.encrypt(Calendar.getInstance().getTimeInMillis() + "_" + "123456", AesEncryptUtile.key);

                            PostRequest<String> post = (PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) ((PostRequest<String>) OkGo
                                    .<String>post(UrlRes.HOME2_URL + UrlRes.getPassByFaceUrl)
                                    .params("openId", AesEncryptUtile.openid, new boolean[0]))
                                    .params("secret", s, new boolean[0]))
                                    .params("img", bitmap, new boolean[0]))
                                    .params("equipmentId", imei, new boolean[0]);

                            post.execute(new StringCallback() {
                                @Override
                                public void onStart(Request<String, ? extends Request> request) {
                                    super.onStart(request);
                                }

                                @Override
                                public void onSuccess(Response<String> response) {
                                    SPUtils.put(getApplicationContext(), "isloading2", "");
                                    Log.e("人脸", response.body());
                                    FaceBean faceBean = JsonUtil.parseJson(response.body(), FaceBean.class);

                                    try {

                                        boolean success = faceBean.getSuccess();
                                        String msg = faceBean.getMsg();
                                        if (success) {
                                            Log.e("调试1",response.body());

                                            boolean verification2 = faceBean.getObj().getVerification();
                                            // If verification is false, the response's credentials
                                            // log in with type "9". If it is true,
                                            // CodeBindActivity opens with the phone, user name and
                                            // password, and the phone is saved.
                                            if (!verification2){
                                                String userName = faceBean.getObj().getUserName();
                                                String passWord = faceBean.getObj().getPassWord();
                                                netWorkLogin2(userName, passWord, "9");
                                            }else{
                                                ViewUtils.cancelLoadingDialog();
                                                String phone = faceBean.getObj().getPhone();
                                                String username = faceBean.getObj().getUserName();
                                                String password = faceBean.getObj().getPassWord();
                                                Intent intent = new Intent(LoginActivityNew.this, CodeBindActivity.class);
                                                intent.putExtra("phone",phone);
                                                intent.putExtra("username",username);
                                                intent.putExtra("password",password);
                                                startActivity(intent);
                                                FinishActivity.addActivity(LoginActivityNew.this);
                                                SPUtils.put(MyApp.getInstance(),"phone",""+faceBean.getObj().getPhone());
                                            }


                                        } else {
                                            Log.e("调试2",response.body());
                                            ViewUtils.cancelLoadingDialog();
                                            imageid = 0;
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ViewUtils.cancelLoadingDialog();
                                    }


                                }


                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    Log.e("人脸失败",String.valueOf(response.body()));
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
                // Hides the face, account and new-student panels; the SMS and fingerprint panels
                // keep their current visibility.
                ll_face.setVisibility(View.GONE);
                ll_account_login.setVisibility(View.GONE);
                ll_account_student_login.setVisibility(View.GONE);
            }
        }


    };
    /**
     * Gate for "facerefresh" processing, where 0 means ready and 1 means a submission has been
     * made. onActivityResult also resets it to 0 on failure.
     */
    private int imageid = 0;
}
