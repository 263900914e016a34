/*
 * Shows the user's collected services as a one-column list fetched from the server for the saved
 * role codes, and opens a tapped service in one of several ways. The list is fetched again on
 * every resume and whenever a "refreshCollect" broadcast arrives. A tap sends a guest to login
 * when the service needs it. Otherwise it runs a face check (permissions, then the capture
 * activity, then a server verification post) before opening the page, or it launches an installed
 * app through its scheme, opens a download link, or loads the service URL in a web activity chosen
 * by the saved "isOpen" flag. The face SDK is set up in initView, and its success flag gates the
 * capture step.
 */
package com.portal.haut.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.YwtbCollectAllAdapter;
import com.portal.haut.bdface.FaceLivenessExpActivity;
import com.portal.haut.bdface.manager.QualityConfigManager;
import com.portal.haut.bdface.model.QualityConfig;
import com.portal.haut.bdface.utils.SharedPreferencesUtil;
import com.portal.haut.bean.AllServiceIndexBean;
import com.portal.haut.bean.FaceBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.FinishActivity;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.PermissionsUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.utils.ViewUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollection_ywtb_Activity extends BaseActivity2 implements PermissionsUtil.IPermissionsCallback{

    /**
     * Bound by the companion ViewBinding class; every successful fetch gives it a new layout
     * manager and a new adapter.
     */
    RecyclerView rvMyCollection;
    //返回
    RelativeLayout layout_back;
    /**
     * Read once in initView from preferences and sent as the roleCode parameter of every list
     * request.
     */
    String rolecodes;
    RelativeLayout rl_empty;
    MyDatabaseHelper databaseHelper2;
    /**
     * True when a non-empty username is saved. onResume reads it again, so a login made on another
     * screen counts before the next tap.
     */
    boolean isLogin = false;
    private YwtbCollectAllAdapter ywtbCollectAdapter;
    /**
     * Clears the saved "isloading2" flag when the face flow broadcasts "facereYiQingClose03". It
     * is registered in initView and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("facereYiQingClose03")) {
                SPUtils.put(MyCollection_ywtb_Activity.this, "isloading2", "");
            }
        }
    };
    /**
     * Reset to 0 when the face verification request fails.
     */
    private int imageid = 0;
    /**
     * Fetches the list again whenever a "refreshCollect" broadcast arrives, so changes made
     * elsewhere show without leaving this screen.
     */
    private BroadcastReceiver broadcastReceiverFace = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refreshCollect")) {
                netWorkMyCollection();
            }
        }
    };

    @Override
    protected int getResourceId() {
        return R.layout.activity_my_collection_ywtb;
    }

    /**
     * The item chosen for face verification. It is stored at tap time because onActivityResult
     * opens its URL only after the permission request, capture and server check, long after the
     * click handler has returned. It starts as an empty object.
     */
    AllServiceIndexBean.Obj objs = new AllServiceIndexBean.Obj();

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        // Logged in means the saved username is non-empty; onResume repeats the same test.
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", "")) ? true : false;
        databaseHelper2 = new MyDatabaseHelper(MyCollection_ywtb_Activity.this, "historyInfo.db", null, 1);
        rolecodes = (String) SPUtils.get(MyCollection_ywtb_Activity.this, "rolecodes", "");
        // 注册广播
        registerBoradcastReceiver1();
        // Both receivers are registered here and unregistered in onDestroy, so each registration
        // pairs with one unregistration per activity instance.
        registerBoradcastReceiver2();
        // Must run before initLicense, because setFaceConfig copies MyApp.livenessList into the
        // SDK config.
        addActionLive();
        // Initialization finishes asynchronously; until its success callback sets mIsInitSuccess,
        // taps on face-checked items stop at a wait toast.
        initLicense();
        /**
         * 返回
         */
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //注册人脸广播
    private void registerBoradcastReceiver1() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("facereYiQingClose03");
        //注册广播
        registerReceiver(broadcastReceiver, myIntentFilter);
    }

    private void registerBoradcastReceiver2() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("refreshCollect");
        //注册广播
        registerReceiver(broadcastReceiverFace, myIntentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
        // Refetching on every resume also covers returning from login or from a web page. Each
        // successful fetch replaces the adapter and its click handler.
        netWorkMyCollection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiverFace);
        //销毁广播
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Posts the role codes to the collection endpoint. On code 200 it builds a fresh single-column
     * grid and adapter from the returned list and attaches the click handler. Only onSuccess is
     * overridden and it acts on code 200 alone, so other codes and failed requests leave the shown
     * list unchanged.
     */
    private void netWorkMyCollection() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.myCollection).
                params("roleCode", rolecodes).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("我的收藏", response.body());
                        AllServiceIndexBean bean = JsonUtil.parseJson(response.body(), AllServiceIndexBean.class);
                        if (bean.getCode() == 200) {
                            List<AllServiceIndexBean.Obj> allServiceIndexBeanObj = bean.getObj();
                            // A GridLayoutManager with a span count of 1 lays the items out as a
                            // single vertical column.
                            rvMyCollection.setLayoutManager(new GridLayoutManager(MyCollection_ywtb_Activity.this, 1));
                            ywtbCollectAdapter = new YwtbCollectAllAdapter(MyCollection_ywtb_Activity.this, R.layout.item_ywtb_collect, allServiceIndexBeanObj);
                            rvMyCollection.setAdapter(ywtbCollectAdapter);
                            ywtbCollectAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Flag "0" marks a service that needs login. A guest is sent
                                    // to LoginActivity2 and the tap ends there; any other flag
                                    // value skips this check.
                                    if (allServiceIndexBeanObj.get(position).getPortalAppApplicationLoginFlag().equals("0")) {
                                        if (!isLogin) {
                                            Intent intent = new Intent(MyCollection_ywtb_Activity.this, LoginActivity2.class);
                                            startActivity(intent);
                                            return;
                                        }
                                    }
                                    // Flag "1" requires face verification. The item and its
                                    // position are saved, then camera and storage permissions are
                                    // requested with code 0x00001, and onPermissionsGranted
                                    // continues to jumpFace. Any other value goes straight to
                                    // opening the app or URL.
                                    if (allServiceIndexBeanObj.get(position).getPortalCommonApplicationServiceVerify().equals("1")) {
                                        objs = allServiceIndexBeanObj.get(position);
                                        pos = position;
                                        permissionsUtil = PermissionsUtil.with(MyCollection_ywtb_Activity.this)
                                                //设置请求码
                                                .requestCode(0x00001)
                                                //设置是否使用默认的AlertDialog（默认false）
                                                .isDebug(true)
                                                //设置权限集
                                                .permissions(Manifest.permission.CAMERA
                                                        , Manifest.permission.READ_EXTERNAL_STORAGE
                                                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .request();
                                    } else {
                                        // A non-blank Android scheme takes precedence over the web
                                        // URL. The item opens as a native app if something handles
                                        // the scheme, and its download link opens otherwise.
                                        if (allServiceIndexBeanObj.get(position).getPortalAppApplicationAndroidSchema() != null && allServiceIndexBeanObj.get(position).getPortalAppApplicationAndroidSchema().trim().length() != 0) {

                                            String schame = "" + allServiceIndexBeanObj.get(position).getPortalAppApplicationAndroidSchema();
                                            String token = schame.substring(0, schame.indexOf(":") + 3);// 取出scheme前缀
                                            // Only the scheme prefix is probed, so any app that
                                            // declares the scheme counts, whatever the path.
                                            if (hasApplication(token)) {
                                                try {
                                                    // Each placeholder is replaced only if present, and
                                                    // every value is URL-encoded as UTF-8 so it survives
                                                    // inside the URI. {memberid} becomes the saved
                                                    // personName, {memberAesEncrypt} becomes personName
                                                    // encrypted with this item's secret, and
                                                    // {quicklyTicket} becomes the saved TGC value.
                                                    if (schame.contains("{memberid}")) {
                                                        String email = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8");
                                                        schame = schame.replace("{memberid}", email);
                                                    }
                                                    if (schame.contains("{memberAesEncrypt}")) {
                                                        //个人秘钥
                                                        String secret = allServiceIndexBeanObj.get(position).getPortalCommonApplicationSecret();
                                                        // String.valueOf turns a null secret into the text
                                                        // "null" instead of throwing.
                                                        String aesEncrypt = URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(secret)), "UTF-8");
                                                        schame = schame.replace("{memberAesEncrypt}", aesEncrypt);
                                                    }
                                                    if (schame.contains("{quicklyTicket}")) {
                                                        String quicklyTicket = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8");
                                                        schame = schame.replace("{quicklyTicket}", quicklyTicket);
                                                    }
                                                    Uri uri = Uri.parse(schame);
                                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                                    // NEW_TASK starts the target app in its own task.
                                                    // The BROWSABLE and DEFAULT categories let the
                                                    // intent match scheme intent filters that list them.
                                                    it.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    it.addCategory(Intent.CATEGORY_BROWSABLE);
                                                    it.addCategory(Intent.CATEGORY_DEFAULT);
                                                    startActivity(it);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                // When no app handles the scheme, the download link
                                                // is opened with ACTION_VIEW. A null link makes the
                                                // tap do nothing.
                                                if (allServiceIndexBeanObj.get(position).getPortalAppApplicationAndroidDownloadLink() != null) {
                                                    String androidDownloadLink = "" + allServiceIndexBeanObj.get(position).getPortalAppApplicationAndroidDownloadLink();
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(androidDownloadLink));
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                }
                                            }
                                        } else {
                                            // Without a scheme the web URL is used; an empty URL
                                            // shows a configuration-error toast instead.
                                            if (!allServiceIndexBeanObj.get(position).getPortalAppApplicationUrl().isEmpty()) {
                                                String appUrl = allServiceIndexBeanObj.get(position).getPortalAppApplicationUrl();
                                                try {
                                                    // Same placeholder substitution as in the scheme
                                                    // branch, applied to the web URL.
                                                    if (appUrl.contains("{memberid}")) {
                                                        String email = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8");
                                                        appUrl = appUrl.replace("{memberid}", email);
                                                    }
                                                    if (appUrl.contains("{memberAesEncrypt}")) {
                                                        //个人秘钥
                                                        String secret = allServiceIndexBeanObj.get(position).getPortalCommonApplicationSecret();
                                                        String aesEncrypt = URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(secret)), "UTF-8");
                                                        appUrl = appUrl.replace("{memberAesEncrypt}", aesEncrypt);
                                                    }
                                                    if (appUrl.contains("{quicklyTicket}")) {
                                                        String quicklyTicket = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8");
                                                        appUrl = appUrl.replace("{quicklyTicket}", quicklyTicket);
                                                    }
                                                    // isOpen picks the web container: an empty value or
                                                    // "1" opens BaseWebActivity4, and any other value
                                                    // opens BaseWebCloseActivity. Each receives the URL,
                                                    // the application code and the name as extras.
                                                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                                    if (isOpen.equals("")) {
                                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                        intent.putExtra("appUrl", appUrl);
                                                        intent.putExtra("portalCommonApplicationCode", allServiceIndexBeanObj.get(position).getPortalCommonApplicationCode());//应用唯一标识
                                                        intent.putExtra("appName", allServiceIndexBeanObj.get(position).getPortalCommonApplicationName());
                                                        startActivity(intent);
                                                    } else {
                                                        if (isOpen.equals("1")) {//开启
                                                            Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                            intent.putExtra("appUrl", appUrl);
                                                            intent.putExtra("portalCommonApplicationCode", allServiceIndexBeanObj.get(position).getPortalCommonApplicationCode());//应用唯一标识
                                                            intent.putExtra("appName", allServiceIndexBeanObj.get(position).getPortalCommonApplicationName());
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                            intent.putExtra("appUrl", appUrl);
                                                            intent.putExtra("portalCommonApplicationCode", allServiceIndexBeanObj.get(position).getPortalCommonApplicationCode());//应用唯一标识
                                                            intent.putExtra("appName", allServiceIndexBeanObj.get(position).getPortalCommonApplicationName());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                ToastUtils.showToast(MyCollection_ywtb_Activity.this, "配置错误，请联系管理员");
                                            }
                                        }
                                    }
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Returning false leaves long presses unhandled.
                                    return false;
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 活体检测
     */
    private void jumpFace() {
        // Taps made before initialization succeeds only show the wait toast, and the user must tap
        // again. After an init failure, every attempt stops here until the screen is created
        // again.
        if (!mIsInitSuccess) {
            ToastUtils.showToast(MyCollection_ywtb_Activity.this, "初始化中，请稍候...");
            return;
        }
        startCollect();
    }

    /**
     * 开始采集
     */
    private void startCollect() {
        // Request code 77 is what onActivityResult matches before it uploads the face. This
        // activity is also passed to FinishActivity.addActivity.
        Intent intent = new Intent(MyCollection_ywtb_Activity.this, FaceLivenessExpActivity.class);
        startActivityForResult(intent, 77);
        FinishActivity.addActivity(MyCollection_ywtb_Activity.this);
    }

    /**
     * Set on each face-checked tap. onRequestPermissionsResult and onActivityResult forward to it
     * while it is non-null, which is how onPermissionsGranted or onPermissionsDenied get called.
     */
    private PermissionsUtil permissionsUtil;

    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        // Only the request code used in the click handler continues to the face step.
        if (requestCode == 0x00001) {
            jumpFace();
        }
    }

    /**
     * A denial ends the tap with no message and no further action.
     */
    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionsUtil != null) {
            // Forwarded before the superclass call so the helper sees every permission result.
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
        }
        // Only a result from the capture activity (code 77) that carries data triggers
        // verification; a capture that returns no data does nothing here.
        if (requestCode == 77 && data != null) {
            data.getStringExtra("path");
            // The face image is read from the saved "bitmap_64" preference, not from the result
            // intent, so the capture activity must store it there before returning.
            String face6411 = (String) SPUtils.get(MyCollection_ywtb_Activity.this, "bitmap_64", "");
            String imgData = face6411;
            ViewUtils.createLoadingDialog(this);
            String phone = (String) SPUtils.get(MyCollection_ywtb_Activity.this, "phone", "");
            try {
                // The phone number is joined to the current time in milliseconds, so each request
                // sends a different id. For phone "12345" at time 1000 this gives "12345_1000"; an
                // empty phone gives "_1000".
                String memberId = phone + "_" + Calendar.getInstance().getTimeInMillis();
                String passOK = null;
                // Encrypted with the shared AesEncryptUtile.key, unlike the per-item secret used
                // for URL placeholders.
                passOK = AesEncryptUtile.encrypt(memberId, AesEncryptUtile.key);
                // Posts the open id, the encrypted member id and the image to the face
                // verification endpoint on the second host.
                OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getFaceVerificationUrl).
                        params("openId", "YOUR_OPEN_ID").
                        params("memberId", passOK).
                        params("img", imgData).
                        execute(new StringCallback() {
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                ViewUtils.createLoadingDialog2(MyCollection_ywtb_Activity.this, true, "人脸识别中");
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("人脸", response.body());
                                ViewUtils.cancelLoadingDialog();
                                FaceBean getCheckFaceMessageOBJ = JsonUtil.parseJson(response.body(), FaceBean.class);
                                // On success the saved item is opened with the same isOpen rule as
                                // a normal tap, plus a "scan" extra. This path uses the raw URL
                                // with no placeholder substitution and passes no app name.
                                if (getCheckFaceMessageOBJ.getSuccess()) {
                                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                    if (isOpen.equals("")) {
                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                        intent.putExtra("appUrl", objs.getPortalAppApplicationUrl());
                                        intent.putExtra("portalCommonApplicationCode", objs.getPortalCommonApplicationCode());
                                        intent.putExtra("scan", "scan");//扫一扫传值到页面
                                        startActivity(intent);
                                    } else {
                                        if (isOpen.equals("1")) {//开启
                                            Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                            intent.putExtra("appUrl", objs.getPortalAppApplicationUrl());
                                            intent.putExtra("portalCommonApplicationCode", objs.getPortalCommonApplicationCode());
                                            intent.putExtra("scan", "scan");//扫一扫传值到页面
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                            intent.putExtra("appUrl", objs.getPortalAppApplicationUrl());
                                            intent.putExtra("portalCommonApplicationCode", objs.getPortalCommonApplicationCode());
                                            intent.putExtra("scan", "scan");//扫一扫传值到页面
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    // A failed check shows the server's own message, and the user
                                    // stays on the list.
                                    String message = getCheckFaceMessageOBJ.getMsg();
                                    ToastUtils.showToast(MyCollection_ywtb_Activity.this, message);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // A request failure clears "isloading2", shows a
                                // server-unreachable toast, closes the dialog and resets imageid.
                                super.onError(response);
                                Log.e("人脸失败", String.valueOf(response.body()));
                                SPUtils.put(MyCollection_ywtb_Activity.this.getApplicationContext(), "isloading2", "");
                                ToastUtils.showToast(MyCollection_ywtb_Activity.this.getApplicationContext(), "找不到服务器了，请稍后再试");
                                ViewUtils.cancelLoadingDialog();
                                imageid = 0;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 添加动作顺序
     */
    private void addActionLive() {
        // Clearing first means repeated visits to this screen leave exactly one action, Eye, in
        // the shared list instead of piling up duplicates.
        MyApp.livenessList.clear();
        MyApp.livenessList.add(LivenessTypeEnum.Eye);
    }

    /********************************* 设置参数 ****************************************************/
    private boolean mIsInitSuccess = false;


    /**
     * 初始化license提示
     */
    private void initLicense() {
        // If the quality config cannot be read, the SDK is never initialized and mIsInitSuccess
        // stays false, so every face-checked item stops at the wait toast.
        if (!setFaceConfig()) {
            Log.e("LoginActivity2", "初始化失败 = json配置文件解析出错");
            return;
        }

        try {
            // Both callbacks post their update through runOnUiThread, so mIsInitSuccess is written
            // on the UI thread where jumpFace reads it.
            FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "idl-license.face-android",
                    new IInitCallback() {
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
     * 设置基础配置参数
     *
     * @return 质量配置读取失败时返回false
     */
    private boolean setFaceConfig() {
        // Takes the SDK's current config object, overwrites its thresholds and options, and hands
        // it back through setFaceConfig at the end.
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(MyCollection_ywtb_Activity.this);
        // -1 means no quality level has been saved, and then MyApp.qualityLevel is used. A saved 2
        // gives level 2; nothing saved gives the app default.
        int qualitySave = (int) sharedPreferencesUtil.getSharedPreference(
                "quality_save", -1);
        int qualityLevel = qualitySave == -1 ? MyApp.qualityLevel : qualitySave;

        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        // Loads the thresholds for that level; if nothing can be loaded, getConfig returns null
        // and the method returns false without changing the SDK config.
        qualityConfigManager.readQualityFile(getApplicationContext(), qualityLevel);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        if (qualityConfig == null) {
            return false;
        }
        faceConfig.setBlurnessValue(qualityConfig.getBlur());
        faceConfig.setBrightnessValue(qualityConfig.getMinIllum());
        faceConfig.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        faceConfig.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        faceConfig.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        faceConfig.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        faceConfig.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        faceConfig.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        faceConfig.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        faceConfig.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        faceConfig.setHeadPitchValue(qualityConfig.getPitch());
        faceConfig.setHeadYawValue(qualityConfig.getYaw());
        faceConfig.setHeadRollValue(qualityConfig.getRoll());
        // Fixed limits that do not depend on the quality level: a minimum face size of 200, a
        // not-face threshold of 0.6 and an eye-closed threshold of 0.7.
        faceConfig.setMinFaceSize(200);
        faceConfig.setNotFaceValue(0.6f);
        faceConfig.setEyeClosedValue(0.7f);
        // 可根据实际情况设置
        faceConfig.setCacheImageNum(3);

        // The actions come from addActionLive, which is why that call must come first; random
        // order and sound follow the MyApp flags.
        faceConfig.setLivenessTypeList(MyApp.livenessList);
        faceConfig.setLivenessRandom(MyApp.isLivenessRandom);
        faceConfig.setSound(MyApp.isOpenSound);
        faceConfig.setScale(1);
        // Crops are 480 wide by 640 high, and the face box is enlarged 1.5 times before cropping.
        faceConfig.setCropHeight(640);
        faceConfig.setCropWidth(480);
        faceConfig.setEnlargeRatio(1.5f);
        // 超时时间
        faceConfig.setTimeDetectModule(15 * 1000);
        faceConfig.setFaceFarRatio(0.4f);
        faceConfig.setFaceClosedRatio(1f);

        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
        return true;
    }


    private boolean hasApplication(String toKen) {
        boolean has = false;
        PackageManager manager = MyCollection_ywtb_Activity.this.getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse(toKen));
        List list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            has = true;
        }
        return has;
    }

    /**
     * Position of the item chosen for face verification, set together with objs in the click
     * handler.
     */
    private int pos = 0;
}
