package com.portal.haut.activity;

import android.widget.TextView;

/**
 * The sign-type chooser opened from certificate management, titled as the default signing method.
 */
public class CertificateSignTypeManagerActivity extends CertificateSignTypeActivity {

    TextView tv_title;

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("默认签名方式");
    }
}
