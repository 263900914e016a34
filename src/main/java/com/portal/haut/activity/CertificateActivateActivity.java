package com.portal.haut.activity;

import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;

/**
 * Shown from the Me tab when the user has no CA certificate yet. Downloading and activating one is
 * done by the certificate (signet) service, which the app has no call for, so the page explains it.
 */
public class CertificateActivateActivity extends BaseActivity2 {

    @Override
    protected int getResourceId() {
        return R.layout.activity_certificate_activate;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        ((TextView) findViewById(R.id.tv_title)).setText("证书下载");
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
