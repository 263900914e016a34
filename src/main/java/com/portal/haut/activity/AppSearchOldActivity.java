/*
 * Lets the user search portal applications by name, shows the hits in a four-column grid, and
 * opens a tapped app in one of three ways: as an installed native app through its URL scheme, as a
 * download link, or as a web page in one of two in-app web screens. Searches start from the search
 * button, the keyboard's search key, the field's right-hand icon, a history tag or a refresh2
 * broadcast. Each of these goes through netWorkSearchApp, which keeps the hits in objss. Apps
 * whose verify flag is "1" must first pass face liveness or fingerprint. The face path runs camera
 * permission, then the liveness screen, then a server check in onActivityResult, and pos carries
 * the tapped index across that detour. The flag field and the isloading2 preference decide what
 * onResume shows when the user comes back.
 */
package com.portal.haut.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bdface.FaceLivenessExpActivity;
import com.portal.haut.bdface.manager.QualityConfigManager;
import com.portal.haut.bdface.model.QualityConfig;
import com.portal.haut.bdface.utils.SharedPreferencesUtil;
import com.portal.haut.bean.AppListBean;
import com.portal.haut.bean.FaceBean;
import com.portal.haut.bean.SearchBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.fingerprint.FingerprintHelper;
import com.portal.haut.mobclick.MobAppSearchUtils;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.CheckLoginTypeUtils;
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
import com.portal.haut.widget.finger.FingerprintVerifyDialog2;
import com.portal.haut.zixing.QRCodeManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;

public class AppSearchOldActivity extends BaseActivity2  implements PermissionsUtil.IPermissionsCallback {

    /**
     * Rebuilt by setRvAppList each time a successful search returns hits, so it always wraps the
     * latest list.
     */
    CommonAdapter<SearchBean.App> searchResultListAdapter;
    /**
     * Hits from the latest successful search. The face-verification callback reads objss.get(pos),
     * so this must still be the list the user tapped in when the server answers.
     */
    List<SearchBean.App> objss;
    /**
     * Index of the tapped app that needs identity verification. It is reset to 0 on every tap and
     * set to the tap position only for apps whose verify flag is "1".
     */
    private int pos = 0;
    EditText tvSearch;
    LinearLayout ll_no_data;
    RelativeLayout rl_history;
    RelativeLayout layout_back;
    ImageView iv_qingchu;
    TextView btn_search;
    RecyclerView searchResult;
    TextView tvResult;
    //搜索缓存
    TextView tvSearchCache;
    //清空搜索缓存
    ImageView tv_clear;
    TagFlowLayout flSearchCache;
    AppListBean allAppListBean;
    MyDatabaseHelper databaseHelper;
    /**
     * True when a non-empty username is stored. Apps with login flag 0 open only when this is
     * true, and otherwise send the user to LoginActivity2.
     */
    boolean isLogin = false;

