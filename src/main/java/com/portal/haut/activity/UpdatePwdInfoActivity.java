/*
 * Checks the three password entries in a fixed order on submit and shows only the first failing
 * check as a toast. Passing every check ends in a notice and sends no request. One shared flag
 * drives the masking of all three fields, so they always switch together.
 */
package com.portal.haut.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.StringUtils;
import com.portal.haut.utils.ToastUtils;

/**
 * Change-password form (old, new, confirm; msg_notice shows/hides the passwords). The server has no
 * password-change endpoint, so a valid form is only checked, not sent.
 */
public class UpdatePwdInfoActivity extends BaseActivity2 {

    /**
     * These views are used in initView without being assigned here, so they must be set by the
     * time super.initView() returns.
     */
    ImageView tv_app_setting;
    ImageView msg_notice;
    EditText et_01;
    EditText et_02;
    EditText et_03;
    RelativeLayout rl_next;
    /**
     * false means masked, so the first tap shows the passwords as plain text.
     */
    private boolean showPwd;

    @Override
    protected int getResourceId() {
        return R.layout.activity_update_pwd_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_app_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        msg_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPwd = !showPwd;
                msg_notice.setImageResource(showPwd ? R.mipmap.switch_open_icon : R.mipmap.switch_close_icon);
                // HideReturnsTransformationMethod shows the text in the clear. The same method
                // goes to all three fields, so they cannot drift apart.
                TransformationMethod method = showPwd ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance();
                et_01.setTransformationMethod(method);
                et_02.setTransformationMethod(method);
                et_03.setTransformationMethod(method);
            }
        });
        rl_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: old empty, new empty, confirm empty, new and confirm
                // differ. For example, old "a", new "b" and confirm "c" gives the mismatch toast.
                String newPwd = StringUtils.getEditTextData(et_02);
                if (StringUtils.getEditTextData(et_01).isEmpty()) {
                    ToastUtils.showToast(UpdatePwdInfoActivity.this, "请输入原密码");
                } else if (newPwd.isEmpty()) {
                    ToastUtils.showToast(UpdatePwdInfoActivity.this, "请输入新密码");
                } else if (StringUtils.getEditTextData(et_03).isEmpty()) {
                    ToastUtils.showToast(UpdatePwdInfoActivity.this, "请再次输入新密码");
                } else if (!newPwd.equals(StringUtils.getEditTextData(et_03))) {
                    ToastUtils.showToast(UpdatePwdInfoActivity.this, "两次输入的新密码不一致");
                } else {
                    // Reached only when every check passes; no request follows.
                    ToastUtils.showToast(UpdatePwdInfoActivity.this, "暂不支持在此修改密码");
                }
            }
        });
    }
}
