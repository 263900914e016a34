package com.portal.haut.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.portal.haut.Main2Activity;
import com.portal.haut.R;

/**
 * The login opened when a login-only app is tapped while logged out. It is the older layout of
 * LoginActivityNew's screen (LoginActivity2_ViewBinding), so all login logic is inherited: this
 * class adds the views only its layout has and the tab row / guest link of that layout. A
 * successful login returns to the screen that asked (its receivers reload on "refresh2") instead
 * of opening the main screen anew.
 */
public class LoginActivity2 extends LoginActivityNew {

    LinearLayout ll_duanxin;
    LinearLayout ll_shualian;
    LinearLayout ll_account;
    LinearLayout ll_iv_cb;
    LinearLayout ll_cb_duanxin;
    LinearLayout ll_cb_face;
    TextView tv_newstudent_content;
    TextView tv_xieyi_face;
    TextView tv_duanxin_xieyi;
    TextView tv_find_pwd_duanxin;
    TextView tv_shualian;
    TextView tv_duanxin;
    TextView tv_account;
    TextView tv_youke;
    ImageView iv_cb_duanxin;
    ImageView iv_cb_face;
    ImageView iv_top;

    /** Drops the main screen that LoginActivityNew opens after a login; the login then just finishes. */
    @Override
    public void startActivity(Intent intent) {
        if (intent.getComponent() != null && Main2Activity.class.getName().equals(intent.getComponent().getClassName())
                && intent.hasExtra("jump_main")) {
            return;
        }
        super.startActivity(intent);
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_login2;
    }

    /**
     * LoginActivity2_ViewBinding does not fill the views that only LoginActivityNew's binding
     * knows; they are looked up here before LoginActivityNew's setup uses them.
     */
    @Override
    protected void initSystemBar() {
        ll_yinsi = ll_iv_cb;
        tv_forget_pwd_dx = tv_find_pwd_duanxin;
        tv_find_pwd2 = findViewById(R.id.tv_find_pwd2);
        tv_zhiwen_content = findViewById(R.id.tv_zhiwen_content);
        tv_phone = findViewById(R.id.tv_phone);
        user_logo = findViewById(R.id.user_logo);
        ll_zhiwen_show = findViewById(R.id.ll_zhiwen_show);
        ll_no_first_login = findViewById(R.id.ll_no_first_login);
        rl_has_no_login = findViewById(R.id.rl_has_no_login);
        rl_open2 = findViewById(R.id.rl_open2);
        rl_close2 = findViewById(R.id.rl_close2);
        iv_eye2 = findViewById(R.id.iv_eye2);
        iv_eyeopen2 = findViewById(R.id.iv_eyeopen2);
        super.initSystemBar();
    }

    @Override
    protected void initView() {
        super.initView();
        View.OnClickListener tabs = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_account_login.setVisibility(v == ll_account ? View.VISIBLE : View.GONE);
                ll_duanxin_code.setVisibility(v == ll_duanxin ? View.VISIBLE : View.GONE);
                ll_face.setVisibility(v == ll_shualian ? View.VISIBLE : View.GONE);
                ll_zhiwen_show.setVisibility(View.GONE);
                ll_account_student_login.setVisibility(View.GONE);
            }
        };
        ll_account.setOnClickListener(tabs);
        ll_duanxin.setOnClickListener(tabs);
        ll_shualian.setOnClickListener(tabs);
        tv_youke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity2.this, Main2Activity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("youke", 2);
                startActivity(intent);
            }
        });
    }
}