    @Override
    protected int getResourceId() {
        return R.layout.app_search_old_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .init();

        // The liveness actions must be set before initLicense runs, because setFaceConfig copies
        // MyApp.livenessList into the SDK configuration.
        addActionLive();
        initLicense();
        isLogin =  !StringUtils.isEmpty((String)SPUtils.get(MyApp.getInstance(),"username",""));
        // Builds the helper over historyInfo.db at schema version 1. The null argument selects the
        // default cursor factory.
        databaseHelper = new MyDatabaseHelper(AppSearchOldActivity.this,
                "historyInfo.db",
                null, 1);
        // The result caption and the history block both start hidden, and onResume decides whether
        // history becomes visible.
        tvResult.setVisibility(View.GONE);
        rl_history.setVisibility(View.GONE);
        setEditListener();
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_history.setVisibility(View.GONE);
                flSearchCache.setVisibility(View.GONE);
                // History disappears from the screen at once and is cleared from storage. The tags
                // come back only after a later onResume finds saved entries again.
                ViewUtils.clearSearchHistory(AppSearchOldActivity.this);
            }
        });

        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_qingchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearch.setText("");
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is saved to history before the request is sent, so it stays in history
                // even if the request then fails.
                ViewUtils.saveSearchHistory(StringUtils.getEditTextData(tvSearch));
                netWorkSearchApp();
                // Setting flag to 1 records that a search has run. From then on onResume keeps
                // history hidden and re-reads isLogin instead of showing history again.
                flag = 1;
            }
        });
        //注册一个广播接收器

        registerBoradcastReceiver();
        // The three receivers are registered once here and unregistered in onDestroy. If one is
        // skipped or added twice, the matching unregisterReceiver call fails with
        // IllegalArgumentException.
        registerBoradcastReceiver2();
        registerBoradcastReceiver3();
    }

    private void registerBoradcastReceiver3() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("facereYiQingClose04");
        registerAppReceiver(broadcastReceiverClose, filter);
    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 the receiver is registered as not exported, so broadcasts sent by other apps
        // are not delivered to it. Older versions use the two-argument form, which has no such
        // flag.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void registerBoradcastReceiver2() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("faceSearch");
        registerAppReceiver(broadcastReceiverFace, filter);
    }

    public void registerBoradcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh2");
        registerAppReceiver(broadcastReceiver, filter);
    }

    private void setEditListener() {
        //输入搜索词，点击搜索后再获取数据
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text. Typing one character
                // shows it, and deleting that character hides it again.
                if (s.toString().length() > 0) {
                    iv_qingchu.setVisibility(View.VISIBLE);
                } else {
                    iv_qingchu.setVisibility(View.GONE);
                }
            }
        });

        tvSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which works as a
                // search icon here. A field without one ignores the touch.
                Drawable drawable = tvSearch.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // A tap counts as hitting the icon when its x falls in the icon strip at the right
                // edge. With width 600, right padding 20 and a 48 px icon, taps with x above 532
                // start a search.
                if (event.getX() > tvSearch.getWidth()
                        - tvSearch.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    Log.e("tvSearch --- ", StringUtils.getEditTextData(tvSearch));
                    Log.e("isEmpty --- ", StringUtils.getEditTextData(tvSearch).isEmpty()+"");
                    MobAppSearchUtils.
                            app_search_info_click(AppSearchOldActivity.this, MobAppSearchUtils.key_search_activity_info, MobAppSearchUtils.value_search_activity_info);
                    ViewUtils.saveSearchHistory(StringUtils.getEditTextData(tvSearch));
                    netWorkSearchApp();
                    flag = 1;
                    rl_history.setVisibility(View.GONE);
                    flSearchCache.setVisibility(View.GONE);
                }
                // The method returns false even after a search, so the EditText still handles the
                // touch for focus and cursor placement.
                return false;
            }
        });
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled and consumed here. Other editor
                // actions return false so the default handling still runs.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    ViewUtils.saveSearchHistory(StringUtils.getEditTextData(tvSearch));
                    netWorkSearchApp();
                    flag = 1;
                    rl_history.setVisibility(View.GONE);
                    flSearchCache.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    //获取搜索结果列表
    private void netWorkSearchApp() {
        // History is hidden first because the tag click and the refresh2 broadcast call this
        // method directly and do not hide it themselves.
        rl_history.setVisibility(View.GONE);
        flSearchCache.setVisibility(View.GONE);
        String userId = (String) SPUtils.get(MyApp.getInstance(), "userId", "");
        // The loading dialog opened here is closed in both onSuccess and onError, so every request
        // ends with it dismissed.
        ViewUtils.createLoadingDialog(AppSearchOldActivity.this);
        String memberId = StringUtils.getEditTextData(tvSearch);
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.AppApplicationSearch)
                .params("applicationName", tvSearch.getText().toString()) //搜索的字段
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("获取搜索结果列表", response.body());
                        // The body is parsed into SearchBean. Only code 200 updates the views. Any
                        // other code just closes the loading dialog and leaves the previous grid
                        // and objss as they were.
                        SearchBean searchBean = JSON.parseObject(response.body(), SearchBean.class);
                        int code = searchBean.getCode();
                        ViewUtils.cancelLoadingDialog();
                        if (code == 200) {
                            objss = searchBean.getObj();
                            // An empty hit list swaps the grid for the no-data view instead of
                            // showing an empty grid.
                            if (objss.size() > 0) {
                                ll_no_data.setVisibility(View.GONE);
                                searchResult.setVisibility(View.VISIBLE);
                                setRvAppList(objss);
                            } else {
                                ll_no_data.setVisibility(View.VISIBLE);
                                searchResult.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A request failure hides the result caption, closes the loading dialog
                        // and shows a network-error toast. objss and the grid keep their previous
                        // content.
                        tvResult.setVisibility(View.GONE);
                        ViewUtils.cancelLoadingDialog();
                        ToastUtils.showToast(MyApp.getInstance(), "网络异常");
                    }
                });
    }

    //设置搜索结果的数据列表
    private void setRvAppList(final List<SearchBean.App> apps) {
        // Each call installs a new four-column layout manager and a new adapter, so the grid
        // always shows exactly the list passed in.
        searchResult.setLayoutManager(new GridLayoutManager(this, 4));
        searchResultListAdapter = new CommonAdapter<SearchBean.App>(getApplicationContext(), R.layout.item_service_app, apps) {

            @Override
            protected void convert(ViewHolder holder, final SearchBean.App app, final int position) {
                //itemview包含的两个控件TextView、ImageView
                TextView tv_app_name = holder.getConvertView().findViewById(R.id.tv_app_name);
                //设置文本
                tv_app_name.setText(app.getPortalCommonApplicationName());
                //app图标
                String portalCommonApplicationMobileImages = app.getPortalCommonApplicationMobileImages();
                // The icon is loaded only when the app has an image path, which is prefixed with
                // UrlRes.HOME_YWTB_URL2 to form the address. Apps without a path skip the image
                // load.
                if (portalCommonApplicationMobileImages != null) {
                    ImageView iv_app_icon = holder.getConvertView().findViewById(R.id.iv_app_icon);
                    Glide.with(mContext).load(UrlRes.HOME_YWTB_URL2+portalCommonApplicationMobileImages).into(iv_app_icon);
                }
                holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pos is cleared on every tap, so only a verified app leaves a meaningful
                        // index behind for the verification callbacks.
                        pos = 0;
                        // Apps flagged "1" open only after identity verification. The face path
                        // ends in onActivityResult with objss.get(pos), and the fingerprint path
                        // ends in jumpToWebView(apps.get(pos)). All other apps take the direct
                        // route further down.
                        if(apps.get(position).getPortalCommonApplicationServiceVerify().equals("1")){
                            pos = position;
                            // The stored login type picks the check. Face login uses face
                            // liveness. Otherwise fingerprint is used when the device supports it,
                            // with face liveness as the fallback. Both face branches request
                            // camera and storage with code 0x01.
                            if(CheckLoginTypeUtils.getLoginType().equals("faceLogin")){
                                //人脸
                                permissionsUtil = PermissionsUtil.with(AppSearchOldActivity.this)
                                        .requestCode(0x01)
                                        .isDebug(true)//开启log
                                        .permissions(
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .request();
                            }else if(CheckLoginTypeUtils.checkSuppotFinger(AppSearchOldActivity.this)){
                                //指纹
                                helper = FingerprintHelper.getInstance();
                                // init and setCallback run on every verified tap, so each tap
                                // installs a fresh callback that captures that tap's list.
                                helper.init(AppSearchOldActivity.this);
                                helper.setCallback(new FingerprintHelper.SimpleAuthenticationCallback() {
                                    @Override
                                    public void onAuthenticationSucceeded(String flag) {
                                        // Success opens the app only while the dialog is still
                                        // showing, so a result that arrives after the user
                                        // cancelled the dialog opens nothing.
                                        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                                            fingerprintVerifyDialog.dismiss();

                                            jumpToWebView(apps.get(pos));
                                        }
                                    }

                                    @Override
                                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                                    }

                                    @Override
                                    public void onAuthenticationFail() {
                                    }

                                    @Override
                                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                                    }
                                });

                                // The dialog opens only when checkFingerprintAvailable returns
                                // something other than -1. Otherwise the tap ends without visible
                                // feedback.
                                if (helper.checkFingerprintAvailable(AppSearchOldActivity.this) != -1) {
                                    openFingerprintLogin();
                                }

                            }else{
                                //人脸
                                permissionsUtil = PermissionsUtil.with(AppSearchOldActivity.this)
                                        .requestCode(0x01)
                                        .isDebug(true)//开启log
                                        .permissions(
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .request();
                            }
                        }else{
                            // Without a stored username the app is not opened and LoginActivity2
                            // starts instead. isLogin is re-read in onResume once a search has set
                            // flag to 1, so the next tap after logging in opens the app.
                            if (apps.get(position).getPortalAppApplicationLoginFlag() == 0) {
                                //需要登陆才能使用的应用
                                if (!isLogin) {
                                    Intent login_intent = new Intent(AppSearchOldActivity.this, LoginActivity2.class);
                                    startActivity(login_intent);
                                    return;
                                }
                            }
                            // A non-blank Android schema means a native app. A null or blank
                            // schema routes the app to its web URL instead.
                            if (apps.get(position).getPortalAppApplicationAndroidSchema() != null && apps.get(position).getPortalAppApplicationAndroidSchema().trim().length() != 0) {
                                String schemeUrl = "" + apps.get(position).getPortalAppApplicationAndroidSchema();
                                String scheme = schemeUrl.substring(0, schemeUrl.indexOf(":") + 3);
                                // hasApplication checks whether any installed activity handles
                                // this scheme. When none does, the download link is opened
                                // instead.
                                if (hasApplication(scheme)) {
                                    //存在关联APP
                                    try {
                                        //用浏览器启动app应用
                                        //替换掉memberid
                                        if (schemeUrl.contains("{memberid}")) {
                                            // Each placeholder is replaced only when present, and
                                            // replace swaps every occurrence. Values are
                                            // URL-encoded as UTF-8 so spaces and non-ASCII
                                            // characters survive inside the link.
                                            schemeUrl = schemeUrl.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                                        }
                                        //memberAesEncrypt
                                        if (schemeUrl.contains("{memberAesEncrypt}")) {
                                            String portalCodeSecret = apps.get(position).getPortalCommonApplicationSecret();
                                            // {memberAesEncrypt} receives personName encrypted
                                            // with this app's secret from the search result, and
                                            // the ciphertext is then URL-encoded.
                                            schemeUrl = schemeUrl.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""),
                                                    String.valueOf(portalCodeSecret)), "UTF-8"));
                                        }
                                        if (schemeUrl.contains("{quicklyTicket}")) {
                                            // {quicklyTicket} receives the stored TGC value,
                                            // URL-encoded in the same way.
                                            schemeUrl = schemeUrl.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                                        }

                                        Log.e("TAG", scheme + "");
                                        Uri uri = Uri.parse(schemeUrl);
                                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                        // The adapter was built with the application context, and
                                        // launching from a non-Activity context needs
                                        // FLAG_ACTIVITY_NEW_TASK.
                                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        // With the BROWSABLE category, the link resolves only to
                                        // activities whose intent filters also declare BROWSABLE
                                        // for this scheme.
                                        it.addCategory(Intent.CATEGORY_BROWSABLE);
                                        it.addCategory(Intent.CATEGORY_DEFAULT);
                                        mContext.startActivity(it);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    //不存在关联APP
                                    if (apps.get(position).getPortalAppApplicationAndroidDownloadLink() != null) {
                                        String link = "" + apps.get(position).getPortalAppApplicationAndroidDownloadLink();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        mContext.startActivity(intent);
                                    }
                                }
                            } else {
                                // An empty web URL counts as a configuration error and only shows
                                // a toast.
                                if (!apps.get(position).getPortalAppApplicationUrl().isEmpty() ) {
                                    String url = apps.get(position).getPortalAppApplicationUrl();
                                    try {
                                        //替换掉memberid
                                        if (url.contains("{memberid}")) {
                                            url = url.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(),"personName",""),"UTF-8"));
                                        }
                                        //memberAesEncrypt
                                        if (url.contains("{memberAesEncrypt}")) {
                                            String portalCodeSecret = apps.get(position).getPortalCommonApplicationSecret();
                                            url = url.replace("{memberAesEncrypt}",URLEncoder.encode(AesEncryptUtile.encrypt((String)SPUtils.get(MyApp.getInstance(),"personName",""),String.valueOf(portalCodeSecret)),"UTF-8"));
                                        }
                                        if (url.contains("{quicklyTicket}")) {
                                            url = url.replace("{quicklyTicket}", URLEncoder.encode((String)SPUtils.get(MyApp.getInstance(),"TGC",""),"UTF-8"));
                                        }
                                        // When isOpen is set to anything other than "1", every web
                                        // app opens in BaseWebCloseActivity. An empty value or "1"
                                        // falls through to the per-app skid list.
                                        String status = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                        if(!status.equals("") && !status.equals("1") ){
                                            Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                            intent.putExtra("appUrl", url);
                                            intent.putExtra("portalCommonApplicationCode", apps.get(position).getPortalCommonApplicationCode());
                                            intent.putExtra("appName", apps.get(position).getPortalCommonApplicationName());
                                            intent.putExtra("scan", "scan");
                                            startActivity(intent);
                                        }else{
                                            boolean isSkid = false;
                                            String skidValue = (String) SPUtils.get(AppSearchOldActivity.this, "skidValue", "");
                                            if (!skidValue.equals("")) {
                                                // skidValue is a comma-separated list of application
                                                // codes. With "A01,B02", an app coded "B02" opens in
                                                // BaseWebCloseActivity and any other code opens in
                                                // BaseWebActivity4.
                                                String[] split = skidValue.split(",");
                                                for (int i = 0; i < split.length; i++) {
                                                    String s = split[i];
                                                    if (apps.get(position).getPortalCommonApplicationCode().equals(s)) {
                                                        isSkid = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (isSkid) {
                                                Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                intent.putExtra("appUrl", url);
                                                intent.putExtra("portalCommonApplicationCode", apps.get(position).getPortalCommonApplicationCode());
                                                intent.putExtra("appName", apps.get(position).getPortalCommonApplicationName());
                                                intent.putExtra("scan", "scan");
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                intent.putExtra("appUrl", url);
                                                intent.putExtra("portalCommonApplicationCode", apps.get(position).getPortalCommonApplicationCode());
                                                intent.putExtra("appName", apps.get(position).getPortalCommonApplicationName());
                                                intent.putExtra("scan", "scan");
                                                startActivity(intent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any exception while filling placeholders or starting the
                                        // web screen shows a retry toast instead of opening
                                        // anything.
                                        ToastUtils.showToast(AppSearchOldActivity.this, "打开失败，请稍后再试");
                                    }
                                }else{
                                    ToastUtils.showToast(AppSearchOldActivity.this, "配置错误，请联系管理员");
                                }
                            }
                        }

                    }
                });
            }
        };
        searchResult.setAdapter(searchResultListAdapter);
    }

    /**
     * Shows the fingerprint dialog and starts authentication, with generateKey running before
     * authenticate on every call. The dialog is created once and reused on later taps. Cancel
     * stops authentication in the helper, and a success reaches the callback installed in
     * setRvAppList.
     */
    private void openFingerprintLogin() {
        Log.e("hagan","openFingerprintLogin");
        helper.generateKey();
        if (fingerprintVerifyDialog == null) {
            fingerprintVerifyDialog = new FingerprintVerifyDialog2(AppSearchOldActivity.this, 2);
        }
        fingerprintVerifyDialog.setContentText("请验证指纹");
        fingerprintVerifyDialog.setOnCancelButtonClickListener(new FingerprintVerifyDialog2.OnDialogCancelButtonClickListener(){
            @Override
            public void onCancelClick(View v) {
                helper.stopAuthenticate();
            }
        });
        fingerprintVerifyDialog.show();
        // Purpose 1 is set just before authenticate. authenticate runs after show, so the success
        // callback's isShowing check can pass.
        helper.setPurpose(1);
        helper.authenticate();
    }

    private boolean hasApplication(String appName) {
        PackageManager pManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appName));
        List<ResolveInfo> list = pManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same skid-list rule as the inline loops: true when code equals one of the
     * comma-separated entries in skidValue, and false when that preference is empty.
     */
    private boolean isSkidApp(String code) {
        String skidValue = (String) SPUtils.get(AppSearchOldActivity.this, "skidValue", "");
        if (!skidValue.equals("")) {
            for (String s : skidValue.split(",")) {
                if (code.equals(s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stays 0 until the first search on this screen. Every search trigger except the refresh2
     * broadcast sets it to 1, and nothing resets it.
     */
    private int flag = 0;

    protected void onResume() {
        super.onResume();
        // Before any search, the history tags are rebuilt and shown only if history has entries.
        // After a search, history stays hidden and isLogin is re-read, which covers a return from
        // LoginActivity2.
        if (flag == 0) {
            setSearchCache();
            int size = ViewUtils.getSearchHistory().size();
            if (size > 0) {
                //设置搜索缓存
                flSearchCache.setVisibility(View.VISIBLE);
                rl_history.setVisibility(View.VISIBLE);
            } else {
                rl_history.setVisibility(View.GONE);
                flSearchCache.setVisibility(View.GONE);
            }
        } else {
            isLogin =  !StringUtils.isEmpty((String)SPUtils.get(MyApp.getInstance(),"username",""));
            setSearchCache();
            rl_history.setVisibility(View.GONE);
            flSearchCache.setVisibility(View.GONE);
        }

        // A non-empty isloading2 makes this resume show the face-recognition loading dialog once.
        // The key is cleared immediately so later resumes skip it. onPause, the
        // facereYiQingClose04 broadcast and a failed face request also clear it.
        String isLoading2 = (String) SPUtils.get(this, "isloading2", "");
        Log.e("isLoading2", isLoading2);
        if(!isLoading2.equals("")){
            ViewUtils.createLoadingDialog2(this,true,"人脸识别中");
            SPUtils.put(this, "isloading2", "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消广播接收器
        unregisterReceiver(broadcastReceiver);
        // Each receiver registered in initView is released here, so none stays attached after the
        // activity is gone.
        unregisterReceiver(broadcastReceiverFace);
        unregisterReceiver(broadcastReceiverClose);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isloading2 on pause means only a value set while the activity was in the
        // background can trigger the dialog on the next resume.
        SPUtils.put(this, "isloading2", "");
    }

    /**
     * Rebuilds the history tags from ViewUtils.getSearchHistory. Each tag inflates R.layout.tv as
     * a TextView showing the entry's text.
     */
    private void setSearchCache() {
        final LayoutInflater mInflater = LayoutInflater.from(getApplication());
        flSearchCache.setAdapter(new TagAdapter<String>(ViewUtils.getSearchHistory()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, flSearchCache, false);
                tv.setText(s);
                return tv;
            }
        });

        flSearchCache.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position indexes a fresh read of the history, so it matches the tapped
                // text only while history is unchanged since setSearchCache ran. Unlike the other
                // triggers, a tag search does not save history again.
                tvSearch.setText(ViewUtils.getSearchHistory().get(position));
                netWorkSearchApp();
                flag = 1;
                return true;
            }
        });
    }

    /**
     * Request code 0x01 is the face permission request made in setRvAppList. Granting it leads
     * through jumpFace to the liveness screen.
     */
    public void onPermissionsGranted(int requestCode, String... permissions) {
        if (requestCode == 0x01) {
            //人脸识别权限申请
            this.jumpFace();
        }
    }

    //权限判断
    private void jumpFace() {
        //人脸识别权限申请通过
        if (!mIsInitSuccess) {
            // If SDK initialization has not reported success, only a toast is shown and the user
            // must tap the app again. This covers initialization that is still running, that
            // failed, or that was skipped because setFaceConfig failed.
            ToastUtils.showToast(this, "初始化中，请稍候...");
            return;
        }
        startCollect();//开始采集人脸
    }

    private void startCollect() {
        //打开人脸识别界面
        Intent intent1 = new Intent(AppSearchOldActivity.this, FaceLivenessExpActivity.class);
        // Request code 77 ties this launch to the face branch of onActivityResult.
        startActivityForResult(intent1, 77);
        FinishActivity.addActivity(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Forwards the result so PermissionsUtil can report the outcome. The field stays null
        // until a verified app has been tapped.
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Every result goes first to the QR code manager and to PermissionsUtil, which deal with
        // their own request codes. Only code 77 with non-null data is handled below.
        super.onActivityResult(requestCode, resultCode, data);
        //扫码回调
        QRCodeManager.getInstance()
                .with(this)
                .onActivityResult(requestCode, resultCode, data);
        //权限申请回调
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
        }

        // A null result intent means nothing is sent and no dialog is opened.
        if (requestCode == 77 && data != null) {
            //人脸回调
            String filepath = data.getStringExtra("path");

            // The image sent to the server is the base64 string stored under bitmap_64, not the
            // file at the returned path.
            String bitmap64 = (String) SPUtils.get(this, "bitmap_64", "");
            ViewUtils.createLoadingDialog(AppSearchOldActivity.this);
            try {
                //1.获取电话号码
                String phone = (String) SPUtils.get(this, "phone", "");
                //      获取手机号码+当前时间=memberId
                String valueof = phone + "_" + String.valueOf(Calendar.getInstance().getTimeInMillis());

                // memberId is the phone number and the current epoch milliseconds joined by "_",
                // then AES-encrypted with AesEncryptUtile.key. A phone "p" at time 1000 gives the
                // plaintext "p_1000", so each request carries a different memberId.
                String memberId = AesEncryptUtile.encrypt(valueof, AesEncryptUtile.key);
                // Sends the encrypted id and the image for server-side verification, and the
                // answer decides whether the app at pos opens.
                OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getFaceVerificationUrl)
                        .params("openId", "YOUR_OPEN_ID")
                        .params("memberId", memberId)
                        .params("img", bitmap64)
                        .execute(new StringCallback() {
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                // A labelled face-recognition loading dialog is shown while the
                                // request runs. onSuccess and onError both cancel the loading
                                // dialog.
                                ViewUtils.createLoadingDialog2(AppSearchOldActivity.this,true,"人脸识别中");
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("人脸",response.body());
                                ViewUtils.cancelLoadingDialog();
                                FaceBean parseJson = JsonUtil.parseJson(response.body(), FaceBean.class);
                                // On success the app at objss.get(pos) opens with the same routing
                                // as jumpToWebView. On failure the server's message is shown as a
                                // toast.
                                if(parseJson.getSuccess()){
                                    //人脸成功
                                    //直接跳转应用
                                    //判断用户选了模块,拿到模块链接直接请求
                                    if (objss.get(pos).getPortalAppApplicationAndroidSchema() != null && objss.get(pos).getPortalAppApplicationAndroidSchema().trim().length() != 0) {
                                        String schemeUrl = "" + objss.get(pos).getPortalAppApplicationAndroidSchema();
                                        String scheme = schemeUrl.substring(0, schemeUrl.indexOf(":") + 3);
                                        if (hasApplication(scheme)) {
                                            //存在关联APP
                                            try {
                                                //用浏览器启动app应用
                                                //替换掉memberid
                                                if (schemeUrl.contains("{memberid}")) {
                                                    schemeUrl = schemeUrl.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                                                }
                                                //memberAesEncrypt
                                                if (schemeUrl.contains("{memberAesEncrypt}")) {
                                                    String portalCodeSecret = objss.get(pos).getPortalCommonApplicationSecret();
                                                    schemeUrl = schemeUrl.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""),
                                                            String.valueOf(portalCodeSecret)), "UTF-8"));
                                                }
                                                if (schemeUrl.contains("{quicklyTicket}")) {
                                                    schemeUrl = schemeUrl.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                                                }

                                                Log.e("TAG", scheme + "");
                                                Uri uri = Uri.parse(schemeUrl);
                                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                                it.addCategory(Intent.CATEGORY_BROWSABLE);
                                                it.addCategory(Intent.CATEGORY_DEFAULT);
                                                startActivity(it);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            //不存在关联APP
                                            if (objss.get(pos).getPortalAppApplicationAndroidDownloadLink() != null) {
                                                String link = "" + objss.get(pos).getPortalAppApplicationAndroidDownloadLink();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                                startActivity(intent);
                                            }
                                        }
                                    } else {
                                        if (!objss.get(pos).getPortalAppApplicationUrl().isEmpty() ) {
                                            String url = objss.get(pos).getPortalAppApplicationUrl();
                                            try {
                                                //替换掉memberid
                                                if (url.contains("{memberid}")) {
                                                    url = url.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                                                }
                                                //memberAesEncrypt
                                                if (url.contains("{memberAesEncrypt}")) {
                                                    String portalCodeSecret = objss.get(pos).getPortalCommonApplicationSecret();
                                                    url = url.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(portalCodeSecret)), "UTF-8"));
                                                }
                                                if (url.contains("{quicklyTicket}")) {
                                                    url = url.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                                                }

                                                String status = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                                if(!status.equals("") && !status.equals("1") ){
                                                    Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                    intent.putExtra("appUrl", url);
                                                    intent.putExtra("portalCommonApplicationCode", objss.get(pos).getPortalCommonApplicationCode());
                                                    intent.putExtra("appName", objss.get(pos).getPortalCommonApplicationName());
                                                    intent.putExtra("scan", "scan");
                                                    startActivity(intent);
                                                }else{
                                                    // isSkidApp makes here the same skid-list choice
                                                    // that the other two paths make with an inline loop.
                                                    Intent intent = new Intent(MyApp.getInstance(), isSkidApp(objss.get(pos).getPortalCommonApplicationCode()) ? BaseWebCloseActivity.class : BaseWebActivity4.class);
                                                    intent.putExtra("appUrl", url);
                                                    intent.putExtra("portalCommonApplicationCode", objss.get(pos).getPortalCommonApplicationCode());
                                                    intent.putExtra("appName", objss.get(pos).getPortalCommonApplicationName());
                                                    intent.putExtra("scan", "scan");
                                                    startActivity(intent);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtils.showToast(AppSearchOldActivity.this, "打开失败，请稍后再试");
                                            }
                                        }else{
                                            ToastUtils.showToast(AppSearchOldActivity.this, "配置错误，请联系管理员");
                                        }
                                    }
                                }else{
                                    //识别失败
                                    String msg = parseJson.getMsg();
                                    ToastUtils.showToast(AppSearchOldActivity.this,msg);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.e("人脸失败",response.body() + "");
                                // isloading2 is cleared so the next resume does not reopen the
                                // face loading dialog after a failed request.
                                SPUtils.put(getApplicationContext(),"isloading2","");
                                ToastUtils.showToast(getApplicationContext(), "找不到服务器了，请稍后再试");
                                ViewUtils.cancelLoadingDialog();
                                // imageid is set back to 0 whenever the face request fails.
                                imageid = 0;
                            }
                        });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permissions) {

    }

    //人脸广播
    private BroadcastReceiver broadcastReceiverClose = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Clearing isloading2 on this broadcast stops onResume from showing the
            // face-recognition loading dialog.
            if (action.equals("facereYiQingClose04")) {
                SPUtils.put(AppSearchOldActivity.this, "isloading2", "");
            }
        }
    };

    //人脸广播
    private BroadcastReceiver broadcastReceiverFace = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction();
        }
    };

    //搜索广播
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // refresh2 repeats the search for the current field text. It does not save history or
            // change flag.
            if (action.equals("refresh2")) {
                netWorkSearchApp();
            }
        }
    };
    ///////////////////////////////////////////////////////////////////////////
    // 以下为人脸识别相关
    ///////////////////////////////////////////////////////////////////////////
    public static final long TIME_INTERVAL = 500;
    /**
     * Created and given its callback in setRvAppList, and openFingerprintLogin relies on that
     * having happened first.
     */
    private FingerprintHelper helper;
    /**
     * Created lazily in openFingerprintLogin and reused afterwards. The success callback acts only
     * while it is showing.
     */
    private FingerprintVerifyDialog2 fingerprintVerifyDialog;
    private long mLastClickTime = 0;
    /**
     * Written on the UI thread by the SDK init callbacks and read by jumpFace. It stays false
     * until initSuccess arrives.
     */
    private boolean mIsInitSuccess;
    private int imageid = 0;
    /**
     * Recreated on each face-verification tap. The forwarding in onRequestPermissionsResult and
     * onActivityResult always uses the latest instance.
     */
    private PermissionsUtil permissionsUtil;
    /**
     * Resets the shared liveness list to the single Eye action. This must run before
     * setFaceConfig, which copies the list into the SDK configuration.
     */
    private void addActionLive() {
        MyApp.livenessList.clear();
        MyApp.livenessList.add(LivenessTypeEnum.Eye); // 控制一次完美活体
    }

    /**
     * 获取授权文件
     */
    private void initLicense() {
        // A failed quality configuration skips SDK initialization entirely. mIsInitSuccess then
        // stays false, so face verification never starts on this screen.
        if (!setFaceConfig()) {
            Log.e("LoginActivity2","初始化失败 = json配置文件解析出错");
            return;
        }
        try {
            // Both init callbacks hop to the UI thread before writing mIsInitSuccess, keeping
            // every access to the flag on one thread.
            FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
                @Override
                public void initSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("LoginActivity2","初始化成功");
                            mIsInitSuccess = true;
                        }
                    });
                }

                @Override
                public void initFailure(final int errCode, final String errMsg) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Log.e("LoginActivity2","初始化失败 = " + errCode + " " + errMsg);
                            mIsInitSuccess = false;
                        }
                    });
                }
            });

        } catch (Exception e) {
            // An exception thrown while starting initialization is logged and leaves
            // mIsInitSuccess false.
            Log.e("错误打印", e.getMessage());
        }
    }

    /**
     * Takes the SDK's current config, overlays thresholds for the stored quality level plus fixed
     * capture settings, and writes it back. Returns false without touching the SDK when no quality
     * config can be read.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整
        // 质量等级
        SharedPreferencesUtil util = new SharedPreferencesUtil(this);
        // quality_save holds the chosen quality level. -1 means none was saved, and
        // MyApp.qualityLevel is used instead.
        int qualityLevel = (int) util.getSharedPreference("quality_save", -1);
        // 如果没有设置过默认为 “正常”
        if (qualityLevel == -1) {
            qualityLevel = MyApp.qualityLevel;
        }
        // 设置模糊度阈值
        QualityConfigManager conf = QualityConfigManager.getInstance();
        conf.readQualityFile(getApplicationContext(), qualityLevel);
        // The quality file for that level supplies the blur, illumination, occlusion and head-pose
        // thresholds set next. The remaining settings are fixed here, including a 480 by 640 crop,
        // a minimum face size of 200, a 1.5 enlarge ratio and a detection timeout of 15 * 1000 =
        // 15000 ms.
        QualityConfig qua = conf.getConfig();
        if (qua == null) {
            return false;
        }
        //模糊度范围 (0-1) 推荐小于0.7
        config.setBlurnessValue(qua.getBlur());
        // 最小光照阈值 (0-255) 推荐大于40
        config.setBrightnessValue(qua.getMinIllum());
        // 最大光照阈值 (0-255) 推荐小于200(原版)
        config.setBrightnessMaxValue(qua.getMaxIllum());
        // 左眼遮挡阈值 (0-1) 推荐小于0.03
        config.setOcclusionLeftEyeValue(qua.getLeftEyeOcclusion());
        // 右眼遮挡阈值 (0-1) 推荐小于0.03
        config.setOcclusionRightEyeValue(qua.getRightEyeOcclusion());
        // 鼻子遮挡阈值 (0-1) 推荐小于0.03
        config.setOcclusionNoseValue(qua.getNoseOcclusion());
        // 嘴巴遮挡阈值 (0-1) 推荐小于0.05
        config.setOcclusionMouthValue(qua.getMouseOcclusion());
        // 左脸颊遮挡阈值 (0-1) 推荐小于0.02
        config.setOcclusionLeftContourValue(qua.getLeftContourOcclusion());
        // 右脸颊遮挡阈值 (0-1) 推荐小于0.02
        config.setOcclusionRightContourValue(qua.getRightContourOcclusion());
        // 下巴遮挡阈值 (0-1) 推荐小于0.05
        config.setOcclusionChinValue(qua.getChinOcclusion());
        // 头部The pitch values阈值（-45-45）推荐-15-15
        config.setHeadPitchValue(qua.getPitch());
        // 头部The yaw values阈值（-45-45）推荐-15-15
        config.setHeadYawValue(qua.getYaw());
        // 头部The roll values阈值（-45-45）推荐-15-15
        config.setHeadRollValue(qua.getRoll());
        // 最小人脸检测阈值, 范围80-200建议设置100, 小于100再做识别将不准
        config.setMinFaceSize(200);
        // 设置提示感应
        config.setNotFaceValue(0.6f);
        // 提示睁眼阈值
        config.setEyeClosedValue(0.7f);
        // SDK界面设置
        // 图片缓存数量
        config.setCacheImageNum(3);
        // 设置活体动作，通过设置list，LivenessTypeEunm.Eye, LivenessTypeEunm.Mouth,
        // LivenessTypeEunm.HeadUp, LivenessTypeEunm.HeadDown,
        // LivenessTypeEunm.HeadLeft, LivenessTypeEunm.HeadRight
        // 按照提示方向转头
        config.setLivenessTypeList(MyApp.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(MyApp.isLivenessRandom);
        // 设置开启提示音
        config.setSound(MyApp.isOpenSound);
        // 原始图缩放比例
        config.setScale(1f);
        // 抠图高，范围480-1080推荐720
        config.setCropHeight(640);
        // 抠图宽，范围480-1080推荐720
        config.setCropWidth(480);
        // 抠图人脸框与背景比例,最小为1.0推荐1.5
        config.setEnlargeRatio(1.5f);
        // 检测超时设置
        config.setTimeDetectModule(15 * 1000);
        // 设置远近阈值，-1值表示关闭检测
        config.setFaceFarRatio(0.4f);
        // 设置远近阈值，-1值表示关闭检测
        config.setFaceClosedRatio(1.0f);
        //刷新配置
        FaceSDKManager.getInstance().setFaceConfig(config);
        // Returning true lets initLicense go on to initialize the SDK with the configuration just
        // written.
        return true;
    }

    /**
     * Opens an app after fingerprint verification with the same routing as the list click. A
     * non-blank Android schema launches the native app or its download link. Otherwise the web URL
     * gets its placeholders filled and opens in BaseWebCloseActivity or BaseWebActivity4, chosen
     * by isOpen and the skid list.
     */
    public void jumpToWebView(SearchBean.App app) {
        // isOpen is read once before routing, and it only matters on the web URL branch.
        String status = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");

        //判断用户选了模块,拿到模块链接直接请求
        if (app.getPortalAppApplicationAndroidSchema() != null && app.getPortalAppApplicationAndroidSchema().trim().length() != 0) {
            String schemeUrl = "" + app.getPortalAppApplicationAndroidSchema();
            String scheme = schemeUrl.substring(0, schemeUrl.indexOf(":") + 3);
            if (hasApplication(scheme)) {
                //存在关联APP
                try {
                    //用浏览器启动app应用
                    //替换掉memberid
                    if (schemeUrl.contains("{memberid}")) {
                        schemeUrl = schemeUrl.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                    }
                    //memberAesEncrypt
                    if (schemeUrl.contains("{memberAesEncrypt}")) {
                        String portalCodeSecret = app.getPortalCommonApplicationSecret();
                        schemeUrl = schemeUrl.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""),
                                String.valueOf(portalCodeSecret)), "UTF-8"));
                    }
                    if (schemeUrl.contains("{quicklyTicket}")) {
                        schemeUrl = schemeUrl.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                    }

                    Log.e("TAG", scheme + "");
                    Uri uri = Uri.parse(schemeUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    it.addCategory(Intent.CATEGORY_BROWSABLE);
                    it.addCategory(Intent.CATEGORY_DEFAULT);
                    // This launch starts from the activity itself rather than the application
                    // context, and it keeps the same flags and categories as the list click.
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //不存在关联APP
                if (app.getPortalAppApplicationAndroidDownloadLink() != null) {
                    String link = "" + app.getPortalAppApplicationAndroidDownloadLink();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
            }
        } else {
            // An empty URL shows the configuration-error toast, and nothing opens.
            if (!app.getPortalAppApplicationUrl().isEmpty() ) {
                String url = app.getPortalAppApplicationUrl();
                try {
                    //替换掉memberid
                    if (url.contains("{memberid}")) {
                        url = url.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                    }
                    //memberAesEncrypt
                    if (url.contains("{memberAesEncrypt}")) {
                        String portalCodeSecret = app.getPortalCommonApplicationSecret();
                        url = url.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(portalCodeSecret)), "UTF-8"));
                    }
                    if (url.contains("{quicklyTicket}")) {
                        url = url.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                    }

                    if(!status.equals("") && !status.equals("1") ){
                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent.putExtra("appUrl", url);
                        intent.putExtra("portalCommonApplicationCode", app.getPortalCommonApplicationCode());
                        intent.putExtra("appName", app.getPortalCommonApplicationName());
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    }else{
                        // This loop applies the same rule as isSkidApp: an exact match of the
                        // application code against one comma-separated entry of skidValue.
                        boolean isSkid = false;
                        String skidValue = (String) SPUtils.get(AppSearchOldActivity.this, "skidValue", "");
                        if (!skidValue.equals("")) {
                            String[] split = skidValue.split(",");
                            for (int i = 0; i < split.length; i++) {
                                String s = split[i];
                                if (app.getPortalCommonApplicationCode().equals(s)) {
                                    isSkid = true;
                                    break;
                                }
                            }
                        }
                        if (isSkid) {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                            intent.putExtra("appUrl", url);
                            intent.putExtra("portalCommonApplicationCode", app.getPortalCommonApplicationCode());
                            intent.putExtra("appName", app.getPortalCommonApplicationName());
                            intent.putExtra("scan", "scan");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                            intent.putExtra("appUrl", url);
                            intent.putExtra("portalCommonApplicationCode", app.getPortalCommonApplicationCode());
                            intent.putExtra("appName", app.getPortalCommonApplicationName());
                            intent.putExtra("scan", "scan");
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while filling placeholders or starting the web screen shows a
                    // retry toast instead of opening anything.
                    ToastUtils.showToast(AppSearchOldActivity.this, "打开失败，请稍后再试");
                }
            }else{
                ToastUtils.showToast(AppSearchOldActivity.this, "配置错误，请联系管理员");
            }
        }
    }


}
