/*
 * Builds the forgot-password text from two stored switches. Each switch equal to "0" adds one
 * bulleted line naming that way. With neither switch enabled, the screen shows a
 * contact-the-administrator message instead. The back row only finishes the activity.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.TextView;

import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.SPUtils;

/**
 * Forgot-password screen: tells which ways of finding a password the server configuration
 * (find_password_method, stored as SP smsSwitch / emailSwitch, "0" = enabled) offers.
 */
public class FindPwdActivity extends BaseActivity2 {

    @Override
    protected int getResourceId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("找回密码");
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StringBuilder methods = new StringBuilder();
        // Only the exact string "0" enables a way; a missing key yields "" and any other value
        // leaves that way out.
        if ("0".equals(SPUtils.get(this, "smsSwitch", ""))) {
            methods.append("\n· 短信验证（绑定的手机号）");
        }
        if ("0".equals(SPUtils.get(this, "emailSwitch", ""))) {
            methods.append("\n· 邮箱验证（绑定的邮箱）");
        }
        TextView tv_content = findViewById(R.id.tv_content);
        // Example: only smsSwitch "0" gives the heading followed by one newline-led SMS bullet.
        // Both switches give two bullets, SMS first, then email.
        if (methods.length() > 0) {
            tv_content.setText("可通过以下方式找回密码：" + methods);
        } else {
            tv_content.setText("暂未开放找回密码，请联系管理员。");
        }
    }
}
