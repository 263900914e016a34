/*
 * Shows the signed-in user's profile card. Fields come from a user JSON cached in SPUtils, a QR
 * code for the user's info page is drawn, and the avatar is refreshed from the server. initView
 * first shows any avatar text already cached under the personName key, then calls netWorkUserMsg,
 * which fills the text views, sets memberSex and starts netGetUserHead. That request stores the
 * returned base64 photo back under the same key, so the next opening shows it at once. A second
 * path picks an image with Matisse, uploads it in upImg, registers it in gettImgUrl and loads the
 * result into the round head view.
 */
package com.portal.haut.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.CurrencyBean;
import com.portal.haut.bean.GetServiceImgBean;
import com.portal.haut.bean.UserBean;
import com.portal.haut.bean.UserLogoBean;
import com.portal.haut.bean.UserMsgBean;
import com.portal.haut.fragment.MePreFragment;
import com.portal.haut.myencode.DuQRCodeEncoder;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.CircleCrop;
import com.portal.haut.utils.GlideCacheUtils;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.utils.ViewUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.widget.CircleImage;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import butterknife.BindView;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 新的个人信息界面（学号）
 */
public class MyUserDataStudentActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_student_number)
    TextView tvStudentNumber;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_nativePlace)
    TextView tvNativePlace;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.ll_student)
    LinearLayout ll_student;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_grade)
    LinearLayout ll_grade;
    @BindView(R.id.ivUserHead)
    CircleImage ivUserHead;
    @BindView(R.id.tv_roleName)
    TextView tv_roleName;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_bumen)
    TextView tv_bumen;
    @BindView(R.id.rl_scan_img)
    RelativeLayout rl_scan_img;
    /**
     * Sex code as text, set in netWorkUserMsg before the avatar request starts. "1" selects the
     * male label and default avatar; every other value selects the female ones. The avatar
     * callbacks and the handler call equals on it, so netWorkUserMsg must have run before them.
     */
    String memberSex;
    boolean allowedScan = false;

    /**
     * Written by Task's background step from the image that GlideCacheUtils returns.
     */
    private Bitmap bitmap;
    private String img64Head;
    /**
     * Base64 avatar text cached in SPUtils under the user's personName value. It is empty when
     * nothing is cached, and initView and the handler both check for that before decoding.
     */
    String bitmapUser;
    /**
     * Local file paths from the Matisse result, set in onActivityResult; upImg reads only the
     * first entry.
     */
    private List<String> path;
    /**
     * Content URIs from the same Matisse result, kept alongside the paths.
     */
    private List<Uri> result;
    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult, so results from
     * other screens are ignored.
     */
    private static final int UP_Header = 55;
    private String headPath;

    CurrencyBean currencyBean;
    GetServiceImgBean getServiceImgBean;
    UserMsgBean userMsgBean;
    String ingUrl;//图片的链接
    String roleName;
    String mMobile;


    @Override
    protected int getResourceId() {

        return R.layout.activity_my_user_data_student;
    }

    @Override
    protected void initView() {
        super.initView();
        // Status-bar icons stay light because the dark font is off, and ImmersionBar does no
        // keyboard resizing on this screen.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Today's date in yyyy-MM-dd form, using the device's default time zone, is printed on the
        // card.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 格式化时间
        Date date = new Date(System.currentTimeMillis());
        tv_time.setText(sdf.format(date));

        String personName = (String) SPUtils.get(MyApp.getInstance(),"personName","");
        // The stored personName value itself is the key of the cached avatar, so each user name
        // has its own entry.
        bitmapUser = (String) SPUtils.get(MyApp.getInstance(),personName,"");
        if (!bitmapUser.equals("")) {
            Bitmap bitmap = MePreFragment.stringToBitmap(bitmapUser);
            ivUserHead.setImageBitmap(bitmap);
        }


        // 加载用户信息
        netWorkUserMsg();

        String userId = (String) SPUtils.get(MyApp.getInstance(), "userId", "");
        // The QR code encodes the user-info page on HOME_URL, with the stored userId as a query
        // parameter.
        String urlQr = UrlRes.HOME_URL + "/portal/userifonPage/index.html?userId=" + userId;
        Bitmap mBitmap = getBitmap(this, R.drawable.icon_logo);
        // The code is square, 150 dp converted to pixels, drawn in black with the app logo bitmap
        // passed as its centre image.
        Bitmap bitmap = DuQRCodeEncoder.syncEncodeQRCode(urlQr, getdip2px(150), Color.parseColor("#000000"), mBitmap);
        iv_qr.setImageBitmap(bitmap);
        ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The face-collection link is opened in the web screen only when the stored value
                // contains "http"; otherwise a tap on the avatar does nothing.
                String collectingFaceValue = (String) SPUtils.get(MyUserDataStudentActivity.this, "collectingFaceValue", "");
                if (collectingFaceValue.contains("http")) {
                    Intent schedule = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    schedule.putExtra("appUrl", collectingFaceValue);
                    startActivity(schedule);
                }
            }
        });

        rl_scan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }




    /**
     * Converts dp to pixels and rounds to the nearest pixel by adding 0.5 before truncating. At
     * density 2.0, 150 dp gives 300.5, which becomes 300; at density 1.5 it gives 225.5, which
     * becomes 225.
     */
    public int getdip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Turns a drawable resource into a bitmap so it can be used as the QR centre image.
     */
    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        // Only API 22 and above take the canvas path; API 21 and lower decode the resource
        // directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A new Drawable's bounds are empty, so without this call nothing would be drawn.
            // Setting them to the full canvas fills the bitmap at the drawable's intrinsic size.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    /**
     * 读取缓存的用户信息并拉取头像
     */
    private void netWorkUserMsg() {
        ViewUtils.createLoadingDialog(MyUserDataStudentActivity.this);
        String userInfoJson = (String) SPUtils.get(MyUserDataStudentActivity.this, "userInfoJson", "");
        // Everything below reads the user JSON saved in SPUtils under "userInfoJson"; no network
        // call fills these fields.
        UserBean userBean = JsonUtil.parseJson(userInfoJson, UserBean.class);
        tvUserName.setText(userBean.getObj().getMemberNickname());
        tvStudentNumber.setText(userBean.getObj().getMemberUsername());
        tvName.setText(userBean.getObj().getMemberNickname());
        // Appending "" turns the sex value into the text compared with "1" here and in the avatar
        // code.
        memberSex = userBean.getObj().getMemberSex()+"";

        if (memberSex.equals("1")) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        List<UserBean.SysRoleList> roleList = userBean.getObj().getSysRoleList();
        // Role codes are joined with a trailing comma. For example, roles student and teacher give
        // "student,teacher,", which the next step trims to "student,teacher".
        StringBuilder rolecodeList = new StringBuilder();
        for (int i = 0; i < roleList.size(); i++) {
            String roleCode = roleList.get(i).getRoleCode();
            rolecodeList.append(roleCode);
            rolecodeList.append(",");
        }
        if (rolecodeList.length() > 0) {
            // Matching uses contains on the joined text, so any code that includes "student" or
            // "teacher" as a substring also counts.
            String str = rolecodeList.substring(0, rolecodeList.lastIndexOf(","));
            // Teacher wins whenever present, and any non-empty role list without "student" is also
            // labelled teacher. Only an empty list gives the visitor label.
            if (str.contains("student") && str.contains("teacher")) {
                tv_roleName.setText("河南工业大学" + " 教师");
            } else if (str.contains("student")) {
                tv_roleName.setText("河南工业大学" + " 学生");
            } else if (str.contains("teacher")) {
                tv_roleName.setText("河南工业大学" + " 教师");
            } else {
                tv_roleName.setText("河南工业大学" + " 教师");
            }
        } else {
            tv_roleName.setText("河南工业大学" + " 游客");
        }
        // The branch is chosen by comparing the label text just set. Students and visitors both
        // get the student-number layout with the student section shown; teachers get staff number
        // and department, with that section hidden.
        if (tv_roleName.getText().toString().equals("河南工业大学" + " 教师")) {
            tv_type.setText("工号:");
            tv_bumen.setText("部门:");
            ll_student.setVisibility(View.GONE);
        } else {
            tv_type.setText("学号:");
            tv_bumen.setText("院系:");
            ll_student.setVisibility(View.VISIBLE);
        }

        // Without member info, these views keep their layout text and no age is computed.
        if (userBean.getObj().getMemberInfo()!=null){
            tvNation.setText(userBean.getObj().getMemberInfo().getMemberInfoNation());
            tvDepartment.setText(userBean.getObj().getMemberInfo().getMemberInfoDepartment());
            tvMajor.setText(userBean.getObj().getMemberInfo().getMemberInfoMajor());
            tvClass.setText(userBean.getObj().getMemberInfo().getMemberInfoClass());
            tvBirthday.setText(userBean.getObj().getMemberInfo().getMemberInfoBirthday());
            tvNativePlace.setText(userBean.getObj().getMemberInfo().getMemberInfoNative());
            String memberInfoBirthday = userBean.getObj().getMemberInfo().getMemberInfoBirthday();
            try {
                String[] split = memberInfoBirthday.split("-");
                // Expects the birthday as "yyyy-MM-dd". A null value, a non-numeric year or a value
                // shorter than five characters throws here or at the substring below, and is caught
                // below so the age is simply left unset.
                int birthdayYear = Integer.parseInt(split[0]);//出生年份

                // Both today and the birthday are parsed with this year-less pattern, so both land
                // in the same base year and only month and day are compared.
                String pattern = "MM-dd";
                // 创建Sim对象，按照当前的pattern格式获取当前时间
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                String today = format.format(new Date());


                // Dropping the first five characters removes the "yyyy-" part, so "MM-dd" remains.
                String beforeTime = memberInfoBirthday.substring(5, memberInfoBirthday.length());
                Log.e("beforeTime", beforeTime);
                Date nowTime = null;
                Date beforeTimeNumber = null;
                // Despite the names, nowTime holds the birthday's month-day and beforeTimeNumber
                // holds today's.
                nowTime = format.parse(beforeTime);
                beforeTimeNumber = format.parse(today);//现在月日
                Date date = new Date();
                // Date.getYear counts from 1900, so 1900 is added back to get the calendar year.
                int currentYear = date.getYear() + 1900;
                // The age shown in tvGender is the current year minus the birth year, less one
                // while this year's birthday is still ahead. For example, a birth year 20 years
                // back gives 20 if the birthday has passed or is today, and 19 if it is still to
                // come.
                if (nowTime.before(beforeTimeNumber)) {
                    int num = currentYear - birthdayYear + 0;
                    tvGender.setText(num + "");
                } else if (nowTime.after(beforeTimeNumber)) {
                    int num = currentYear - birthdayYear - 1;
                    tvGender.setText(num + "");
                } else {
                    int num = currentYear - birthdayYear + 0;
                    tvGender.setText(num + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The avatar request starts only after memberSex is set, because its callback reads that
        // field.
        netGetUserHead();
        ViewUtils.cancelLoadingDialog();
    }

    /**
     * 获取头像
     */
    private void netGetUserHead() {
        try {
            // POST with no parameters; the reply arrives later in onSuccess, after this method has
            // already returned.
            OkGo.<String>post(UrlRes.HOME_URL + "/portal/mobile/headPhoto/getUserPhoto")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("获取头像", response.body());
                            UserLogoBean userLogoBean = JsonUtil.parseJson(response.body(), UserLogoBean.class);
                            // Only code 200 with at least one data entry changes the avatar; any
                            // other reply leaves the cached image from initView in place.
                            if (userLogoBean.getCode() == 200) {
                                List<UserLogoBean.Data> data = userLogoBean.getObj().getData();
                                if (data != null && data.size() > 0) {
                                    String userPhotoData = data.get(0).getUserPhotoData();
                                    if (userPhotoData != null && !userPhotoData.equals("")) {
                                        // Removes only the JPEG data-URI prefix, leaving the bare
                                        // base64 text that stringToBitmap decodes.
                                        String photoData = userPhotoData.replace("data:image/jpeg;base64,", "");
                                        String personName = (String) SPUtils.get(MyApp.getInstance(),"personName","");
                                        if (photoData!=null) {
                                            if(!photoData.equals("")) {
                                                // Caching the text under personName lets initView
                                                // show this avatar at once the next time the screen
                                                // opens.
                                                SPUtils.put(MyUserDataStudentActivity.this,personName,photoData);
                                                Bitmap bitmap = MePreFragment.stringToBitmap(photoData);
                                                ivUserHead.setImageBitmap(bitmap);
                                            } else {
                                                if (memberSex.equals("1")){
                                                    // Loading an empty model makes Glide show the
                                                    // placeholder and then the error drawable, so the
                                                    // default avatar for the user's sex appears. The
                                                    // random signature gives each load a new cache key.
                                                    Glide.with(MyUserDataStudentActivity.this)
                                                            .load("")
                                                            .asBitmap()
                                                            .placeholder(R.mipmap.mydata_nan)
                                                            .error(R.mipmap.mydata_nan)
                                                            .signature(new StringSignature(UUID.randomUUID().toString()))
                                                            .into(ivUserHead);
                                                }else {
                                                    Glide.with(MyUserDataStudentActivity.this)
                                                            .load("")
                                                            .asBitmap()
                                                            .placeholder(R.mipmap.mydata_nv)
                                                            .error(R.mipmap.mydata_nv)
                                                            .signature(new StringSignature(UUID.randomUUID().toString()))
                                                            .into(ivUserHead);
                                                }
                                            }

                                        }else {
                                            if (memberSex.equals("1")){
                                                Glide.with(MyUserDataStudentActivity.this)
                                                        .load(ingUrl)
                                                        .asBitmap()
                                                        .placeholder(R.mipmap.mydata_nan)
                                                        .error(R.mipmap.mydata_nan)
                                                        .signature(new StringSignature(UUID.randomUUID().toString()))
                                                        .into(ivUserHead);
                                            }else {
                                                Glide.with(MyUserDataStudentActivity.this)
                                                        .load(ingUrl)
                                                        .asBitmap()
                                                        .placeholder(R.mipmap.mydata_nv)
                                                        .error(R.mipmap.mydata_nv)
                                                        .signature(new StringSignature(UUID.randomUUID().toString()))
                                                        .into(ivUserHead);
                                            }
                                        }

                                    } else {
                                        // A missing or empty photo field also falls back to the
                                        // default avatar for the user's sex.
                                        if (memberSex.equals("1")){
                                            Glide.with(MyUserDataStudentActivity.this)
                                                    .load("")
                                                    .asBitmap()
                                                    .placeholder(R.mipmap.mydata_nan)
                                                    .error(R.mipmap.mydata_nan)
                                                    .signature(new StringSignature(UUID.randomUUID().toString()))
                                                    .into(ivUserHead);
                                        }else {
                                            Glide.with(MyUserDataStudentActivity.this)
                                                    .load("")
                                                    .asBitmap()
                                                    .placeholder(R.mipmap.mydata_nv)
                                                    .error(R.mipmap.mydata_nv)
                                                    .signature(new StringSignature(UUID.randomUUID().toString()))
                                                    .into(ivUserHead);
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



    /**
     * 选择头像图片
     */
    private void selectImg() {
        // Opens the Matisse picker for images only, allows a single pick, allows a camera shot
        // through the given file-provider authority, and renders thumbnails with Glide. The result
        // returns through onActivityResult under UP_Header.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.niu.qianyuan.jiancai.fileprovider"))
                .imageEngine(new GlideEngine())
                .forResult(UP_Header);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through, so no upload starts.
        if (requestCode == UP_Header && resultCode == RESULT_OK) {
            result = Matisse.obtainResult(data);
            path = Matisse.obtainPathResult(data);
            // Upload starts right away with the paths just stored.
            upImg();
        }
    }

    /**
     * 上传服务器图片
     */
    private void upImg() {
        // Multipart POST tagged with this activity, so OkGo can find or cancel it by that tag.
        PostRequest postRequest = OkGo.post(UrlRes.HOME_URL + UrlRes.Upload_Img)//
                .tag(this)//
                .isMultipart(true);
        // Only the first picked file is sent, under the form field "file".
        postRequest.params("file", new File(path.get(0)));

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("tag", response.body());
                getServiceImgBean = JSON.parseObject(response.body(), GetServiceImgBean.class);
                // A false success flag ends the flow here. On success, the returned obj is the
                // server path of the upload and is handed on for linking to the user.
                if (getServiceImgBean.isSuccess()) {
                    gettImgUrl(getServiceImgBean.getObj());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The same toast is shown for any transport failure, whatever the cause.
                ToastUtils.showToast(getApplicationContext(), "找不到服务器了，请稍后再试");
            }
        });
    }

    /**
     * Second step of the avatar upload. It posts the uploaded image path together with the stored
     * userId, then shows that image.
     */
    private void gettImgUrl(final String obj) {
        PostRequest postRequest = OkGo.post(UrlRes.HOME_URL + UrlRes.Get_Img_uri)//
                .tag(this)//
                .params("imgageUrl", obj)
                .params("userId", (String) SPUtils.get(MyApp.getInstance(), "userId", ""));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("gettImgUrl", response.body());
                currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                // The new avatar is shown whenever the server path is non-empty, whatever the
                // parsed CurrencyBean holds.
                if (!obj.isEmpty()) {
                    // The image URL is HOME3_URL followed by the server path, cropped to a circle;
                    // a failed load shows the tab-bar user icon instead.
                    Glide.with(MyApp.getInstance()).load(UrlRes.HOME3_URL + obj).transform(new CircleCrop(getApplicationContext()))
                            .error(R.mipmap.tabbar_user_pre).into(ivUserHead);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getApplicationContext(), "找不到服务器了，请稍后再试");
            }
        });
    }

    /**
     * Asks for storage read and write and camera access, which the picker's camera capture and
     * file reading need.
     */
    private void setPermission() {
        RxPermissions rxPermissions = new RxPermissions(MyUserDataStudentActivity.this);
        // requestEach emits one Permission per name, so accept runs once for each of the three, in
        // order.
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Log.e("用户已经同意该权限", permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            Log.e("用户拒绝了该权限", permission.name + " is denied. More info should be provided.");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Log.e("用户拒绝了该权限", permission.name + permission.name + " is denied.");
                        }
                    }
                });
    }

    public void onViewClicked(View viewId) {
        switch (viewId.getId()) {
        }
    }


    /**
     * Fetches an image through GlideCacheUtils off the main thread, then signals the handler with
     * code 291.
     */
    class Task extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... params) {

            String img = params[0];
            // The URL or key passed as the first argument is resolved in the background, and the
            // bitmap field is assigned here.
            bitmap = GlideCacheUtils.GetImageInputStream(MyUserDataStudentActivity.this, img);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The message goes to this activity's handler, and view changes run in handleMessage.
            Message message = new Message();
            message.what = 291;
            handler.sendMessage(message);
        }
    }

    /**
     * Created as an activity field, so it is bound to the thread that builds the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    // Cached base64 text takes priority. Without it, Glide loads ingUrl, showing
                    // the default avatar for the user's sex while loading or on failure.
                    if (!bitmapUser.equals("")) {
                        Bitmap bitmap = MePreFragment.stringToBitmap(bitmapUser);
                        ivUserHead.setImageBitmap(bitmap);
                    } else {
                        if (memberSex.equals("1")){
                            Glide.with(MyUserDataStudentActivity.this)
                                    .load(ingUrl)
                                    .asBitmap()
                                    .placeholder(R.mipmap.mydata_nan)
                                    .error(R.mipmap.mydata_nan)
                                    .signature(new StringSignature(UUID.randomUUID().toString()))
                                    .into(ivUserHead);
                        }else {
                            Glide.with(MyUserDataStudentActivity.this)
                                    .load(ingUrl)
                                    .asBitmap()
                                    .placeholder(R.mipmap.mydata_nv)
                                    .error(R.mipmap.mydata_nv)
                                    .signature(new StringSignature(UUID.randomUUID().toString()))
                                    .into(ivUserHead);
                        }

                    }

                    break;
            }
        }
    };
}
