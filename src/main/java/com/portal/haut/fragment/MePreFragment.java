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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.security.keystore.KeyProperties;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.org.bjca.signet.coss.api.SignetCossApi;
import cn.org.bjca.signet.coss.component.core.enums.CertType;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.AppSetting;
import com.portal.haut.activity.CAResultActivity;
import com.portal.haut.activity.CertificateActivateActivity;
import com.portal.haut.activity.LoginActivity2;
import com.portal.haut.activity.ManagerCertificateOneActivity;
import com.portal.haut.activity.MyCollection_ywtb_Activity;
import com.portal.haut.activity.MyDataActivity;
import com.portal.haut.activity.MyDataStudentActivity;
import com.portal.haut.activity.MyUserDataStudentActivity;
import com.portal.haut.activity.MyUserDataTeacherActivity;
import com.portal.haut.activity.OaMsgActivity;
import com.portal.haut.activity.WorkDeskActivity;
import com.portal.haut.adapter.BorrowAdapter;
import com.portal.haut.adapter.ClassAdapter;
import com.portal.haut.adapter.MeShiXiangAdapter;
import com.portal.haut.adapter.MeShiXiangStudentAdapter;
import com.portal.haut.adapter.MoneyAdapter;
import com.portal.haut.adapter.MyAppAdapter;
import com.portal.haut.adapter.YwtbMeCollectAdapter;
import com.portal.haut.bdface.FaceLivenessExpActivity;
import com.portal.haut.bdface.manager.QualityConfigManager;
import com.portal.haut.bdface.model.QualityConfig;
import com.portal.haut.bdface.utils.SharedPreferencesUtil;
import com.portal.haut.bean.AllServiceBean;
import com.portal.haut.bean.AllServiceIndexBean;
import com.portal.haut.bean.BaseCodeBean;
import com.portal.haut.bean.BookBorrowBean;
import com.portal.haut.bean.CaBean;
import com.portal.haut.bean.CountBean;
import com.portal.haut.bean.DBWorkBean;
import com.portal.haut.bean.FaceBean;
import com.portal.haut.bean.MoneyBean;
import com.portal.haut.bean.RichengBean;
import com.portal.haut.bean.StudentCourseBean;
import com.portal.haut.bean.TeacherCourseBean;
import com.portal.haut.bean.UserLogoBean;
import com.portal.haut.bean.UserRiChengBean;
import com.portal.haut.bean.WeekBean;
import com.portal.haut.db.MyDatabaseHelper;
import com.portal.haut.fingerprint.FingerprintHelper;
import com.portal.haut.globle.DialogServiceUtls;
import com.portal.haut.mobclick.MobAppCertDownUtils;
import com.portal.haut.mobclick.MobAppMsgUtils;
import com.portal.haut.mobclick.MobUserInfoUtils;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.BitmapUtils;
import com.portal.haut.utils.CheckLoginTypeUtils;
import com.portal.haut.utils.DateUtils;
import com.portal.haut.utils.DensityUtil;
import com.portal.haut.utils.FinishActivity;
import com.portal.haut.utils.GlideCacheUtils;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MobileInfoUtils;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.NetState;
import com.portal.haut.utils.PermissionsUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ScreenSizeUtils;
import com.portal.haut.utils.SpDataUtils;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.utils.ViewUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.CircleImage;
import com.portal.haut.widget.MyDialog;
import com.portal.haut.widget.finger.FingerprintVerifyDialog2;
import com.portal.haut.zixing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

