package com.portal.haut.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.AppSearchOldActivity;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.MyCollection_ywtb_Activity;
import com.portal.haut.bdface.FaceLivenessExpActivity;
import com.portal.haut.bdface.manager.QualityConfigManager;
import com.portal.haut.bdface.model.QualityConfig;
import com.portal.haut.bdface.utils.SharedPreferencesUtil;
import com.portal.haut.bean.AllServiceBean;
import com.portal.haut.bean.AllServiceIndexBean;
import com.portal.haut.bean.FaceBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.fingerprint.FingerprintHelper;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseFragment;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 同办
 *
 */
public class TongBanFragment extends BaseFragment implements PermissionsUtil.IPermissionsCallback {

    RecyclerView rvConent;
    SmartRefreshLayout mSwipeLayout;
    TabLayout tablayout;
    TextView tv_title;
    ImageView iv_right;
    ImageView iv_01;
    ImageView iv_02;
    /**
     * Decides which role is queried and whether tapped apps that need sign-in are let through. It
     * is set from the stored "username" in initView and later changed only by the broadcast
     * receiver.
     */
    boolean isLogin = false;
    List<AllServiceIndexBean.Obj> collectApps = new ArrayList<>();
    /**
     * Written only by the face SDK init callbacks in initLicense. jumpFace refuses to start
     * capture while it is false, so if initLicense never ran the face path can only show its
     * waiting toast.
     */
    private boolean mIsInitSuccess;
    private LinearLayoutManager manager;
    /**
     * One receiver object serves every registered action. "refresh" marks the user logged out, so
     * initShowPage reloads as "tourists". "refresh2" marks the user logged in, empties collectApps
     * and reloads with the stored role codes. "refreshHistory", sent after each app tap, reloads
     * so the recent-use section shows the new order.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("refresh")) {
                isLogin = false;
                initShowPage();
            } else if (action.equals("refresh2")) {
                isLogin = true;
                collectApps.clear();
                initShowPage();
            } else if (action.equals("refreshHistory")) {
                initShowPage();
            }


        }
    };
    /**
     * Role string sent with the last modules request: the stored "rolecodes" when logged in,
     * "tourists" otherwise. onHiddenChanged reuses whatever value the last initShowPage left here.
     */
    String role = "";
    /**
     * Every history row of the current user, newest first, rebuilt by getMyCollectDatas before it
     * is trimmed into historyLists2.
     */
    List<AllServiceBean.ChildApp> historyLists = new ArrayList();
    /**
     * Target row for the second pass of moveToPosition. It is set together with canScroll when the
     * target lies below the visible range, and the next onScrollStateChanged uses it.
     */
    private int scrollToPosition;
    private boolean canScroll;
    /**
     * First visible row seen by the previous onScrolled call, compared with the new one so the tab
     * indicator is pushed again when the top section changes.
     */
    private int lastPos;
    /**
     * Set on a finger drag and in onScrolled, and cleared on tab selection and on every scroll
     * state change.
     */
    private boolean isRecyclerScroll;
    /**
     * Recorded by the scroll listener in setRvServiceList and used there to restore the scroll
     * offset each time the list is rebuilt, for example after a tap fires "refreshHistory".
     */
    int firstItemPosition;
    int lastItemPosition;
    /**
     * At most the first eight entries of historyLists, shown as the "最近使用" section.
     */
    List<AllServiceBean.ChildApp> historyLists2 = new ArrayList();
    /**
     * Sections behind both the outer list and the tabs, in the same order, so outer row i and tab
     * i describe the same module. It is emptied before every reload and refilled by the newest
     * modules response.
     */
    List<AllServiceBean.ChildMenu> outLists = new ArrayList();
    CommonAdapter<AllServiceBean.ChildMenu> adapterSysApp;
    /**
     * Reassigned on every outer row bind, so it refers to the inner adapter of whichever section
     * was bound last.
     */
    CommonAdapter<AllServiceBean.ChildApp> adapterApp;
    String content;
    private int pos = 0;
    /**
     * App waiting for biometric verification. The tap handler sets it before the fingerprint or
     * face check; jumpToWebView and the face-verification result read it to launch that app later.
     */
    private AllServiceBean.ChildApp appsBeans = new AllServiceBean.ChildApp();
    private long mLastClickTime = 0L;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_tongban;
    }

    public static final long TIME_INTERVAL = 500;
    // 指纹识别
    private FingerprintHelper helper;
    /**
     * Created on first use and then reused. A fingerprint success launches the app only while this
     * dialog is still showing.
     */
    private FingerprintVerifyDialog2 fingerprintVerifyDialog;
    /**
     * Holds the most recent permission request so onRequestPermissionsResult and onActivityResult
     * can forward results to it; it is null until the first verified-app tap.
     */
    private PermissionsUtil permissionsUtil;
    /**
     * Opened in initView on "historyInfo.db". Its historyInfo table holds appId, content (the app
     * as JSON), clickTime and userId for each tapped app.
     */
    MyDatabaseHelper databaseHelper;

    @Override
    public void initView(View mainView) {
        super.initView(mainView);
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
        databaseHelper = new MyDatabaseHelper(getActivity(), "historyInfo.db", null, 1);
        ImmersionBar.with(getActivity())
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .init();
        String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
        Log.e("角色", roleCodes);
        // contains is a substring test on the stored role string, so a value such as
        // "student,teacher" picks the student title.
        if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
            tv_title.setText("一站式学生服务大厅");
        } else {
            tv_title.setText("一站式网上办事大厅");
        }
        // Registers the shared receiver for each refresh action, then starts the first page load.
        checkNetState();
        // Fills the static MyApp.collectLists; the page itself is built by the load started in
        // checkNetState.
        getCOllectData();
        // 判断活体模块
        if (!((String) SPUtils.get(getActivity(), "showys", "")).equals("")) {
            addActionLive();
            initLicense();
        }
        mSwipeLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {

            getRefreshData(refreshlayout);


        });
        // Both header icons open their screen only for a signed-in user; visitors go to
        // LoginActivityNew instead.
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyCollection_ywtb_Activity
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), MyCollection_ywtb_Activity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivityNew.class);
                    startActivity(intent);
                }
            }
        });
        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), AppSearchOldActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivityNew.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 下拉刷新
     *
     * @param refreshlayout
     */
    private void getRefreshData(RefreshLayout refreshlayout) {
        // initShowPage only starts an asynchronous request, so the refresh indicator closes before
        // the new sections arrive.
        initShowPage();
        refreshlayout.finishRefresh();

    }

    /**
     * Posts the stored role codes to the collection endpoint. Only onSuccess is overridden, so a
     * failed request changes nothing.
     */
    private void getCOllectData() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.myCollection)
                .params("roleCode", (String) SPUtils.get(getActivity(), "rolecodes", ""))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("我的收藏2", response.body());
                        AllServiceIndexBean bean = JsonUtil.parseJson(response.body(), AllServiceIndexBean.class);
                        if (bean.getCode() == 200) {
                            List<AllServiceIndexBean.Obj> obj = bean.getObj();
                            // A null obj leaves the previous MyApp.collectLists in place.
                            if (obj == null) {
                                return;
                            }
                            // Stored in the static MyApp.collectLists; this fragment's collectApps
                            // list is not filled here.
                            MyApp.collectLists = obj;

                        }
                    }
                });
    }

    /**
     * Registers the receiver for "refresh", "refresh2", "refreshHistory" and "refreshCollect",
     * then loads the page; initView calls it once.
     */
    private void checkNetState() {
        //注册广播接收者
        registerBoradcastReceiver();
        registerBoradcastReceiver2();
        registerBoradcastReceiver3();
        registerBoradcastReceiver4();
        initShowPage();
    }

    /**
     * Each registerBoradcastReceiver* method adds the same receiver object with a one-action
     * filter. The single unregisterReceiver call in onDestroy removes all of these registrations
     * at once.
     */
    private void registerBoradcastReceiver4() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshCollect");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

    }

    private void registerBoradcastReceiver3() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshHistory");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

    }

    private void registerBoradcastReceiver2() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh2");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

    }

    public void registerBoradcastReceiver() {
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

    }

    // 初始化显示界面
    private void initShowPage() {
        // Logged-in users first rebuild the recent-use section in getMyCollectDatas and then query
        // with their stored role codes. Visitors skip history, have outLists emptied here, and
        // query as "tourists".
        if (isLogin) {
            role = (String) SPUtils.get(MyApp.getInstance(), "rolecodes", "");
            getMyCollectDatas(role);
        } else {
            role = "tourists";
            outLists.clear();
            netWorkServiceAPPListYou(role);
        }
    }


    /**
     * Rebuilds outLists from scratch. It reads the user's history rows newest first and wraps the
     * first eight in a "最近使用" section at index 0. It then requests the server modules, which are
     * appended after that section.
     */
    private void getMyCollectDatas(String role) {
        // All three lists are emptied first, so repeated reloads rebuild the sections rather than
        // append to them.
        historyLists.clear();
        historyLists2.clear();
        outLists.clear();
        AllServiceBean.ChildMenu childMenu = new AllServiceBean.ChildMenu();
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String personName = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
        // Rows are selected by the stored personName. clickTime is a fixed-width "yyyy-MM-dd
        // HH:mm:ss" string, so sorting it as text in descending order gives the newest tap first.
        Cursor cursor = db.rawQuery("select * from historyInfo where userId = ? order by clickTime desc", new String[]{personName});
        // 查看所有历史记录
        while (cursor.moveToNext()) {
            String contentd = cursor.getString(cursor.getColumnIndex("content"));
            // content holds the Gson JSON written by the tap handler. It is parsed back here with
            // fastjson as AllServiceIndexBean.Obj and copied field by field into a ChildApp.
            AllServiceIndexBean.Obj lists = JSON.parseObject(contentd, AllServiceIndexBean.Obj.class);
            AllServiceBean.ChildApp childApp = new AllServiceBean.ChildApp();
            childApp.setPortalCommonApplicationCode(lists.getPortalCommonApplicationCode());
            childApp.setPortalCommonApplicationName(lists.getPortalCommonApplicationName());
            childApp.setPortalCommonApplicationMobileImages(lists.getPortalCommonApplicationMobileImages());
            childApp.setPortalAppApplicationUrl(lists.getPortalAppApplicationUrl());
            // The stored login flag is parsed as an int; a non-numeric value throws
            // NumberFormatException, which nothing in this method catches.
            childApp.setPortalAppApplicationLoginFlag(Integer.parseInt(lists.getPortalAppApplicationLoginFlag()));
            childApp.setPortalCommonApplicationServiceCategory(lists.getPortalCommonApplicationServiceCategory());
            childApp.setPortalCommonApplicationServiceVerify(lists.getPortalCommonApplicationServiceVerify());
            historyLists.add(childApp);

        }
        cursor.close();
        // Indices 0 to 7 are kept: eleven history rows give eight entries, three rows give three,
        // and no rows means no recent section at all.
        if (historyLists.size() > 0) {
            for (int i = 0; i < historyLists.size(); i++) {
                if (i < 8) {
                    historyLists2.add(historyLists.get(i));
                }
            }
            childMenu.setChildApp(historyLists2);
            childMenu.setPortalAppModulesName("最近使用");
            outLists.add(childMenu);
        }
        // The server sections arrive asynchronously and are appended after the recent section
        // built above.
        netWorkServiceAPPListYou(role);
    }


    /**
     * Sequence number of the newest modules request, used to drop replies that have been
     * superseded.
     */
    private int modulesRequest;

    private void netWorkServiceAPPListYou(String role) {
        // Each call takes a new number, and a reply whose number is no longer the newest returns
        // early. With two quick reloads, the reply to request 1 arriving after request 2 was sent
        // sees 1 != 2 and is dropped. Only the latest reply then appends to outLists, which each
        // reload cleared once.
        final int request = ++modulesRequest;
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.findModules)
                .tag(this)
                .params("roleCodes", role)
                .params("parentModule", "root")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (request != modulesRequest) {
                            return;
                        }
                        Log.e("全部服务无sign列表", response.body());
                        AllServiceBean bean = JsonUtil.parseJson(response.body(), AllServiceBean.class);
                        // Only the top-level module coded "ywtb" is used: its child menus are
                        // appended and the tabs and list are rebuilt. A non-200 code, or no such
                        // module, leaves the views untouched.
                        if (bean.getCode() == 200) {

                            List<AllServiceBean.App> list = bean.getObj().getList();
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getPortalAppModulesCode().equals("ywtb")) {
                                    List<AllServiceBean.ChildMenu> childMenu = list.get(i).getChildMenu();
                                    outLists.addAll(childMenu);
                                    // setTap runs before setRvServiceList, so its listeners are
                                    // installed while manager may still be the previous instance.
                                    // They read the manager field only when they fire, and by then
                                    // setRvServiceList has replaced it.
                                    setTap();
                                    setRvServiceList();
                                    // Stops at the first module coded "ywtb".
                                    break;
                                }
                            }

                        }


                    }
                });
    }


    /**
     * On every call, creates a fresh LinearLayoutManager and a two-level adapter over outLists.
     * Each outer row shows a section title and a four-column grid of that section's apps, and each
     * app cell carries the tap handler that records history and launches the app.
     */
    private void setRvServiceList() {
        rvConent.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(getActivity());
        rvConent.setLayoutManager(manager);
        try {
            adapterSysApp = new CommonAdapter<AllServiceBean.ChildMenu>(getActivity(), R.layout.itme_service_app_list_work, outLists) {
                 @Override
                protected void convert(ViewHolder holder, final AllServiceBean.ChildMenu objBean, final int position) {
                    holder.setText(R.id.tv_content, objBean.getPortalAppModulesName());
                    final RecyclerView rvApp = holder.getView(R.id.rv_app_list);
                    // A new grid manager and a new inner adapter are created each time an outer
                    // row is bound.
                    rvApp.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    // The grid shows the section's own child list, so a section with an empty list
                    // renders an empty grid.
                    adapterApp = new CommonAdapter<AllServiceBean.ChildApp>(getActivity(), R.layout.item_service_app, objBean.getChildApp()) {

                         @Override
                        protected void convert(ViewHolder holder, final AllServiceBean.ChildApp appsBean, final int position) {
                            holder.setText(R.id.tv_app_name, appsBean.getPortalCommonApplicationName());
                            String img = appsBean.getPortalCommonApplicationMobileImages();

                            // Icons load from HOME_YWTB_URL2 plus the app's relative image path. A
                            // null path skips the load and leaves whatever the recycled cell
                            // already showed.
                            if (img != null) {
                                ImageView view = holder.getConvertView().findViewById(R.id.iv_app_icon);
                                Glide.with(mContext).load(UrlRes.HOME_YWTB_URL2 + img).into(view);
                            }
                            // The tap handler records the app in history first and then branches:
                            // a verify flag of "1" goes to a biometric check, and any other value
                            // launches the app directly.
                            holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                                 @Override
                                public void onClick(View v) {
                                    Gson gson = new Gson();
                                    // The whole tapped app is serialized. getMyCollectDatas later
                                    // reads this JSON back for the recent section.
                                    String json = gson.toJson(appsBean);//用于写入到数据库
                                    SQLiteDatabase db = databaseHelper.getWritableDatabase();
                                    String appId = appsBean.getPortalCommonApplicationCode();//插入到历史记录（如果当前数据库有相同的appid，做删除的
                                    String personName = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                    // Deleting before inserting keeps one row per user and app, so
                                    // tapping an app that is already in history moves it to the
                                    // top with a new clickTime instead of adding a duplicate.
                                    Cursor cursor = db.rawQuery("select * from historyInfo where userId = ? and appId = ?", new String[]{personName, "" + appId});
                                    if (cursor.moveToNext()) {
                                        db.delete("historyInfo", "userId = ? and appId = ?", new String[]{personName, "" + appId});
                                    }
                                    cursor.close();
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // HH:mm:ss
                                    Date date = new Date();
                                    String format = sdf.format(date);

                                    ContentValues values = new ContentValues();
                                    values.put("appId", appId);
                                    values.put("content", json);
                                    values.put("clickTime", format);
                                    values.put("userId", (String) SPUtils.get(MyApp.getInstance(), "personName", ""));
                                    db.insert("historyInfo", null, values);
                                    //这里发送一个广播
                                    Intent intent = new Intent();
                                    intent.setAction("refreshHistory");
                                    // Triggers the receiver's "refreshHistory" branch, which
                                    // reloads the page; for a signed-in user the recent section is
                                    // rebuilt with this app first, and setRvServiceList restores
                                    // the saved top row.
                                    getActivity().sendBroadcast(intent);

                                    pos = 0;
                                    pos = position;

                                    // position is the cell's index within this section, so this
                                    // reads the same app as appsBean. Only the exact string "1"
                                    // counts as requiring verification.
                                    if (objBean.getChildApp().get(position).getPortalCommonApplicationServiceVerify().equals("1")) {
                                        // Kept in a field because the launch happens later, in a
                                        // callback that runs after this handler has returned.
                                        appsBeans = appsBean;
                                        // realPermissions为你想要申请的权限
                                        if (CheckLoginTypeUtils.getLoginType().equals("faceLogin")) {
                                            //人脸
                                            permissionsUtil = PermissionsUtil
                                                    .with(TongBanFragment.this)
                                                    .requestCode(1)
                                                    .isDebug(true)
                                                    .permissions(
                                                            Manifest.permission.CAMERA
                                                            , Manifest.permission.READ_EXTERNAL_STORAGE
                                                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                    )
                                                    .request();
                                        } else {
                                            //指纹登录
                                            // 如果支持指纹
                                            if (CheckLoginTypeUtils.checkSuppotFinger(getActivity())) {
                                                // Fingerprint path: the callback launches the parked
                                                // app only while the verification dialog is still
                                                // showing. Errors, help messages and failed matches
                                                // are ignored.
                                                helper = FingerprintHelper.getInstance();
                                                helper.init(getActivity());
                                                helper.setCallback(new FingerprintHelper.SimpleAuthenticationCallback() {
                                                    @Override
                                                    public void onAuthenticationSucceeded(String openid) {

                                                        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                                                            fingerprintVerifyDialog.dismiss();
                                                            jumpToWebView();
                                                        }
                                                    }

                                                    @Override
                                                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                                                    }

                                                    @Override
                                                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                                                    }

                                                    @Override
                                                    public void onAuthenticationFail() {
                                                    }

                                                });

                                                // The dialog opens only when
                                                // checkFingerprintAvailable returns something other
                                                // than -1; on -1 the tap ends after recording
                                                // history.
                                                int i = helper.checkFingerprintAvailable(getActivity());
                                                if (i != -1) {
                                                    openFingerprintLogin();
                                                }
                                            } else {
                                                //人脸
                                                permissionsUtil = PermissionsUtil
                                                        .with(TongBanFragment.this)
                                                        .requestCode(1)
                                                        .isDebug(true)
                                                        .permissions(
                                                                Manifest.permission.CAMERA
                                                                , Manifest.permission.READ_EXTERNAL_STORAGE
                                                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                        )
                                                        .request();
                                            }

                                        }


                                    } else {
                                        //普通应用
                                        if (appsBean.getPortalAppApplicationLoginFlag() == 0 && !isLogin) {
                                            Intent intent2 = new Intent(getActivity(), LoginActivity2.class);
                                            startActivity(intent2);
                                        } else {
                                            // A non-blank Android schema takes precedence over the
                                            // H5 URL.
                                            if (appsBean.getPortalAppApplicationAndroidSchema() != null && appsBean.getPortalAppApplicationAndroidSchema().trim().length() != 0) {
                                                String s1 = "" + appsBean.getPortalAppApplicationAndroidSchema();
                                                // Keeps the text up to and including the two
                                                // characters after the first colon. A schema whose
                                                // first colon is at index 3 gives substring(0, 6),
                                                // the scheme name followed by "://", which
                                                // hasApplication then resolves. With no colon,
                                                // indexOf returns -1 and the prefix is the first two
                                                // characters.
                                                String dd = s1.substring(0, s1.indexOf(":") + 3);
                                                if (hasApplication(dd)) {
                                                    Intent j;
                                                    try {
                                                        // Placeholders are filled in turn. {memberid} gets
                                                        // the URL-encoded personName, {memberAesEncrypt}
                                                        // gets the URL-encoded AES encryption of personName
                                                        // keyed by the app's secret, and {quicklyTicket}
                                                        // gets the URL-encoded stored "TGC" value.
                                                        // String.replace substitutes every occurrence.
                                                        String memberid = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8");
                                                        String memberAesEncrypt;//";memberAesEncrypt={memberAesEncrypt}"
                                                        String quicklyTicket;//";quicklyTicket={quicklyTicket}"
                                                        String urls;
                                                        if (s1.contains("{memberid}")) {
                                                            urls = s1.replace("{memberid}", memberid);
                                                        } else {
                                                            urls = s1;
                                                        }
                                                        if (urls.contains("{memberAesEncrypt}")) {
                                                            String portalAppApplicationSecret = appsBean.getPortalCommonApplicationSecret();
                                                            memberAesEncrypt = URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(portalAppApplicationSecret)), "UTF-8");
                                                            urls = urls.replace("{memberAesEncrypt}", memberAesEncrypt);

                                                        }
                                                        if (urls.contains("{quicklyTicket}")) {
                                                            quicklyTicket = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8");
                                                            urls = urls.replace("{quicklyTicket}", quicklyTicket);
                                                        }
                                                        Uri uri = Uri.parse(urls);
                                                        // The finished URL is opened as a VIEW intent with
                                                        // the BROWSABLE and DEFAULT categories.
                                                        j = new Intent("android.intent.action.VIEW", uri);
                                                        j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
// If set, this activity will become the start of a new task on this history stack.
                                                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                                        );

                                                        j.addCategory(Intent.CATEGORY_BROWSABLE);
                                                        j.addCategory(Intent.CATEGORY_DEFAULT);
                                                        mContext.startActivity(j);
                                                    } catch (
                                                            Exception e)
                                                    {
                                                        // A failure while encoding, encrypting or starting
                                                        // the activity is only printed, so the tap ends
                                                        // without a launch.
                                                        e.printStackTrace();
                                                    }
                                                } else if (appsBean.getPortalAppApplicationAndroidDownloadLink() != null)

                                                {
                                                    // No activity handles the scheme, so the download
                                                    // link is opened for viewing instead. If the link is
                                                    // null as well, nothing is launched.
                                                    String s = "" + appsBean.getPortalAppApplicationAndroidDownloadLink();
                                                    Intent j = new Intent("android.intent.action.VIEW", Uri.parse(s));
                                                    j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  // If set, this activity will become the start of a new task on this history stack.
                                                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                                    );
                                                    mContext.startActivity(j);
                                                }
                                            } else {
                                                // An empty H5 URL shows the configuration error
                                                // toast instead of a launch.
                                                if (!appsBean.getPortalAppApplicationUrl().isEmpty()) {
                                                    // H5
                                                    String appUrl = appsBean.getPortalAppApplicationUrl();
                                                    try {
                                                        String memberid = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8");
                                                        String memberAesEncrypt;//";memberAesEncrypt={memberAesEncrypt}"
                                                        String quicklyTicket;//";quicklyTicket={quicklyTicket}"
                                                        if (appUrl.contains("{memberid}")) {
                                                            appUrl = appUrl.replace("{memberid}", memberid);
                                                        }
                                                        if (appUrl.contains("{memberAesEncrypt}")) {
                                                            String portalAppApplicationSecret = appsBean.getPortalCommonApplicationSecret();
                                                            memberAesEncrypt = URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(portalAppApplicationSecret)), "UTF-8");
                                                            appUrl = appUrl.replace("{memberAesEncrypt}", memberAesEncrypt);
                                                        }
                                                        if (appUrl.contains("{quicklyTicket}")) {
                                                            quicklyTicket = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8");
                                                            appUrl = appUrl.replace("{quicklyTicket}", quicklyTicket);
                                                        }
                                                        // A stored isOpen that is neither empty nor "1"
                                                        // sends every H5 app to BaseWebCloseActivity without
                                                        // the scan extra. Otherwise the comma-separated
                                                        // "skidValue" list chooses between
                                                        // BaseWebCloseActivity and BaseWebActivity4.
                                                        String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                                        if (!isOpen.equals("") && !isOpen.equals("1")) {
                                                            Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                            intent2.putExtra("appUrl", appUrl);
                                                            intent2.putExtra("portalCommonApplicationCode", appsBean.getPortalCommonApplicationCode());
                                                            intent2.putExtra("appName", appsBean.getPortalCommonApplicationName());
                                                            startActivity(intent2);
                                                        } else {
                                                            String skidValue = (String) SPUtils.get(getActivity(), "skidValue", "");
                                                            int position2 = 0;
                                                            // position2 becomes 1 only when the app code equals
                                                            // one entry exactly. For example, skidValue "a1,b2"
                                                            // with code "b2" picks BaseWebCloseActivity, while
                                                            // code "b" matches neither entry and gets
                                                            // BaseWebActivity4.
                                                            if (!skidValue.equals("")) {
                                                                String[] split = skidValue.split(",");
                                                                for (int i = 0; i < split.length; i++) {
                                                                    String skid = split[i];
                                                                    if (appsBean.getPortalCommonApplicationCode().equals(skid)) {
                                                                        position2 = 1;
                                                                        break;
                                                                    }

                                                                }

                                                            }
                                                            if (position2 == 1) {
                                                                Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                                intent2.putExtra("appUrl", appUrl);
                                                                intent2.putExtra("portalCommonApplicationCode", appsBean.getPortalCommonApplicationCode());
                                                                intent2.putExtra("appName", appsBean.getPortalCommonApplicationName());
                                                                intent2.putExtra("scan", "scan");
                                                                startActivity(intent2);
                                                            } else {
                                                                Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                                intent2.putExtra("appUrl", appUrl);
                                                                intent2.putExtra("portalCommonApplicationCode", appsBean.getPortalCommonApplicationCode());
                                                                intent2.putExtra("appName", appsBean.getPortalCommonApplicationName());
                                                                intent2.putExtra("scan", "scan");
                                                                startActivity(intent2);
                                                            }
                                                        }

                                                    } catch (Exception e) {
                                                        // Any failure while building the URL ends here with
                                                        // a retry toast and no launch.
                                                        e.printStackTrace();
                                                        ToastUtils.showToast(getActivity(), "打开失败，请稍后再试");
                                                    }


                                                } else {
                                                    ToastUtils.showToast(getActivity(), "配置错误，请联系管理员");
                                                }
                                            }

                                        }
                                    }
                                }
                            });
                        }
                    };
                    rvApp.setAdapter(adapterApp);
                    adapterApp.notifyDataSetChanged();
                }
            };
        } catch (Exception e) {

        }
        // The outer adapter is attached only after the tabs exist, so tab i already matches row i
        // when the rows appear.
        rvConent.setAdapter(adapterSysApp);
        // Restores the first visible row recorded before the rebuild, so a reload fired by a tap
        // keeps the list near where it was.
        manager.scrollToPositionWithOffset(firstItemPosition, 0);
        // setOnScrollListener keeps one listener that is separate from the list emptied by
        // clearOnScrollListeners in setTap, so this one records the visible range alongside the
        // tab-sync listener.
        rvConent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager manager4 = recyclerView.getLayoutManager();
                if (manager4 instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) manager4;
                    //获取最后一个可见view的位置
                    lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    //获取第一个可见view的位置
                    firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                }

            }

        });

    }

    /**
     * Generates a key through the helper and shows the reused dialog, whose cancel button stops
     * authentication. It then sets purpose 1 and starts authentication; the outcome arrives in the
     * callback registered in the tap handler.
     */
    private void openFingerprintLogin() {
        Log.e("fingerprint", "openFingerprintLogin");
        helper.generateKey();
        if (fingerprintVerifyDialog == null) {
            fingerprintVerifyDialog = new FingerprintVerifyDialog2(getActivity(), 2);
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
    public void onPause() {
        super.onPause();
    }


    /**
     * Rebuilds one tab per outLists entry and keeps the tabs and list in step both ways: selecting
     * a tab scrolls the list to that section, and scrolling the list moves the indicator to the
     * first visible section.
     */
    private void setTap() {
        if (tablayout.getTabCount() > 0) {
            tablayout.removeAllTabs();
        }
        for (int i = 0; i < outLists.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(outLists.get(i).getPortalAppModulesName()));


        }
        // Records finger drags. Returning false leaves the event to RecyclerView, so scrolling
        // still works.
        rvConent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isRecyclerScroll = true;
                }
                return false;
            }
        });

        // Listeners are cleared before they are added, so repeated reloads do not stack duplicate
        // handlers.
        tablayout.clearOnTabSelectedListeners();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                isRecyclerScroll = false;
                // Tab index equals outer row index, so the tab position is passed straight to
                // moveToPosition as the row to reach.
                moveToPosition(manager, rvConent, position);
                //点击item滚动的时候，tablayout也应该定位到那个位置

                tablayout.setScrollPosition(position, 0f, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Clears earlier tab-sync listeners before adding the new one, for the same reason as the
        // tab listener above.
        rvConent.clearOnScrollListeners();
        rvConent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isRecyclerScroll = false;
                // Second pass of moveToPosition: after the first smooth scroll changes state, the
                // target row is on screen and can be aligned to the top.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(manager, recyclerView, scrollToPosition);
                }

                // When scrolling stops at the bottom, the right-hand icon is hidden; anywhere else
                // it is shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        //滑到底部时隐藏右边图标
                        iv_right.setVisibility(View.GONE);
                    } else {
                        iv_right.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isRecyclerScroll = true;
                if (isRecyclerScroll) {
                    // The indicator follows the first visible row. Because rows and tabs share
                    // indices, row 3 at the top moves the indicator to tab 3.
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();

                    tablayout.setScrollPosition(firstVisibleItem, 0f, true);
                    //设置值，解决快速切换不跟手的问题
                    if (lastPos != firstVisibleItem) {
                        tablayout.setScrollPosition(firstVisibleItem, 0f, true);
                    }
                    //记录当前位置
                    lastPos = firstVisibleItem;

                } else {
                    tablayout.setScrollPosition(firstItemPosition, 0f, true);
                }

            }
        });


    }

    /**
     * dp 转 px
     *
     * @param dpValue
     * @return
     */
    public int dip2px(int dpValue) {
        // Rounds half up: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which is cast to 28 px.
        float scale = getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5);
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager  设置RecyclerView对应的manager
     * @param mRecycle 当前的RecyclerView
     * @param n        要跳转的位置
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecycle, int n) {
        // Scrolls so that row n ends up at the top, picking one of three cases from the currently
        // visible range.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // If the target is at or above the first visible row, smoothScrollToPosition brings it in
        // at the top.
        if (n <= firstItem) {
            mRecycle.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // If the target is on screen, its child index is n - firstItem, and scrolling by that
            // child's top aligns it. For example, with first row 2 and n 4, child 2 is used; if
            // its top is 600 px, the list scrolls 600 px.
            int top = mRecycle.getChildAt(n - firstItem).getTop();
            mRecycle.smoothScrollBy(0, top);
        } else {
            // If the target is below the screen, smoothScrollToPosition only brings it into view
            // at the bottom. The target and canScroll are therefore saved so the scroll listener
            // calls this method again to align it.
            mRecycle.smoothScrollToPosition(n);
            scrollToPosition = n;
            canScroll = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // One call removes the receiver from all four action registrations.
        getActivity().unregisterReceiver(broadcastReceiver);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming hidden, a signed-in user with stored role codes gets a reload that reuses
        // the role saved by the last initShowPage. On becoming visible, the receiver is
        // unregistered and registered again for the four actions.
        if (hidden) {
            if (isLogin) {
                if (!StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "rolecodes", ""))) {
                    getMyCollectDatas(role);
                }
            }
        } else {
            getActivity().unregisterReceiver(broadcastReceiver);
            registerBoradcastReceiver();
            registerBoradcastReceiver2();
            registerBoradcastReceiver3();
            registerBoradcastReceiver4();
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, String... permissions) {
        // Code 1 is the request made by the tap handler for face verification.
        if (requestCode == 1) {
            jumpFace();
        }
    }

    private void jumpFace() {
        // 用户成功授权
        if (!mIsInitSuccess) {
            ToastUtils.showToast(getActivity(), "初始化中，请稍候...");
            return;
        }
        startCollect();
    }


    private void startCollect() {
        // 原图采集
        Intent introIntent = new Intent(getActivity(), FaceLivenessExpActivity.class);
        // Request code 77 is matched in onActivityResult. The hosting activity is also added to
        // FinishActivity's list.
        startActivityForResult(introIntent, 77);
        FinishActivity.addActivity(getActivity());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded to the PermissionsUtil from the latest request. Before any request it is null,
        // and only the base class sees the result.
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫二维码二维码回调onActivityResult
        QRCodeManager.getInstance().with(getActivity()).onActivityResult(requestCode, resultCode, data);
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
        }
        // Handles the face-capture result. The image is read from the "bitmap_64" preference
        // rather than from the intent; the returned "path" extra is read but not used.
        if (requestCode == 77) {
            if (data != null) {
                String path = data.getStringExtra("path");

                // base64 图片
                String bitmap64 = (String) SPUtils.get(getActivity(), "bitmap_64", "");
                ViewUtils.createLoadingDialog(getActivity());
                String phone = (String) SPUtils.get(getActivity(), "phone", "");
                try {
                    // memberId is the AES encryption of the stored phone, an underscore and the
                    // current epoch milliseconds.
                    String memberId = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
                    OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getFaceVerificationUrl)
                            .params("openId", "YOUR_OPEN_ID")
                            .params("memberId", memberId)
                            .params("img", bitmap64)
                            .execute(new StringCallback() {
                                @Override
                                public void onStart(Request<String, ? extends Request> request) {
                                    super.onStart(request);
                                    // Shows a dialog titled for face recognition as the request
                                    // starts.
                                    ViewUtils.createLoadingDialog2(getActivity(), true, "人脸识别中");
                                }

                                @Override
                                public void onSuccess(Response<String> response) {
                                    Log.e("人脸", response.body());
                                    ViewUtils.cancelLoadingDialog();
                                    FaceBean bean = JsonUtil.parseJson(response.body(), FaceBean.class);
                                    // On success, the app parked in appsBeans is launched by the
                                    // same schema, download-link and H5 rules as a tap. The H5
                                    // branch here does not consult the skidValue list: isOpen
                                    // alone chooses the activity.
                                    if (bean.getSuccess()) {
                                        //成功
                                        if (appsBeans.getPortalAppApplicationAndroidSchema() != null && appsBeans.getPortalAppApplicationAndroidSchema().trim().length() != 0) {
                                            String s1 = "" + appsBeans.getPortalAppApplicationAndroidSchema();
                                            // Same scheme-prefix cut as in the tap handler:
                                            // everything up to the colon plus two characters.
                                            String dd = s1.substring(0, s1.indexOf(":") + 3);
                                            if (hasApplication(dd)) {
                                                Intent j;
                                                try {
                                                    String memberid = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8");
                                                    String memberAesEncrypt;//";memberAesEncrypt={memberAesEncrypt}"
                                                    String quicklyTicket;//";quicklyTicket={quicklyTicket}"
                                                    String urls;
                                                    if (s1.contains("{memberid}")) {
                                                        urls = s1.replace("{memberid}", memberid);
                                                    } else {
                                                        urls = s1;
                                                    }
                                                    if (urls.contains("{memberAesEncrypt}")) {
                                                        String portalAppApplicationSecret = appsBeans.getPortalCommonApplicationSecret();
                                                        memberAesEncrypt = URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(portalAppApplicationSecret)), "UTF-8");
                                                        urls = urls.replace("{memberAesEncrypt}", memberAesEncrypt);

                                                    }
                                                    if (urls.contains("{quicklyTicket}")) {
                                                        quicklyTicket = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8");
                                                        urls = urls.replace("{quicklyTicket}", quicklyTicket);
                                                    }
                                                    Uri uri = Uri.parse(urls);
                                                    j = new Intent("android.intent.action.VIEW", uri);
                                                    j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
// If set, this activity will become the start of a new task on this history stack.
                                                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                                    );

                                                    j.addCategory(Intent.CATEGORY_BROWSABLE);
                                                    j.addCategory(Intent.CATEGORY_DEFAULT);
                                                    getActivity().startActivity(j);
                                                } catch (
                                                        Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else if (appsBeans.getPortalAppApplicationAndroidDownloadLink() != null) {
                                                String s = "" + appsBeans.getPortalAppApplicationAndroidDownloadLink();
                                                Intent j = new Intent("android.intent.action.VIEW", Uri.parse(s));
                                                j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  // If set, this activity will become the start of a new task on this history stack.
                                                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                                );
                                                getActivity().startActivity(j);
                                            }
                                        } else {
                                            // An empty H5 URL shows the configuration error toast
                                            // instead of a launch.
                                            if (!appsBeans.getPortalAppApplicationUrl().isEmpty()) {
                                                // H5
                                                String appUrl = appsBeans.getPortalAppApplicationUrl();
                                                try {
                                                    String memberid = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8");
                                                    String memberAesEncrypt;//";memberAesEncrypt={memberAesEncrypt}"
                                                    String quicklyTicket;//";quicklyTicket={quicklyTicket}"
                                                    if (appUrl.contains("{memberid}")) {
                                                        appUrl = appUrl.replace("{memberid}", memberid);
                                                    }
                                                    if (appUrl.contains("{memberAesEncrypt}")) {
                                                        String portalAppApplicationSecret = appsBeans.getPortalCommonApplicationSecret();
                                                        memberAesEncrypt = URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(portalAppApplicationSecret)), "UTF-8");
                                                        appUrl = appUrl.replace("{memberAesEncrypt}", memberAesEncrypt);
                                                    }
                                                    if (appUrl.contains("{quicklyTicket}")) {
                                                        quicklyTicket = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8");
                                                        appUrl = appUrl.replace("{quicklyTicket}", quicklyTicket);
                                                    }
                                                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                                    if (!isOpen.equals("") && !isOpen.equals("1")) {
                                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                        intent.putExtra("appUrl", appUrl);
                                                        intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                                                        intent.putExtra("scan", "scan");
                                                        intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                                                        startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                        intent.putExtra("appUrl", appUrl);
                                                        intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                                                        intent.putExtra("scan", "scan");
                                                        intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                                                        startActivity(intent);
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    ToastUtils.showToast(getActivity(), "打开失败，请稍后再试");
                                                }


                                            } else {
                                                ToastUtils.showToast(getActivity(), "配置错误，请联系管理员");
                                            }
                                        }
                                    } else {
                                        //失败

                                        String e = bean.getMsg();
                                        // Verification failed: the server's msg is shown and
                                        // nothing is launched.
                                        ToastUtils.showToast(getActivity(), e);


                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    Log.e("人脸失败", "" + response.body());
                                    ToastUtils.showToast(getActivity(), "找不到服务器了，请稍后再试");
                                    ViewUtils.cancelLoadingDialog();
                                }


                            });

                } catch (Exception e) {
                    // An exception while building memberId means no verification request is sent.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permissions) {

    }

    /* 添加活体动作（眨眼），添加的顺序决定检测的顺序
     */
    private void addActionLive() {
        // Clears the list and adds only the blink action, so the liveness check has exactly one
        // step.
        MyApp.livenessList.clear();
        MyApp.livenessList.add(LivenessTypeEnum.Eye);

    }

    /**
     * 加载LicenseID序列号
     */
    private void initLicense() {
        // setFaceConfig must succeed first; without a quality config the SDK is never initialized
        // and mIsInitSuccess stays false.
        if (!setFaceConfig()) {
            Log.e("LoginActivity2", "初始化失败 = json配置文件解析出错");
            return;
        }
        try {
            FaceSDKManager.getInstance().initialize(getActivity(), "YOUR_LICENSE_ID",
                    "idl-license.face-android", new IInitCallback() {

                        @Override
                        public void initSuccess() {
                            // The flag is written through HttpUtils.runOnUiThread, so its writes
                            // happen on the UI thread where jumpFace reads it.
                            HttpUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("LoginActivity2", "初始化成功");
                                    mIsInitSuccess = true;

                                }
                            });
                        }

                        @Override
                        public void initFailure(final int errCode, final String errMsg) {
                            HttpUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("LoginActivity2", "初始化失败 = " + errCode + " " + errMsg);
                                    // A failed initialization keeps face capture disabled; the
                                    // error code and message only go to the log.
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
     * Copies the thresholds from the quality file for the saved level into the SDK's FaceConfig.
     * It then adds fixed detection settings and the app's liveness options and writes the config
     * back. It returns false only when no quality config was loaded.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getActivity());
        // -1 means no level was saved, so the app default MyApp.qualityLevel is used.
        int saveLevelInteger = (int) sharedPreferencesUtil.getSharedPreference("quality_save", -1);
        int level;
        if (saveLevelInteger == -1) {
            level = MyApp.qualityLevel;
        } else {
            level = saveLevelInteger;
        }
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        qualityConfigManager.readQualityFile(getActivity(), level);
        QualityConfig bean = qualityConfigManager.getConfig();
        if (bean == null) {
            return false;
        }
        // 模糊度范围 (0-1) 推荐小于0.7
        config.setBlurnessValue(bean.getBlur());
        // 设置最小光照阈值（0-255）
        config.setBrightnessValue(bean.getMinIllum());
        //设置最大光照度阈值
        config.setBrightnessMaxValue(bean.getMaxIllum());
        // 设置左眼遮挡阈值
        config.setOcclusionLeftEyeValue(bean.getLeftEyeOcclusion());
        // 设置右眼遮挡阈值
        config.setOcclusionRightEyeValue(bean.getRightEyeOcclusion());
        // 设置鼻子遮挡阈值
        config.setOcclusionNoseValue(bean.getNoseOcclusion());
        // 设置嘴巴遮挡阈值
        config.setOcclusionMouthValue(bean.getMouseOcclusion());
        // 设置左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(bean.getLeftContourOcclusion());
        // 设置右脸颊遮挡阈值
        config.setOcclusionRightContourValue(bean.getRightContourOcclusion());
        // 设置下巴遮挡阈值
        config.setOcclusionChinValue(bean.getChinOcclusion());
        // 设置头部姿态角阈值
        config.setHeadPitchValue(bean.getPitch());
        // Yaw and roll limits also come from the quality file, alongside pitch.
        config.setHeadYawValue(bean.getYaw());
        config.setHeadRollValue(bean.getRoll());


        // 设置可检测的最小人脸阈值
        config.setMinFaceSize(200);
        // 设置可检测到人脸的阈值
        config.setNotFaceValue(0.6f);
        // 设置闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 设置图片缓存数量
        config.setCacheImageNum(3);
        // Uses the list filled by addActionLive, which initView calls just before initLicense.
        config.setLivenessTypeList(MyApp.livenessList);
        config.setLivenessRandom(MyApp.isLivenessRandom);
        config.setSound(MyApp.isOpenSound);
        // Captured face crops are 480 wide by 640 high at scale 1.0.
        config.setScale(1.0f);
        config.setCropHeight(640);
        config.setCropWidth(480);

        config.setEnlargeRatio(1.5f); // 人脸抠图比例
        // 15 * 1000 = 15000 ms.
        config.setTimeDetectModule(15 * 1000); // 检测超时时间
        config.setFaceFarRatio(0.4f);// 人距离屏幕远的阈值
        config.setFaceClosedRatio(1.0f);// 人距离屏幕近的阈值

        // Nothing takes effect until the modified config is handed back to the SDK.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    /**
     * 判断是否有应用能打开该 scheme
     */
    private boolean hasApplication(String packageName) {
        // Asks the package manager for activities that handle a VIEW intent on the given scheme
        // prefix. Any match returns true; an empty or null list returns false.
        PackageManager packageManager = getActivity().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(packageName);
        intent.setData(uri);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Launches the app in appsBeans after a successful fingerprint check, using the same schema,
     * download-link and H5 rules as a direct tap. isOpen is read up front, but only the H5 branch
     * uses it.
     */
    public void jumpToWebView() {
        String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
        if (appsBeans.getPortalAppApplicationAndroidSchema() != null && appsBeans.getPortalAppApplicationAndroidSchema().trim().length() != 0) {
            String s1 = "" + appsBeans.getPortalAppApplicationAndroidSchema();
            // Scheme prefix for the installed-app check: everything up to the first colon plus the
            // two characters after it.
            String dd = s1.substring(0, s1.indexOf(":") + 3);
            if (hasApplication(dd)) {
                Intent j;

                try {
                    String memberid = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8");
                    String memberAesEncrypt;//";memberAesEncrypt={memberAesEncrypt}"
                    String quicklyTicket;//";quicklyTicket={quicklyTicket}"
                    String urls;
                    if (s1.contains("{memberid}")) {
                        urls = s1.replace("{memberid}", memberid);
                    } else {
                        urls = s1;
                    }
                    if (urls.contains("{memberAesEncrypt}")) {
                        String portalAppApplicationSecret = appsBeans.getPortalCommonApplicationSecret();
                        memberAesEncrypt = URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(portalAppApplicationSecret)), "UTF-8");
                        urls = urls.replace("{memberAesEncrypt}", memberAesEncrypt);

                    }
                    if (urls.contains("{quicklyTicket}")) {
                        quicklyTicket = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8");
                        urls = urls.replace("{quicklyTicket}", quicklyTicket);
                    }

                    Uri uri = Uri.parse(urls);
                    j = new Intent("android.intent.action.VIEW", uri);
                    j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
// If set, this activity will become the start of a new task on this history stack.
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    );

                    j.addCategory(Intent.CATEGORY_BROWSABLE);
                    j.addCategory(Intent.CATEGORY_DEFAULT);
                    getActivity().startActivity(j);
                } catch (
                        Exception e)
                {
                    e.printStackTrace();
                }
            } else if (appsBeans.getPortalAppApplicationAndroidDownloadLink() != null)

            {
                // No activity handles the scheme, so a non-null download link is opened for
                // viewing instead.
                String n_url = "" + appsBeans.getPortalAppApplicationAndroidDownloadLink();
                Intent j = new Intent("android.intent.action.VIEW", Uri.parse(n_url));
                j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  // If set, this activity will become the start of a new task on this history stack.
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                );
                getActivity().startActivity(j);
            }
        } else {
            // An empty H5 URL shows the configuration error toast instead of a launch.
            if (!appsBeans.getPortalAppApplicationUrl().isEmpty()) {
                String appUrl = appsBeans.getPortalAppApplicationUrl();
                try {
                    String memberid = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8");
                    String memberAesEncrypt;//";memberAesEncrypt={memberAesEncrypt}"
                    String quicklyTicket;//";quicklyTicket={quicklyTicket}"
                    if (appUrl.contains("{memberid}")) {
                        appUrl = appUrl.replace("{memberid}", memberid);
                    }
                    if (appUrl.contains("{memberAesEncrypt}")) {
                        String portalAppApplicationSecret = appsBeans.getPortalCommonApplicationSecret();
                        memberAesEncrypt = URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), String.valueOf(portalAppApplicationSecret)), "UTF-8");
                        appUrl = appUrl.replace("{memberAesEncrypt}", memberAesEncrypt);
                    }
                    if (appUrl.contains("{quicklyTicket}")) {
                        quicklyTicket = URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8");
                        appUrl = appUrl.replace("{quicklyTicket}", quicklyTicket);
                    }

                    // Here both web activities receive the scan extra, whichever way isOpen and
                    // skidValue decide.
                    if (!isOpen.equals("") && !isOpen.equals("1")) {
                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent.putExtra("appUrl", appUrl);
                        intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                        intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    } else {
                        String skidValue = (String) SPUtils.get(getActivity(), "skidValue", "");
                        int position2 = 0;
                        if (!skidValue.equals("")) {
                            // Exact match against each comma-separated entry, as in the tap
                            // handler; a match picks BaseWebCloseActivity.
                            String[] split = skidValue.split(",");
                            for (int i = 0; i < split.length; i++) {
                                String skid = split[i];
                                if (appsBeans.getPortalCommonApplicationCode().equals(skid)) {
                                    position2 = 1;
                                    break;
                                }


                            }

                        }
                        if (position2 == 1) {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                            intent.putExtra("appUrl", appUrl);
                            intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                            intent.putExtra("scan", "scan");
                            intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                            intent.putExtra("appUrl", appUrl);
                            intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                            intent.putExtra("scan", "scan");
                            intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                            startActivity(intent);
                        }
                    }

                } catch (Exception e) {
                    // Any failure while filling placeholders ends with a retry toast and no
                    // launch.
                    e.printStackTrace();
                    ToastUtils.showToast(getActivity(), "打开失败，请稍后再试");
                }


            } else {
                ToastUtils.showToast(getActivity(), "配置错误，请联系管理员");
            }
        }
    }

}
