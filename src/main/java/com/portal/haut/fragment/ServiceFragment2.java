/*
 * Drives a service home page: a banner carousel, a school-week strip, a rotating notice ticker, a
 * row of up to six collected apps, and a tabbed list of app modules whose tabs and rows scroll
 * together. initView wires the click handlers, registers one shared broadcast receiver and starts
 * the network requests. Their callbacks fill the views and shared state such as isLogin, role,
 * outLists and collectApps. Tapping an app stores it in appsBeans; if it needs verification, a
 * fingerprint dialog or a face-liveness round trip must succeed before jumpToWebView or the
 * request-77 result handler opens it. Scan results return through onActivityResult under
 * REQUEST_CODE_SCAN_ONE.
 */
package com.portal.haut.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.AppSearchOldActivity;
import com.portal.haut.activity.CAResultActivity;
import com.portal.haut.activity.InfoDetailsActivity;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.MyCollection_ywtb_Activity;
import com.portal.haut.activity.WorkGuideActivity;
import com.portal.haut.adapter.YwtbCollectAdapter;
import com.portal.haut.bdface.FaceLivenessExpActivity;
import com.portal.haut.bdface.manager.QualityConfigManager;
import com.portal.haut.bdface.model.QualityConfig;
import com.portal.haut.bdface.utils.SharedPreferencesUtil;
import com.portal.haut.bean.AllServiceBean;
import com.portal.haut.bean.AllServiceIndexBean;
import com.portal.haut.bean.BannerBean;
import com.portal.haut.bean.CaBean;
import com.portal.haut.bean.FaceBean;
import com.portal.haut.bean.UserBean;
import com.portal.haut.bean.WeekBean;
import com.portal.haut.bean.workdesk.SystemBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.fingerprint.FingerprintHelper;
import com.portal.haut.globle.DialogServiceUtls;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BaseFragment;
import com.portal.haut.utils.CheckLoginTypeUtils;
import com.portal.haut.utils.DateUtils;
import com.portal.haut.utils.DensityUtil;
import com.portal.haut.utils.FinishActivity;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.PermissionsUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ScreenSizeUtils;
import com.portal.haut.utils.SpDataUtils;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.utils.ViewUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.CustomDialog3;
import com.portal.haut.widget.MyDialog;
import com.portal.haut.widget.finger.FingerprintVerifyDialog2;
import com.portal.haut.zixing.QRCodeManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务页
 */
public class ServiceFragment2 extends BaseFragment implements PermissionsUtil.IPermissionsCallback {


    Banner banner;
    RecyclerView rv_collect;
    TextView tv_manager;
    ViewFlipper viewFlipper;
    ImageView iv_qr_code;
    ImageView iv_wmxy;
    ImageView iv_qr_home;
    TextView tv_week;
    TextView tv_date;
    TextView tv_date2;
    ImageView iv_qr;
    LinearLayout ll_jump;
    /**
     * Obtained from FingerprintHelper.getInstance() only when a verification-required app is
     * tapped on a device that supports fingerprints; openFingerprintLogin and its cancel listener
     * dereference it, so that tap must happen first.
     */
    private FingerprintHelper helper;
    RecyclerView rvConent;
    SmartRefreshLayout mSwipeLayout;
    TabLayout tablayout;
    /**
     * Set true by ACTION_MOVE touches and in onScrolled, and set false when a tab is picked or the
     * scroll state changes; onScrolled reads it to decide whether the tab indicator follows the
     * list.
     */
    private boolean isRecyclerScroll;
    /**
     * Created in initView over "historyInfo.db", version 1; clicks on collected apps write into
     * its historyInfo table, so it has to exist before the collection row can be tapped.
     */
    MyDatabaseHelper databaseHelper;
    LinearLayout ll_collect;
    RelativeLayout rl_search;
    TextView tv_no_data;
    String content;
    /**
     * Recomputed from a non-empty "username" preference in initView and again on each
     * collected-app click; the "refresh" broadcast forces it false and "refresh2" forces it true,
     * and initShowPage uses it to choose between the saved role codes and the guest list.
     */
    boolean isLogin = false;//是否登录了（未登录是无法获取我的收藏）

    /**
     * Parallel lists rebuilt by initBanner on every banner response, so index i of images and
     * index i of bannertitles describe the same slide.
     */
    private List<String> images = new ArrayList<>();
    private List<String> bannertitles = new ArrayList<>();

    /**
     * canScroll marks a two-step tab jump that moveToPosition left unfinished, and the
     * scroll-state listener finishes it; mIsInitSuccess is set only from the face SDK init
     * callbacks and gates jumpFace.
     */
    private boolean canScroll, mIsInitSuccess;
    /**
     * Updated by the scroll listener installed in setRvServiceList; after the module list is
     * rebuilt, setRvServiceList scrolls back to firstItemPosition, so a reload keeps the same top
     * row.
     */
    int firstItemPosition, lastItemPosition;