//个人中心
public class MePreFragment extends com.portal.haut.utils.BaseFragment implements PermissionsUtil.IPermissionsCallback {
    public static final long TIME_INTERVAL = 500L;
    /**
     * Recomputed from the stored "username" preference right before each login-gated decision, so
     * a login or logout made on another screen is picked up without rebuilding this fragment; true
     * whenever that preference is non-empty.
     */
    boolean isLogin = false;
    @BindView(R.id.rl_in)
    RelativeLayout rl_in;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Child menus of the module whose code is "my"; getMyAppData clears it before each request so
     * a pull-to-refresh does not append a second copy of the same menus.
     */
    List<AllServiceBean.ChildMenu> outLists = new ArrayList<>();
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.myCollectionList)
    RecyclerView myCollectionList;
    RecyclerView myDataList;
    @BindView(R.id.rl_04_dot)
    RelativeLayout rl_04_dot;
    @BindView(R.id.rl_05_dot)
    RelativeLayout rl_05_dot;
    @BindView(R.id.rl_06_dot)
    RelativeLayout rl_06_dot;
    @BindView(R.id.rl_07_dot)
    RelativeLayout rl_07_dot;
    @BindView(R.id.rl_03_dot)
    RelativeLayout rl_03_dot;
    @BindView(R.id.rl_02_dot)
    RelativeLayout rl_02_dot;
    @BindView(R.id.rl_01_dot)
    RelativeLayout rl_01_dot;
    /**
     * Helper for historyInfo.db at version 1, created in initView; the click handler of the
     * collection grid writes one history row per user and app through it.
     */
    MyDatabaseHelper databaseHelper2;
    @BindView(R.id.rl_new_email)
    RelativeLayout rl_new_email;

    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Unread total as text: first read from preferences in initView, later replaced by the sum
     * computed at the end of either unread-count request chain.
     */
    String count;
    @BindView(R.id.llMyCollection)
    LinearLayout llMyCollection;
    @BindView(R.id.tvMyCollectionNum)
    TextView tvMyCollectionNum;

    @BindView(R.id.rl_sx)
    RelativeLayout rl_sx;
    @BindView(R.id.ll_richeng_more)
    LinearLayout ll_richeng_more;
    @BindView(R.id.ll_week01)
    LinearLayout ll_week01;
    @BindView(R.id.ll_week02)
    LinearLayout ll_week02;
    @BindView(R.id.ll_week03)
    LinearLayout ll_week03;
    @BindView(R.id.ll_week04)
    LinearLayout ll_week04;
    @BindView(R.id.ll_week05)
    LinearLayout ll_week05;

    @BindView(R.id.rv_week1)
    RecyclerView rv_week1;
    @BindView(R.id.rv_week2)
    RecyclerView rv_week2;
    @BindView(R.id.rv_week3)
    RecyclerView rv_week3;
    @BindView(R.id.rv_week4)
    RecyclerView rv_week4;
    @BindView(R.id.rv_week5)
    RecyclerView rv_week5;

    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    @BindView(R.id.tv_course_more)
    TextView tv_course_more;
    @BindView(R.id.rv_jieyue)
    RecyclerView rv_jieyue;
    @BindView(R.id.rv_money)
    RecyclerView rv_money;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_more_borrow)
    TextView tv_more_borrow;
    @BindView(R.id.tv_collect_more)
    TextView tv_collect_more;
    @BindView(R.id.tv_more_money)
    TextView tv_more_money;

    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_yan_sign)
    LinearLayout ll_yan_sign;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.setting)
    ImageView setting;

    @BindView(R.id.imm)
    CircleImage ivUserHead;
    @BindView(R.id.rl_01)
    RelativeLayout rl_01;
    @BindView(R.id.rl_02)
    RelativeLayout rl_02;
    @BindView(R.id.rl_03)
    RelativeLayout rl_03;
    @BindView(R.id.rl_04)
    RelativeLayout rl_04;
    @BindView(R.id.rl_08)
    RelativeLayout rl_book;
    @BindView(R.id.oa_person01)
    TextView tvMyToDoMsgNum;
    private boolean mIsInitSuccess;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.tv_zhangye)
    TextView tvZhangye;
    @BindView(R.id.tv_name2)
    TextView tvUserName;
    @BindView(R.id.rv_my_collection)
    LinearLayout llMyData;
    @BindView(R.id.rlUserData)
    RelativeLayout rvUserData;

    @BindView(R.id.ll_oamsg)
    LinearLayout llOa;
    @BindView(R.id.tv_my_data_num)
    TextView tvDataNum;
    @BindView(R.id.rv_oa)
    RecyclerView myOaToDoList;
    CommonAdapter<DBWorkBean.PortalCommonProcessDetailBean> oaAdapter;

    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.tv_05)
    TextView tv_05;
    @BindView(R.id.tv_06)
    TextView tv_06;
    @BindView(R.id.tv_07)
    TextView tv_07;
    @BindView(R.id.tv_day_01)
    TextView tv_day_01;
    @BindView(R.id.tv_day_02)
    TextView tv_day_02;
    @BindView(R.id.tv_day_03)
    TextView tv_day_03;
    @BindView(R.id.tv_day_04)
    TextView tv_day_04;
    @BindView(R.id.tv_day_05)
    TextView tv_day_05;
    @BindView(R.id.tv_day_06)
    TextView tv_day_06;
    @BindView(R.id.tv_day_07)
    TextView tv_day_07;
    @BindView(R.id.ll_01)
    LinearLayout ll_01;

    @BindView(R.id.ll_02)
    LinearLayout ll_02;
    @BindView(R.id.ll_03)
    LinearLayout ll_03;
    @BindView(R.id.ll_04)
    LinearLayout ll_04;
    @BindView(R.id.ll_05)
    LinearLayout ll_05;
    @BindView(R.id.ll_06)
    LinearLayout ll_06;
    @BindView(R.id.ll_07)
    LinearLayout ll_07;

    @BindView(R.id.rv_week_01)
    RecyclerView recyclerView;
    /**
     * Avatar URL handed to Glide in the fallback branches where no cached or decoded avatar image
     * is available.
     */
    String ingUrl;
    /**
     * Beans filled by the chained unread-count requests; each request stores its bean here and
     * then starts the next one, so the last callback of a chain can read every earlier result.
     */
    CountBean countBean1;
    CountBean countBean2;
    CountBean countBean3;
    CountBean countBeanEmail;
    /**
     * Read in netWorkUserMsg; the value "1" selects the mydata_nan placeholder and error image,
     * any other value, including empty, selects mydata_nv.
     */
    String memberSex;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_gzt)
    LinearLayout ll_gzt;
    @BindView(R.id.iv_fankui)
    ImageView iv_fankui;
    @BindView(R.id.rl_circle01)
    RelativeLayout rl_circle01;
    @BindView(R.id.rl_circle02)
    RelativeLayout rl_circle02;
    @BindView(R.id.rl_circle03)
    RelativeLayout rl_circle03;
    @BindView(R.id.rl_circle04)
    RelativeLayout rl_circle04;
    @BindView(R.id.rl_circle05)
    RelativeLayout rl_circle05;

    @BindView(R.id.rl_circle01_check)
    RelativeLayout rl_circle01_check;
    @BindView(R.id.rl_circle02_check)
    RelativeLayout rl_circle02_check;
    @BindView(R.id.rl_circle03_check)
    RelativeLayout rl_circle03_check;
    @BindView(R.id.rl_circle04_check)
    RelativeLayout rl_circle04_check;
    @BindView(R.id.rl_circle05_check)
    RelativeLayout rl_circle05_check;

    /**
     * Per-day teacher schedule items, index 0 to 6 matching the seven day tabs; assigned only when
     * a getTeacherRichengData reply has operation "ok".
     */
    List<RichengBean.Worklist> worklist;
    /**
     * Dates of the following and previous week as returned with the last teacher schedule;
     * btn_next and btn_pre pass them back to getTeacherRichengData for non-student roles.
     */
    String nextWeekDate;
    String preWeekDate;
    /**
     * Index 0 to 6 of the highlighted day tab, or -1 when no tab is highlighted, for example when
     * the displayed week does not contain today's date.
     */
    private int richeng_pos = -1;

    @BindView(R.id.ll_richeng_nodata)
    LinearLayout ll_richeng_nodata;
    @BindView(R.id.ll_richeng_has_data)
    LinearLayout ll_richeng_has_data;

    @BindView(R.id.ll_isShow)
    LinearLayout ll_isShow;

    /**
     * Teacher courses split Monday to Friday by getTeacherData; weekend courses are not kept in
     * any of these lists.
     */
    List<TeacherCourseBean.Obj> lists1 = new ArrayList<>();
    List<TeacherCourseBean.Obj> lists2 = new ArrayList<>();
    List<TeacherCourseBean.Obj> lists3 = new ArrayList<>();
    List<TeacherCourseBean.Obj> lists4 = new ArrayList<>();
    List<TeacherCourseBean.Obj> lists5 = new ArrayList<>();
    /**
     * Student courses split by weekday, 1 for Monday through 7 for Sunday; cleared before each
     * course request and read by the day dots and by showSelectState.
     */
    List<StudentCourseBean.Obj> stulists1 = new ArrayList<>();
    List<StudentCourseBean.Obj> stulists2 = new ArrayList<>();
    List<StudentCourseBean.Obj> stulists3 = new ArrayList<>();
    List<StudentCourseBean.Obj> stulists4 = new ArrayList<>();
    List<StudentCourseBean.Obj> stulists5 = new ArrayList<>();
    List<StudentCourseBean.Obj> stulists6 = new ArrayList<>();
    List<StudentCourseBean.Obj> stulists7 = new ArrayList<>();

    @BindView(R.id.btn_pre)
    ImageView btn_pre;
    @BindView(R.id.btn_next)
    ImageView btn_next;

    /**
     * Course role parameter sent with every course request: "1" by default, set to "1" or "2" by
     * getClassData; tv_course_more also picks its timetable page from it.
     */
    private String role = "1";
    String userId;
    /**
     * Last non-null certificate value found by checkCertInfo; it starts empty and checkCertInfo
     * only ever overwrites it with non-null values, never back to empty.
     */
    private String certContent = "";
    /**
     * State of the certificate button: 0 means a certificate was found and rl_in opens certificate
     * management, 1 means none and rl_in opens activation.
     */
    private int flag = 0;
    /**
     * Replaced on every permission request; onActivityResult and onRequestPermissionsResult
     * forward to the most recently created instance.
     */
    private PermissionsUtil permissionsUtil;
    private FingerprintHelper helper;
    /**
     * Created on the first fingerprint prompt and reused afterwards; whether it is still showing
     * decides if a fingerprint success is acted on.
     */
    private FingerprintVerifyDialog2 fingerprintVerifyDialog;
    //    收藏
    private BroadcastReceiver broadcastReceiverShoucang = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the collection grid on a "refresh2" broadcast;
            // registerBoradcastReceiverCollet registers this receiver for exactly that action.
            String action = intent.getAction();
            if (action.equals("refresh2")) {
                getMyCollectDatas();
            }
        }
    };

    int currentWeek;

    //   CA登录状态变化
    private BroadcastReceiver broadcastReceiverCAResult = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-runs checkCertInfo on "refreshCAResult", so the button text and the rl_in target
            // follow certificate changes made on other screens.
            String action = intent.getAction();
            if (action.equals("refreshCAResult")) {
                checkCertInfo();
            }
        }
    };
    private BroadcastReceiver broadcastReceiverClose02 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears the "isloading2" flag so the next onResume does not open the face-recognition
            // loading dialog.
            String action = intent.getAction();
            if (action.equals("facereYiQingClose02")) {
                SPUtils.put(getActivity(), "isloading2", "");
            }
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fetches the avatar from the server again when a "refreshLogo" broadcast arrives, for
            // example after the picture was changed elsewhere.
            String action = intent.getAction();
            if (action.equals("refreshLogo")) {
                netGetUserHead();
            }
        }
    };
    /**
     * Shared between Task and the handler: written on Task's background thread, read on the main
     * thread after the 0x123 message has been posted.
     */
    private Bitmap bitmap;
    /**
     * Handles only message code 0x123, which Task.onPostExecute sends once the avatar bitmap has
     * been loaded into the shared field.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x123) {
                ivUserHead.setImageBitmap(bitmap);

                // The avatar is cached as base64 in preferences with the person's name as the key,
                // the same key initView reads on start and netGetUserHead writes.
                String personName = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                String bitmapBase64 = BitmapUtils.bitmapToBase64(bitmap);
                if (bitmapBase64 != null) {
                    SPUtils.put(getActivity(), personName, bitmapBase64);
                } else {
                    if (memberSex.equals("1")) {
                        Glide.with(getActivity()).load(ingUrl).asBitmap().placeholder(R.mipmap.mydata_nan).error(R.mipmap.mydata_nan).signature(new StringSignature(UUID.randomUUID().toString())).into(ivUserHead);
                    } else {
                        Glide.with(getActivity()).load(ingUrl).asBitmap().placeholder(R.mipmap.mydata_nv).error(R.mipmap.mydata_nv).signature(new StringSignature(UUID.randomUUID().toString())).into(ivUserHead);
                    }
                }
            }
        }
    };


    /**
     * Set to 1 by the first "faceMeCollet" broadcast that carries a FaceActivity extra; the
     * receiver only writes it while it is 0, so once 1 it stays 1.
     */
    private int imageid = 0;

    /*人脸识别*/
    private BroadcastReceiver broadcastReceiverFace = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
        }
    };
    //    我的收藏
    private BroadcastReceiver broadcastReceiverCollet = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Because the value is only changed while it is 0, the first broadcast with the extra
            // decides; later broadcasts, with or without the extra, leave it unchanged.
            String action = intent.getAction();
            if (action.equals("faceMeCollet")) {
                Log.e("imageid", imageid + "");
                String data = intent.getStringExtra("FaceActivity");
                if (imageid == 0) {
                    if (data != null) {
                        imageid = 1;
                    } else {
                        imageid = 0;
                    }
                }

            }
        }
    };

    /**
     * First four collected apps at most, shown in a four-column grid; positions in the grid's
     * click handler index this list, not the full collection.
     */
    List<AllServiceIndexBean.Obj> collectApps = new ArrayList<>();
    private long mLastClickTime = 0L;

    /**
     * Runs once the views are bound: reads cached user state, shows the cached avatar, starts all
     * section requests, registers the broadcast receivers and wires every click handler. Receivers
     * must be registered here because onDestroy unregisters all six without checking.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        // Immersive status bar with light status text and keyboard adjustment turned off.
        ImmersionBar.with(getActivity()).keyboardEnable(false).statusBarDarkFont(false).init();

        // Single-column list for the selected day's items; getCheckDayData and
        // getStudentCheckDayData swap a new adapter in on each selection.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Name and version must match what other screens open, since collection clicks write to
        // the historyInfo table in this database and broadcast "refreshHistory".
        databaseHelper2 = new MyDatabaseHelper(getActivity(), "historyInfo.db", null, 1);
        // rolecodes has to be set before getMyCollectDatas below, which sends this field as its
        // roleCode parameter.
        rolecodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
        count = (String) SPUtils.get(getActivity(), "count", "");
        String logoUrl = (String) SPUtils.get(getActivity(), "logoUrl", "");
        String personName = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
        // Cached base64 avatar stored under the person's name; decoding it here shows a head image
        // before the network avatar request returns. An empty cache leaves the layout's default
        // image.
        String personBase64 = (String) SPUtils.get(MyApp.getInstance(), personName, "");
        if (!personBase64.equals("")) {
            Bitmap bitmap = stringToBitmap(personBase64);
            ivUserHead.setImageBitmap(bitmap);
        }
        String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
        Log.e("角色", roleCodes);
        // Student and graduate roles lose the rl_01 and rl_04 entries and the schedule card gets
        // the course-table title instead.
        if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
            rl_04.setVisibility(View.GONE);
            rl_01.setVisibility(View.GONE);
            tv_content.setText("我的课表");
        }
        // addActionLive must run before initLicense, because setFaceConfig copies
        // MyApp.livenessList into the face SDK configuration during initialisation.
        addActionLive();
        initLicense();

        // These requests run in parallel and each fills its own section; their callbacks can
        // complete in any order, so none of them may rely on another.
        netWorkUserMsg();
        getEmailCount();
        getMoneyInfo();
        getBorrowBook();
        getMyAppData();
        getCaShowInfo();
        getMyCollectDatas();

        // Six receivers registered on the host activity; onDestroy unregisters each one, so a
        // receiver added here needs a matching unregister there.
        registerBoradcastReceiver();
        registerBoradcastReceiverCollet();
        registerBoradcastReceiver2();
        registerBoradcastReceiver3();
        registerBoradcastReceiver4();
        registerBoradcastReceiver5();

        // Pull-to-refresh only reloads the "my" module apps; the other sections keep their data
        // until onResume or a broadcast reloads them.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {//设置下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefreshData(refreshLayout);
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AppSetting.class);
                startActivity(intent);
                FinishActivity.addActivity(getActivity());
            }
        });
        iv_fankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each entry reads its page URL from preferences at click time, so a URL saved
                // after this view was built is still used; a missing preference opens
                // BaseWebActivity4 with an empty appUrl.
                String feedbackValue = (String) SPUtils.get(getActivity(), "feedbackValue", "");
                Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                intent.putExtra("appUrl", feedbackValue);
                startActivity(intent);
            }
        });
        ll_richeng_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Students and graduate students open the course page stored as courseValue, every
                // other role the schedule page stored as webSchedule.
                String roleCodes2 = (String) SPUtils.get(MyApp.getInstance(), "rolecodes", "");
                if (roleCodes2.contains("student") || roleCodes2.contains("graduateStudent")) {

                    String courseValue = (String) SPUtils.get(getActivity(), "courseValue", "");
                    Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", courseValue);
                    startActivity(intent);

                } else {
                    String webSchedule = (String) SPUtils.get(getActivity(), "webSchedule", "");
                    Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", webSchedule);
                    startActivity(intent);
                }
            }
        });
        rl_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bookValue = (String) SPUtils.get(getActivity(), "bookValue", "");
                Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                intent.putExtra("appUrl", bookValue);
                startActivity(intent);
            }
        });

        rl_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1: once the camera and storage permissions are granted,
                // onPermissionsGranted calls jumpFace, and a passed face check opens the salary
                // page.
                permissionsUtil = PermissionsUtil.with(MePreFragment.this)
                        .requestCode(1)
                        .isDebug(true)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }
        });
        rl_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String wpsValue = (String) SPUtils.get(getActivity(), "wpsValue", "");
                Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                intent.putExtra("appUrl", wpsValue);
                startActivity(intent);
            }
        });
        rl_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emailValue = (String) SPUtils.get(getActivity(), "emailValue", "");
                Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                intent.putExtra("appUrl", emailValue);
                startActivity(intent);
            }
        });
        rl_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String yunpanValue = (String) SPUtils.get(getActivity(), "yunpanValue", "");
                Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                intent.putExtra("appUrl", yunpanValue);
                startActivity(intent);
            }
        });
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses request code 1 like rl_01, so a grant here also leads to face capture and
                // the salary page.
                permissionsUtil = PermissionsUtil.with(MePreFragment.this)
                        .requestCode(1)
                        .isDebug(true)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }
        });
        ll_yan_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 has no branch in onPermissionsGranted beyond setting isOpen to 1. The
                // scanner below opens only if isOpen is already 1 at this point, which is the case
                // once any grant callback has run in this fragment.
                permissionsUtil = PermissionsUtil.with(MePreFragment.this)
                        .requestCode(2)
                        .isDebug(true)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
                if (isOpen == 1) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    intent.putExtra("clickWhich", "1");
                    // clickWhich "1" is handed to the scanner; its result returns under request
                    // code 66, where dealScanData routes it by content and type.
                    startActivityForResult(intent, 66);
                }
            }
        });

        tv_more_borrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                intent.putExtra("appUrl", "http://mapp.school.example/microapplication/wyy/tsjy.html");
                startActivity(intent);
            }
        });

        tv_collect_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), MyCollection_ywtb_Activity.class);
                startActivity(intent);
            }
        });

        tv_course_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // role "1" opens the student timetable page, any other value the teacher timetable
                // page; role only changes in getClassData.
                if (role.equals("1")) {
                    Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", "http://mapp.school.example/wyy/sTable_school");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", "http://mapp.school.example/wyy/tTable_school");
                    startActivity(intent);
                }
            }
        });

        tv_more_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Salary entry: same permission request and face path as rl_01, request code 1.
                permissionsUtil = PermissionsUtil.with(MePreFragment.this)
                        .requestCode(1)
                        .isDebug(true)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }
        });
        String roleCodes3 = (String) SPUtils.get(MyApp.getInstance(), "rolecodes", "");
        // Students and graduate students do not see the ll_gzt section at all.
        if (roleCodes3.contains("student") || roleCodes3.contains("graduateStudent")) {
            ll_gzt.setVisibility(View.GONE);
        }
        iv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When SpDataUtils.showys reports true, the camera permissions are requested with
                // code 8, whose grant opens the scanner for result 66; otherwise DialogServiceUtls
                // shows its camera dialog instead.
                Boolean showys = SpDataUtils.showys(getActivity());
                if (showys) {
                    permissionsUtil = PermissionsUtil.with(MePreFragment.this)
                            .requestCode(8)
                            .isDebug(true)
                            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request();
                } else {
                    DialogServiceUtls.showCamareDialog(getActivity(), getActivity());
                }
            }
        });
        btn_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                // Students step the school-week counter and load that week; getChooseWeeksData
                // then overwrites currentWeek with the week the server returns, so the counter
                // follows what is shown. Other roles reload with the previous-week date kept from
                // the last schedule reply.
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                    currentWeek--;
                    getStudentDataNextOrPre(DateUtils.getToday(), currentWeek);
                } else {
                    getTeacherRichengData(preWeekDate);
                }
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                // Mirror of btn_pre: one school week forward for students, the stored nextWeekDate
                // for every other role.
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                    currentWeek++;
                    getStudentDataNextOrPre(DateUtils.getToday(), currentWeek);
                } else {
                    getTeacherRichengData(nextWeekDate);
                }
            }
        });

    }

    /**
     * Refresh handler: reloads the app list only and ends the refresh indicator.
     */
    private void getRefreshData(RefreshLayout refreshLayout) {
        getMyAppData();

        // Called right after the request is queued, so the indicator stops before the new app list
        // has arrived.
        refreshLayout.finishRefresh();

    }

    /**
     * Loads the module tree for the user's roles starting at "root" and keeps only the module
     * coded "my", whose first child menu becomes the app list.
     */
    private void getMyAppData() {
        // Cleared before the request, so the response fills the list afresh rather than adding to
        // the previous one.
        outLists.clear();
        String roleCodes = (String) SPUtils.get(MyApp.getInstance(), "rolecodes", "");
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.findModules)
                .tag(this)
                .params("roleCodes", roleCodes)
                .params("parentModule", "root")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("\u5168\u90e8\u670d\u52a1\u65e0sign\u5217\u8868", response.body());
                        // JSON parsed into AllServiceBean; code 200 is the success code this class
                        // checks for every portal reply of this kind.
                        AllServiceBean allServiceBean = JsonUtil.parseJson(response.body(), AllServiceBean.class);
                        if (allServiceBean.getCode() == 200) {
                            List<AllServiceBean.App> obj1 = allServiceBean.getObj().getList();
                            // Stops at the first module coded "my"; if no module matches, outLists
                            // stays empty, setRvServiceList is not called and recyclerView2 keeps
                            // its previous adapter.
                            for (int i = 0; i < obj1.size(); i++) {
                                String portalAppModulesCode = obj1.get(i).getPortalAppModulesCode();
                                if (portalAppModulesCode.equals("my")) {
                                    List<AllServiceBean.ChildMenu> childMenu = obj1.get(i).getChildMenu();
                                    outLists.addAll(childMenu);

                                    setRvServiceList(outLists);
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
     * Shows the apps of the first child menu only; an empty list leaves recyclerView2 unchanged. A
     * click either demands identity verification first or opens the app directly by schema or URL.
     */
    private void setRvServiceList(List<AllServiceBean.ChildMenu> list) {
        if (list.size() > 0) {
            final List<AllServiceBean.ChildApp> childApp = list.get(0).getChildApp();
            MyAppAdapter indexServicesAdapter = new MyAppAdapter(getActivity(), R.layout.item_my, childApp);
            recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            recyclerView2.setAdapter(indexServicesAdapter);

            indexServicesAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // A verify flag of "1" forces verification: face capture under a face login,
                    // fingerprint when the device supports it, face capture otherwise.
                    String photoSignMark = childApp.get(position).getPortalCommonApplicationServiceVerify();
                    if (photoSignMark.equals("1")) {
                        String loginType = CheckLoginTypeUtils.getLoginType();
                        if (loginType.equals("faceLogin")) {
                            permissionsUtil = PermissionsUtil.with(MePreFragment.this)
                                    .requestCode(1)
                                    .isDebug(true)
                                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .request();
                        } else {
                            // checkSuppotFinger picks fingerprint; the fallback below is the same
                            // request code 1 face path used for face logins.
                            if (CheckLoginTypeUtils.checkSuppotFinger(getActivity())) {
                            /* * 初始化指纹相关类 */
                                helper = FingerprintHelper.getInstance();
                                // The singleton helper receives a new callback on every click;
                                // that callback captures this click's position, so the latest
                                // click decides which app opens after a successful fingerprint.
                                helper.init(getActivity());
                                //                指纹识别
                                helper.setCallback(new FingerprintHelper.SimpleAuthenticationCallback() {
                                    @Override
                                    public void onAuthenticationSucceeded(String cipher) {

                                        // Success only proceeds while the dialog is still showing;
                                        // a result arriving after the dialog was closed is
                                        // ignored.
                                        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                                            fingerprintVerifyDialog.dismiss();
                                            jumpToWebView(childApp.get(position));
                                        }
                                    }

                                    @Override
                                    public void onAuthenticationError(int code, CharSequence error) {

                                    }

                                    @Override
                                    public void onAuthenticationHelp(int code, CharSequence helpString) {

                                    }

                                    @Override
                                    public void onAuthenticationFail() {

                                    }
                                });
                                // A return value of -1 ends the click here with no dialog, no
                                // message and no face fallback.
                                int i1 = helper.checkFingerprintAvailable(getActivity());
                                if (i1 == -1) {
                                    return;
                                }
                                openFingerprintLogin();
                            } else {

                                permissionsUtil = PermissionsUtil.with(MePreFragment.this)
                                        .requestCode(1)
                                        .isDebug(true)
                                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .request();

                            }
                        }
                    } else {
                        // Login flag 0 marks an app that needs a signed-in user; without a stored
                        // username only the login screen opens and the app is not launched.
                        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
                        if (childApp.get(position).getPortalAppApplicationLoginFlag() == 0 && !isLogin) {
                            Intent intent = new Intent(getActivity(), LoginActivity2.class);
                            startActivity(intent);
                            return;
                        }
                        // A non-blank Android schema takes precedence over the URL and means
                        // launching another application.
                        if (childApp.get(position).getPortalAppApplicationAndroidSchema() != null && !childApp.get(position).getPortalAppApplicationAndroidSchema().trim().equals("")) {//schema,跳转应用
                            String schema = "" + childApp.get(position).getPortalAppApplicationAndroidSchema();
                            // The prefix keeps the scheme, the colon and two more characters; when
                            // the colon is at index 3, characters 0 to 5 are kept. A schema with
                            // no colon gives index -1 and keeps only its first two characters.
                            int i = schema.indexOf(":");
                            String substring = schema.substring(0, i + 3);
                            // hasApplication asks the package manager whether any activity handles
                            // that prefix; only then is the full schema, with placeholders
                            // replaced, launched.
                            if (hasApplication(substring)) {//安装
                                try {
                                    // Placeholders are replaced one after another; each inserted
                                    // value is URL-encoded so the result still parses as a URI.
                                    if (schema.contains("{memberid}")) {
                                        String personName12 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                        String urlencode1 = URLEncoder.encode(personName12, "UTF-8");
                                        schema = schema.replace("{memberid}", urlencode1);
                                    }
                                    // The person's name is AES-encrypted with the secret from this
                                    // app's menu entry and then URL-encoded into the link.
                                    if (schema.contains("{memberAesEncrypt}")) {
                                        String portalCommonApplicationSecret = String.valueOf(childApp.get(position).getPortalCommonApplicationSecret());
                                        String personName12 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                        String encrypt = AesEncryptUtile.encrypt(personName12, portalCommonApplicationSecret);
                                        String key = URLEncoder.encode(encrypt, "UTF-8");
                                        schema = schema.replace("{memberAesEncrypt}", key);
                                    }
                                    // {quicklyTicket} receives the stored TGC value; an empty
                                    // preference yields an empty parameter value.
                                    if (schema.contains("{quicklyTicket}")) {
                                        String TGC = (String) SPUtils.get(MyApp.getInstance(), "TGC", "");
                                        String tgc = URLEncoder.encode(TGC, "UTF-8");
                                        schema = schema.replace("{quicklyTicket}", tgc);
                                    }
                                    Uri uri = Uri.parse(schema);
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    // The intent starts the target in a new task, and the
                                    // browsable and default categories match activities declared
                                    // with these categories for the view action.
                                    it.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    it.addCategory(Intent.CATEGORY_BROWSABLE);
                                    it.addCategory(Intent.CATEGORY_DEFAULT);
                                    getActivity().startActivity(it);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (childApp.get(position).getPortalAppApplicationAndroidDownloadLink() != null) {//下载地址
                                String android_download_link = "" + childApp.get(position).getPortalAppApplicationAndroidDownloadLink();
                                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(android_download_link));
                                it.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                                getActivity().startActivity(it);
                            }
                        } else if (!childApp.get(position).getPortalAppApplicationUrl().isEmpty()) {//url跳转
                            String portalAppApplicationUrl = childApp.get(position).getPortalAppApplicationUrl();
                            try {
                                if (portalAppApplicationUrl.contains("{memberid}")) {
                                    String personName12 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                    String memberIdEncode = URLEncoder.encode(personName12, "UTF-8");
                                    portalAppApplicationUrl = portalAppApplicationUrl.replace("{memberid}", memberIdEncode);
                                }
                                if (portalAppApplicationUrl.contains("{memberAesEncrypt}")) {
                                    String portalCommonApplicationSecret = String.valueOf(childApp.get(position).getPortalCommonApplicationSecret());
                                    String personName12 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                    String encrypt = AesEncryptUtile.encrypt(personName12, portalCommonApplicationSecret);
                                    String key = URLEncoder.encode(encrypt, "UTF-8");
                                    portalAppApplicationUrl = portalAppApplicationUrl.replace("{memberAesEncrypt}", key);
                                }
                                if (portalAppApplicationUrl.contains("{quicklyTicket}")) {
                                    String TGC = (String) SPUtils.get(MyApp.getInstance(), "TGC", "");
                                    String tgc = URLEncoder.encode(TGC, "UTF-8");
                                    portalAppApplicationUrl = portalAppApplicationUrl.replace("{quicklyTicket}", tgc);
                                }
                                // An isOpen value other than empty or "1" always opens
                                // BaseWebCloseActivity; empty or "1" allows BaseWebActivity4
                                // unless the app code appears in skidValue.
                                String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                if (!isOpen.equals("") && !isOpen.equals("1")) {
                                    Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                    intent.putExtra("appUrl", portalAppApplicationUrl);
                                    intent.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                    intent.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                    startActivity(intent);
                                } else {
                                    String skidValue = (String) SPUtils.get(getActivity(), "skidValue", "");
                                    boolean isHasApplication2 = false;
                                    // skidValue is a comma-separated list of app codes matched
                                    // exactly item by item; with "A1,B2", a click on the app coded
                                    // B2 opens BaseWebCloseActivity.
                                    if (!skidValue.equals("")) {
                                        String[] split = skidValue.split(",");
                                        for (int j = 0; j < split.length; j++) {
                                            String s = split[j];
                                            if (childApp.get(position).getPortalCommonApplicationCode().equals(s)) {
                                                isHasApplication2 = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (isHasApplication2) {
                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                        intent.putExtra("appUrl", portalAppApplicationUrl);
                                        intent.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                        intent.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
                                        intent.putExtra("scan", "scan");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                        intent.putExtra("appUrl", portalAppApplicationUrl);
                                        intent.putExtra("portalCommonApplicationCode", childApp.get(position).getPortalCommonApplicationCode());
                                        intent.putExtra("appName", childApp.get(position).getPortalCommonApplicationName());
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
                    }

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });


        }
    }

    /**
     * Generates a fresh key, shows the verify dialog and starts authentication for encryption; the
     * result goes to the callback set in setRvServiceList for the clicked app.
     */
    private void openFingerprintLogin() {
        Log.e("hagan", "openFingerprintLogin");
        /* 生成密钥 */
        helper.generateKey();
        // Mode 2 is passed when the dialog is first built; later prompts reuse the same dialog
        // instance.
        if (fingerprintVerifyDialog == null) {
            fingerprintVerifyDialog = new FingerprintVerifyDialog2(getActivity(), 2);
        }
        fingerprintVerifyDialog.setContentText("请验证指纹");
        fingerprintVerifyDialog.setOnCancelButtonClickListener(new FingerprintVerifyDialog2.OnDialogCancelButtonClickListener() {
            @Override
            public void onCancelClick(View view) {
                // Cancelling stops the running authentication so no later result reaches the
                // callback.
                helper.stopAuthenticate();
            }
        });
        fingerprintVerifyDialog.show();
        // The purpose has to be set before authenticate is called; the key generated above is used
        // for encryption.
        helper.setPurpose(KeyProperties.PURPOSE_ENCRYPT);
        helper.authenticate();
    }

    /**
     * 获取上一周或下一周课表
     */
    private void getStudentDataNextOrPre(String currentTime, int weekDay) {
        // weekDay is a school week number, not a day: it comes from currentWeek and is sent both
        // to the course service and to getChooseWeeksData. All seven buckets are emptied first so
        // the dots and lists only reflect the requested week.
        stulists1.clear();
        stulists2.clear();
        stulists3.clear();
        stulists4.clear();
        stulists5.clear();
        stulists6.clear();
        stulists7.clear();

        String phone = (String) SPUtils.get(MyApp.getInstance(), "phone", "");
        try {
            // The phone and the current epoch milliseconds are joined with "_" and AES-encrypted,
            // so each request carries a different userName; phone P at time T sends the encryption
            // of "P_T".
            String userName = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key_me_fragment);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.getCourseUrl)
                    .tag(this)
                    .params("userName", userName)
                    .params("currentTime", currentTime)
                    .params("role", role)
                    .params("weekDay", weekDay)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("\u4e0b\u4e00\u5468\u6216\u4e0a\u4e00\u5468\u8bfe\u8868\u5217\u8868", response.body());
                            StudentCourseBean studentCourseBean = JsonUtil.parseJson(response.body(), StudentCourseBean.class);
                            // Only a success flag with a non-null list updates the view; otherwise
                            // the buckets stay empty and the header keeps the previous week.
                            if (studentCourseBean.getSuccess()) {
                                List<StudentCourseBean.Obj> obj = studentCourseBean.getObj();
                                if (obj != null) {
                                    ll_course.setVisibility(View.VISIBLE);

                                    // Course days arrive as Chinese weekday characters 一 to 日, and
                                    // any other value is dropped; a course whose courseDate is "三"
                                    // goes to stulists3, the Wednesday tab.
                                    for (int i = 0; i < obj.size(); i++) {
                                        String courseDate = obj.get(i).getCourseDate();
                                        if (courseDate.equals("一")) {
                                            stulists1.add(obj.get(i));
                                        } else if (courseDate.equals("二")) {
                                            stulists2.add(obj.get(i));
                                        } else if (courseDate.equals("三")) {
                                            stulists3.add(obj.get(i));
                                        } else if (courseDate.equals("四")) {
                                            stulists4.add(obj.get(i));
                                        } else if (courseDate.equals("五")) {
                                            stulists5.add(obj.get(i));
                                        } else if (courseDate.equals("六")) {
                                            stulists6.add(obj.get(i));
                                        } else if (courseDate.equals("日")) {
                                            stulists7.add(obj.get(i));
                                        }
                                    }

                                    // The header is requested only after the buckets are filled,
                                    // because its callback reads them for the dots and the
                                    // initially selected day.
                                    getChooseWeeksData(weekDay);
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new-mail marker shows whenever the server count is anything other than "0"; a non-200
     * code hides it and a request error leaves it as it is.
     */
    private void getEmailCount() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.emailCountUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("邮箱数量", response.body());
                        BaseCodeBean baseCodeBean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        if (baseCodeBean.getCode() == 200) {
                            // This local count shadows the field of the same name; the field is
                            // not changed here.
                            String count = baseCodeBean.getCount();
                            if (count.equals("0")) {
                                rl_new_email.setVisibility(View.GONE);
                            } else {
                                rl_new_email.setVisibility(View.VISIBLE);
                            }

                        } else {
                            rl_new_email.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * 获取日程
     */
    private void getRichengData() {
        // Called from onResume, so each resume reloads the week containing today and drops any
        // week the user had stepped to.
        String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
        if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
            getStudentData(DateUtils.getToday());
        } else {
            getTeacherRichengData(DateUtils.getToday());
        }
    }

    /**
     * 获取选择周数的数据
     */
    private void getChooseWeeksData(int chooseWeek) {
        // The chosen school week is sent as "week"; the reply carries the week number, a month and
        // comma-separated weekday labels and dates.
        OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getCurrentWeeksUrl)
                .tag(this)
                .params("week", chooseWeek)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("校历周数", response.body());

                        WeekBean weekBean = JSON.parseObject(response.body(), WeekBean.class);
                        if (weekBean.getSuccess()) {
                            // currentWeek is reset to the server's value, which keeps btn_pre and
                            // btn_next stepping from the week actually shown.
                            currentWeek = weekBean.getObj().getCurrentWeek();

                            Calendar cal = Calendar.getInstance();
                            int year = cal.get(Calendar.YEAR);
                            String monthString = weekBean.getObj().getCurrentMonth() + "";
                            int day = cal.get(Calendar.DAY_OF_MONTH);
                            String dayString = day + "";
                            // The header uses the device year with the month as the server returns
                            // it, without zero padding, unlike getWeeksData.
                            tv_date.setText(year + "年" + monthString + "月" + " " + "第" + currentWeek + "周");

                            String currentWeeks = weekBean.getObj().getCurrentWeeks();
                            String currentDates = weekBean.getObj().getCurrentDates();
                            // Labels and dates are matched by index; the loop runs over the label
                            // count and reads the date at the same index, so the date list must be
                            // at least as long.
                            String[] split = currentWeeks.split(",");
                            String[] split1 = currentDates.split(",");
                            for (int i = 0; i < split.length; i++) {

                                switch (i) {
                                    case 0:
                                        tv_01.setText(split[i]);
                                        // Dates are expected as yyyy-MM-dd, so substring(8) keeps
                                        // the two day digits after the second dash.
                                        tv_day_01.setText(split1[i].substring(8, split1[i].length()));
                                        // A dot marks a day whose bucket has at least one course.
                                        if (stulists1.size() > 0) {
                                            rl_01_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_01_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 1:
                                        tv_02.setText(split[i]);
                                        tv_day_02.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists2.size() > 0) {
                                            rl_02_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_02_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 2:
                                        tv_03.setText(split[i]);
                                        tv_day_03.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists3.size() > 0) {
                                            rl_03_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_03_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 3:
                                        tv_04.setText(split[i]);
                                        tv_day_04.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists4.size() > 0) {
                                            rl_04_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_04_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 4:
                                        tv_05.setText(split[i]);
                                        tv_day_05.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists5.size() > 0) {
                                            rl_05_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_05_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 5:
                                        tv_06.setText(split[i]);
                                        tv_day_06.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists6.size() > 0) {
                                            rl_06_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_06_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 6:
                                        tv_07.setText(split[i]);
                                        tv_day_07.setText(split1[i].substring(8, split1[i].length()));
                                        if (stulists7.size() > 0) {
                                            rl_07_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_07_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                }
                            }

                            String today = DateUtils.getToday();
                            // Every non-matching date resets richeng_pos to -1 and a match stops
                            // the loop, so the result is today's index, or -1 when today is not in
                            // this week.
                            for (int j = 0; j < split1.length; j++) {
                                if (split1[j].equals(today)) {
                                    richeng_pos = j;
                                    break;
                                } else {
                                    richeng_pos = -1;
                                }
                            }
                            // Highlights today's tab and loads its items, then attaches the seven
                            // tab listeners anew.
                            showSelectState();
                            initRichengSelectData();


                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * 获取校历周数
     */
    private void getWeeksData() {
        // Same as getChooseWeeksData except that no week is sent, so the server answers for the
        // current week, and the month in the header comes from the device clock.
        OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getCurrentWeeksUrl)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("校历周数", response.body());

                        WeekBean weekBean = JSON.parseObject(response.body(), WeekBean.class);
                        if (weekBean.getSuccess()) {
                            currentWeek = weekBean.getObj().getCurrentWeek();

                            Calendar cal = Calendar.getInstance();
                            int year = cal.get(Calendar.YEAR);
                            // Calendar months start at 0, so 1 is added and single digits are
                            // padded: index 2 becomes 3 and then "03".
                            int month = cal.get(Calendar.MONTH) + 1;
                            String monthString = month + "";
                            int day = cal.get(Calendar.DAY_OF_MONTH);
                            String dayString = day + "";
                            if (monthString.length() < 2) {
                                monthString = "0" + monthString;
                            }
                            tv_date.setText(year + "年" + monthString + "月" + " " + "第" + currentWeek + "周");

                            String currentWeeks = weekBean.getObj().getCurrentWeeks();
                            String currentDates = weekBean.getObj().getCurrentDates();
                            String[] split = currentWeeks.split(",");
                            String[] split1 = currentDates.split(",");
                            // Tab filling identical to getChooseWeeksData; both copies have to
                            // change together if the day layout changes.
                            for (int i = 0; i < split.length; i++) {
                                switch (i) {
                                    case 0:
                                        tv_01.setText(split[i]);
                                        tv_day_01.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists1.size() > 0) {
                                            rl_01_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_01_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 1:
                                        tv_02.setText(split[i]);
                                        tv_day_02.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists2.size() > 0) {
                                            rl_02_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_02_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 2:
                                        tv_03.setText(split[i]);
                                        tv_day_03.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists3.size() > 0) {
                                            rl_03_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_03_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 3:
                                        tv_04.setText(split[i]);
                                        tv_day_04.setText(split1[i].substring(8, split1[i].length()));

                                        if (stulists4.size() > 0) {
                                            rl_04_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_04_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 4:
                                        tv_05.setText(split[i]);
                                        tv_day_05.setText(split1[i].substring(8, split1[i].length()));
                                        if (stulists5.size() > 0) {
                                            rl_05_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_05_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 5:
                                        tv_06.setText(split[i]);
                                        tv_day_06.setText(split1[i].substring(8, split1[i].length()));
                                        if (stulists6.size() > 0) {
                                            rl_06_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_06_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                    case 6:
                                        tv_07.setText(split[i]);
                                        tv_day_07.setText(split1[i].substring(8, split1[i].length()));
                                        if (stulists7.size() > 0) {
                                            rl_07_dot.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_07_dot.setVisibility(View.INVISIBLE);
                                        }
                                        break;
                                }
                            }
                            // today's index or -1, found the same way as in getChooseWeeksData.
                            String today = DateUtils.getToday();
                            for (int j = 0; j < split1.length; j++) {
                                if (split1[j].equals(today)) {
                                    richeng_pos = j;
                                    break;
                                } else {
                                    richeng_pos = -1;
                                }
                            }
                            showSelectState();
                            initRichengSelectData();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Requests one week of schedule around the given yyyy-MM-dd date, sending the phone and that
     * day's midnight as epoch seconds inside encrypted JSON, then fills the header, the seven tabs
     * and their dots.
     */
    private void getTeacherRichengData(String date) {
        // A null or unparseable date gives timestamp 0, since getNowTimestamp returns 0 when
        // parsing fails.
        long nowTimestamp = getNowTimestamp(date);
        try {

            String phone = (String) SPUtils.get(MyApp.getInstance(), "phone", "");
            UserRiChengBean userRiChengBean = new UserRiChengBean();
            userRiChengBean.setUsername(phone);
            userRiChengBean.setTime(nowTimestamp);
            // Gson turns the bean into JSON before AES encryption, so the field names of
            // UserRiChengBean form the encrypted payload.
            Gson input = new Gson();
            String responseText = input.toJson(userRiChengBean);
            String encrypt = AesEncryptUtile.encrypt(responseText, "YOUR_AES_KEY_16B");
            // This URL is used as is, without the HOME_URL or HOME2_URL prefix the other requests
            // add.
            OkGo.<String>get(UrlRes.getRichengUrl)
                    .tag(this)
                    .params("data", encrypt)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("教师日程列表", response.body());
                            RichengBean richengBean = JsonUtil.parseJson(response.body(), RichengBean.class);
                            // Operation "ok" shows the schedule block; any other value shows the
                            // no-data block. A failed request changes nothing.
                            String operation = richengBean.getOperation();
                            if (operation.equals("ok")) {
                                ll_richeng_nodata.setVisibility(View.GONE);
                                ll_richeng_has_data.setVisibility(View.VISIBLE);

                                worklist = richengBean.getWorklist();
                                // The pre and next dates are kept for the week buttons, the only
                                // way non-student roles change week.
                                nextWeekDate = richengBean.getNext();
                                preWeekDate = richengBean.getPre();

                                RichengBean.Weekinfo weekinfo = richengBean.getWeekinfo();
                                String weekOfSchool = weekinfo.getWeekOfSchool();
                                String year8MonthCN = weekinfo.getYear8MonthCN();
                                // The header text comes entirely from the server's week info: its
                                // year-month text followed by the school week number.
                                tv_date.setText(year8MonthCN + " " + "第" + weekOfSchool + "周");

                                List<RichengBean.Weeks> weeks = richengBean.getWeeks();
                                // weeks and worklist are read at indexes 0 to 6 without size
                                // checks, so the reply must contain seven days in each.
                                tv_01.setText(weeks.get(0).getWeekStr());
                                tv_day_01.setText(weeks.get(0).getDay());
                                if (worklist.get(0).getItems().size() > 0) {
                                    rl_01_dot.setVisibility(View.VISIBLE);
                                } else {
                                    rl_01_dot.setVisibility(View.INVISIBLE);
                                }

                                tv_02.setText(weeks.get(1).getWeekStr());
                                tv_day_02.setText(weeks.get(1).getDay());

                                if (worklist.get(1).getItems().size() > 0) {
                                    rl_02_dot.setVisibility(View.VISIBLE);
                                } else {
                                    rl_02_dot.setVisibility(View.INVISIBLE);
                                }

                                tv_03.setText(weeks.get(2).getWeekStr());
                                tv_day_03.setText(weeks.get(2).getDay());

                                if (worklist.get(2).getItems().size() > 0) {
                                    rl_03_dot.setVisibility(View.VISIBLE);
                                } else {
                                    rl_03_dot.setVisibility(View.INVISIBLE);
                                }

                                tv_04.setText(weeks.get(3).getWeekStr());
                                tv_day_04.setText(weeks.get(3).getDay());

                                if (worklist.get(3).getItems().size() > 0) {
                                    rl_04_dot.setVisibility(View.VISIBLE);
                                } else {
                                    rl_04_dot.setVisibility(View.INVISIBLE);
                                }

                                tv_05.setText(weeks.get(4).getWeekStr());
                                tv_day_05.setText(weeks.get(4).getDay());

                                if (worklist.get(4).getItems().size() > 0) {
                                    rl_05_dot.setVisibility(View.VISIBLE);
                                } else {
                                    rl_05_dot.setVisibility(View.INVISIBLE);
                                }

                                tv_06.setText(weeks.get(5).getWeekStr());
                                tv_day_06.setText(weeks.get(5).getDay());
                                if (worklist.get(5).getItems().size() > 0) {
                                    rl_06_dot.setVisibility(View.VISIBLE);
                                } else {
                                    rl_06_dot.setVisibility(View.INVISIBLE);
                                }
                                tv_07.setText(weeks.get(6).getWeekStr());
                                tv_day_07.setText(weeks.get(6).getDay());
                                if (worklist.get(6).getItems().size() > 0) {
                                    rl_07_dot.setVisibility(View.VISIBLE);
                                } else {
                                    rl_07_dot.setVisibility(View.INVISIBLE);
                                }

                                String today = DateUtils.getToday();
                                // Today's tab is found by comparing each dateStr with today; -1
                                // when absent, which also hides the item list.
                                for (int i = 0; i < weeks.size(); i++) {
                                    String dateStr = weeks.get(i).getDateStr();
                                    if (dateStr.equals(today)) {
                                        richeng_pos = i;
                                        break;
                                    } else {
                                        richeng_pos = -1;
                                    }

                                }

                                showSelectState();
                                initRichengSelectData();
                            } else {
                                ll_richeng_nodata.setVisibility(View.VISIBLE);
                                ll_richeng_has_data.setVisibility(View.GONE);
                            }
                        }
                    });
        } catch (Exception e) {
            // Encryption or request-building failures are printed and the schedule section stays
            // as it was.
            e.printStackTrace();
        }

    }

    //转为时间戳
    private long getNowTimestamp(String date) {
        // Parses the date at local midnight and returns epoch seconds; a parse result of
        // 1,700,000,000,000 ms returns 1,700,000,000. Any date that fails to parse, including
        // null, returns 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStampSec = 0;
        try {
            // The time part is appended so that the full yyyy-MM-dd HH:mm:ss pattern matches a
            // plain date.
            Date date2 = format.parse(date + " 00:00:00");
            // Integer division by 1000 turns milliseconds into whole seconds, dropping any
            // remainder.
            timeStampSec = date2.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStampSec;
    }

    /**
     * Attaches the seven tab listeners; each sets richeng_pos and lets showSelectState repaint and
     * load the day, and non-student roles also load that day's items from worklist. Runs after
     * every week load, replacing the previous listeners.
     */
    private void initRichengSelectData() {
        ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is set before repainting; for students showSelectState alone loads the
                // courses of the tapped day, so the student branch has no work left.
                richeng_pos = 0;
                showSelectState();
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {

                } else {
                    getCheckDayData(worklist.get(0).getItems());
                }
            }
        });
        ll_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                richeng_pos = 1;
                showSelectState();
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {

                } else {
                    getCheckDayData(worklist.get(1).getItems());
                }

            }
        });
        ll_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                richeng_pos = 2;
                showSelectState();
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {

                } else {
                    getCheckDayData(worklist.get(2).getItems());
                }
            }
        });
        ll_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                richeng_pos = 3;
                showSelectState();
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {

                } else {
                    getCheckDayData(worklist.get(3).getItems());
                }
            }
        });
        ll_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                richeng_pos = 4;
                showSelectState();
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {

                } else {
                    getCheckDayData(worklist.get(4).getItems());
                }
            }
        });
        ll_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                richeng_pos = 5;
                showSelectState();
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {

                } else {
                    getCheckDayData(worklist.get(5).getItems());
                }
            }
        });
        ll_07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                richeng_pos = 6;
                showSelectState();
                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {

                } else {
                    getCheckDayData(worklist.get(6).getItems());
                }
            }
        });
    }

    /**
     * Paints the selected tab with tag_bg4 and white text and resets the other six to the
     * unselected look; a richeng_pos outside 0 to 6 resets all seven and hides the item list.
     */
    private void showSelectState() {
        if (richeng_pos == 0) {
            ll_01.setBackgroundResource(R.drawable.tag_bg4);
            tv_01.setTextColor(Color.parseColor("#ffffff"));
            tv_day_01.setTextColor(Color.parseColor("#ffffff"));
            choose2NoCheck();
            choose3NoCheck();
            choose4NoCheck();
            choose5NoCheck();
            choose6NoCheck();
            choose7NoCheck();
            // Students get the day's courses from the matching bucket; tab index N pairs with
            // stulists N+1.
            String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
            if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                getStudentCheckDayData(stulists1);
            }
        } else if (richeng_pos == 1) {
            ll_02.setBackgroundResource(R.drawable.tag_bg4);
            tv_02.setTextColor(Color.parseColor("#ffffff"));
            tv_day_02.setTextColor(Color.parseColor("#ffffff"));
            choose1NoCheck();
            choose3NoCheck();
            choose4NoCheck();
            choose5NoCheck();
            choose6NoCheck();
            choose7NoCheck();
            String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
            if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                getStudentCheckDayData(stulists2);
            }
        } else if (richeng_pos == 2) {
            ll_03.setBackgroundResource(R.drawable.tag_bg4);
            tv_03.setTextColor(Color.parseColor("#ffffff"));
            tv_day_03.setTextColor(Color.parseColor("#ffffff"));
            choose1NoCheck();
            choose2NoCheck();
            choose4NoCheck();
            choose5NoCheck();
            choose6NoCheck();
            choose7NoCheck();
            String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
            if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                getStudentCheckDayData(stulists3);
            }
        } else if (richeng_pos == 3) {
            ll_04.setBackgroundResource(R.drawable.tag_bg4);
            tv_04.setTextColor(Color.parseColor("#ffffff"));
            tv_day_04.setTextColor(Color.parseColor("#ffffff"));
            choose1NoCheck();
            choose2NoCheck();
            choose3NoCheck();
            choose5NoCheck();
            choose6NoCheck();
            choose7NoCheck();
            String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
            if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                getStudentCheckDayData(stulists4);
            }
        } else if (richeng_pos == 4) {
            ll_05.setBackgroundResource(R.drawable.tag_bg4);
            tv_05.setTextColor(Color.parseColor("#ffffff"));
            tv_day_05.setTextColor(Color.parseColor("#ffffff"));
            choose1NoCheck();
            choose2NoCheck();
            choose3NoCheck();
            choose4NoCheck();
            choose6NoCheck();
            choose7NoCheck();
            String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
            if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                getStudentCheckDayData(stulists5);
            }
        } else if (richeng_pos == 5) {
            ll_06.setBackgroundResource(R.drawable.tag_bg4);
            tv_06.setTextColor(Color.parseColor("#ffffff"));
            tv_day_06.setTextColor(Color.parseColor("#ffffff"));
            choose1NoCheck();
            choose2NoCheck();
            choose3NoCheck();
            choose4NoCheck();
            choose5NoCheck();
            choose7NoCheck();
            String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
            if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                getStudentCheckDayData(stulists6);
            }
        } else if (richeng_pos == 6) {
            ll_07.setBackgroundResource(R.drawable.tag_bg4);
            tv_07.setTextColor(Color.parseColor("#ffffff"));
            tv_day_07.setTextColor(Color.parseColor("#ffffff"));
            choose1NoCheck();
            choose2NoCheck();
            choose3NoCheck();
            choose4NoCheck();
            choose5NoCheck();
            choose6NoCheck();
            String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
            if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {
                getStudentCheckDayData(stulists7);
            }
        } else {
            choose1NoCheck();
            choose2NoCheck();
            choose3NoCheck();
            choose4NoCheck();
            choose5NoCheck();
            choose6NoCheck();
            choose7NoCheck();
        }
        // Non-student roles get the selected day's items from worklist at the same index.
        if (richeng_pos != -1) {
            String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
            if (roleCodes.contains("student") || roleCodes.contains("graduateStudent")) {

            } else {
                getCheckDayData(worklist.get(richeng_pos).getItems());
            }
        } else {
            // -1 hides the item area entirely.
            rl_sx.setVisibility(View.GONE);
        }
    }

    /*    日程学生数据选择了某一天*/
    private void getStudentCheckDayData(List<StudentCourseBean.Obj> list) {
        // A new adapter is built for every selection; an empty day hides rl_sx instead of showing
        // an empty list.
        if (list.size() > 0) {
            rl_sx.setVisibility(View.VISIBLE);
            MeShiXiangStudentAdapter meShiXiangAdapter = new MeShiXiangStudentAdapter(getActivity(), R.layout.item_me_news, list);
            recyclerView.setAdapter(meShiXiangAdapter);
        } else {
            rl_sx.setVisibility(View.GONE);
        }
    }

    /*日程 选择了某一天*/
    private void getCheckDayData(List<RichengBean.Items> list) {
        // Same as getStudentCheckDayData but for schedule items, shown with MeShiXiangAdapter.
        if (list.size() > 0) {
            rl_sx.setVisibility(View.VISIBLE);
            MeShiXiangAdapter meShiXiangAdapter = new MeShiXiangAdapter(getActivity(), R.layout.item_me_news, list);
            recyclerView.setAdapter(meShiXiangAdapter);
        } else {
            rl_sx.setVisibility(View.GONE);
        }
    }

    /**
     * Each chooseNNoCheck method restores one tab to the unselected look: white background
     * tag_bg4_white, label colour #555770 and black date.
     */
    private void choose7NoCheck() {
        ll_07.setBackgroundResource(R.drawable.tag_bg4_white);
        tv_07.setTextColor(Color.parseColor("#555770"));
        tv_day_07.setTextColor(Color.parseColor("#000000"));
    }

    private void choose6NoCheck() {
        ll_06.setBackgroundResource(R.drawable.tag_bg4_white);
        tv_06.setTextColor(Color.parseColor("#555770"));
        tv_day_06.setTextColor(Color.parseColor("#000000"));
    }

    private void choose5NoCheck() {
        ll_05.setBackgroundResource(R.drawable.tag_bg4_white);
        tv_05.setTextColor(Color.parseColor("#555770"));
        tv_day_05.setTextColor(Color.parseColor("#000000"));
    }

    private void choose4NoCheck() {
        ll_04.setBackgroundResource(R.drawable.tag_bg4_white);
        tv_04.setTextColor(Color.parseColor("#555770"));
        tv_day_04.setTextColor(Color.parseColor("#000000"));
    }

    private void choose3NoCheck() {
        ll_03.setBackgroundResource(R.drawable.tag_bg4_white);
        tv_03.setTextColor(Color.parseColor("#555770"));
        tv_day_03.setTextColor(Color.parseColor("#000000"));
    }

    private void choose2NoCheck() {
        ll_02.setBackgroundResource(R.drawable.tag_bg4_white);
        tv_02.setTextColor(Color.parseColor("#555770"));
        tv_day_02.setTextColor(Color.parseColor("#000000"));
    }

    private void choose1NoCheck() {
        ll_01.setBackgroundResource(R.drawable.tag_bg4_white);
        tv_01.setTextColor(Color.parseColor("#555770"));
        tv_day_01.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * 获取课表
     */
    private void getClassData() {
        // All teacher and student buckets except stulists6 and stulists7 are emptied here;
        // getStudentData empties all seven itself before its request.
        lists1.clear();
        lists2.clear();
        lists3.clear();
        lists4.clear();
        lists5.clear();
        stulists1.clear();
        stulists2.clear();
        stulists3.clear();
        stulists4.clear();
        stulists5.clear();
        String roleCodes = (String) SPUtils.get(MyApp.getInstance(), "rolecodes", "");
        // contains is case-sensitive, so a role string holding only "graduateStudent" does not
        // take this branch and is handled as role "2". role must be set before the request because
        // both loaders send it.
        if (roleCodes.contains("student")) {
            role = "1";
            getStudentData(DateUtils.getToday());
        } else {
            role = "2";
            getTeacherData();
        }
    }

    /**
     * Loads the student's courses for the week containing currentTime, sorts them into the seven
     * weekday buckets, then requests the current school week to build the tabs.
     */
    private void getStudentData(String currentTime) {
        stulists1.clear();
        stulists2.clear();
        stulists3.clear();
        stulists4.clear();
        stulists5.clear();
        stulists6.clear();
        stulists7.clear();
        String phone = (String) SPUtils.get(MyApp.getInstance(), "phone", "");
        try {
            // Same encrypted phone_time userName as the other course requests.
            String userName = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key_me_fragment);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.getCourseUrl)
                    .tag(this)
                    .params("userName", userName)
                    .params("currentTime", currentTime)
                    .params("role", role)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("课表列表", response.body());
                            StudentCourseBean studentCourseBean = JsonUtil.parseJson(response.body(), StudentCourseBean.class);
                            if (studentCourseBean.getSuccess()) {
                                List<StudentCourseBean.Obj> obj = studentCourseBean.getObj();
                                if (obj != null) {
                                    ll_course.setVisibility(View.VISIBLE);

                                    for (int i = 0; i < obj.size(); i++) {
                                        String courseDate = obj.get(i).getCourseDate();
                                        if (courseDate.equals("一")) {
                                            stulists1.add(obj.get(i));
                                        } else if (courseDate.equals("二")) {
                                            stulists2.add(obj.get(i));
                                        } else if (courseDate.equals("三")) {
                                            stulists3.add(obj.get(i));
                                        } else if (courseDate.equals("四")) {
                                            stulists4.add(obj.get(i));
                                        } else if (courseDate.equals("五")) {
                                            stulists5.add(obj.get(i));
                                        } else if (courseDate.equals("六")) {
                                            stulists6.add(obj.get(i));
                                        } else if (courseDate.equals("日")) {
                                            stulists7.add(obj.get(i));
                                        }
                                    }

                                    // getWeeksData runs only after bucketing, since its dots and
                                    // the initially selected day read the buckets.
                                    getWeeksData();
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads today's teacher courses and shows Monday to Friday in five separate lists; Saturday
     * and Sunday entries are not placed in any list.
     */
    private void getTeacherData() {
        String phone = (String) SPUtils.get(MyApp.getInstance(), "phone", "");
        try {
            String userName = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key_me_fragment);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.getCourseUrl)
                    .tag(this)
                    .params("userName", userName)
                    .params("currentTime", DateUtils.getToday())
                    .params("role", role)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("课表列表", response.body());
                            TeacherCourseBean teacherCourseBean = JsonUtil.parseJson(response.body(), TeacherCourseBean.class);
                            if (teacherCourseBean.getSuccess()) {
                                List<TeacherCourseBean.Obj> obj = teacherCourseBean.getObj();
                                if (obj != null) {
                                    ll_course.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < obj.size(); i++) {
                                        // getUndergraduateJuniorCourseDate holds the weekday
                                        // character; "二" places the course in lists2.
                                        String courseTime = obj.get(i).getUndergraduateJuniorCourseDate();
                                        String courseTimeNumber = courseTime;
                                        if (courseTimeNumber.equals("一")) {
                                            lists1.add(obj.get(i));
                                        } else if (courseTimeNumber.equals("二")) {
                                            lists2.add(obj.get(i));
                                        } else if (courseTimeNumber.equals("三")) {
                                            lists3.add(obj.get(i));
                                        } else if (courseTimeNumber.equals("四")) {
                                            lists4.add(obj.get(i));
                                        } else if (courseTimeNumber.equals("五")) {
                                            lists5.add(obj.get(i));
                                        }
                                    }

                                    /*展示出来*/

                                    if (lists1.size() > 0) {
                                        // Every non-empty day gets its own single-column list with
                                        // nested scrolling off so the outer page scrolls, then
                                        // showUi marks today's circle.
                                        ClassAdapter classAdapter = new ClassAdapter(getActivity(), R.layout.item_me_class_course, lists1);
                                        rv_week1.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                                        rv_week1.setNestedScrollingEnabled(false);
                                        rv_week1.setAdapter(classAdapter);
                                        ll_week01.setVisibility(View.VISIBLE);
                                        showUi();
                                    } else {
                                        // Empty days hide both the list and its row.
                                        rv_week1.setVisibility(View.GONE);
                                        ll_week01.setVisibility(View.GONE);
                                    }
                                    if (lists2.size() > 0) {
                                        ClassAdapter classAdapter = new ClassAdapter(getActivity(), R.layout.item_me_class_course, lists2);
                                        rv_week2.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                                        rv_week2.setNestedScrollingEnabled(false);
                                        rv_week2.setAdapter(classAdapter);
                                        ll_week02.setVisibility(View.VISIBLE);
                                        showUi();
                                    } else {
                                        rv_week2.setVisibility(View.GONE);
                                        ll_week02.setVisibility(View.GONE);
                                    }
                                    if (lists3.size() > 0) {
                                        ClassAdapter classAdapter = new ClassAdapter(getActivity(), R.layout.item_me_class_course, lists3);
                                        rv_week3.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                                        rv_week3.setNestedScrollingEnabled(false);
                                        rv_week3.setAdapter(classAdapter);
                                        ll_week03.setVisibility(View.VISIBLE);
                                        showUi();
                                    } else {
                                        rv_week3.setVisibility(View.GONE);
                                        ll_week03.setVisibility(View.GONE);
                                    }
                                    if (lists4.size() > 0) {
                                        ClassAdapter classAdapter = new ClassAdapter(getActivity(), R.layout.item_me_class_course, lists4);
                                        rv_week4.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                                        rv_week4.setNestedScrollingEnabled(false);
                                        rv_week4.setAdapter(classAdapter);
                                        ll_week04.setVisibility(View.VISIBLE);
                                        showUi();
                                    } else {
                                        rv_week4.setVisibility(View.GONE);
                                        ll_week04.setVisibility(View.GONE);
                                    }
                                    if (lists5.size() > 0) {
                                        ClassAdapter classAdapter = new ClassAdapter(getActivity(), R.layout.item_me_class_course, lists5);
                                        rv_week5.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                                        rv_week5.setNestedScrollingEnabled(false);
                                        rv_week5.setAdapter(classAdapter);
                                        ll_week05.setVisibility(View.VISIBLE);
                                        showUi();
                                    } else {
                                        rv_week5.setVisibility(View.GONE);
                                        ll_week05.setVisibility(View.GONE);
                                    }


                                } else {
                                    // A null course list or a failure flag hides the whole course
                                    // card.
                                    ll_course.setVisibility(View.GONE);
                                }
                            } else {
                                ll_course.setVisibility(View.GONE);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks today among the five weekday circles: today's circle switches to its check variant and
     * the others to the plain one. On Saturday or Sunday no branch matches and the circles keep
     * their previous state.
     */
    private void showUi() {
        String toDay = DateUtils.getToday();
        // dateToWeek2 gives the weekday as a Chinese character, the same form the course dates
        // use.
        String s = DateUtils.dateToWeek2(toDay);
        if (s.equals("一")) {
            rl_circle01.setVisibility(View.GONE);
            rl_circle01_check.setVisibility(View.VISIBLE);

            rl_circle02.setVisibility(View.VISIBLE);
            rl_circle02_check.setVisibility(View.GONE);

            rl_circle03.setVisibility(View.VISIBLE);
            rl_circle03_check.setVisibility(View.GONE);

            rl_circle04.setVisibility(View.VISIBLE);
            rl_circle04_check.setVisibility(View.GONE);

            rl_circle05.setVisibility(View.VISIBLE);
            rl_circle05_check.setVisibility(View.GONE);

        } else if (s.equals("二")) {
            rl_circle01.setVisibility(View.VISIBLE);
            rl_circle01_check.setVisibility(View.GONE);

            rl_circle02.setVisibility(View.GONE);
            rl_circle02_check.setVisibility(View.VISIBLE);

            rl_circle03.setVisibility(View.VISIBLE);
            rl_circle03_check.setVisibility(View.GONE);

            rl_circle04.setVisibility(View.VISIBLE);
            rl_circle04_check.setVisibility(View.GONE);

            rl_circle05.setVisibility(View.VISIBLE);
            rl_circle05_check.setVisibility(View.GONE);
        } else if (s.equals("三")) {
            rl_circle01.setVisibility(View.VISIBLE);
            rl_circle01_check.setVisibility(View.GONE);

            rl_circle02.setVisibility(View.VISIBLE);
            rl_circle02_check.setVisibility(View.GONE);

            rl_circle03.setVisibility(View.GONE);
            rl_circle03_check.setVisibility(View.VISIBLE);

            rl_circle04.setVisibility(View.VISIBLE);
            rl_circle04_check.setVisibility(View.GONE);

            rl_circle05.setVisibility(View.VISIBLE);
            rl_circle05_check.setVisibility(View.GONE);
        } else if (s.equals("四")) {
            rl_circle01.setVisibility(View.VISIBLE);
            rl_circle01_check.setVisibility(View.GONE);

            rl_circle02.setVisibility(View.VISIBLE);
            rl_circle02_check.setVisibility(View.GONE);

            rl_circle03.setVisibility(View.VISIBLE);
            rl_circle03_check.setVisibility(View.GONE);

            rl_circle04.setVisibility(View.GONE);
            rl_circle04_check.setVisibility(View.VISIBLE);

            rl_circle05.setVisibility(View.VISIBLE);
            rl_circle05_check.setVisibility(View.GONE);
        } else if (s.equals("五")) {
            rl_circle01.setVisibility(View.VISIBLE);
            rl_circle01_check.setVisibility(View.GONE);

            rl_circle02.setVisibility(View.VISIBLE);
            rl_circle02_check.setVisibility(View.GONE);

            rl_circle03.setVisibility(View.VISIBLE);
            rl_circle03_check.setVisibility(View.GONE);

            rl_circle04.setVisibility(View.VISIBLE);
            rl_circle04_check.setVisibility(View.GONE);

            rl_circle05.setVisibility(View.GONE);
            rl_circle05_check.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches page 1 with page size 1 of borrowing records of type 0 and shows them; an empty
     * list, a failure flag or an error leaves whatever rv_jieyue already shows.
     */
    private void getBorrowBook() {
        String phone = (String) SPUtils.get(MyApp.getInstance(), "phone", "");
        try {
            // The user is identified by the encrypted phone_time string, as in the course
            // requests.
            String userName = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key_me_fragment);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.findBookListUrl)
                    .tag(this)
                    .params("userName", userName)
                    .params("type", "0")
                    .params("pageNum", "1")
                    .params("pageSize", "1")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("图书借阅列表", response.body());
                            BookBorrowBean bookBorrowBean = JsonUtil.parseJson(response.body(), BookBorrowBean.class);
                            if (bookBorrowBean.getSuccess()) {
                                List<BookBorrowBean.Obj> obj = bookBorrowBean.getObj();
                                if (obj.size() > 0) {
                                    BorrowAdapter borrowAdapter = new BorrowAdapter(getActivity(), R.layout.item_me_jieyue, obj);
                                    rv_jieyue.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                                    // Fixed size and disabled nested scrolling let the short list
                                    // sit inside the scrolling page.
                                    rv_jieyue.setHasFixedSize(true);
                                    rv_jieyue.setNestedScrollingEnabled(false);
                                    rv_jieyue.setAdapter(borrowAdapter);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as getBorrowBook for salary records: the encrypted phone_time string goes out
     * as salaryNumber and one record is requested and shown.
     */
    private void getMoneyInfo() {
        String phone = (String) SPUtils.get(MyApp.getInstance(), "phone", "");
        try {
            String salaryNumber = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key_me_fragment);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.listSalaryBySalaryNumberPageUrl)
                    .tag(this)
                    .params("salaryNumber", salaryNumber)
                    .params("pageNum", "1")
                    .params("pageSize", "1")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("工资列表", response.body());
                            MoneyBean moneyBean = JsonUtil.parseJson(response.body(), MoneyBean.class);
                            if (moneyBean.getSuccess()) {
                                List<MoneyBean.Obj> obj = moneyBean.getObj();
                                if (obj.size() > 0) {
                                    MoneyAdapter moneyAdapter = new MoneyAdapter(getActivity(), R.layout.item_me_money, obj);
                                    rv_money.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                                    rv_money.setHasFixedSize(true);
                                    rv_money.setNestedScrollingEnabled(false);
                                    rv_money.setAdapter(moneyAdapter);
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //字符串转Bitmap
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Decodes with Base64.DEFAULT and then BitmapFactory; text that is not valid base64 throws
        // inside the try and returns null, and bytes that are not an image make decodeByteArray
        // return null.
        try {
            byte[] bitmapArray = null;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Sets the certificate button from local state: no stored msspID means no certificate, text 下载
     * and flag 1; otherwise the certificate API is asked for all certificates of that ID.
     */
    private void checkCertInfo() {
        String msspID = (String) SPUtils.get(getActivity(), "msspID", "");
        if (msspID.equals("")) {

            tv_name.setText("下载");
            flag = 1;
        } else {
            // The API instance is obtained with the app ID and CA address constants; cossGetCert
            // returns its result directly, so it runs on the calling thread, the main thread here.
            Map<CertType, String> certMap = SignetCossApi.getCossApiInstance(AesEncryptUtile.APP_ID, AesEncryptUtile.CA_ADDRESS)
                    .cossGetCert(getActivity(), msspID, CertType.ALL_CERT).getCertMap();
            // The loop keeps the last non-null value in map iteration order; a single certificate
            // of any type is enough for flag 0.
            for (Map.Entry<CertType, String> entry : certMap.entrySet()) {
                String value = entry.getValue();
                if (value != null) {
                    certContent = value;
                }
            }
            // certContent keeps its value between calls, since it starts empty and is only ever
            // overwritten with non-null values.
            if (!certContent.equals("")) {
                tv_name.setText("进入");
                flag = 0;

            } else {
                tv_name.setText("下载");
                flag = 1;
            }
        }
        // The listener is attached again on each call and reads flag when tapped, so it follows
        // the latest check: 0 opens certificate management, 1 opens activation, and each tap also
        // records a click event.
        rl_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (flag) {
                    case 0:
                        MobAppCertDownUtils.app_cert_info_click(getActivity(), MobAppCertDownUtils.key_into_info, MobAppCertDownUtils.value_into_info);
                        Intent intent = new Intent(MyApp.getInstance(), ManagerCertificateOneActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        MobAppCertDownUtils.app_cert_info_click(getActivity(), MobAppCertDownUtils.key_down_info, MobAppCertDownUtils.value_down_info);
                        Intent intent2 = new Intent(MyApp.getInstance(), CertificateActivateActivity.class);
                        startActivity(intent2);
                        break;
                }

            }
        });

    }

    private void getCaShowInfo() {
        String enableShowCertificate = (String) SPUtils.get(getActivity(), "enableShowCertificate", "");
        String rolecodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
        String[] split = rolecodes.split(",");
        for (int i = 0; i < split.length; i++) {
            // The certificate block shows when any comma-separated role code occurs inside
            // enableShowCertificate; roles "student,teacher" and a setting containing "teacher"
            // show it. The test is a substring match and this method never hides the block.
            if (enableShowCertificate.contains(split[i])) {
                ll_isShow.setVisibility(View.VISIBLE);
            }
        }
        // The certificate state is checked whether or not the block is visible.
        checkCertInfo();
    }

    /**
     * 注册广播
     */
    private void registerBoradcastReceiverCollet() {
        // Receivers go onto the host activity rather than the fragment, so they stay active until
        // onDestroy unregisters them.
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh2");
        getActivity().registerReceiver(broadcastReceiverShoucang, filter);
    }

    /*加载CA更新状态*/
    private void registerBoradcastReceiver5() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshCAResult");
        getActivity().registerReceiver(broadcastReceiverCAResult, filter);
    }

    private void registerBoradcastReceiver4() {
        IntentFilter filter = new IntentFilter();
        // Pairs "facereYiQingClose02" with the receiver that clears the loading-dialog flag.
        filter.addAction("facereYiQingClose02");
        getActivity().registerReceiver(broadcastReceiverClose02, filter);
    }

    /*我的收藏*/
    private void registerBoradcastReceiver3() {
        IntentFilter filter = new IntentFilter();
        // Pairs "faceMeCollet" with the receiver that sets imageid.
        filter.addAction("faceMeCollet");
        getActivity().registerReceiver(broadcastReceiverCollet, filter);
    }

    /*人脸*/
    private void registerBoradcastReceiver2() {
        IntentFilter filter = new IntentFilter();
        // Pairs "faceMe" with broadcastReceiverFace.
        filter.addAction("faceMe");
        getActivity().registerReceiver(broadcastReceiverFace, filter);
    }

    /**
     * 注册广播
     */
    public void registerBoradcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshLogo");
        getActivity().registerReceiver(broadcastReceiver, filter);
    }


    /**
     * Loads the first 15 to-do items of type 1 together with their total; the badge caps at 99, so
     * a total of 120 shows "99+". A total of zero hides the to-do section.
     */
    private void dbDataList2() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.listProcessDetail)
                .tag(this)
                .params("pageNum", 1)
                .params("pageSize", 15)
                .params("type", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("待办列表", response.body());

                        // Parsed with fastjson; getCount is the server's total, which can exceed
                        // the 15 items the list receives.
                        DBWorkBean dbWorkBean = JSON.parseObject(response.body(), DBWorkBean.class);
                        List<DBWorkBean.PortalCommonProcessDetailBean> dbWorkBeanObj = dbWorkBean.getObj();
                        if (dbWorkBean.getCount() > 0) {
                            setRvOAMsgList(dbWorkBeanObj);
                            int count = dbWorkBean.getCount();
                            if (count > 99) {
                                tvMyToDoMsgNum.setText("99+");
                            } else {
                                tvMyToDoMsgNum.setText(count + "");
                            }
                        } else {
                            llOa.setVisibility(View.GONE);
                        }
                    }

                });
    }

    /**
     * ButterKnife sends four views here: the notification icon to the work desk, two user-info
     * entries routed by role, and the collection block to the full collection screen.
     */
    @OnClick({R.id.rv_my_collection, R.id.iv_user_head, R.id.iv_shuzi, R.id.iv_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notification:
                MobAppMsgUtils.app_msg_click(getActivity(), MobAppMsgUtils.key_setting, MobAppMsgUtils.value_setting);

                Intent intent = new Intent(MyApp.getInstance(), WorkDeskActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_shuzi:

                MobUserInfoUtils.app_userinfo_click(getActivity(), MobUserInfoUtils.key_user_info, MobUserInfoUtils.value_user_info);

                String roleCodes = (String) SPUtils.get(getActivity(), "rolecodes", "");
                // Routing checks student together with teacher first, then student,
                // graduateStudent and teacher; every other non-empty role goes to MyDataActivity,
                // and an empty role string opens nothing.
                if (roleCodes.length() > 0) {
                    Intent intent2 = null;
                    if (roleCodes.contains("student") && roleCodes.contains("teacher")) {
                        intent2 = new Intent(MyApp.getInstance(), MyDataActivity.class);
                    } else if (roleCodes.contains("student")) {
                        intent2 = new Intent(MyApp.getInstance(), MyDataStudentActivity.class);
                    } else if (roleCodes.contains("graduateStudent")) {
                        intent2 = new Intent(MyApp.getInstance(), MyDataStudentActivity.class);
                    } else if (roleCodes.contains("teacher")) {
                        intent2 = new Intent(MyApp.getInstance(), MyDataActivity.class);
                    } else {
                        intent2 = new Intent(MyApp.getInstance(), MyDataActivity.class);
                    }
                    startActivity(intent2);
                }
                break;
            case R.id.rv_my_collection:
                Intent intent2 = new Intent(getActivity(), MyCollection_ywtb_Activity.class);
                startActivity(intent2);
                break;
            case R.id.iv_user_head:

                MobUserInfoUtils.app_userinfo_click(getActivity(), MobUserInfoUtils.key_user_info, MobUserInfoUtils.value_user_info);

                // Same role routing for the head image, but to the user-data activities.
                String roleCodes2 = (String) SPUtils.get(getActivity(), "rolecodes", "");
                Log.e("角色", roleCodes2);
                if (roleCodes2.length() > 0) {
                    Intent intent3 = null;
                    if (roleCodes2.contains("student") && roleCodes2.contains("teacher")) {
                        intent3 = new Intent(MyApp.getInstance(), MyUserDataTeacherActivity.class);
                    } else if (roleCodes2.contains("student")) {
                        intent3 = new Intent(MyApp.getInstance(), MyUserDataStudentActivity.class);
                    } else if (roleCodes2.contains("graduateStudent")) {
                        intent3 = new Intent(MyApp.getInstance(), MyUserDataStudentActivity.class);
                    } else if (roleCodes2.contains("teacher")) {
                        intent3 = new Intent(MyApp.getInstance(), MyUserDataTeacherActivity.class);
                    } else {
                        intent3 = new Intent(MyApp.getInstance(), MyUserDataTeacherActivity.class);
                    }
                    startActivity(intent3);
                }
                break;
        }
    }

    /**
     * Role code string from preferences, set in initView and sent by getMyCollectDatas.
     */
    String rolecodes;
    /**
     * Replaced by each call to logOut; its sure button dismisses the current instance.
     */
    private MyDialog m_Dialog2;

    /**
     * Fills name and department from preferences, keeps memberSex and userId for later use, then
     * starts the avatar request.
     */
    private void netWorkUserMsg() {
        String trueName = (String) SPUtils.get(getActivity(), "memberUsername", "");
        String dptName = (String) SPUtils.get(getActivity(), "memberInfoDepartment", "");
        memberSex = (String) SPUtils.get(getActivity(), "memberSex", "");
        // userId has to be read before netGetUserHead runs.
        userId = (String) SPUtils.get(getActivity(), "userId", "");
        tvUserName.setText(trueName);
        tvZhangye.setText(dptName);
        netGetUserHead();
    }

    /**
     * Fetches the avatar as base64 and, when one is present, caches and shows it; otherwise Glide
     * loads an empty path so the error image chosen by memberSex appears.
     */
    private void netGetUserHead() {
        try {
            long time = Calendar.getInstance().getTimeInMillis();
            String appId = AesEncryptUtile.encrypt("app_" + time, AesEncryptUtile.key);
            String appId2 = URLEncoder.encode(appId, "UTF-8");
            String user_id2 = URLEncoder.encode(userId, "UTF-8");
            OkGo.<String>post(UrlRes.HOME_URL + "/portal/mobile/headPhoto/getUserPhoto")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("获取头像", response.body());
                            UserLogoBean userLogoBean = JsonUtil.parseJson(response.body(), UserLogoBean.class);
                            if (userLogoBean.getCode() == 200) {
                                List<UserLogoBean.Data> datas = userLogoBean.getObj().getData();
                                // hasLogin is cleared on every 200 reply and refilled only when a
                                // photo arrives, as the phone, "_" and the base64 text.
                                SPUtils.put(getActivity(), "hasLogin", "");

                                if (datas != null) {
                                    if (datas.size() > 0) {
                                        String base64 = datas.get(0).getUserPhotoData();
                                        if (base64 != null && !base64.equals("")) {
                                            // The JPEG data-URI prefix is removed so that
                                            // Base64.decode receives only the payload.
                                            String base64String = base64.replace("data:image/jpeg;base64,", "");
                                            String personName = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                            if (base64 != null) {
                                                if (!base64String.equals("")) {
                                                    SPUtils.put(getActivity(), personName, base64String);
                                                    SPUtils.put(getActivity(), "hasLogin", SPUtils.get(getActivity(), "phone", "") + "_" + base64String);
                                                    Bitmap bitmap = stringToBitmap(base64String);
                                                    ivUserHead.setImageBitmap(bitmap);
                                                } else {
                                                    if (memberSex.equals("1")) {
                                                        // Loading "" fails, so the error drawable is what
                                                        // appears; the random signature keeps Glide from
                                                        // reusing an earlier result.
                                                        Glide.with(getActivity()).load("").asBitmap().placeholder(R.mipmap.mydata_nan).error(R.mipmap.mydata_nan).signature(new StringSignature(UUID.randomUUID().toString())).into(ivUserHead);
                                                    } else {
                                                        Glide.with(getActivity()).load("").asBitmap().placeholder(R.mipmap.mydata_nv).error(R.mipmap.mydata_nv).signature(new StringSignature(UUID.randomUUID().toString())).into(ivUserHead);
                                                    }
                                                }

                                            } else {
                                                if (memberSex.equals("1")) {
                                                    Glide.with(getActivity()).load(ingUrl).asBitmap().placeholder(R.mipmap.mydata_nan).error(R.mipmap.mydata_nan).signature(new StringSignature(UUID.randomUUID().toString())).into(ivUserHead);
                                                } else {
                                                    Glide.with(getActivity()).load(ingUrl).asBitmap().placeholder(R.mipmap.mydata_nv).error(R.mipmap.mydata_nv).signature(new StringSignature(UUID.randomUUID().toString())).into(ivUserHead);
                                                }
                                            }
                                        } else {
                                            if (memberSex.equals("1")) {
                                                Glide.with(getActivity()).load("").asBitmap().placeholder(R.mipmap.mydata_nan).error(R.mipmap.mydata_nan).signature(new StringSignature(UUID.randomUUID().toString())).into(ivUserHead);
                                            } else {
                                                Glide.with(getActivity()).load("").asBitmap().placeholder(R.mipmap.mydata_nv).error(R.mipmap.mydata_nv).signature(new StringSignature(UUID.randomUUID().toString())).into(ivUserHead);
                                            }
                                        }
                                    }
                                }


                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     * 读取文件的全部字节
     */
    public static byte[] getBytesByFile(String pathStr) {
        // Reads the whole file into memory in 1 KB chunks; any exception, such as a missing file,
        // is printed and null returned.
        File file = new File(pathStr);
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            byte[] b = new byte[1024];
            int n;
            // read returns -1 at end of file, and the last chunk can be shorter than 1024, so only
            // n bytes are copied each time.
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 字节数组转Bitmap
    public Bitmap getBitmapFromByte(byte[] temp) {
        // null input returns null; bytes that do not form an image also come back as null from
        // decodeByteArray.
        if (temp != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.length);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Shows the to-do section with a vertical list that does not scroll by itself, so the outer
     * page scrolls; each row shows a two-line short form of the system name on a colour chosen by
     * position.
     */
    private void setRvOAMsgList(List<DBWorkBean.PortalCommonProcessDetailBean> dbWorkBeanObj) {
        llOa.setVisibility(View.VISIBLE);
        myOaToDoList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        oaAdapter = new CommonAdapter<DBWorkBean.PortalCommonProcessDetailBean>(getContext(), R.layout.item_to_do_my_msg_new, dbWorkBeanObj) {
            @Override
            protected void convert(ViewHolder holder, DBWorkBean.PortalCommonProcessDetailBean bean, int position) {
                // Rows are recycled, so each field is reset before it is filled again.
                holder.setVisible(R.id.tv_msg_num, false);
                holder.setText(R.id.tv_app_name, "");
                holder.setText(R.id.tv_app_name2, "");
                holder.setVisible(R.id.tv_app_name, true);
                holder.setVisible(R.id.tv_app_name2, true);
                String memberName = bean.getPortalCommonProcessSystemName();
                String qxg = "";
                // The name is shown as two chunks of up to two characters: "ABCDE" gives "AB" and
                // "CD", "ABC" gives "AB" and "C", one character fills only the first line, and an
                // empty result hides both. Spaces are removed first when present, otherwise the
                // name is only trimmed.
                if (memberName != null) {
                    if (memberName.contains(" ")) {
                        qxg = memberName.replace(" ", "");
                        holder.setText(R.id.tv_app_name, qxg);
                        if (qxg.length() >= 4) {
                            String p1 = qxg.substring(0, 2);
                            String p2 = qxg.substring(2, 4);
                            holder.setText(R.id.tv_app_name, p1);
                            holder.setText(R.id.tv_app_name2, p2);
                        } else if (qxg.length() == 3) {
                            String p1 = qxg.substring(0, 2);
                            String p2 = qxg.substring(2, 3);
                            holder.setText(R.id.tv_app_name, p1);
                            holder.setText(R.id.tv_app_name2, p2);
                        } else if (qxg.length() == 2) {
                            String p1 = qxg.substring(0, 2);
                            holder.setText(R.id.tv_app_name, p1);
                        } else if (qxg.length() == 1) {
                            String p1 = qxg.substring(0, 1);
                            holder.setText(R.id.tv_app_name, p1);
                        } else if (qxg.length() < 1) {
                            holder.setVisible(R.id.tv_app_name, false);
                            holder.setVisible(R.id.tv_app_name2, false);
                        }
                    } else {
                        qxg = memberName.trim();
                        if (qxg.length() >= 4) {
                            String p1 = qxg.substring(0, 2);
                            String p2 = qxg.substring(2, 4);
                            holder.setText(R.id.tv_app_name, p1);
                            holder.setText(R.id.tv_app_name2, p2);
                        } else if (qxg.length() == 3) {
                            String p1 = qxg.substring(0, 2);
                            String p2 = qxg.substring(2, 3);
                            holder.setText(R.id.tv_app_name, p1);
                            holder.setText(R.id.tv_app_name2, p2);
                        } else if (qxg.length() == 2) {
                            String p1 = qxg.substring(0, 2);
                            holder.setText(R.id.tv_app_name, p1);
                        } else if (qxg.length() == 1) {
                            String p1 = qxg.substring(0, 1);
                            holder.setText(R.id.tv_app_name, p1);
                        } else if (qxg.length() < 1) {
                            holder.setVisible(R.id.tv_app_name, false);
                            holder.setVisible(R.id.tv_app_name2, false);
                        }
                    }
                }

                // Four background shapes repeat by position: position 5 gives 5 % 4 = 1 and
                // therefore shape_bg_02.
                switch (position % 4) {
                    case 0:
                        holder.setBackgroundRes(R.id.oa_img, R.drawable.shape_bg_01);
                        break;
                    case 1:
                        holder.setBackgroundRes(R.id.oa_img, R.drawable.shape_bg_02);
                        break;
                    case 2:
                        holder.setBackgroundRes(R.id.oa_img, R.drawable.shape_bg_03);
                        break;
                    case 3:
                        holder.setBackgroundRes(R.id.oa_img, R.drawable.shape_bg_04);
                        break;

                }

                holder.setText(R.id.tv_name, bean.getProcessDetailNodeCreatTime());
                holder.setText(R.id.tv_present, bean.getPortalCommonProcessDetailTaskName());
                holder.setText(R.id.tv_name1, bean.getMemberNickname());
            }
        };

        myOaToDoList.setAdapter(oaAdapter);
        oaAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // A click opens the item's mobile URL and passes its UUID as backlogDetailId; the
                // string concatenation turns a null UUID into "null".
                String portalCommonProcessDetailTaskMobileUrl = dbWorkBeanObj.get(position).getPortalCommonProcessDetailTaskMobileUrl();
                String backlogDetailId = dbWorkBeanObj.get(position).getPortalCommonProcessDetailUuid();

                Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                intent.putExtra("appUrl", portalCommonProcessDetailTaskMobileUrl);
                intent.putExtra("backlogDetailId", ("" + backlogDetailId));
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        oaAdapter.notifyDataSetChanged();

        // The more link opens the full to-do message list with type "1".
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OaMsgActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("msgType", "待办消息");
                startActivity(intent);
            }
        });
    }

    /**
     * Loads collected apps for the stored role codes, publishes the whole list as
     * MyApp.collectLists, shows the total and the first four in a four-column grid. A null list
     * hides the collection card; a non-200 reply or an error changes nothing.
     */
    private void getMyCollectDatas() {
        // Emptied before the request so the reply refills it from scratch.
        collectApps.clear();
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.myCollection)
                .params("roleCode", rolecodes)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("我的收藏", response.body());
                        AllServiceIndexBean allServiceIndexBean = JsonUtil.parseJson(response.body(), AllServiceIndexBean.class);
                        if (allServiceIndexBean.getCode() == 200) {
                            List<AllServiceIndexBean.Obj> obj = allServiceIndexBean.getObj();
                            if (obj != null) {
                                MyApp.collectLists = obj;

                                tvMyCollectionNum.setText(MyApp.collectLists.size() + "");
                                for (int i = 0; i < obj.size(); i++) {
                                    // Only indexes 0 to 3 are added; nine collected apps still
                                    // show 9 as the count but four icons.
                                    if (i < 4) {
                                        collectApps.add(obj.get(i));
                                    }
                                }
                                myCollectionList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                final YwtbMeCollectAdapter appAdapter = new YwtbMeCollectAdapter(getActivity(), R.layout.item_service_app, collectApps);
                                myCollectionList.setAdapter(appAdapter);

                                appAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {


                                        Gson gson = new Gson();
                                        String clickjson = gson.toJson(collectApps.get(position));
                                        Log.e("clickjson", clickjson);

                                        // Each click is logged to historyInfo: any row for this
                                        // user and app is deleted first, then a new row with the
                                        // click time is inserted, so each user keeps one row per
                                        // app holding the latest click.
                                        SQLiteDatabase db2 = databaseHelper2.getWritableDatabase();
                                        String items_id2 = collectApps.get(position).getPortalCommonApplicationCode();
                                        String personName2 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                        //数据去重
                                        Cursor cursor2 = db2.rawQuery("select * from historyInfo where userId = ? and appId = ?", new String[]{personName2, items_id2 + ""});
                                        if (cursor2.moveToNext()) {
                                            db2.delete("historyInfo", "userId = ? and appId = ?", new String[]{personName2, items_id2 + ""});
                                        }
                                        cursor2.close();
                                        //获取时间
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        // Click time is local time formatted as yyyy-MM-dd
                                        // HH:mm:ss.
                                        String format = sdf.format(new Date());

                                        ContentValues values = new ContentValues();
                                        values.put("appId", items_id2);
                                        values.put("content", clickjson);
                                        values.put("clickTime", format);
                                        String personName = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                                        values.put("userId", personName);
                                        db2.insert("historyInfo", null, values);
                                        // "refreshHistory" tells receivers elsewhere to reload the
                                        // history after the insert.
                                        Intent intent = new Intent();
                                        intent.setAction("refreshHistory");
                                        getActivity().sendBroadcast(intent);
                                        String portalCommonApplicationServiceCategory = collectApps.get(position).getPortalCommonApplicationServiceCategory();

                                        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
                                        // Here the login flag is a string; "0" requires a
                                        // signed-in user, otherwise only the login screen opens.
                                        if (collectApps.get(position).getPortalAppApplicationLoginFlag().equals("0")) {
                                            if (isLogin) {

                                                String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                                // isOpen "1" or empty opens BaseWebActivity4, any
                                                // other value BaseWebCloseActivity; this path opens
                                                // the stored URL without placeholder replacement and
                                                // without checking skidValue.
                                                if (!isOpen.equals("")) {
                                                    if (isOpen.equals("1")) {
                                                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                        intent2.putExtra("appUrl", collectApps.get(position).getPortalAppApplicationUrl());
                                                        intent2.putExtra("portalCommonApplicationCode", collectApps.get(position).getPortalCommonApplicationCode());
                                                        startActivity(intent2);
                                                    } else {
                                                        Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                        intent2.putExtra("appUrl", collectApps.get(position).getPortalAppApplicationUrl());
                                                        intent2.putExtra("portalCommonApplicationCode", collectApps.get(position).getPortalCommonApplicationCode());
                                                        startActivity(intent2);
                                                    }

                                                } else {
                                                    Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                    intent2.putExtra("appUrl", collectApps.get(position).getPortalAppApplicationUrl());
                                                    intent2.putExtra("portalCommonApplicationCode", collectApps.get(position).getPortalCommonApplicationCode());
                                                    startActivity(intent2);
                                                }
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), LoginActivity2.class);
                                                startActivity(intent2);
                                            }
                                        } else {
                                            String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                                            if (!isOpen.equals("")) {
                                                if (isOpen.equals("1")) {
                                                    Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                    intent2.putExtra("appUrl", collectApps.get(position).getPortalAppApplicationUrl());
                                                    intent2.putExtra("portalCommonApplicationCode", collectApps.get(position).getPortalCommonApplicationCode());
                                                    startActivity(intent2);
                                                } else {
                                                    Intent intent2 = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                                                    intent2.putExtra("appUrl", collectApps.get(position).getPortalAppApplicationUrl());
                                                    intent2.putExtra("portalCommonApplicationCode", collectApps.get(position).getPortalCommonApplicationCode());
                                                    startActivity(intent2);
                                                }

                                            } else {
                                                Intent intent2 = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                                                intent2.putExtra("appUrl", collectApps.get(position).getPortalAppApplicationUrl());
                                                intent2.putExtra("portalCommonApplicationCode", collectApps.get(position).getPortalCommonApplicationCode());
                                                startActivity(intent2);
                                            }
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });

                            } else {
                                llMyCollection.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 判断是否有应用能打开该scheme，true为有
     */
    private boolean hasApplication(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(packageName));
        // Builds a view intent for the given scheme prefix and asks the package manager for
        // matching activities; any match returns true.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reports an app click with the app ID and the stored user ID; the reply is only logged.
     */
    private void netWorkAppClick(int appId) {
        OkGo.<String>get(UrlRes.HOME_URL + UrlRes.APP_Click_Number)
                .params("appId", appId)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("result1", response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("错误", String.valueOf(response.body()));
                    }
                });
    }


    /**
     * On every resume: reloads the to-do list when the network is up, shows the face-recognition
     * loading dialog once if isloading2 was left set, and reloads the schedule for today's week.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (NetState.isConnect(getActivity())) {//有网
            dbDataList2();
        } else {
            ToastUtils.showToast(getActivity(), "网络连接异常");
        }
        String isLoading2 = (String) SPUtils.get(getActivity(), "isloading2", "");
        Log.e("isLoading2", isLoading2);
        // The flag is cleared right after the dialog opens, so it appears for one resume only.
        if (!isLoading2.equals("")) {
            ViewUtils.createLoadingDialog2(getActivity(), true, "人脸识别中");
            SPUtils.put(getActivity(), "isloading2", "");
        }
        //首页日程内容刷新
        getRichengData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing on pause means the dialog shows only when the flag is set between this pause
        // and the next resume.
        SPUtils.put(getActivity(), "isloading2", "");
    }

    /**
     * Android throws IllegalArgumentException when unregistering a receiver that is not
     * registered, so this list must match the registrations made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(broadcastReceiver);
        getActivity().unregisterReceiver(broadcastReceiverClose02);
        getActivity().unregisterReceiver(broadcastReceiverCollet);
        getActivity().unregisterReceiver(broadcastReceiverFace);
        getActivity().unregisterReceiver(broadcastReceiverShoucang);
        getActivity().unregisterReceiver(broadcastReceiverCAResult);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment2_my_pre;
    }

    /**
     * First of a four-request chain: system messages, type 1, email and type 2 counts. Each
     * success stores its bean and starts the next request, and any error ends the chain without
     * touching the badge.
     */
    private void netWorkSystemMsg2() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.Query_countUnreadMessagesForCurrentUser)
                .tag(this)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("首页系统消息", response.body());
                        countBean1 = JSON.parseObject(response.body(), CountBean.class);
                        netWorkOAToDoMsg2();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Type "1" count from the unread-message endpoint, keyed by the stored user ID under
     * "userName".
     */
    private void netWorkOAToDoMsg2() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countUnreadMessagesForCurrentUserUrl)
                .tag(this)
                .params("userName", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .params("type", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("s", response.toString());
                        countBean2 = JSON.parseObject(response.body(), CountBean.class);
                        netWorkEmailMsg2();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * The email bean is stored, and netWorkDyMsg2 reads it into count5 without adding it to the
     * total.
     */
    private void netWorkEmailMsg2() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.Query_emai_count)
                .tag(this)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("邮件数量首页", response.body());
                        countBeanEmail = JSON.parseObject(response.body(), CountBean.class);
                        netWorkDyMsg2();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void netWorkDyMsg2() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.countUnreadMessagesForCurrentUserUrl)
                .tag(this)
                .params("userName", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .params("type", "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("s", response.toString());
                        countBean3 = JSON.parseObject(response.body(), CountBean.class);

                        // Counts arrive as numeric strings in getObj and are parsed; system 3,
                        // type 1 count 10 and type 2 count 2 give "15". The total is saved under
                        // "count", then, when it is not "0", "count" is saved again with the type
                        // 1 count.
                        int count1 = Integer.parseInt(countBean2.getObj());
                        int count5 = 0;
                        if (countBeanEmail != null) {
                            count5 = countBeanEmail.getCount();
                        }
                        int count3 = Integer.parseInt(countBean1.getObj());
                        int count4 = Integer.parseInt(countBean2.getObj());
                        int count6 = Integer.parseInt(countBean3.getObj());
                        count = "" + (count3 + count4 + count6);

                        if (count == null) {
                            count = "0";
                        }
                        SPUtils.put(MyApp.getInstance(), "count", "" + count);
                        if (!count.equals("")) {
                            if ("0".equals(count)) {

                            } else {
                                try {
                                    SPUtils.put(getActivity(), "count", "" + count1);
                                } catch (Exception e) {
                                    String m = e.getMessage();
                                }
                            }
                        }
                        // Totals over 99 show as "99+".
                        if (Integer.parseInt(count) > 99) {
                            tvMyToDoMsgNum.setText("99+");
                        } else {
                            tvMyToDoMsgNum.setText(count);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Second chain in the same order, using the Query_count endpoint with types "db" and "dy" and
     * their getCount values; its total also includes the email count.
     */
    private void netWorkSystemMsg() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.Query_countUnreadMessagesForCurrentUser)
                .tag(this)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("s", response.toString());
                        countBean1 = JSON.parseObject(response.body(), CountBean.class);
                        netWorkOAToDoMsg();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void netWorkOAToDoMsg() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.Query_count)
                .tag(this)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .params("type", "db")
                .params("workType", "workdb")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("s", response.toString());
                        countBean2 = JSON.parseObject(response.body(), CountBean.class);
                        netWorkEmailMsg();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void netWorkEmailMsg() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.Query_emai_count)
                .tag(this)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("邮件", response.body());
                        countBeanEmail = JSON.parseObject(response.body(), CountBean.class);

                        netWorkDyMsg();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void netWorkDyMsg() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.Query_count)
                .tag(this)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .params("type", "dy")
                .params("workType", "workdb")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("s", response.toString());
                        countBean3 = JSON.parseObject(response.body(), CountBean.class);

                        int count1 = countBean2.getCount();
                        countBean3.getCount();
                        int count5 = 0;
                        if (countBeanEmail != null) {
                            count5 = countBeanEmail.getCount();
                        }
                        // db count 4, system count 3, dy count 1 and email count 2 give "10".
                        count = "" + (countBean2.getCount() + Integer.parseInt(countBean1.getObj()) + countBean3.getCount() + count5);

                        if (count == null) {
                            count = "0";
                        }
                        SPUtils.put(MyApp.getInstance(), "count", "" + count);
                        if (!count.equals("")) {
                            if ("0".equals(count)) {

                            } else {
                                try {
                                    // As in netWorkDyMsg2, a non-zero total is followed by saving
                                    // the db count under "count".
                                    SPUtils.put(getActivity(), "count", "" + count1);
                                } catch (Exception e) {
                                    String m = e.getMessage();
                                }
                            }
                        }
                        if (Integer.parseInt(count) > 99) {
                            tvMyToDoMsgNum.setText("99+");
                        } else {
                            tvMyToDoMsgNum.setText(count);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * For a signed-in user, the email marker is refreshed when the fragment becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isLogin = !StringUtils.isEmpty((String) SPUtils.get(MyApp.getInstance(), "username", ""));
        if (isLogin) {
            if (!hidden) {
                String ys = (String) SPUtils.get(getActivity(), "showys", "");
                if (ys.equals("")) {


                }
            } else {
                getEmailCount();
            }
        }
    }

    /**
     * Posts an access-log entry with the user ID, the stored device ID, the target name, the
     * version name and the operating system; the reply is only logged.
     */
    private void netInsertPortal(String portalCommonApplicationName) {
        String imei = MobileInfoUtils.getIMEI(getActivity());
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.Four_Modules)
                .tag(this)
                .params("portalAccessLogMemberId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""))
                .params("portalAccessLogEquipmentId", (String) SPUtils.get(MyApp.getInstance(), "imei", ""))
                .params("portalAccessLogTarget", portalCommonApplicationName)//应用
                .params("portalAccessLogVersionNumber", (String) SPUtils.get(getActivity(), "versionName", ""))
                .params("portalAccessLogOperatingSystem", "ANDROID")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("sdsaas", response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * Set to 1 by the first grant of any request code and never reset; ll_yan_sign opens the
     * scanner only when it is 1.
     */
    private int isOpen = 0;

    /**
     * Code 8 opens the scanner for result 66 and code 1 starts face capture; code 2 only sets
     * isOpen.
     */
    @Override
    public void onPermissionsGranted(int requestCode, String... perms) {
        // 权限申请成功回调
        isOpen = 1;
        if (requestCode == 8) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, 66);
        }
        if (requestCode == 1) {
            jumpFace();
        }

    }

    /**
     * A denial leaves the flow where it stopped; no message is shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, String... perms) {
        // 权限申请失败回调

    }

    /**
     * Face capture needs the SDK initialised by initLicense; until its success callback has run, a
     * toast asks the user to wait and nothing else happens.
     */
    private void jumpFace() {
        if (!mIsInitSuccess) {
            ToastUtils.showToast(getActivity(), "初始化中，请稍候...");
            return;
        }
        startCollect();
    }

    /**
     * Starts liveness capture for result 77 and adds the host activity to FinishActivity's list.
     */
    private void startCollect() {
        Intent intent = new Intent(getActivity(), FaceLivenessExpActivity.class);
        startActivityForResult(intent, 77);
        FinishActivity.addActivity(getActivity());
    }

    /**
     * Forwards results to the permission helper, then handles scan results (66) and face capture
     * results (77); a null data intent skips both.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 66 && data != null) {

            String content = data.getStringExtra("text");
            String typeFlag = data.getStringExtra("typeFlag");
            // The scanner has to return a numeric typeFlag extra for parseInt; a null content
            // skips processing.
            int typeFlagInt = Integer.parseInt(typeFlag);
            if (content != null) {
                dealScanData(content, typeFlagInt);
            }
        }
        if (requestCode == 77 && data != null) {
            String path = data.getStringExtra("path");
            // The captured image is read from preferences under bitmap_64, not from the returned
            // path.
            String base64 = (String) SPUtils.get(getActivity(), "bitmap_64", "");
            ViewUtils.createLoadingDialog(getActivity());
            String phone = (String) SPUtils.get(getActivity(), "phone", "");
            try {
                // memberId is the encrypted phone_time string, here encrypted with
                // AesEncryptUtile.key rather than the fragment key.
                String memberId = AesEncryptUtile.encrypt(phone + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
                OkGo.<String>post(UrlRes.HOME2_URL + UrlRes.getFaceVerificationUrl)
                        .params("openId", "YOUR_OPEN_ID")
                        .params("memberId", memberId)
                        .params("img", base64)
                        .execute(new StringCallback() {
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                // The loading dialog opens when the request starts and is
                                // cancelled in both the success and the error callback.
                                ViewUtils.createLoadingDialog2(getActivity(), true, "人脸识别中");
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("人脸", response.body());
                                ViewUtils.cancelLoadingDialog();
                                FaceBean faceBean = JsonUtil.parseJson(response.body(), FaceBean.class);
                                // A passed check opens the salary page URL from salaryValue; a
                                // failed one shows the server's message.
                                if (faceBean.getSuccess()) {
                                    String salaryValue = (String) SPUtils.get(getActivity(), "salaryValue", "");
                                    Intent intent = new Intent(getActivity(), BaseWebActivity4.class);
                                    intent.putExtra("appUrl", salaryValue);
                                    startActivity(intent);
                                } else {
                                    String msg = faceBean.getMsg();
                                    ToastUtils.showToast(getActivity(), msg);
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

    /**
     * Results go to the helper first; permissionsUtil is assigned each time this class starts a
     * request, so it is set when those results arrive.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 必须调用 super#onRequestPermissionsResult(int, String[], int[])
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 扫码后处理扫码结果
     *
     * @param content     二维码内容
     * @param typeFlagInt 二维码类型
     */
    private void dealScanData(String content, int typeFlagInt) {
        String isOpen;
        // key appends "_" and the type to the content, so startsWith("http") tests the content
        // itself.
        String key = content + "_" + typeFlagInt;
        String stringExtra = (String) SPUtils.get(MyApp.getInstance(), "username", "");

        // HTTP or gilight content: type 1 verifies a signature and any other type opens the
        // content as a page. Other content: type 0 shows it as text in a dialog, type 1 verifies,
        // other types open it as a page.
        if (key.startsWith("http") || key.contains("gilight")) {
            String typeFlagInt2 = String.valueOf(typeFlagInt);
            if (typeFlagInt2.equals("1")) {
                yanqianData(content);
            } else {
                isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                // isOpen empty or "1" opens BaseWebActivity4, anything else BaseWebCloseActivity;
                // both intents carry scan "scan".
                if (!isOpen.equals("") && !isOpen.equals("1")) {
                    Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                    intent.putExtra("appUrl", content);
                    intent.putExtra("scan", "scan");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", content);
                    intent.putExtra("scan", "scan");
                    startActivity(intent);
                }
            }

        } else {//不带http
            if (typeFlagInt == 0) {

                logOut(content);


            } else {
                String typeFlagInt2 = String.valueOf(typeFlagInt);
                if (typeFlagInt2.equals("1")) {
                    yanqianData(content);
                } else {
                    isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                    if (!isOpen.equals("") && !isOpen.equals("1")) {
                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent.putExtra("appUrl", content);
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                        intent.putExtra("appUrl", content);
                        intent.putExtra("scan", "scan");
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Sends the scanned content with the user ID for signature verification; success opens
     * CAResultActivity with result "0", the signer name, the sign time and a PDF URL cut from the
     * plain data.
     */
    private void yanqianData(String content) {
        String userId = (String) SPUtils.get(MyApp.getInstance(), "userId", "");
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.caQrCodeVerifyUrl)
                .tag(this)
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
                            String certDn = caBean.getObj().getCertDn();
                            // The first comma-separated DN part loses its first three characters,
                            // so "CN=X" becomes "X".
                            String[] split = certDn.split(",");
                            if (split != null) {
                                if (split.length > 0) {
                                    String trueName = split[0].substring(3, split[0].length());
                                    intent.putExtra("certDn", trueName);//证书主体
                                } else {
                                    intent.putExtra("certDn", "");
                                }
                            } else {
                                intent.putExtra("certDn", "");
                            }

                            intent.putExtra("signTime", caBean.getObj().getSignTime());//签章时间
                            String plainData = caBean.getObj().getPlainData();
                            // The PDF URL runs from the first "http" to the end of the last "pdf";
                            // with "http" at index 4 and the last "pdf" at index 20, characters 4
                            // to 22 are kept.
                            if (plainData.startsWith("http")) {
                                int i1 = plainData.indexOf("http");
                                int i2 = plainData.lastIndexOf("pdf");
                                String pdfurl = plainData.substring(i1, i2 + 3);
                                intent.putExtra("pdfurl", pdfurl);//pdf的URL地址
                            } else {
                                int i1 = plainData.indexOf("http");
                                int i2 = plainData.lastIndexOf("pdf");
                                // Without an "http", or with the last "pdf" before it, an empty
                                // URL is passed on.
                                if (i1 != -1 && i2 >= i1) {
                                    String pdfurl = plainData.substring(i1, i2 + 3);
                                    intent.putExtra("pdfurl", pdfurl);//pdf的URL地址
                                } else {
                                    intent.putExtra("pdfurl", "");
                                }
                            }

                            startActivity(intent);
                        } else {
                            // A failure with no stored user ID opens the login screen; otherwise
                            // the server's message is shown.
                            String userId2 = (String) SPUtils.get(MyApp.getInstance(), "userId", "");
                            if (userId2.equals("")) {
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

    /**
     * Shows the scanned text in a centred dialog; tapping outside or the sure button closes it.
     */
    private void logOut(String content) {
        m_Dialog2 = new MyDialog(getActivity(), R.style.dialogdialog);
        m_Dialog2.getWindow().setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_camara_show, null);// 得到加载view
        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure);
        TextView tv_result = view.findViewById(R.id.tv_result);
        tv_result.setText(content);
        int width = ScreenSizeUtils.getWidth(getActivity());
        // Dialog width is the screen width minus 24 dp: a 1080 px screen at density 3 gives 1080 -
        // 72 = 1008 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width - DensityUtil.dip2px(getActivity(), 24), LinearLayout.LayoutParams.WRAP_CONTENT);
        m_Dialog2.setContentView(view, lp);
        m_Dialog2.show();
        m_Dialog2.setCanceledOnTouchOutside(true);
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_Dialog2.dismiss();
            }
        });
    }

    /**
     * Resets the liveness actions to a single eye action; setFaceConfig later passes this list to
     * the SDK.
     */
    private void addActionLive() {
        MyApp.livenessList.clear();
        MyApp.livenessList.add(LivenessTypeEnum.Eye);
    }

    private void initLicense() {
        // 参数依次为：应用上下文、License的ID、assets目录下license文件名
        boolean success = setFaceConfig();
        // Without a quality configuration the SDK is not initialised, so mIsInitSuccess stays
        // false and the face entries only show the wait toast.
        if (!success) {
            Log.e("LoginActivity2", "初始化失败 = json配置文件解析出错");
            return;
        }
        try {
            FaceSDKManager.getInstance().initialize(getActivity(), "YOUR_LICENSE_ID",
                    "idl-license.face-android", new IInitCallback() {
                        @Override
                        public void initSuccess() {
                            // The flag is set on the UI thread through HttpUtils.runOnUiThread,
                            // where jumpFace reads it.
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
     * Copies the quality thresholds of the chosen level into the SDK's FaceConfig and adds fixed
     * detection settings; returns false only when no quality config could be read.
     */
    private boolean setFaceConfig() {
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        // A saved quality level wins; -1 means none was saved and MyApp.qualityLevel is used
        // instead.
        int progress = (int) new SharedPreferencesUtil(getActivity()).getSharedPreference("quality_save", -1);
        if (progress == -1) {
            progress = MyApp.qualityLevel;
        }
        // 读取质量等级
        QualityConfigManager manager = QualityConfigManager.getInstance();
        manager.readQualityFile(getActivity(), progress);
        QualityConfig conf = manager.getConfig();
        if (conf == null) {
            return false;
        }

        // 模糊度
        faceConfig.setBlurnessValue(conf.getBlur());
        // 最低光照
        faceConfig.setBrightnessValue(conf.getMinIllum());
        // 最高光照
        faceConfig.setBrightnessMaxValue(conf.getMaxIllum());
        // 左眼遮挡
        faceConfig.setOcclusionLeftEyeValue(conf.getLeftEyeOcclusion());
        // 右眼遮挡
        faceConfig.setOcclusionRightEyeValue(conf.getRightEyeOcclusion());
        // 鼻子遮挡
        faceConfig.setOcclusionNoseValue(conf.getNoseOcclusion());
        // 嘴巴遮挡
        faceConfig.setOcclusionMouthValue(conf.getMouseOcclusion());
        // 左脸颊遮挡
        faceConfig.setOcclusionLeftContourValue(conf.getLeftContourOcclusion());
        // 右脸颊遮挡
        faceConfig.setOcclusionRightContourValue(conf.getRightContourOcclusion());
        // 下巴遮挡
        faceConfig.setOcclusionChinValue(conf.getChinOcclusion());
        // 人脸yaw,pitch,row三角度
        faceConfig.setHeadPitchValue(conf.getPitch());
        faceConfig.setHeadYawValue(conf.getYaw());
        faceConfig.setHeadRollValue(conf.getRoll());
        // 可检测到的最小人脸阈值
        faceConfig.setMinFaceSize(200);
        // 非人脸阈值
        faceConfig.setNotFaceValue(0.6f);
        // 闭眼阈值
        faceConfig.setEyeClosedValue(0.7f);
        // 图片缓存数量
        faceConfig.setCacheImageNum(3);
        // 活体动作列表

        faceConfig.setLivenessTypeList(MyApp.livenessList);
        // 设置动作活体是否随机
        faceConfig.setLivenessRandom(MyApp.isLivenessRandom);

        // Scale 1.0, crop 480 by 640 and enlarge ratio 1.5 are fixed here rather than read from
        // the quality file.
        faceConfig.setScale(1.0f);
        faceConfig.setCropHeight(640);
        faceConfig.setCropWidth(480);
        faceConfig.setEnlargeRatio(1.5f);

        // 设置超时时间
        faceConfig.setTimeDetectModule(15 * 1000);

        // Far and close face ratios 0.4 and 1.0 are fixed values as well.
        faceConfig.setFaceFarRatio(0.4f);
        faceConfig.setFaceClosedRatio(1.0f);
        // The changed config is set back on the SDK so that capture uses it.
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
        return true;
    }

    /**
     * Opens an app after fingerprint verification with the same schema and URL handling as the
     * grid click: an installed schema handler is launched, otherwise the download link; URLs get
     * placeholders replaced and a web activity chosen by isOpen and skidValue.
     */
    public void jumpToWebView(AllServiceBean.ChildApp childApp) {
        // isOpen is read once here; the grid click reads it inside its URL branch instead.
        String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");

        if (childApp.getPortalAppApplicationAndroidSchema() != null && !childApp.getPortalAppApplicationAndroidSchema().trim().equals("")) {//schema,跳转应用
            String schema = "" + childApp.getPortalAppApplicationAndroidSchema();
            int i = schema.indexOf(":");
            String substring = schema.substring(0, i + 3);
            boolean hasApplication = hasApplication(substring);
            if (hasApplication) {//安装
                try {
                    if (schema.contains("{memberid}")) {
                        String personName12 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                        String urlencode1 = URLEncoder.encode(personName12, "UTF-8");
                        schema = schema.replace("{memberid}", urlencode1);
                    }

                    if (schema.contains("{memberAesEncrypt}")) {
                        String portalCommonApplicationSecret = childApp.getPortalCommonApplicationSecret();
                        portalCommonApplicationSecret = String.valueOf(portalCommonApplicationSecret);
                        String personName12 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                        String encrypt = AesEncryptUtile.encrypt(personName12, portalCommonApplicationSecret);
                        String key = URLEncoder.encode(encrypt, "UTF-8");
                        schema = schema.replace("{memberAesEncrypt}", key);
                    }
                    if (schema.contains("{quicklyTicket}")) {
                        String TGC = (String) SPUtils.get(MyApp.getInstance(), "TGC", "");
                        String tgc = URLEncoder.encode(TGC, "UTF-8");
                        schema = schema.replace("{quicklyTicket}", tgc);
                    }
                    Uri uri = Uri.parse(schema);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.addCategory(Intent.CATEGORY_BROWSABLE);
                    it.addCategory(Intent.CATEGORY_DEFAULT);
                    getActivity().startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {//没装
                // With neither an installed handler nor a download link, nothing happens.
                if (childApp.getPortalAppApplicationAndroidDownloadLink() != null) {//下载地址
                    String android_download_link = childApp.getPortalAppApplicationAndroidDownloadLink() + "";
                    Uri uri = Uri.parse(android_download_link);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(it);
                    return;
                }
            }
        } else {//url跳转
            if (!childApp.getPortalAppApplicationUrl().isEmpty()) {

                String portalAppApplicationUrl = childApp.getPortalAppApplicationUrl();
                try {
                    if (portalAppApplicationUrl.contains("{memberid}")) {

                        String personName12 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                        String memberIdEncode = URLEncoder.encode(personName12, "UTF-8");
                        portalAppApplicationUrl = portalAppApplicationUrl.replace("{memberid}", memberIdEncode);
                    }

                    if (portalAppApplicationUrl.contains("{memberAesEncrypt}")) {
                        String portalCommonApplicationSecret = childApp.getPortalCommonApplicationSecret();
                        portalCommonApplicationSecret = String.valueOf(portalCommonApplicationSecret);
                        String personName12 = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
                        String encrypt = AesEncryptUtile.encrypt(personName12, portalCommonApplicationSecret);
                        String key = URLEncoder.encode(encrypt, "UTF-8");
                        portalAppApplicationUrl = portalAppApplicationUrl.replace("{memberAesEncrypt}", key);
                    }
                    if (portalAppApplicationUrl.contains("{quicklyTicket}")) {
                        String TGC = (String) SPUtils.get(MyApp.getInstance(), "TGC", "");
                        String tgc = URLEncoder.encode(TGC, "UTF-8")
                                ;
                        portalAppApplicationUrl = portalAppApplicationUrl.replace("{quicklyTicket}", tgc);
                    }

                    // Same outcome as the grid click: empty or "1" consults skidValue, any other
                    // value always opens BaseWebCloseActivity.
                    if (isOpen.equals("") || isOpen.equals("1")) {

                        String skidValue = (String) SPUtils.get(getActivity(), "skidValue", "");
                        boolean isHasApplication2 = false;
                        if (!skidValue.equals("")) {
                            String[] split = skidValue.split(",");
                            for (int i = 0; i < split.length; i++) {
                                String s = split[i];
                                if (childApp.getPortalCommonApplicationCode().equals(s)) {
                                    isHasApplication2 = true;
                                    break;
                                }
                            }
                        }
                        if (isHasApplication2) {

                            Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                            intent.putExtra("appUrl", portalAppApplicationUrl);
                            intent.putExtra("portalCommonApplicationCode", childApp.getPortalCommonApplicationCode());
                            intent.putExtra("appName", childApp.getPortalCommonApplicationName());
                            intent.putExtra("scan", "scan");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                            intent.putExtra("appUrl", portalAppApplicationUrl);
                            intent.putExtra("portalCommonApplicationCode", childApp.getPortalCommonApplicationCode());
                            intent.putExtra("appName", childApp.getPortalCommonApplicationName());
                            intent.putExtra("scan", "scan");
                            startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                        intent.putExtra("appUrl", portalAppApplicationUrl);
                        intent.putExtra("portalCommonApplicationCode", childApp.getPortalCommonApplicationCode());
                        intent.putExtra("appName", childApp.getPortalCommonApplicationName());
                        intent.putExtra("scan", "scan");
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
    }

    // 后台加载头像图片，完成后通知handler
    class Task extends AsyncTask<String, Void, Void> {
        /**
         * Loads the avatar off the main thread and hands it to the handler through the shared
         * bitmap field.
         */
        @Override
        protected Void doInBackground(String... params) {
            // The result goes into the shared field rather than being returned, so the handler has
            // to read it after the message.
            bitmap = GlideCacheUtils.GetImageInputStream(getActivity(), params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread; message 0x123 makes the handler show the
            // image and cache it as base64.
            Message message = new Message();
            message.what = 0x123;
            handler.sendMessage(message);
        }

        @Override
        protected void onPreExecute() {
        }
    }
}
