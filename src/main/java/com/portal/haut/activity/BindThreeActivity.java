package com.portal.haut.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;

/**
 * Binds a QQ/WeChat account to a campus account (extras name, gender, iconur, openid, weChatOpenid,
 * username, password). Only the dead third-party login path starts it and no binding endpoint
 * exists, so it shows the third-party profile and the form only.
 */
public class BindThreeActivity extends BaseActivity2 {

    ImageView back;
    ImageView iv_user_head;
    TextView tv_name;
    TextView tv_sex;
    EditText et_account;
    EditText et_pwd;
    RelativeLayout rl_next;
    WebView webView;

    @Override
    protected int getResourceId() {
        return R.layout.activity_bind_three;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_sex.setText(getIntent().getStringExtra("gender"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