    /**
     * Last first-visible row that onScrolled synced to the tabs.
     */
    private int lastPos;
    /**
     * Target row saved by moveToPosition when it lies below the visible window, for the second
     * scroll step.
     */
    private int scrollToPosition;
    /**
     * Replaced with a new instance on every setRvServiceList call; the tab and scroll listeners
     * read this field when they fire, so they always use the manager of the current adapter.
     */
    private LinearLayoutManager manager;
    /**
     * Single receiver shared by every registerAppReceiver call. "refresh" switches to guest mode
     * and reloads the modules; "refresh2" switches to logged-in mode, empties collectApps and
     * fetches the collection again before reloading; "refreshHistory" only reloads the modules.
     * The "refreshService" action is registered too, but no branch matches it, so it has no effect
     * here.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("refresh")) {
                isLogin =false;
                initShowPage();
            } else if (action.equals("refresh2")) {
                isLogin =true;
                collectApps.clear();
                getCOllectData();
                initShowPage();
            } else if (action.equals("refreshHistory")) {
                initShowPage();
            }

        }
    };
    /**
     * Holds "tourists" for guests or the stored comma-joined role codes; netWorkServiceAPPListYou
     * overwrites it with the stored codes, while the request itself uses its own parameter.
     */
    String role = "";

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_service;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ImmersionBar.with(getActivity())
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .init();
        // Logged in means a non-empty saved "username"; the fragment keeps no other login token.
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
         isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
        databaseHelper = new MyDatabaseHelper(getActivity(), "historyInfo.db", null, 1);
        // Read once here and captured by the listener below, so a calendar URL saved later is not
        // picked up until the view is set up again.
        String schoolCalendarValue = (String) SPUtils.get(MyApp.getInstance(), "schoolCalendarValue", "");
        ll_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                intent.putExtra("appUrl", schoolCalendarValue);
                startActivity(intent);
            }
        });

        // Pull-to-refresh reloads user info and role codes; getHomeRefreshData calls finishRefresh
        // in both success and error, so the spinner always stops.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHomeRefreshData(refreshlayout);
            }
        });
        // Builds a web URL whose placeholder is replaced by the URL-encoded AES encryption of the
        // saved "personName" under a key fixed in code; any failure in encryption or encoding is
        // only printed and nothing opens.
        iv_wmxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String newUrl = "https://app.campus.example/portal/api/campus/wanxiao/login?memberId={memberAesEncrypt}&type=1";
                    String pdd_sec = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                    String key = "YOUR_AES_KEY";
                    String cal = AesEncryptUtile.encrypt(pdd_sec, key);
                    newUrl = newUrl.replace("{memberAesEncrypt}", URLEncoder.encode(cal, "UTF-8"));
                    Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", newUrl);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ImmersionBar.with(getActivity())
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .init();
        // Registers the "refresh", "refresh2" and "refreshHistory" actions on the shared receiver;
        // "refreshService" is added just below.
        checkNetState();
        getBannerData();
        getWeeksData();
        getNoticeData();
        registerBoradcastReceiverService();
        // Logged-in users fetch the collection row here but do not call initShowPage; their module
        // list arrives through other paths such as getHomeData. Guests hide the collection row and
        // load the guest module list at once.
        if (isLogin) {
            getCOllectData();
        } else {
            ll_collect.setVisibility(View.GONE);
            initShowPage();
        }
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AppSearchOldActivity.class);
                startActivity(intent);
            }
        });
        tv_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyCollection_ywtb_Activity.class);
                startActivity(intent);
            }
        });
        iv_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(getActivity(), "功能正在开发中");
            }
        });

        // When SpDataUtils.showys returns true, a notice banner is shown and camera and storage
        // permissions are requested under code 8, and onPermissionsGranted then starts the
        // scanner; otherwise DialogServiceUtls.showCamareDialog handles the tap.
        iv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isyinsi = SpDataUtils.showys(getActivity());
                if (isyinsi) {
                    showPermissionNotice();
                    permissionsUtil = PermissionsUtil.with(ServiceFragment2.this)
                            .requestCode(8)
                            .isDebug(true)
                            .permissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .request();
                } else {
                    DialogServiceUtls.showCamareDialog(getActivity(), getActivity());
                }
            }
        });
    }

    /**
     * Shows a top-aligned dialog on a transparent background with dimAmount 0, so the screen
     * behind stays undimmed while the system permission prompt is up; it is kept in
     * dialogPermission so that both permission callbacks can dismiss it.
     */
    private void showPermissionNotice() {
        dialogPermission = new CustomDialog3(getActivity(), R.layout.custom_permission_notice);
        Window window = dialogPermission.getWindow();
        window.setGravity(Gravity.TOP);//对话框置顶
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;//用于调整透明度
        window.setAttributes(params);
        dialogPermission.show();
    }

    CustomDialog3 dialogPermission;

    /**
     * 首页刷新获取用户信息获取权限和数据
     */
    private void getHomeRefreshData(RefreshLayout refreshlayout) {
        // Re-runs the login_sso request. The raw body is saved as "userInfoJson" before the code
        // is checked. On code 200 with at least one role, the role codes are joined and saved as
        // "rolecodes" and the module list is reloaded; an empty role list leaves the page as it
        // was.
        OkGo.post(UrlRes.HOME_URL + UrlRes.login_sso).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("登录成功后请求", response.body());
                UserBean userBean = JsonUtil.parseJson(response.body(), UserBean.class);
                SPUtils.put(MyApp.getInstance(), "userInfoJson", response.body());
                if (userBean.getCode() == 200) {
                    StringBuilder rolecodes = new StringBuilder();
                    List<UserBean.SysRoleList> sysRoleList = userBean.getObj().getSysRoleList();
                    if (sysRoleList.size() > 0) {
                        for (int i = 0; i < sysRoleList.size(); i++) {
                            rolecodes.append(sysRoleList.get(i).getRoleCode());
                            rolecodes.append(",");
                        }
                        // Each code is followed by a comma, so the text is cut at the last comma:
                        // roles "A" and "B" give "A,B," and then "A,B". The size check above
                        // guarantees a comma exists, so lastIndexOf never returns -1 here.
                        String sub_rolecodes = rolecodes.substring(0, rolecodes.lastIndexOf(","));
                        SPUtils.put(MyApp.getInstance(), "rolecodes", sub_rolecodes);

                        initShowPage();
                    }

                }
                // Runs whatever the response code, so a non-200 reply still stops the refresh
                // animation.
                refreshlayout.finishRefresh();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                refreshlayout.finishRefresh();

            }
        });
    }

    /**
     * 注册广播，服务pager
     */
    public void registerBoradcastReceiverService() {
        // Adds "refreshService" to the same shared receiver; the receiver has no branch for this
        // action.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("refreshService");
        registerAppReceiver(myIntentFilter);
    }

    private void registerAppReceiver(IntentFilter filter) {
        // On Android 13 and later, runtime receivers are registered with RECEIVER_NOT_EXPORTED, so
        // broadcasts from other apps are not delivered; earlier versions have no such flag and use
        // the two-argument call. Broadcasts sent by this app, such as "refreshHistory", still
        // arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(broadcastReceiver, filter);
        }
    }

    /**
     * 获取周数
     */
    private void getWeeksData() {
        // Tagged with this fragment so OkGo can cancel it by tag. On success the week number is
        // shown underlined with today's date and weekday; a false success flag or a network error
        // hides the whole strip.
        PostRequest<String> post = OkGo.post(UrlRes.HOME2_URL + UrlRes.getCurrentWeeksUrl);
        post.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("校历周数", response.body());
                        WeekBean weekBean = JSON.parseObject(response.body(), WeekBean.class);
                        if (weekBean.getSuccess()) {
                            ll_jump.setVisibility(View.VISIBLE);
                            int currentWeek = weekBean.getObj().getCurrentWeek();

                            SpannableString spannableString = new SpannableString(currentWeek + "");
                            UnderlineSpan underlineSpan = new UnderlineSpan();
                            // The span runs from 0 to the digit count, so week 12 underlines both
                            // characters.
                            spannableString.setSpan(underlineSpan, 0, (currentWeek + "").length(), 0);
                            tv_week.setText(spannableString);
                            Calendar calendar = Calendar.getInstance();
                            int year = calendar.get(Calendar.YEAR);
                            // Calendar.MONTH is zero-based, hence the +1; single digits are
                            // zero-padded, so month 3 becomes "03" and day 5 becomes "05".
                            int mouth = calendar.get(Calendar.MONTH) + 1;
                            String mouth2 = mouth + "";
                            if ((mouth + "").length() < 2) {
                                mouth2 = "0" + mouth2;
                            }
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            String day2 = day + "";
                            if ((day + "").length() < 2) {
                                day2 = "0" + day2;
                            }
                            tv_date.setText(year + "年" + mouth2 + "月" + day2 + "日");
                            tv_date2.setText(DateUtils.dateToWeek(DateUtils.getToday()));
                        } else {
                            ll_jump.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ll_jump.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 重要通知接口
     */
    private void getNoticeData() {
        // Fetches notices with state 0. With code 200, a non-empty list shows the ticker and hides
        // the empty text, while a null or empty list does the reverse. Any other code, or an
        // error, leaves the current visibility as it is.
        PostRequest<String> post = OkGo.post(UrlRes.HOME_URL + UrlRes.listMessage);
        post.tag(this)
                .params("state", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("重要通知", response.body());
                        SystemBean systemBean = JSON.parseObject(response.body(), SystemBean.class);
                        if (systemBean.getCode() == 200) {
                            List<SystemBean.Obj> obj = systemBean.getObj();
                            if (obj != null) {
                                if (obj.size() > 0) {
                                    viewFlipper.setVisibility(View.VISIBLE);
                                    tv_no_data.setVisibility(View.GONE);
                                    setViews(obj);
                                } else {
                                    viewFlipper.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                viewFlipper.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 设置通知滚动内容
     */
    private void setViews(List<SystemBean.Obj> objss) {
        // Clearing first matters because onResume and onHiddenChanged call this again; without it,
        // each reload would append a second copy of every notice to the flipper.
        viewFlipper.removeAllViews();
        if (objss.size() > 0) {
            int length = objss.size();

            for (int i = 0; i < length; i++) {
                // Final copy of the index so the click listener below refers to its own notice.
                int position = i;
                View inflate = View.inflate(getActivity(), R.layout.activity_detail, null);

                TextView textView = (TextView) inflate.findViewById(R.id.tv_content);
                TextView tv_time = (TextView) inflate.findViewById(R.id.tv_time);
                textView.setText(objss.get(position).getPortalCommonMessageTitle());
                if (objss.get(i).getMessageCreatTime() != null) {
                    // Keeps characters 5 through 10 of the creation time; the string must be at
                    // least 11 characters long, or substring throws.
                    tv_time.setText("" + objss.get(i).getMessageCreatTime().substring(5, 11));
                }
                //给textView设置点击事件

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A notice with a mobile URL opens in a web page: an empty or "1" value of
                        // the "isOpen" preference selects BaseWebActivity4, and any other value
                        // selects BaseWebCloseActivity. Without a URL it opens
                        // InfoDetailsActivity, and because the URL is null on that path, the
                        // checks below always put the message content under "appUrl2".
                        if (objss.get(position).getPortalCommonMessageMobileUrl() != null) {

                            String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                            Intent intent = null;
                            if (isOpen.equals("") || isOpen.equals("1")) {
                                intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                            } else {
                                intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);

                            }
                            intent.putExtra("appUrl", objss.get(position).getPortalCommonMessageMobileUrl());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyApp.getInstance(), InfoDetailsActivity.class);
                            intent.putExtra("title2", objss.get(position).getPortalCommonMessageTitle());
                            intent.putExtra("time", objss.get(position).getMessageCreatTime() + "");
                            intent.putExtra("msgsender", objss.get(position).getPortalCommonMessageSender() + "");
                            intent.putExtra("backlogDetailId", objss.get(position).getPortalCommonMessageDetailState() + "");
                            if ("".equals(objss.get(position).getPortalCommonMessageMobileUrl())) {
                                intent.putExtra("appUrl2", objss.get(position).getPortalCommonMessageContent());

                            } else {
                                if (objss.get(position).getPortalCommonMessageMobileUrl() == null) {
                                    intent.putExtra("appUrl2", objss.get(position).getPortalCommonMessageContent());
                                } else {
                                    intent.putExtra("appUrl", objss.get(position).getPortalCommonMessageMobileUrl());
                                }
                            }
                            startActivity(intent);
                        }
                    }
                });


                //添加到循环滚动器
                viewFlipper.addView(inflate);
            }
            //设置循环滚动的View动画
            viewFlipper.setInAnimation(getActivity(), R.anim.news_in);
            // Each notice slides in and out with these animations and changes every 3000 ms;
            // startFlipping begins the cycle at once, and setAutoStart restarts it when the
            // flipper is attached to a window again.
            viewFlipper.setOutAnimation(getActivity(), R.anim.news_out);

            //设置开始循环滚动
            viewFlipper.setAutoStart(true);
            //设置滚动间隔时间为3秒
            viewFlipper.setFlipInterval(3000);
            viewFlipper.startFlipping();

        }
    }

    /**
     * 获取轮播图
     */
    private void getBannerData() {
        // Loads banners of type 0; only a code-200 reply rebuilds the carousel, and there is no
        // error handler, so a failure keeps the previous slides.
        PostRequest<String> post = OkGo.post(UrlRes.HOME_URL + UrlRes.findBroadcastListUrl);
        post.tag(this)
                .params("type", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("轮播图列表", response.body());
                        BannerBean userBean = JsonUtil.parseJson(response.body(), BannerBean.class);
                        if (userBean.getCode() == 200) {
                            List<BannerBean.Obj> objs = userBean.getObj();
                            initBanner(objs);
                        }
                    }
                });
    }

    /**
     * Rebuilds both lists from the response, with each image path prefixed by HOME_YWTB_URL,
     * configures the banner and calls start() once the settings are in place. The click listener
     * maps the slide position back to the same list: a non-empty URL opens BaseWebActivity4, and
     * an empty one shows a toast.
     */
    private void initBanner(final List<BannerBean.Obj> list) {
        images.clear();
        bannertitles.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String url = list.get(i).getPortalCommonBroadcastImage();
            images.add(UrlRes.HOME_YWTB_URL + url);
            bannertitles.add(list.get(i).getPortalCommonBroadcastTitle());
        }


        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(bannertitles);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用

        banner.start();
        //设置点击监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                if (!list.get(position).getPortalCommonBroadcastUrl().equals("")) {

                    Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", list.get(position).getPortalCommonBroadcastUrl());
                    // The URL is passed under "appName" as well as "appUrl".
                    intent.putExtra("appName", list.get(position).getPortalCommonBroadcastUrl());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(getActivity(), "暂无详情地址");
                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    //Glide 加载图片简单用法
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * Holds at most the first six collected apps and backs the collection row adapter.
     * getCOllectData appends without clearing, so the "refresh2" branch clears it first; otherwise
     * each refetch would repeat entries.
     */
    List<AllServiceIndexBean.Obj> collectApps = new ArrayList<>();

    /**
     * 获取我的收藏2
     */
    private void getCOllectData() {
        // Posts the stored role codes. On code 200 with a non-null list, the full list goes to
        // MyApp.collectLists and the first six items go to collectApps, which backs a new
        // horizontal adapter. A null or empty list hides the collection section; a non-200 reply
        // changes nothing.
        PostRequest<String> post = OkGo.post(UrlRes.HOME_URL + UrlRes.myCollection);
        post.params("roleCode", (String) SPUtils.get(getActivity(), "rolecodes", ""))

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("我的收藏2", response.body());
                        AllServiceIndexBean allServiceIndexBean = JsonUtil.parseJson(response.body(), AllServiceIndexBean.class);
                        if (allServiceIndexBean.getCode() == 200) {
                            List<AllServiceIndexBean.Obj> obj = allServiceIndexBean.getObj();
                            if (obj != null) {
                                MyApp.collectLists = obj;
                                if (obj.size() != 0) {
                                    int size = obj.size();
                                    for (int i = 0; i < size; i++) {
                                        // Caps the row at six: with 9 collections, indices 0 to 5
                                        // are copied, while MyApp.collectLists still holds all 9.
                                        if (i < 6) {
                                            collectApps.add(obj.get(i));
                                        }
                                    }
                                    rv_collect.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                    YwtbCollectAdapter adapter = new YwtbCollectAdapter(getActivity(), R.layout.item_service_app_history,
                                            collectApps);
                                    rv_collect.setAdapter(adapter);

                                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                                            // Records a history row keyed by the saved
                                            // "personName" and the app code. Any existing row for
                                            // that pair is deleted before the insert, so from this
                                            // path each app keeps one row carrying the latest
                                            // "yyyy-MM-dd HH:mm:ss" click time and the item as
                                            // JSON.
                                            String json2 = new Gson().toJson(collectApps.get(i));
                                            Log.e("clickjson", json2);
                                            SQLiteDatabase db = databaseHelper.getWritableDatabase();
                                            String portalCommonApplicationCode2 = collectApps.get(i).getPortalCommonApplicationCode();
                                            String name2 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                            Cursor cursor = db.rawQuery("select * from historyInfo where userId = ? and appId = ?", new String[]{name2, "" + portalCommonApplicationCode2});
                                            if (cursor.moveToNext()) {
                                                db.delete("historyInfo", "userId = ? and appId = ?", new String[]{name2, "" + portalCommonApplicationCode2});
                                            }
                                            cursor.close();
                                            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            String date = sDateFormat.format(new Date());
                                            ContentValues values = new ContentValues();
                                            values.put("appId", portalCommonApplicationCode2);
                                            values.put("content", json2);
                                            values.put("clickTime", date);
                                            values.put("userId", (String) SPUtils.get(MyApp.getInstance(), "personName", ""));
                                            db.insert("historyInfo", null, values);
                                            Intent intent = new Intent();
                                            // This fragment's own receiver also gets
                                            // "refreshHistory" and runs initShowPage, so every
                                            // collected-app click also reloads the module list.
                                            intent.setAction("refreshHistory");
                                            getActivity().sendBroadcast(intent);

                                            String portalCommonApplicationServiceCategory = collectApps.get(i).getPortalCommonApplicationServiceCategory();
                                            // The login state is read again at click time. Here
                                            // the login flag is compared as the string "0"; an app
                                            // with that flag opens LoginActivity2 for guests.
                                            // Otherwise category "0" opens the app URL in a web
                                            // activity chosen by "isOpen", and any other category
                                            // opens WorkGuideActivity. No URL placeholders are
                                            // filled on this path.
                                            isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
                                            if (collectApps.get(i).getPortalAppApplicationLoginFlag().equals("0") && !isLogin) {
                                                Intent intent2 = new Intent(getActivity(), LoginActivity2.class);
                                                startActivity(intent2);
                                            } else {
                                                if (portalCommonApplicationServiceCategory.equals("0")) {
                                                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                                    if (isOpen.equals("") || isOpen.equals("1")) {
                                                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                        intent2.putExtra("appUrl", collectApps.get(i).getPortalAppApplicationUrl());
                                                        intent2.putExtra("portalCommonApplicationCode", collectApps.get(i).getPortalCommonApplicationCode());
                                                        startActivity(intent2);
                                                    } else {
                                                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                        intent2.putExtra("appUrl", collectApps.get(i).getPortalAppApplicationUrl());
                                                        intent2.putExtra("portalCommonApplicationCode", collectApps.get(i).getPortalCommonApplicationCode());
                                                        startActivity(intent2);
                                                    }
                                                } else {
                                                    Intent intent2 = new Intent(MyApp.getInstance(), WorkGuideActivity.class);
                                                    intent2.putExtra("portalCommonApplicationCode", collectApps.get(i).getPortalCommonApplicationCode());
                                                    intent2.putExtra("appName", collectApps.get(i).getPortalCommonApplicationName());
                                                    startActivity(intent2);
                                                }
                                            }

                                        }

                                        @Override
                                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                                            return false;
                                        }
                                    });
                                } else {
                                    ll_collect.setVisibility(View.GONE);
                                }
                            } else {
                                ll_collect.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 注册刷新广播
     */
    private void checkNetState() {
        // Registers the three refresh actions on the shared receiver; only "refresh" is guarded
        // against double registration.
        registerBoradcastReceiver();
        registerBoradcastReceiver2();
        registerBoradcastReceiver3();
    }

    /**
     * adapterSysApp is the outer module list. adapterApp is reassigned every time a module row
     * binds, so it refers to the inner grid adapter of the row bound most recently.
     */
    CommonAdapter<AllServiceBean.ChildMenu> adapterSysApp;
    CommonAdapter<AllServiceBean.ChildApp> adapterApp;

    private void registerBoradcastReceiver3() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("refreshHistory");
        registerAppReceiver(myIntentFilter);
    }


    private void registerBoradcastReceiver2() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("refresh2");
        registerAppReceiver(myIntentFilter);
    }


    /**
     * Set the first time "refresh" is registered, so later calls from onHiddenChanged return early
     * instead of adding that filter again.
     */
    private boolean refreshRegistered;

    public void registerBoradcastReceiver() {
        if (refreshRegistered) {
            return;
        }
        refreshRegistered = true;
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("refresh");
        registerAppReceiver(myIntentFilter);
    }

    /**
     * 页面初始化。
     * 已登录按保存的 rolecodes 加载应用列表，未登录按游客 tourists 加载。
     */
    private void initShowPage() {
        // Both branches clear outLists before requesting, because the response appends to it; the
        // logged-in branch also clears historyLists through getMyCollectDatas.
        if (isLogin) {
            role = (String) SPUtils.get(MyApp.getInstance(), "rolecodes", "");
            getMyCollectDatas(role);
        } else {
            role = "tourists";
            outLists.clear();

            netWorkServiceAPPListYou(role);

        }
    }

    List<AllServiceBean.ChildApp> historyLists = new ArrayList<>();

    /**
     * 展示列表
     */
    private void getMyCollectDatas(String role) {
        historyLists.clear();

        outLists.clear();

        netWorkServiceAPPListYou(role);


    }


    List<AllServiceBean.ChildMenu> outLists = new ArrayList<>();

    /**
     * 查询模块及应用分类列表v2
     *
     * @param roleCodes 角色编码，游客为 tourists
     */
    private int modulesRequest;

    /**
     * Asks for the children of the "root" module for the given role codes. Only the first
     * top-level module with code "yyxt" is used: its child menus become outLists, then the tabs
     * and the list are rebuilt in that order. If no module matches, outLists stays empty and the
     * old tabs and adapter stay on screen.
     */
    private void netWorkServiceAPPListYou(String roleCodes) {
        final int request = ++modulesRequest;
        role = (String) SPUtils.get(MyApp.getInstance(), "rolecodes", "");
        PostRequest<String> post = OkGo.post(UrlRes.HOME_URL + UrlRes.findModules);
        post.tag(this)
                .params("roleCodes", roleCodes)
                .params("parentModule", "root")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (request != modulesRequest) {
                            return;
                        }
                        Log.e("全部服务无sign列表", response.body());

                        AllServiceBean allServiceBean = JsonUtil.parseJson(response.body(), AllServiceBean.class);
                        if (allServiceBean.getCode() == 200) {
                            List<AllServiceBean.App> appLists = allServiceBean.getObj().getList();

                            int size = appLists.size();
                            for (int i = 0; i < size; i++) {
                                if (appLists.get(i).getPortalAppModulesCode().equals("yyxt")) {
                                    List<AllServiceBean.ChildMenu> list = appLists.get(i).getChildMenu();
                                    outLists.addAll(list);
                                    // setTap runs first and clears the list's scroll listeners;
                                    // setRvServiceList then creates the manager that the new tab
                                    // listeners read when they fire.
                                    setTap();
                                    setRvServiceList();


                                    break;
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


    /**
     * 设置recycleView来展示的服务列表
     */
    private void setRvServiceList() {
        // Each outer row shows a module name above a 4-column grid of its apps, so 10 apps lay out
        // as rows of 4, 4 and 2. A new LinearLayoutManager is created on every rebuild.
        rvConent.setVisibility(View.VISIBLE);

        manager = new LinearLayoutManager(getActivity());
        rvConent.setLayoutManager(manager);
        try {

            adapterSysApp = new CommonAdapter<AllServiceBean.ChildMenu>(getActivity(), R.layout.itme_service_app_list, outLists) {
                @Override
                protected void convert(ViewHolder holder, final AllServiceBean.ChildMenu objBean, int position) {
                    holder.setText(R.id.tv_content, objBean.getPortalAppModulesName());

                    RecyclerView rv_app_list = (RecyclerView) holder.getView(R.id.rv_app_list);
                    rv_app_list.setLayoutManager(new GridLayoutManager(getContext(), 4));

                    adapterApp = new CommonAdapter<AllServiceBean.ChildApp>(getActivity(), R.layout.item_service_app, objBean.getChildApp()) {
                        @Override
                        protected void convert(ViewHolder holder, final AllServiceBean.ChildApp obj, final int position) {
                            TextView tv_app_name = (TextView) holder.getConvertView().findViewById(R.id.tv_app_name);
                            tv_app_name.setText(obj.getPortalCommonApplicationName());
                            String portalCommonApplicationMobileImages = obj.getPortalCommonApplicationMobileImages();
                            if (portalCommonApplicationMobileImages != null) {
                                ImageView iv_app_icon = (ImageView) holder.getConvertView().findViewById(R.id.iv_app_icon);
                                // Icons are loaded only when the image path is non-null, and the
                                // path is prefixed by HOME_YWTB_URL2.
                                Glide.with(mContext).load(UrlRes.HOME_YWTB_URL2 + portalCommonApplicationMobileImages).into(iv_app_icon);
                            }

                            holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The tapped app is stored before any verification, because
                                    // the fingerprint success callback and the request-77 face
                                    // result open whatever appsBeans holds.
                                    appsBeans = obj;
                                    // Apps whose verify flag is "1" need a check first. With the
                                    // "faceLogin" login type, or when fingerprints are not
                                    // supported, permissions are requested under code 1, which
                                    // leads to initLicense, jumpFace and FaceLivenessExpActivity.
                                    // Otherwise a fingerprint prompt is used.
                                    if (objBean.getChildApp().get(position).getPortalCommonApplicationServiceVerify().equals("1")) {


                                        if (CheckLoginTypeUtils.getLoginType().equals("faceLogin")) {


                                            permissionsUtil = PermissionsUtil.with(ServiceFragment2.this)
                                                    .requestCode(1)
                                                    .isDebug(true)
                                                    .permissions(
                                                            Manifest.permission.CAMERA,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                    )
                                                    .request();
                                        } else {

                                            if (CheckLoginTypeUtils.checkSuppotFinger(getActivity())) {

                                                helper = FingerprintHelper.getInstance();

                                                //init helper
                                                helper.init(getActivity());
                                                helper.setCallback(new FingerprintHelper.SimpleAuthenticationCallback() {
                                                    @Override
                                                    public void onAuthenticationSucceeded(String cipherText) {
                                                        // Opens the app only while the dialog is showing, so
                                                        // a success that arrives after the user cancelled
                                                        // does nothing.
                                                        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                                                            fingerprintVerifyDialog.dismiss();
                                                            jumpToWebView();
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


                                                int authenticate = helper.checkFingerprintAvailable(getActivity());
                                                // When checkFingerprintAvailable returns -1, no
                                                // dialog opens and the tap has no visible effect.
                                                if (authenticate != -1) {
                                                    openFingerprintLogin();

                                                }


                                            } else {


                                                permissionsUtil = PermissionsUtil.with(ServiceFragment2.this)
                                                        .requestCode(1)
                                                        .isDebug(true)
                                                        .permissions(
                                                                Manifest.permission.CAMERA,
                                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                        )
                                                        .request();

                                            }

                                        }

                                    } else {
                                        // Debounce shared by all app tiles: with the last accepted
                                        // tap at t=1000 ms, a tap at 1300 gives 300, which is not
                                        // above 500, and is ignored; a tap at 1600 gives 600 and
                                        // proceeds, moving the mark to 1600. Only this unverified
                                        // path is debounced.
                                        long time = System.currentTimeMillis() - mLastClickTime;
                                        if (time > TIME_INTERVAL) {
                                            mLastClickTime = System.currentTimeMillis();
                                            if (obj.getPortalAppApplicationLoginFlag() == 0 && !isLogin) {
                                                Intent intent = new Intent(getActivity(), LoginActivity2.class);
                                                startActivity(intent);
                                            } else {
                                                if (obj.getPortalAppApplicationLoginFlag() == 0 && !isLogin) {
                                                    Intent intent = new Intent(getActivity(), LoginActivity2.class);
                                                    startActivity(intent);
                                                } else {
                                                    // A non-blank Android scheme takes priority over the
                                                    // web URL; if no app handles the scheme, the
                                                    // download link is opened instead, and if there is
                                                    // none, nothing happens.
                                                    if (obj.getPortalAppApplicationAndroidSchema() != null && obj.getPortalAppApplicationAndroidSchema().trim().length() != 0) {
                                                        String url = "" + obj.getPortalAppApplicationAndroidSchema();
                                                        String packeage = url.substring(0, url.indexOf(":") + 3);
                                                        if (hasApplication(packeage)) {
                                                            try {
                                                                // Placeholders are filled in this order: {memberid}
                                                                // becomes the URL-encoded "personName",
                                                                // {memberAesEncrypt} becomes that name AES-encrypted
                                                                // with this app's own secret, where a null secret
                                                                // becomes the text "null", and {quicklyTicket}
                                                                // becomes the stored "TGC". String.replace swaps
                                                                // every occurrence.
                                                                if (url.contains("{memberid}")) {
                                                                    url = url.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                                                                }
                                                                if (url.contains("{memberAesEncrypt}")) {
                                                                    String portalCommonApplicationSecret = obj.getPortalCommonApplicationSecret();
                                                                    url = url.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), portalCommonApplicationSecret + ""), "UTF-8"));
                                                                }
                                                                if (url.contains("{quicklyTicket}")) {
                                                                    url = url.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                                                                }
                                                                Uri uri = Uri.parse(url);
                                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);                                    // 设置Category属性（Intent.CATEGORY_BROWSABLE是指目标Activity是一个浏览器可调用的Activity）
                                                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                                getActivity().startActivity(intent);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            if (obj.getPortalAppApplicationAndroidDownloadLink() != null) {
                                                                String uri = "" + obj.getPortalAppApplicationAndroidDownloadLink();
                                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                                                getActivity().startActivity(intent);
                                                            }
                                                        }
                                                    } else {
                                                        if (!obj.getPortalAppApplicationUrl().isEmpty()) {
                                                            String url = obj.getPortalAppApplicationUrl();
                                                            try {
                                                                if (url.contains("{memberid}")) {
                                                                    url = url.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                                                                }
                                                                if (url.contains("{memberAesEncrypt}")) {
                                                                    String portalCommonApplicationSecret = obj.getPortalCommonApplicationSecret();

                                                                    url = url.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), portalCommonApplicationSecret + ""), "UTF-8"));
                                                                }
                                                                if (url.contains("{quicklyTicket}")) {
                                                                    url = url.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                                                                }

                                                                // Any "isOpen" value other than empty or "1" always
                                                                // uses BaseWebCloseActivity. Otherwise the app code
                                                                // is looked up in the comma-separated "skidValue"
                                                                // list: with "a1,b2" and code "b2", the match at j=1
                                                                // selects BaseWebCloseActivity, and codes not listed
                                                                // get BaseWebActivity4. The match is exact, so " b2"
                                                                // with a space would not match.
                                                                String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                                                if (!isOpen.equals("") && !isOpen.equals("1")) {

                                                                    Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                                    intent.putExtra("appUrl", url);
                                                                    intent.putExtra("portalCommonApplicationCode", obj.getPortalCommonApplicationCode());
                                                                    intent.putExtra("appName", obj.getPortalCommonApplicationName());
                                                                    intent.putExtra("scan", "scan");
                                                                    startActivity(intent);
                                                                } else {
                                                                    boolean jump = false;

                                                                    String skidValue = (String) SPUtils.get(getActivity(), "skidValue", "");
                                                                    if (!skidValue.equals("")) {
                                                                        String[] split = skidValue.split(",");

                                                                        for (int j = 0; j < split.length; j++) {
                                                                            String s = split[j];
                                                                            if (obj.getPortalCommonApplicationCode().equals(s)) {
                                                                                jump = true;
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                    if (jump) {
                                                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                                        intent.putExtra("appUrl", url);
                                                                        intent.putExtra("portalCommonApplicationCode", obj.getPortalCommonApplicationCode());
                                                                        intent.putExtra("appName", obj.getPortalCommonApplicationName());
                                                                        intent.putExtra("scan", "scan");
                                                                        startActivity(intent);
                                                                    } else {
                                                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                                        intent.putExtra("appUrl", url);
                                                                        intent.putExtra("portalCommonApplicationCode", obj.getPortalCommonApplicationCode());
                                                                        intent.putExtra("appName", obj.getPortalCommonApplicationName());
                                                                        intent.putExtra("scan", "scan");
                                                                        startActivity(intent);
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                // Failures while encoding, encrypting or starting
                                                                // the activity end here with a retry toast.
                                                                ToastUtils.showToast(getActivity(), "打开失败，请稍后再试");
                                                            }
                                                        } else {
                                                            // An app with neither a scheme nor a URL cannot be
                                                            // opened, so only a configuration toast is shown.
                                                            ToastUtils.showToast(getActivity(), "配置错误，请联系管理员");
                                                        }
                                                    }
                                                }
                                            }
                                        }


                                    }

                                }
                            });
                        }
                    };
                    rv_app_list.setAdapter(adapterApp);
                    adapterApp.notifyDataSetChanged();

                }
            };
        } catch (Exception e) {

        }
        // The scroll restore must follow setAdapter, because the new manager has no items to
        // position until the adapter is attached.
        rvConent.setAdapter(adapterSysApp);
        //首次登录的滚动，放在setAdapter方法之后
        manager.scrollToPositionWithOffset(firstItemPosition, 0);
        // Records the first and last visible rows each time the scroll state changes, which is
        // what the scroll restore above and setTap use.
        rvConent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                }

            }
        });
    }

    /**
     * Created once and reused; each openFingerprintLogin call sets its text and cancel listener
     * again before showing it.
     */
    private FingerprintVerifyDialog2 fingerprintVerifyDialog;
    /**
     * Request code passed to ScanUtil.startScan and checked by both scan-result blocks in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 66;

    /**
     * 打开指纹识别登录
     */
    private void openFingerprintLogin() {
        // The key is generated before authenticate is called, and the dialog is shown first, so
        // the success callback sees it showing and opens the app. Cancelling stops authentication,
        // and the dismissed dialog then blocks any late success.
        Log.e("hagan", "openFingerprintLogin");
        helper.generateKey();
        if (fingerprintVerifyDialog == null) {
            fingerprintVerifyDialog = new FingerprintVerifyDialog2(getActivity(), 2);
        }
        fingerprintVerifyDialog.setContentText("请验证指纹");
        fingerprintVerifyDialog.setOnCancelButtonClickListener(new FingerprintVerifyDialog2.OnDialogCancelButtonClickListener() {
            @Override
            public void onCancelClick(View v) {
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
     * Minimum gap in milliseconds between two accepted taps on unverified apps.
     */
    public static final long TIME_INTERVAL = 500;

    private long mLastClickTime = 0;

    /**
     * 设置tab标签
     */
    private void setTap() {
        // Clears the previous tab and scroll listeners and the old tabs first; this runs on every
        // module reload, and without the clearing each reload would stack another listener. Tabs
        // are then added in outLists order, so tab i matches list row i.
        tablayout.clearOnTabSelectedListeners();
        rvConent.clearOnScrollListeners();
        if (tablayout.getTabCount() > 0) {
            tablayout.removeAllTabs();
        }
        int size = outLists.size();
        for (int i = 0; i < size; i++) {
            tablayout.addTab(tablayout.newTab().setText(outLists.get(i).getPortalAppModulesName()));
        }

        rvConent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the RecyclerView still receives the touch and scrolls normally.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    isRecyclerScroll = true;
                }
                return false;
            }
        });

        // Picking a tab scrolls the list to the matching row and moves the indicator to that tab.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                isRecyclerScroll = false;
                moveToPosition(manager, rvConent, position);
                tablayout.setScrollPosition(position, 0f, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        rvConent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isRecyclerScroll = false;
                // Second step of a long jump: once the first smooth scroll settles with the target
                // now visible, moveToPosition runs again and scrolls that row's top to the top of
                // the list.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(manager, recyclerView, scrollToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the tab indicator on the first visible row while the list scrolls;
                // setScrollPosition moves the indicator without calling selectTab.
                isRecyclerScroll = true;
                if (isRecyclerScroll) {
                    int firstItem = manager.findFirstVisibleItemPosition();
                    tablayout.setScrollPosition(firstItem, 0f, true);
                    if (lastPos != firstItem) {
                        tablayout.setScrollPosition(firstItem, 0f, true);
                    }
                    lastPos = firstItem;
                } else {
                    tablayout.setScrollPosition(firstItemPosition, 0f, true);
                }
            }
        });

    }

    /**
     * dp和像素转换
     */
    public int dip2px(int dip) {
        float density = getResources().getDisplayMetrics().density;
        int px = (int) (dip * density + 0.5);
        return px;
    }

    /**
     * recyclerview的左右联动
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are counted from the first visible row, so with first=2 and n=4 the
            // child at index 2 is used; if its top is 600 px, the list scrolls 600 px.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(n);
            scrollToPosition = n;
            canScroll = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One unregister call covers every filter that was registered with this receiver.
        getActivity().unregisterReceiver(broadcastReceiver);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty "showys" preference limits the liveness actions to blinking before any face
        // check runs. Banners, notices and user info are then reloaded on every resume; the user
        // info reply reloads the module list when roles come back.
        String showys = (String) SPUtils.get(getActivity(), "showys", "");
        if (!showys.equals("")) {
            addActionLive();
        }


        getBannerData();
        getNoticeData();
        getHomeData();
    }

    /**
     * 重新获取用户信息
     */
    private void getHomeData() {
        Log.e("登录成功后请求-首页", "onResume");
        OkGo.post(UrlRes.HOME_URL + UrlRes.login_sso).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("登录成功后请求", response.body());
                UserBean userBean = JsonUtil.parseJson(response.body(), UserBean.class);
                SPUtils.put(MyApp.getInstance(), "userInfoJson", response.body());
                if (userBean.getCode() == 200) {
                    StringBuilder rolecodes = new StringBuilder();
                    List<UserBean.SysRoleList> sysRoleList = userBean.getObj().getSysRoleList();
                    if (sysRoleList.size() > 0) {
                        for (int i = 0; i < sysRoleList.size(); i++) {
                            rolecodes.append(sysRoleList.get(i).getRoleCode());
                            rolecodes.append(",");
                        }
                        String sub_rolecodes = rolecodes.substring(0, rolecodes.lastIndexOf(","));
                        SPUtils.put(MyApp.getInstance(), "rolecodes", sub_rolecodes);

                        initShowPage();
                    }

                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, logged-in users get fresh notices and the
        // "refresh" action is registered if it was not yet; when it is hidden, logged-in users
        // reload banners and notices and re-read the stored role codes into role.
        if (!hidden) {
            if (isLogin) {
                getNoticeData();
            }
            registerBoradcastReceiver();
        } else {
            if (isLogin) {
                getBannerData();
                getNoticeData();
                role = (String) SPUtils.get(MyApp.getInstance(), "rolecodes", "");
            }
        }
    }


    /**
     * Assigned by whichever permission request ran last; both result forwarders below dereference
     * it, so a permission request must have been made before those callbacks arrive.
     */
    private PermissionsUtil permissionsUtil;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        permissionsUtil.onActivityResult(requestCode, resultCode, data);
        // Results under this code go to QRCodeManager unchanged.
        if (requestCode == 55846) {
            QRCodeManager.getInstance().with(getActivity()).onActivityResult(requestCode, resultCode, data);
        }
        // Two readers share code 66: this one expects a "text" extra and a numeric "typeFlag", and
        // Integer.parseInt throws if the flag is missing or not a number; the next one reads a
        // "SCAN_RESULT" HmsScan. If an intent carries both extras, both handlers run.
        if ((requestCode == REQUEST_CODE_SCAN_ONE) && (data != null)) {
            String result = data.getStringExtra("text");
            if (result != null) {
                int typeFlag = Integer.parseInt(data.getStringExtra("typeFlag"));
                dealScanData(result, typeFlag);
            }
        }
        if ((requestCode == REQUEST_CODE_SCAN_ONE) && (data != null)) {
            HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");//解析返回的数据获取扫描结果
            String result = "";
            if (obj != null) {
                result = obj.originalValue;
                dealScanData2(result);
            }

        }

        // Result of FaceLivenessExpActivity. The base64 face image saved under "bitmap_64" is
        // posted with memberId set to the AES encryption of phone + "_" + the current epoch
        // milliseconds, so phone "p" becomes "p_" followed by the time, and with a fixed openId. A
        // successful reply opens appsBeans; a failed one shows the server's message.
        if ((requestCode == 77) && (data != null)) {

            String path = data.getStringExtra("path");
            String bitmap64 = (String) SPUtils.get(getActivity(), "bitmap_64", "");
            ViewUtils.createLoadingDialog(getActivity());
            String phone =  (String) SPUtils.get(getActivity(), "phone", "");
            String aes = null;
            try {

                aes = AesEncryptUtile.encrypt(phone+"_"+Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);

                OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getFaceVerificationUrl)
                        .params("openId", "YOUR_OPEN_ID")
                        .params("memberId", aes)
                        .params("img", bitmap64)
                        .execute(new StringCallback() {
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                // The dialog shown at request start is closed in both onSuccess
                                // and onError.
                                ViewUtils.createLoadingDialog2(getActivity(), true, "人脸识别中");
                            }

                            @Override
                            public void onSuccess(Response<String> response) {

                                Log.e("人脸", response.body());
                                ViewUtils.cancelLoadingDialog();
                                FaceBean faceBean = JsonUtil.parseJson(response.body(), FaceBean.class);

                                if (faceBean.getSuccess()) {

                                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");

                                    String url;
                                    try {
                                        // Opens the stored app as jumpToWebView does, with login
                                        // check and scheme or URL placeholders, except that this
                                        // path has no "skidValue" lookup: the web activity depends
                                        // on "isOpen" alone.
                                        if (appsBeans.getPortalAppApplicationLoginFlag() == 0 && !isLogin) {
                                            Intent intent = new Intent(getActivity(), LoginActivity2.class);
                                            startActivity(intent);
                                        } else {
                                            if (appsBeans.getPortalAppApplicationAndroidSchema() == null || appsBeans.getPortalAppApplicationAndroidSchema().trim().length() == 0) {
                                                if (!appsBeans.getPortalAppApplicationUrl().isEmpty()) {
                                                    url = appsBeans.getPortalAppApplicationUrl();

                                                    if (url.contains("{memberid}")) {
                                                        url = url.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                                                    }
                                                    if (url.contains("{memberAesEncrypt}")) {
                                                        String portalCommonApplicationSecret = appsBeans.getPortalCommonApplicationSecret();

                                                        url = url.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), portalCommonApplicationSecret + ""), "UTF-8"));
                                                    }
                                                    if (url.contains("{quicklyTicket}")) {
                                                        url = url.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                                                    }

                                                    if (isOpen.equals("") || isOpen.equals("1")) {
                                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                        intent.putExtra("appUrl", url);
                                                        intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                                                        intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                                                        intent.putExtra("scan", "scan");
                                                        startActivity(intent);
                                                    } else {

                                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                        intent.putExtra("appUrl", url);
                                                        intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                                                        intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                                                        intent.putExtra("scan", "scan");
                                                        startActivity(intent);


                                                    }

                                                } else {
                                                    ToastUtils.showToast(getActivity(), "配置错误，请联系管理员");
                                                }
                                            } else {
                                                // The scheme prefix is cut the same way as in the
                                                // tile click: everything up to the colon plus two
                                                // more characters.
                                                String portalAppApplicationAndroidSchema = appsBeans.getPortalAppApplicationAndroidSchema() + "";
                                                String packeage = portalAppApplicationAndroidSchema.substring(0, portalAppApplicationAndroidSchema.indexOf(":") + 3);
                                                if (hasApplication(packeage)) {
                                                    try {

                                                        if (portalAppApplicationAndroidSchema.contains("{memberid}")) {
                                                            portalAppApplicationAndroidSchema = portalAppApplicationAndroidSchema.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                                                        }
                                                        if (portalAppApplicationAndroidSchema.contains("{memberAesEncrypt}")) {
                                                            String portalCommonApplicationSecret = appsBeans.getPortalCommonApplicationSecret();
                                                            portalAppApplicationAndroidSchema = portalAppApplicationAndroidSchema.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), portalCommonApplicationSecret + ""), "UTF-8"));
                                                        }
                                                        if (portalAppApplicationAndroidSchema.contains("{quicklyTicket}")) {
                                                            portalAppApplicationAndroidSchema = portalAppApplicationAndroidSchema.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                                                        }
                                                        Uri uri = Uri.parse(portalAppApplicationAndroidSchema);
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);                                    // 设置Category属性（Intent.CATEGORY_BROWSABLE是指目标Activity是一个浏览器可调用的Activity）
                                                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                        getActivity().startActivity(intent);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {

                                                    if (appsBeans.getPortalAppApplicationAndroidDownloadLink() != null) {
                                                        String uri = "" + appsBeans.getPortalAppApplicationAndroidDownloadLink();
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                                        getActivity().startActivity(intent);
                                                    }

                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showToast(getActivity(), "打开失败，请稍后再试");
                                    }
                                } else {
                                    String errMsg = faceBean.getMsg();
                                    ToastUtils.showToast(getActivity(), errMsg);

                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.e("人脸失败", String.valueOf(response.body()));
                                ToastUtils.showToast(getActivity(), "找不到服务器了，请稍后再试");
                                ViewUtils.cancelLoadingDialog();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    private void dealScanData2(String result) {
        String result2 = result + "_" + 0;
        if (result2.startsWith("http") || result2.contains("gilight")) {
            //是网络链接，直接打开
            if (!isLogin) {
                startActivity(new Intent(MyApp.getInstance(), LoginActivityNew.class));
            } else {
                if (result2.endsWith("_1")) {
                    //防伪验签
                    yanqianData(result);

                } else {
                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                    Intent intent = null;
                    if (!isOpen.equals("") && !isOpen.equals("1")) {
                        intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent.putExtra("appUrl", result);
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    } else {
                        intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                        intent.putExtra("appUrl", result);
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    }
                }
            }
        } else {
            logOut(result);

        }

    }

    private void dealScanData(String result, int typeFlag) {
        /**
         * 扫描结果逻辑：
         * 不是链接且 typeFlag 为 0：弹窗显示内容
         * 其他：后缀为 _1 时验签，否则打开链接
         */
        String result2 = result + "_" + typeFlag;
        String username = (String) SPUtils.get(MyApp.getInstance(), "username", "");

        if (result2.startsWith("http") || result2.contains("gilight")) {
            //是网络链接，直接打开
            if (result2.endsWith("_1")) {
                //防伪验签
                yanqianData(result);

            } else {
                String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                Intent intent = null;
                if (!isOpen.equals("") && !isOpen.equals("1")) {
                    intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                    intent.putExtra("appUrl", result);
                    intent.putExtra("scan", "scan");
                    startActivity(intent);
                } else {
                    intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", result);
                    intent.putExtra("scan", "scan");
                    startActivity(intent);
                }
            }

        } else {
            if (typeFlag == 0) {
                //不是网络链接
                logOut(result);
            } else {
                if (result2.endsWith("_1")) {
                    //防伪验签
                    yanqianData(result);

                } else {
                    String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                    Intent intent = null;
                    if (!isOpen.equals("") && !isOpen.equals("1")) {
                        intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent.putExtra("appUrl", result);
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    } else {
                        intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                        intent.putExtra("appUrl", result);
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    }
                }
            }
        }

    }

    /**
     * Sends the scanned content with the saved "userId" for signature verification. On success,
     * CAResultActivity receives the signer name, sign time and any PDF link taken from the signed
     * data. On failure, an empty "userId" leads to login; otherwise the server message is shown.
     */
    private void yanqianData(String content) {


        String userId = (String) SPUtils.get(MyApp.getInstance(), "userId", "");


        PostRequest<String> post = OkGo.post(UrlRes.HOME_URL + UrlRes.caQrCodeVerifyUrl);
        post.tag(this)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .params("content", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("验签结果", response.body());

                        CaBean caBean = JsonUtil.parseJson(response.body(), CaBean.class);
                        if (caBean.getSuccess()) {
                            Intent intent = new Intent(getActivity(), CAResultActivity.class);
                            intent.putExtra("result", "0");
                            String persondn = caBean.getObj().getCertDn();
                            String[] split = persondn.split(",");
                            if (split != null) {
                                if (split.length > 0) {
                                    String firstDn = split[0];
                                    // Keeps the first comma-separated part of the certificate DN
                                    // without its first three characters: "CN=abc,O=org" gives
                                    // "CN=abc" and then "abc".
                                    String subpersondn = firstDn.substring(3, firstDn.length());
                                    intent.putExtra("certDn", subpersondn);
                                } else {
                                    intent.putExtra("certDn", "");

                                }
                            } else {
                                intent.putExtra("certDn", "");

                            }

                            intent.putExtra("signTime", caBean.getObj().getSignTime());

                            String plainData = caBean.getObj().getPlainData();

                            if (plainData.startsWith("http")) {
                                intent.putExtra("pdfurl", plainData.substring(plainData.indexOf("http"), plainData.lastIndexOf("pdf") + 3));

                            } else if (plainData.contains("http") && plainData.lastIndexOf("pdf") > plainData.indexOf("http")) {
                                intent.putExtra("pdfurl", plainData.substring(plainData.indexOf("http"), plainData.lastIndexOf("pdf") + 3));
                            } else {
                                intent.putExtra("pdfurl", "");

                            }
                            startActivity(intent);
                        } else {
                            if (((String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                                    .equals("")) {
                                Intent intent = new Intent(getActivity(), LoginActivity2.class);
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(getActivity(), caBean.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("s", response.toString());

                    }
                });

    }

    private MyDialog m_Dialog2;

    /**
     * Shows the scanned text in a centered dialog that is 24 dp narrower than the screen: 1080 px
     * at density 3 gives 1080 - 72 = 1008 px. The dialog closes on the confirm button or on a
     * touch outside.
     */
    private void logOut(String result) {
        m_Dialog2 = new MyDialog(getActivity(), R.style.dialogdialog);
        m_Dialog2.getWindow().setGravity(Gravity.CENTER);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_camara_show, null);
        RelativeLayout rl_sure = (RelativeLayout) inflate.findViewById(R.id.rl_sure);

        TextView tv_result = (TextView) inflate.findViewById(R.id.tv_result);

        tv_result.setText(result);
        int width = ScreenSizeUtils.getWidth(getActivity());
        final LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                width - DensityUtil.dip2px(getActivity(), 24.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        m_Dialog2.setContentView(inflate, contentParams);
        m_Dialog2.show();
        m_Dialog2.setCanceledOnTouchOutside(true);


        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                m_Dialog2.dismiss();
            }
        });
    }

    /**
     * Code 8 comes from the scan button: it logs the "Home_scan" analytics event and starts the
     * scanner from the host activity with code 66. Code 1 comes from a verification-required app
     * tile and starts face SDK setup. Either way the permission notice is dismissed first.
     */
    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        Log.e("权限同意", "权限同意");
        if (dialogPermission != null){
            dialogPermission.dismiss();
        }
        if (requestCode == 8) {
            Map<String, Object> map = new HashMap<>();
            map.put("Home_scan", "点击扫一扫");
            MobclickAgent.onEventObject(getActivity(), "Home_scan", map);
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create();
            ScanUtil.startScan(((Activity) getContext()), REQUEST_CODE_SCAN_ONE, options);

        }
        if (requestCode == 1) {
            initLicense();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {
        Log.e("权限拒绝", "权限拒绝");
        if (dialogPermission != null){
            dialogPermission.dismiss();
        }

    }


    /**
     * 设置活体动作
     */
    private void addActionLive() {
        // MyApp.livenessList is shared, and setFaceConfig passes it to the SDK, so after this call
        // only the eye action is requested.
        MyApp.livenessList.clear();

        MyApp.livenessList.add(LivenessTypeEnum.Eye);

    }


    /**
     * 验证
     */
    private void jumpFace() {
        // Blocks collection until the SDK init callback has set mIsInitSuccess; on success
        // initLicense calls this again itself.
        if (!mIsInitSuccess) {
            ToastUtils.showToast(getActivity(), "初始化中，请稍候...");
            return;
        }
        startCollect();
    }

    /**
     * 采集
     */
    private void startCollect() {

        // Started from the fragment with code 77, so the result comes back to this fragment's
        // onActivityResult, which runs the server face check; the host activity is also passed to
        // FinishActivity.addActivity.
        Intent intent = new Intent(getActivity(), FaceLivenessExpActivity.class);
        startActivityForResult(intent, 77);
        FinishActivity.addActivity(getActivity());
    }

    /**
     * 检测功能授权
     */

    private void initLicense() {
        // The quality config must load before the SDK is initialized; if it does not, the method
        // returns and the tap has no visible effect. Both init callbacks switch to the UI thread,
        // and success sets mIsInitSuccess and goes straight on to jumpFace. Each code-1 permission
        // grant runs this again.
        Log.e("一网通办", "初始化百度人脸识别");
        if (!setFaceConfig()) {
            Log.e("LoginActivity2", "初始化失败 = json配置文件解析出错");
            return;
        }

        try {
            FaceSDKManager.getInstance().initialize(getActivity(), "YOUR_FACE_LICENSE_ID", "idl-license.face-android",
                    new IInitCallback() {
                        @Override
                        public void initSuccess() {
                            HttpUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("LoginActivity2", "初始化成功");
                                    mIsInitSuccess = true;
                                    jumpFace();
                                }
                            });
                        }

                        @Override
                        public void initFailure(final int errCode, final String errMsg) {
                            HttpUtils.runOnUiThread(new Runnable() {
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
     * 配置
     *
     * @return 质量配置读取成功返回 true
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        SharedPreferencesUtil util = new SharedPreferencesUtil(getActivity());
        // A saved "quality_save" level of -1 means none was chosen, so MyApp.qualityLevel is used
        // instead; that level chooses which quality file is read.
        int typeId = (Integer) util.getSharedPreference("quality_save", -1);
        if (typeId == -1) {
            typeId = MyApp.qualityLevel;
        }
        QualityConfigManager configManager = QualityConfigManager.getInstance();
        configManager.readQualityFile(getActivity(), typeId);
        QualityConfig qualityConfig = configManager.getConfig();
        // A null config means the quality file could not be read, and initLicense stops without
        // initializing the SDK.
        if (qualityConfig == null) {
            return false;
        }
        // 模糊度阈值
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照阈值
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡阈值
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下颚遮挡阈值
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 人脸姿态角阈值
        config.setHeadPitchValue(qualityConfig.getPitch());
        // 人脸姿态角阈值
        config.setHeadYawValue(qualityConfig.getYaw());
        // 人脸姿态角阈值
        config.setHeadRollValue(qualityConfig.getRoll());
        // 可检测的最小人脸尺寸
        config.setMinFaceSize(200);
        // 非人脸判定阈值
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 缓存图片数量
        config.setCacheImageNum(3);
        // 设置活体动作
        config.setLivenessTypeList(MyApp.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(MyApp.isLivenessRandom);
        // 设置开启提示音
        config.setSound(MyApp.isOpenSound);

        // 原图缩放系数
        config.setScale(1.0f);
        // 抠图高
        config.setCropHeight(640);
        // 抠图宽
        config.setCropWidth(480);
        // 放大系数
        config.setEnlargeRatio(1.5f);
        //设置动作执行的超时时间
        config.setTimeDetectModule(15000L);
        // 远距离比例
        config.setFaceFarRatio(0.4f);
        // 近距离比例
        config.setFaceClosedRatio(1.0f);
        // Writes the thresholds copied from the quality file and the fixed capture settings above
        // back to the SDK's shared config.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    /**
     * 判断是否有应用能打开该 scheme
     *
     * @param packageNaem scheme 前缀
     * @return 有可打开的应用返回 true
     */
    private boolean hasApplication(String packageNaem) {
        PackageManager manager = getActivity().getPackageManager();
        Intent action_view = new Intent("android.intent.action.VIEW");
        action_view.setData(Uri.parse(packageNaem));
        List<ResolveInfo> resolveInfo = manager.queryIntentActivities(action_view, PackageManager.GET_RESOLVED_FILTER);
        if (resolveInfo == null || resolveInfo.size() <= 0) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Starts as an empty bean so it is non-null before any tile is tapped; a tile click replaces
     * it with the app to open after verification.
     */
    private AllServiceBean.ChildApp appsBeans = new AllServiceBean.ChildApp();


    /**
     * 跳转应用界面
     * 即判断应用能跳，手机有啊的该安装就安装链接打开
     * 不能跳就统一里面里面的界面打开
     */
    public void jumpToWebView() {
        String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");


        String url;
        if (appsBeans.getPortalAppApplicationAndroidSchema() == null || appsBeans.getPortalAppApplicationAndroidSchema().trim().length() == 0) {
            if (!appsBeans.getPortalAppApplicationUrl().isEmpty()) {
                url = appsBeans.getPortalAppApplicationUrl();

                try {
                    if (url.contains("{memberid}")) {
                        url = url.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                    }
                    if (url.contains("{memberAesEncrypt}")) {
                        String portalCommonApplicationSecret = appsBeans.getPortalCommonApplicationSecret();

                        url = url.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), portalCommonApplicationSecret + ""), "UTF-8"));
                    }
                    if (url.contains("{quicklyTicket}")) {
                        url = url.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                    }

                    if (!isOpen.equals("") && !isOpen.equals("1")) {
                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent.putExtra("appUrl", url);
                        intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                        intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    } else {
                        boolean jump = false;

                        String skidValue = (String) SPUtils.get(getActivity(), "skidValue", "");
                        if (!skidValue.equals("")) {
                            String[] split = skidValue.split(",");

                            for (int j = 0; j < split.length; j++) {
                                String s = split[j];
                                if (appsBeans.getPortalCommonApplicationCode().equals(s)) {
                                    jump = true;
                                    break;
                                }
                            }
                        }
                        if (jump) {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                            intent.putExtra("appUrl", url);
                            intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                            intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                            intent.putExtra("scan", "scan");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                            intent.putExtra("appUrl", url);
                            intent.putExtra("portalCommonApplicationCode", appsBeans.getPortalCommonApplicationCode());
                            intent.putExtra("appName", appsBeans.getPortalCommonApplicationName());
                            intent.putExtra("scan", "scan");
                            startActivity(intent);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(getActivity(), "打开失败，请稍后再试");
                }

            } else {
                ToastUtils.showToast(getActivity(), "配置错误，请联系管理员");
            }
        } else {
            String portalAppApplicationAndroidSchema = appsBeans.getPortalAppApplicationAndroidSchema() + "";
            String packeage = portalAppApplicationAndroidSchema.substring(0, portalAppApplicationAndroidSchema.indexOf(":") + 3);
            if (hasApplication(packeage)) {
                try {

                    if (portalAppApplicationAndroidSchema.contains("{memberid}")) {
                        portalAppApplicationAndroidSchema = portalAppApplicationAndroidSchema.replace("{memberid}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "personName", ""), "UTF-8"));
                    }
                    if (portalAppApplicationAndroidSchema.contains("{memberAesEncrypt}")) {
                        String portalCommonApplicationSecret = appsBeans.getPortalCommonApplicationSecret();
                        portalAppApplicationAndroidSchema = portalAppApplicationAndroidSchema.replace("{memberAesEncrypt}", URLEncoder.encode(AesEncryptUtile.encrypt((String) SPUtils.get(MyApp.getInstance(), "personName", ""), portalCommonApplicationSecret + ""), "UTF-8"));
                    }
                    if (portalAppApplicationAndroidSchema.contains("{quicklyTicket}")) {
                        portalAppApplicationAndroidSchema = portalAppApplicationAndroidSchema.replace("{quicklyTicket}", URLEncoder.encode((String) SPUtils.get(MyApp.getInstance(), "TGC", ""), "UTF-8"));
                    }
                    Uri uri = Uri.parse(portalAppApplicationAndroidSchema);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);                                    // 设置Category属性（Intent.CATEGORY_BROWSABLE是指目标Activity是一个浏览器可调用的Activity）
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // With no handler installed and no download link, the call returns without any
                // feedback.
                if (appsBeans.getPortalAppApplicationAndroidDownloadLink() != null) {
                    String uri = "" + appsBeans.getPortalAppApplicationAndroidDownloadLink();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    getActivity().startActivity(intent);
                }

            }
        }
    }

}
