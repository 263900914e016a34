/*
 * Fills the about page's title, app name and "Version" label from the installed package, then
 * wires the back button and the agreement link. The agreement opens in BaseWebCloseActivity with
 * the fixed agreement URL passed as the "appUrl" extra, the key that screen reads.
 */
package com.portal.haut.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.web.BaseWebCloseActivity;

/**
 * Version / about page: app name and installed version; the agreement link opens the agreement page.
 */
public class VersionMsgActivity extends BaseActivity2 {

    /**
     * Used without being assigned here, so they must be bound by the time super.initView()
     * returns.
     */
    TextView tvVersionNumber;
    TextView tvVersionNumber2;
    TextView tv_title;
    TextView tv_xieyi;
    RelativeLayout layout_back;

    @Override
    protected int getResourceId() {
        return R.layout.activity_version_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        // statusBarDarkFont(false) keeps light status-bar text over this page's header.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        tv_title.setText("版本信息");
        tvVersionNumber.setText(R.string.app_name);
        // getLocalVersionName returns "" on failure, which leaves the label as "Version ".
        tvVersionNumber2.setText("Version " + SplashActivity.getLocalVersionName(this));
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VersionMsgActivity.this, BaseWebCloseActivity.class);
                intent.putExtra("appUrl", UrlRes.xieyiUrl);
                startActivity(intent);
            }
        });
    }
}
