/*
 * Keeps one choice among four rows. initView marks the stored signType, and each row click writes
 * its value to SP immediately and then repaints, so the check marks always match the stored
 * setting. The subclasses reuse this logic, and the manager subclass changes only the title.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.SPUtils;

/**
 * Chooses how CA signatures are confirmed: one of four exclusive rows (PIN, fingerprint, face, no
 * password), kept as SP signType "1".."4" (default "1").
 */
public class CertificateSignTypeActivity extends BaseActivity2 implements View.OnClickListener {

    ImageView iv_back;
    RelativeLayout rl_01;
    RelativeLayout rl_02;
    RelativeLayout rl_03;
    RelativeLayout rl_04;
    ImageView iv_01;
    ImageView iv_02;
    ImageView iv_03;
    ImageView iv_04;

    @Override
    protected int getResourceId() {
        return R.layout.activity_certificate_sign_type;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        iv_back.setOnClickListener(this);
        rl_01.setOnClickListener(this);
        rl_02.setOnClickListener(this);
        rl_03.setOnClickListener(this);
        rl_04.setOnClickListener(this);
        // With no stored setting, the first row is shown as checked.
        showType((String) SPUtils.get(this, "signType", "1"));
    }

    @Override
    public void onClick(View v) {
        if (v == iv_back) {
            finish();
            return;
        }
        // Only the back button and the four rows use this listener, so any view that is not rl_01
        // to rl_03 here is rl_04.
        String type = v == rl_01 ? "1" : v == rl_02 ? "2" : v == rl_03 ? "3" : "4";
        SPUtils.put(this, "signType", type);
        showType(type);
    }

    /**
     * A stored value outside "1" to "4" leaves all four rows unchecked.
     */
    private void showType(String type) {
        iv_01.setBackgroundResource(type.equals("1") ? R.mipmap.danxuancheck : R.mipmap.danxuanuncheck);
        iv_02.setBackgroundResource(type.equals("2") ? R.mipmap.danxuancheck : R.mipmap.danxuanuncheck);
        iv_03.setBackgroundResource(type.equals("3") ? R.mipmap.danxuancheck : R.mipmap.danxuanuncheck);
        iv_04.setBackgroundResource(type.equals("4") ? R.mipmap.danxuancheck : R.mipmap.danxuanuncheck);
    }
}
