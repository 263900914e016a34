/*
 * Fills a staff profile screen from the user JSON cached under userInfoJson. It shows name, work
 * number, phone, sex, the member-info fields, and an age computed from the birthday. The avatar is
 * a string stored under the key named by the stored personName, turned into a bitmap by
 * MePreFragment.stringToBitmap, with a sex-based placeholder otherwise. The view fields are used
 * without lookups here, so they must already be bound when initView runs. onViewClicked opens the
 * face-collection web page when the avatar is tapped.
 */
package com.portal.haut.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.bean.UserBean;
import com.portal.haut.fragment.MePreFragment;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebActivity4;
import com.portal.haut.widget.CircleImage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Staff profile (sibling of MyUserDataStudentActivity): the cached login_sso user (SP userInfoJson)
 * with work number and department; the cached avatar; avatar tap opens the face-collection page.
 */
public class MyUserDataTeacherActivity extends BaseActivity2 {

    /**
     * None of these fields is assigned in this class. Each must be set before initView, or its
     * first use throws NullPointerException.
     */
    CircleImage ivUserHead;
    TextView tvUserName;
    TextView tvStudentNumber;
    TextView tvName;
    TextView tvGender;
    TextView tvNation;
    TextView tvDepartment;
    TextView tvMajor;
    TextView tvSex;
    TextView tvClass;
    TextView tvBirthday;
    TextView tvNativePlace;
    TextView tvMobile;
    TextView tv_time;
    TextView tv_type;
    TextView tv_bumen;
    ImageView iv_back;
    RelativeLayout rl_top;
    LinearLayout ll_student;
    LinearLayout ll_grade;

    @Override
    protected int getResourceId() {
        return R.layout.activity_my_user_data_teacher;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows today's date in the device's default time zone, not a date from the user record.
        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // The shared labels are set to work number and department here, and the ll_student section
        // is hidden.
        tv_type.setText("工号:");
        tv_bumen.setText("部门:");
        ll_student.setVisibility(View.GONE);

        String userInfoJson = (String) SPUtils.get(this, "userInfoJson", "");
        UserBean userBean = JsonUtil.parseJson(userInfoJson, UserBean.class);
        // With no cached or parseable user, the screen keeps only the date and labels set above.
        if (userBean == null || userBean.getObj() == null) {
            return;
        }
        UserBean.Obj obj = userBean.getObj();
        tvUserName.setText(obj.getMemberNickname());
        tvName.setText(obj.getMemberNickname());
        tvStudentNumber.setText(obj.getMemberUsername());
        tvMobile.setText(obj.getMemberPhone());
        // Concatenating with "" turns the sex value into a string whatever its type, so numeric 1
        // and text "1" both mean male. Any other value, including null, shows female.
        boolean male = "1".equals(obj.getMemberSex() + "");
        tvSex.setText(male ? "男" : "女");

        String personName = (String) SPUtils.get(MyApp.getInstance(), "personName", "");
        // The value of personName is itself the key under which the photo string is cached.
        String photo = (String) SPUtils.get(MyApp.getInstance(), personName, "");
        if (!photo.equals("")) {
            ivUserHead.setImageBitmap(MePreFragment.stringToBitmap(photo));
        } else {
            // The placeholder follows the same sex test as the label above.
            ivUserHead.setImageResource(male ? R.mipmap.mydata_nan : R.mipmap.mydata_nv);
        }

        UserBean.MemberInfo info = obj.getMemberInfo();
        if (info != null) {
            tvNation.setText(info.getMemberInfoNation());
            tvDepartment.setText(info.getMemberInfoDepartment());
            tvMajor.setText(info.getMemberInfoMajor());
            tvClass.setText(info.getMemberInfoClass());
            tvBirthday.setText(info.getMemberInfoBirthday());
            tvNativePlace.setText(info.getMemberInfoNative());
            // The tvGender view receives the computed age, not the gender.
            tvGender.setText(age(info.getMemberInfoBirthday()));
        }
    }

    /** Age in whole years from a "yyyy-MM-dd" birthday; "" when it cannot be read. */
    private static String age(String birthday) {
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd").parse(birthday);
            Calendar then = Calendar.getInstance();
            then.setTime(birth);
            Calendar now = Calendar.getInstance();
            // The year difference is reduced by one when today's month and day come before the
            // birthday's; month*100+day makes that a single comparison. Example: birthday
            // 2000-06-15, today 2024-03-10 gives 24, then 210 < 515, so 23 (MONTH is zero-based).
            int years = now.get(Calendar.YEAR) - then.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
                    < then.get(Calendar.MONTH) * 100 + then.get(Calendar.DAY_OF_MONTH)) {
                years--;
            }
            return String.valueOf(years);
        } catch (Exception e) {
            return "";
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                String collectingFaceValue = (String) SPUtils.get(this, "collectingFaceValue", "");
                // Only a stored value containing "http" opens the page; otherwise the tap does
                // nothing.
                if (collectingFaceValue.contains("http")) {
                    // The intent is built from the application context but started from this
                    // activity, so no new-task flag is needed.
                    Intent intent = new Intent(MyApp.getInstance(), BaseWebActivity4.class);
                    intent.putExtra("appUrl", collectingFaceValue);
                    startActivity(intent);
                }
                break;
            case R.id.ll_my_mobile:
                // the phone number row has no further page
                break;
        }
    }
}
