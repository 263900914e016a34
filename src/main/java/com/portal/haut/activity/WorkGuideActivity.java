/*
 * Shows the handling guide for one service item, fetched from the server by the code passed in the
 * launching intent. initView reads the intent extras and starts getAppDetailsData, whose callback
 * later fills the text views, stores the handling window and web address, and binds the attachment
 * list. The process HTML is rendered on a worker thread by setActivityContent and handed to
 * mHandler so the main thread can set it. The favourite button's icon and the flag field are kept
 * in step by netWorkIsCollection, networkCollection and cancelCollection. Attachment downloads go
 * through a confirmation dialog, a header request that chooses the file name, downloadPath, and
 * then DownloadTask, which writes the file and installs or shares it.
 */
package com.portal.haut.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.DownLoadWorkdapter;
import com.portal.haut.bean.BaseCodeBean;
import com.portal.haut.bean.WorkGuideBean;
import com.portal.haut.download.InstallUtils;
import com.portal.haut.utils.BaseActivity;
import com.portal.haut.utils.DensityUtil;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ScreenSizeUtils;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.utils.ViewUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.web.FileUtil;
import com.portal.haut.widget.CustomDialog;
import com.portal.haut.widget.MyDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import butterknife.Bind;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkGuideActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    /**
     * Each ll_bs_ row is a tappable header that expands or collapses one content view below it.
     */
    @Bind(R.id.ll_bs_01)
    LinearLayout ll_bs_01;
    @Bind(R.id.ll_bs_02)
    LinearLayout ll_bs_02;
    @Bind(R.id.ll_bs_03)
    LinearLayout ll_bs_03;
    @Bind(R.id.ll_bs_04)
    LinearLayout ll_bs_04;
    @Bind(R.id.ll_bs_05)
    LinearLayout ll_bs_05;
    @Bind(R.id.now_bl)
    RelativeLayout now_bl;
    @Bind(R.id.ll_zx)
    LinearLayout ll_zx;
    @Bind(R.id.tv_bs_01)
    TextView tv_bs_01;
    @Bind(R.id.tv_bs_02)
    TextView tv_bs_02;
    @Bind(R.id.tv_bs_03)
    TextView tv_bs_03;
    @Bind(R.id.tv_bs_05)
    TextView tv_bs_05;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * For each row, the iv_downN arrow (iv_down for row 1) is shown while collapsed and the
     * iv_down_N arrow while expanded, so each pair is always in opposite states.
     */
    @Bind(R.id.iv_down2)
    ImageView iv_down2;
    @Bind(R.id.iv_down3)
    ImageView iv_down3;
    @Bind(R.id.iv_down4)
    ImageView iv_down4;
    @Bind(R.id.iv_down5)
    ImageView iv_down5;
    @Bind(R.id.iv_down_1)
    ImageView iv_down_1;
    @Bind(R.id.iv_down_2)
    ImageView iv_down_2;
    @Bind(R.id.iv_down_3)
    ImageView iv_down_3;
    @Bind(R.id.iv_down_4)
    ImageView iv_down_4;
    @Bind(R.id.iv_down_5)
    ImageView iv_down_5;

    /**
     * These views stay empty until the details response arrives with code 200.
     */
    @Bind(R.id.tv_app_name)
    TextView tv_app_name;
    @Bind(R.id.tv_zb_part)
    TextView tv_zb_part;
    @Bind(R.id.tv_xb_part)
    TextView tv_xb_part;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_sl_people)
    TextView tv_sl_people;
    @Bind(R.id.tv_sf)
    TextView tv_sf;
    @Bind(R.id.tv_charge_bz)
    TextView tv_charge_bz;
    @Bind(R.id.iv_down)
    ImageView iv_down;
    @Bind(R.id.tv_time1)
    TextView tv_time1;
    @Bind(R.id.tv_time2)
    TextView tv_time2;
    /**
     * Favourite toggle: the filled icon means the item is in favourites, and flag holds the same
     * state.
     */
    @Bind(R.id.rb_sc)
    ImageView rbSc;

    @Bind(R.id.tv_depart_name)
    TextView tv_depart_name;

    /**
     * fileName is set by the download flow to the name the saved file gets; the other two come
     * from the launching intent.
     */
    String fileName, portalCommonApplicationCode, appName;
    /**
     * Kept in a field so the dialog's own click listeners can dismiss it.
     */
    private MyDialog m_Dialog;
    private DownLoadWorkdapter downLoadWorkdapter;
    /**
     * 1 when the item is a favourite, 0 when not; it decides whether a tap on rbSc adds or removes
     * it.
     */
    private int flag = 0;
    /**
     * Request code handed to the share builder for the system share screen's result.
     */
    private static final int REQUEST_SHARE_FILE_CODE = 120;
    /**
     * Set to "1" for the clicked attachment when its type matches an allowed download type,
     * otherwise left as "".
     */
    private String result_header = "";
    /**
     * Collects the assisting department names; it is appended to in getAppDetailsData.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Both are "yyyy-MM-dd" strings from the details response and stay null until it arrives.
     */
    String startTime, endTime,portalAppApplicationUrl; //办理开始时间跟结束时间
    @Override
    protected int getResourceId() {
        return R.layout.activity_work_guide;
    }

    @Override
    protected void initView() {
        // Base setup runs first, before any listeners are attached to the bound views.
        super.initView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This code keys the details and favourite requests; when it is null the favourite button
        // is hidden.
        portalCommonApplicationCode = getIntent().getStringExtra("portalCommonApplicationCode");
        appName = getIntent().getStringExtra("appName");
        // Asynchronous: the views and the time and URL fields are filled later, in the callback.
        getAppDetailsData();
        ll_bs_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is false while the section is gone, so a tap on a collapsed section
                // expands it and a tap on an open one collapses it.
                if (tv_bs_01.isShown() == false) {
                    tv_bs_01.setVisibility(View.VISIBLE);
                    iv_down.setVisibility(View.GONE);
                    iv_down_1.setVisibility(View.VISIBLE);
                } else {
                    tv_bs_01.setVisibility(View.GONE);
                    iv_down.setVisibility(View.VISIBLE);
                    iv_down_1.setVisibility(View.GONE);
                }
            }
        });
        ll_bs_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_bs_02.isShown() == false) {
                    tv_bs_02.setVisibility(View.VISIBLE);
                    iv_down2.setVisibility(View.GONE);
                    iv_down_2.setVisibility(View.VISIBLE);
                } else {
                    tv_bs_02.setVisibility(View.GONE);
                    iv_down2.setVisibility(View.VISIBLE);
                    iv_down_2.setVisibility(View.GONE);
                }
            }
        });
        ll_bs_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_bs_03.isShown() == false) {
                    tv_bs_03.setVisibility(View.VISIBLE);
                    iv_down3.setVisibility(View.GONE);
                    iv_down_3.setVisibility(View.VISIBLE);
                } else {
                    tv_bs_03.setVisibility(View.GONE);
                    iv_down3.setVisibility(View.VISIBLE);
                    iv_down_3.setVisibility(View.GONE);
                }
            }
        });
        // Unlike the other rows, row 4 toggles the attachment list instead of a text view.
        ll_bs_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView.isShown() == false) {
                    recyclerView.setVisibility(View.VISIBLE);
                    iv_down4.setVisibility(View.GONE);
                    iv_down_4.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    iv_down4.setVisibility(View.VISIBLE);
                    iv_down_4.setVisibility(View.GONE);
                }
            }
        });
        ll_bs_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_bs_05.isShown() == false) {
                    tv_bs_05.setVisibility(View.VISIBLE);
                    iv_down5.setVisibility(View.GONE);
                    iv_down_5.setVisibility(View.VISIBLE);
                } else {
                    tv_bs_05.setVisibility(View.GONE);
                    iv_down5.setVisibility(View.VISIBLE);
                    iv_down_5.setVisibility(View.GONE);
                }
            }
        });
        ll_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's number is copied from tv_phone, so it is blank if opened before the
                // details have loaded.
                final CustomDialog dialog = new CustomDialog(WorkGuideActivity.this, R.layout.custom_dialog_zx);
                Button btn_close = dialog.findViewById(R.id.btn_close);
                TextView textView = dialog.findViewById(R.id.tv_tel);
                textView.setText(tv_phone.getText().toString()); //设置TextView的文本
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The call is placed only on a tap made while CALL_PHONE is already
                        // granted; without it the permission is requested and this tap does
                        // nothing more.
                        if (ifHaveCallPhonePermission()) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            // ACTION_CALL dials the displayed number directly, without the dialer
                            // asking first.
                            String url = "tel:" + tv_phone.getText().toString();
                            intent.setData(Uri.parse(url));
                            WorkGuideActivity.this.startActivity(intent);
                        }
                    }
                });
                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        now_bl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The date window is enforced only when both dates are present; otherwise the page
               // opens with no date check.
               if(startTime!=null&&endTime!=null){
                   // Dates parse to local midnight. The end date is moved to that day's
                   // 23:59:59.999 by adding 86,400,000 ms and subtracting 1.
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                   try {
                       Date beginTime = sdf.parse(startTime);
                       // The end date is a whole day: the window closes at its last millisecond.
                       Date Time = new Date(sdf.parse(endTime).getTime() + 24 * 60 * 60 * 1000 - 1);
                       Date now = new Date();
                       // Inclusive at both ends, so any moment from the start day's midnight
                       // through the whole end day passes.
                       if (isEffectiveDate(now, beginTime, Time)) {
                           // The "isOpen" preference picks the web screen: empty (never stored) or
                           // "1" gives BaseWebActivity4, and any other value gives
                           // BaseWebCloseActivity. Both receive the same appUrl.
                           String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                           if (isOpen.equals("") || isOpen.equals("1")) {
                               Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                               intent.putExtra("appUrl", portalAppApplicationUrl);
                               startActivity(intent);
                           } else {
                               Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                               intent.putExtra("appUrl", portalAppApplicationUrl);
                               startActivity(intent);
                           }
                       } else {
                           ToastUtils.showToast(WorkGuideActivity.this,"当前不在办理时间范围内");
                       }
                   } catch (ParseException e) {
                       e.printStackTrace();
                       ToastUtils.showToast(WorkGuideActivity.this, "办理时间获取失败");
                   }
               }else{
                       String isOpen = (String) SPUtils.get(MyApp.getInstance(), "isOpen", "");
                       if (isOpen.equals("") || isOpen.equals("1")) {
                           Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                           intent.putExtra("appUrl", portalAppApplicationUrl);
                           startActivity(intent);
                       } else {
                           Intent intent = new Intent(MyApp.getInstance(), BaseWebCloseActivity.class);
                           intent.putExtra("appUrl", portalAppApplicationUrl);
                           startActivity(intent);
                       }
               }
            }
        });
        // Sets the initial icon and flag from the cached favourites list before the user can tap.
        netWorkIsCollection();
        rbSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only 0 and 1 are ever stored, so cancelCollection runs only while the item is a
                // favourite.
                if (flag == 0) {
                    networkCollection();
                } else {
                    cancelCollection();
                }
            }
        });
    }



    private void netWorkIsCollection() {
        if (portalCommonApplicationCode != null) {
            rbSc.setVisibility(View.VISIBLE);
            // Linear scan. The first matching entry sets the filled icon and flag 1, then returns.
            // Each non-matching entry sets the outline icon and flag 0, so after the loop these
            // reflect "no match". With an empty list nothing is set: the layout's icon stays and
            // flag keeps its value.
            for (int i = 0; i < MyApp.collectLists.size(); i++) {
                // equals is called on each entry's code, compared against the non-null code from
                // the intent.
                if (MyApp.collectLists.get(i).getPortalCommonApplicationCode().equals(portalCommonApplicationCode)) {
                    rbSc.setBackgroundResource(R.mipmap.sc_hover_icon);
                    flag = 1;
                    return;
                } else {  //未收藏
                    rbSc.setBackgroundResource(R.mipmap.sc_icon);
                    flag = 0; //未收藏标识
                }
            }
        } else {
            rbSc.setVisibility(View.GONE);
        }
    }

    //添加收藏
    private void networkCollection() {
        // Add request. Only a body with code 200 switches to the filled icon and broadcasts; any
        // other code keeps the outline icon and shows the server message.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.addCollection)
                .params("applicationCode", portalCommonApplicationCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("添加收藏", response.body());
                        // The response body is parsed with fastjson, and its code field decides
                        // which branch runs.
                        BaseCodeBean bean = JSON.parseObject(response.body(), BaseCodeBean.class);
                        if (bean.getCode() == 200) {
                            rbSc.setBackgroundResource(R.mipmap.sc_hover_icon);
                            flag = 1;
                            ToastUtils.showToast(MyApp.getInstance(), bean.getMsg());
                            Intent intent = new Intent();
                            // Broadcast with action "refresh2" so receivers registered for it can
                            // reload their favourites.
                            intent.putExtra("refreshService", "dongtai");
                            intent.setAction("refresh2");
                            sendBroadcast(intent);
                        } else {
                            rbSc.setBackgroundResource(R.mipmap.sc_icon);
                            flag = 0;
                            ToastUtils.showToast(MyApp.getInstance(), bean.getMsg());
                        }
                    }
                });
    }

    //取消收藏
    private void cancelCollection() {
        // Remove request, mirroring networkCollection: code 200 switches to the outline icon with
        // flag 0, and any other code keeps the filled icon with flag 1.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.deleteCollection)
                .params("applicationCode", portalCommonApplicationCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("取消收藏", response.body());
                        BaseCodeBean bean = JSON.parseObject(response.body(), BaseCodeBean.class);
                        if (bean.getCode() == 200) {
                            rbSc.setBackgroundResource(R.mipmap.sc_icon);
                            flag = 0;
                            ToastUtils.showToast(MyApp.getInstance(), bean.getMsg());
                            Intent intent = new Intent();
                            intent.putExtra("refreshService", "dongtai");
                            intent.setAction("refresh2");
                            sendBroadcast(intent);
                        } else {
                            rbSc.setBackgroundResource(R.mipmap.sc_hover_icon);
                            flag = 1;
                            ToastUtils.showToast(MyApp.getInstance(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network error the filled icon is restored; flag is still 1, because
                        // this request is sent only when flag is 1.
                        super.onError(response);
                        rbSc.setBackgroundResource(R.mipmap.sc_hover_icon);
                    }
                });
    }

    /**
     * Loads the item's details. Only a response with code 200 updates the screen; an error or
     * another code leaves every field empty and startTime and endTime null.
     */
    private void getAppDetailsData() {
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.getPortalAppApplication)
                .params("portalCommonApplicationCode", portalCommonApplicationCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("获取任务详情", response.body());
                        WorkGuideBean bean = JsonUtil.parseJson(response.body(), WorkGuideBean.class);
                        if (bean.getCode() == 200) {
                            // The title comes from the intent extra, not from the response.
                            tv_app_name.setText(appName);
                            // The lead department name is shown in two places.
                            tv_zb_part.setText(bean.getObj().getPortalAppApplicationDepartmentName());
                            tv_depart_name.setText(bean.getObj().getPortalAppApplicationDepartmentName());
                            List<WorkGuideBean.AssistDepartmentList> assistDepartmentList = bean.getObj().getAssistDepartmentList();
                            // Joins names with "、" between them only. For example, names A, B and
                            // C become "A、B、C", with no separator after the last one.
                            for (int i = 0; i < assistDepartmentList.size(); i++) {
                                sb.append(assistDepartmentList.get(i).getPortalCommonApplicationAssistDepartmentDeptName());
                                if (i != assistDepartmentList.size() - 1) {
                                    sb.append("、");
                                }
                            }
                            tv_xb_part.setText(sb.toString());
                            tv_location.setText(bean.getObj().getPortalAppApplicationOfficeLocation());
                            tv_phone.setText(bean.getObj().getPortalAppApplicationPhone());
                            tv_sl_people.setText(bean.getObj().getPortalAppApplicationPrincipal());
                            // A charge value of 0 shows "是" (yes); any other value shows "否" (no).
                            if (bean.getObj().getPortalAppApplicationCharge() == 0) {
                                tv_sf.setText("是");
                            } else {
                                tv_sf.setText("否");
                            }
                            tv_charge_bz.setText(bean.getObj().getPortalAppApplicationChargingStandard());
                            tv_bs_01.setText(bean.getObj().getPortalAppApplicationBusinessDescription());
                            // Stays "" when the process is null, so an empty text is rendered.
                            String replaceResult = "";
                            if(bean.getObj().getPortalAppApplicationProcess()!=null){
                                // Every "/portal" is prefixed with HOME_URL so relative links and
                                // image sources become absolute. For example, src="/portal/a.png"
                                // becomes HOME_URL + "/portal/a.png", which the image getter can
                                // fetch and the links can open.
                                if (bean.getObj().getPortalAppApplicationProcess().contains("portal")) {
                                    replaceResult = bean.getObj().getPortalAppApplicationProcess().replace("/portal", UrlRes.HOME_URL + "/portal");
                                    Log.e("replaceResult", replaceResult);
                                }else{
                                    replaceResult = bean.getObj().getPortalAppApplicationProcess();
                                }
                            }
                           // The HTML is rendered off the main thread because its images are
                           // downloaded during parsing.
                           setActivityContent(replaceResult);
                            tv_bs_03.setText(bean.getObj().getPortalAppApplicationDescription());
                            tv_bs_05.setText(bean.getObj().getPortalAppApplicationFileRule());
                            tv_time1.setText(bean.getObj().getPortalAppApplicationOfficeTime());
                            tv_time2.setText(bean.getObj().getPortalAppApplicationOfficeTimeLimit());
                            // These three values are read later by the now_bl click handler.
                            startTime=bean.getObj().getPortalAppApplicationOfficeStartTime();
                            endTime=bean.getObj().getPortalAppApplicationOfficeEndTime();
                            portalAppApplicationUrl = bean.getObj().getPortalAppApplicationUrl();

                            // Declared final so the item click listener can index into it by
                            // position.
                            final List<WorkGuideBean.ApplicationAttachmentList> applicationAttachmentList = bean.getObj().getApplicationAttachmentList();
                            downLoadWorkdapter = new DownLoadWorkdapter(WorkGuideActivity.this, R.layout.item_work_download, applicationAttachmentList);
                            recyclerView.setLayoutManager(new LinearLayoutManager(WorkGuideActivity.this));
                            recyclerView.setAdapter(downLoadWorkdapter);
                            //设置Item点击监听事件
                            downLoadWorkdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Compared below as an exact string, so the case of the
                                    // extension matters.
                                    String type = applicationAttachmentList.get(position).getPortalItemAttachmentFileType();
                                    // "downLoadType" is a ";"-separated list, for example
                                    // "pdf;doc". A type passes when it contains any entry as a
                                    // substring, so "docx" also matches "doc".
                                    String downLoadType = (String) SPUtils.get(WorkGuideActivity.this, "downLoadType", "");
                                    // Reset on every click so an earlier attachment's result does
                                    // not carry over.
                                    result_header = "";
                                    for (int i = 0; i < downLoadType.split(";").length; i++) {
                                        if (type.contains(downLoadType.split(";")[i])) {
                                            result_header = "1";
                                            break;
                                        }
                                    }
                                    String path = applicationAttachmentList.get(position).getPortalItemAttachmentPath();
                                    // Allowed types: a pdf opens in the viewer, images open full
                                    // size, and anything else goes to the download dialog.
                                    // Disallowed types: images can still be viewed, and anything
                                    // else only shows a toast.
                                    if (result_header.equals("1")) {
                                        if (type.equals("pdf")) {
                                            Intent intent = new Intent(WorkGuideActivity.this, ShowPDFActivity.class);
                                            // Attachment paths are relative and are resolved
                                            // against HOME_YWTB_URL.
                                            intent.putExtra("appUrl", UrlRes.HOME_YWTB_URL + path);
                                            startActivity(intent);
                                        } else {
                                            // Only these six exact spellings count as images; a
                                            // mixed-case extension such as "Jpg" takes the
                                            // download branch.
                                            if (type.equals("png") || type.equals("jpg") || type.equals("jpeg") || type.equals("PNG") || type.equals("JPG") || type.equals("JPEG")) {
                                                //查看大图
                                                Intent intent = new Intent(WorkGuideActivity.this, ImageShowActivity.class);
                                                intent.putExtra("imgUrl", UrlRes.HOME_YWTB_URL + path);
                                                startActivity(intent);
                                            } else {
                                                logOut(UrlRes.HOME_YWTB_URL + path, applicationAttachmentList.get(position).getPortalItemAttachmentName());
                                            }
                                        }
                                    } else {
                                        if (type.equals("png") || type.equals("jpg") || type.equals("jpeg") || type.equals("PNG") || type.equals("JPG") || type.equals("JPEG")) {
                                            //查看大图
                                            Intent intent = new Intent(WorkGuideActivity.this, ImageShowActivity.class);
                                            intent.putExtra("imgUrl", UrlRes.HOME_YWTB_URL + path);
                                            startActivity(intent);
                                        } else {
                                            // For example, type "exe" gives "(*.exe)" in the
                                            // refusal message.
                                            String typename = "(*." + type + ")";
                                            ToastUtils.showToast(WorkGuideActivity.this, "该文件类型" + typename + "不允许下载，请联系管理员");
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
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Inclusive range test. A time equal to either bound returns true; otherwise it must be
     * strictly after the start and strictly before the end. The Calendar wrappers compare the same
     * instants as the Dates.
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        return date.after(begin) && date.before(end);
    }

    /**
     * Shows the download confirmation dialog. On confirm, it requests the URL once to read the
     * headers and pick a file name, then DownloadTask requests it again and writes the file.
     */
    private void logOut(final String urldown, final String portalItemAttachmentName) {
        m_Dialog = new MyDialog(this, R.style.dialogdialog);
        //得到当前窗口对象
        Window window = m_Dialog.getWindow();
        //设置显示居中
        window.setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_down, null);
        RelativeLayout rl_sure = (RelativeLayout) view.findViewById(R.id.rl_sure);
        RelativeLayout rl_sure1 = (RelativeLayout) view.findViewById(R.id.rl_sure1);
        int screenWidth = ScreenSizeUtils.getWidth(this);
        // The dialog is the screen width minus 24dp wide, and as tall as its content.
        LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(screenWidth - DensityUtil.dip2px(this, 24), ViewGroup.LayoutParams.WRAP_CONTENT);
        m_Dialog.setContentView(view, linParams);
        m_Dialog.show();
        // Tapping outside the dialog dismisses it without downloading.
        m_Dialog.setCanceledOnTouchOutside(true);
        rl_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_Dialog.dismiss();
            }
        });
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_Dialog.dismiss();
                // This response is used only for its headers and to confirm the URL responds; the
                // file bytes come from DownloadTask's separate request.
                OkGo.<String>get(urldown)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String cookieStr = CookieManager.getInstance().getCookie(urldown);
                                //获取文件名
                                String fileNameHeader = response.getRawResponse().headers().get("Content-Disposition");
                                try {
                                    if (fileNameHeader != null) {
                                        // The header is URL-decoded as UTF-8, lowercased, and
                                        // split on "filename="; element 1 is the text after the
                                        // marker. For example, attachment; filename="Form.PDF"
                                        // gives "form.pdf" after the quotes are removed. A header
                                        // with no marker throws here and ends in the failure
                                        // toast.
                                        String[] header = java.net.URLDecoder.decode(fileNameHeader, "UTF-8").toLowerCase().split("filename=");
                                        fileName = header[1].replace("filename=", "").replace("\"", "").trim();
                                        // downloadPath throws for names that resolve outside
                                        // Downloads, and the catch below turns that into the
                                        // failure toast.
                                        String destPath = downloadPath(fileName);
                                        new DownloadTask().execute(urldown, destPath);
                                    } else {
                                        String suffix = urldown.substring(urldown.lastIndexOf(".") + 1, urldown.length()).toLowerCase(); //获取后缀名
                                        String[] splitUrl = urldown.split("/");
                                        // Without the header, the name shown in the attachment
                                        // list is used as-is.
                                        fileName = portalItemAttachmentName;
                                        Log.e("fileName", fileName);
                                        String destPath = downloadPath(fileName);
                                        new DownloadTask().execute(urldown, destPath);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast(WorkGuideActivity.this, "文件下载失败");
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });

            }
        });
    }


    /**
     * Resolves the name inside the public Downloads folder. The canonical path must start with the
     * folder's path plus a separator, so a name like "../x", or one resolving to the folder
     * itself, throws IOException. Returns the absolute path, not the canonical one.
     */
    private String downloadPath(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dest = new File(dir, name);
        if (!dest.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return dest.getAbsolutePath();
    }

    /**
     * Non-static inner class so onPostExecute can use the activity. It expects params[0] to be the
     * URL and params[1] the destination path.
     */
    class DownloadTask extends AsyncTask<String, Void, Void> {
        private String destPath;
        private String url;
        /**
         * Set by any IOException in the background step, then read on the main thread in
         * onPostExecute.
         */
        private boolean failed;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... params) {
            url = params[0];
            destPath = params[1];
            Log.e("文件的路径", destPath);
            HttpURLConnection urlConnection = null;
            OutputStream output = null;
            try {
                // A fresh connection with 15 s limits for connecting and for each read.
                urlConnection = (HttpURLConnection) new URL(params[0]).openConnection();
                urlConnection.setConnectTimeout(15000);
                urlConnection.setReadTimeout(15000);
                InputStream input = urlConnection.getInputStream();
                // FileOutputStream creates the file, or truncates an existing one with the same
                // name.
                output = new FileOutputStream(params[1]);
                // 10 KB buffer (10,240 bytes); only the count actually read is written on each
                // pass.
                byte data[] = new byte[1024 * 10];
                int nResult;
                while ((nResult = input.read(data)) != -1) {
                    output.write(data, 0, nResult);
                }
                input.close();
            } catch (IOException e) {
                failed = true;
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            ViewUtils.cancelLoadingDialog();
            // On failure only a toast is shown, and nothing is installed or shared.
            if (failed) {
                Toast.makeText(WorkGuideActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // A path ending in "apk" is handed to the installer; any other file goes to the system
            // share screen.
            if (destPath.endsWith("apk")) {
                //安装
                InstallUtils.installAPK(WorkGuideActivity.this, destPath, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(WorkGuideActivity.this, "正在安装程序", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("onFail", e.getMessage());
                    }
                });

            } else {
                // Lowercase image extensions are announced to the media scanner so they appear in
                // gallery apps.
                if (destPath.endsWith(".png") || destPath.endsWith(".jpg") || destPath.endsWith(".jpeg")) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + destPath)));
                }
                // FileUtil converts the file into a Uri for the share intent, with any content
                // type allowed.
                Uri document = FileUtil.getFileUri(getApplicationContext(), null, new File(destPath));
                new Share2.Builder(WorkGuideActivity.this)
                        .setContentType("*/*")
                        .setShareFileUri(document)
                        .setTitle("Share File")
                        .setOnActivityResult(REQUEST_SHARE_FILE_CODE)
                        .build()
                        .shareBySystem();
            }
        }
    }

    /**
     * Request code that ties the permission result back to the phone-call request.
     */
    private final int CALL_PHONE_REQUEST_CODE = 10001;

    /**
     * Returns true only when CALL_PHONE is granted; otherwise it starts the permission request and
     * returns false so the caller skips the call.
     */
    private boolean ifHaveCallPhonePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE,}, CALL_PHONE_REQUEST_CODE);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial gives feedback; a grant is silent and the user must tap the number again.
        if (requestCode == CALL_PHONE_REQUEST_CODE && permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(WorkGuideActivity.this, "请添加拨号权限后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Html.fromHtml calls the image getter synchronously, and each image is a blocking download,
     * so parsing runs on a new thread. The result goes to mHandler as a message with what = 1,
     * which sets it on the main thread.
     */
    private void setActivityContent(final String replaceResult) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String arg0) {
                        Drawable drawable = null;
                        drawable = getImageNetwork(arg0);
                        if (drawable != null) {
                            // Bounds equal the image's own size; without bounds the drawable would
                            // not be drawn in the text.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        } else if (drawable == null) {
                            drawable = null;
                        }
                        return drawable;
                    }

                };
                // Surrounding whitespace is trimmed first; an empty string gives an empty result.
                Spanned spanned = Html.fromHtml(replaceResult.trim(), imgGetter, null);
                Message message = Message.obtain();
                message.what = 1;
                message.obj = spanned;
                mHandler.sendMessage(message);
            }

        }).start();
    }

    /**
     * Blocking download of one image; it must not run on the main thread. Any exception is printed
     * and null is returned.
     */
    public Drawable getImageNetwork(String url) {
        Drawable drawable = null;
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) (new URL(url).openConnection());
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream is = urlConnection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            drawable = new BitmapDrawable(bitmap);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs on
     * that thread's looper and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Only messages with what = 1, from setActivityContent, are handled; other values are
            // ignored.
            switch (msg.what) {
                case 1: {
                    CharSequence obj = (CharSequence) msg.obj;
                    if (obj != null) {
                        tv_bs_02.setText(obj);
                        // LinkMovementMethod makes the links in the rendered process text respond
                        // to taps.
                        tv_bs_02.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    break;
                }

            }
        }

    };

}
