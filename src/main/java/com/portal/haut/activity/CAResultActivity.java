/*
 * Shows the outcome of a CA signature check from the starting intent's extras: a coloured line
 * saying whether it succeeded or failed, the signer and the sign time, and a link to the signed
 * PDF when one is given.
 */
package com.portal.haut.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;

/**
 * Result of verifying a CA-signed document QR (extras result "0" = verified, certDn = signer,
 * signTime, pdfurl = the signed document, opened in ShowPDFActivity).
 */
public class CAResultActivity extends BaseActivity2 {

    @Override
    protected int getResourceId() {
        return R.layout.activity_ca_result;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        ((TextView) findViewById(R.id.tv_title)).setText("验签结果");
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        TextView tv_result = findViewById(R.id.tv_result);
        // Only the exact string "0" counts as success; a missing extra or any other value shows
        // the failure text in red.
        if ("0".equals(intent.getStringExtra("result"))) {
            tv_result.setText("验证成功");
            tv_result.setTextColor(Color.parseColor("#2E7D32"));
        } else {
            tv_result.setText("验证失败");
            tv_result.setTextColor(Color.parseColor("#E53935"));
        }
        ((TextView) findViewById(R.id.tv_cert_dn)).setText("签章主体：" + nonNull(intent.getStringExtra("certDn")));
        ((TextView) findViewById(R.id.tv_sign_time)).setText("签章时间：" + nonNull(intent.getStringExtra("signTime")));
        // Final so the click listener can capture it; a null or empty URL hides the link instead
        // of opening an empty viewer.
        final String pdfurl = intent.getStringExtra("pdfurl");
        TextView tv_pdf = findViewById(R.id.tv_pdf);
        if (pdfurl == null || pdfurl.equals("")) {
            tv_pdf.setVisibility(View.GONE);
        } else {
            tv_pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pdf = new Intent(CAResultActivity.this, ShowPDFActivity.class);
                    pdf.putExtra("appUrl", pdfurl);
                    startActivity(pdf);
                }
            });
        }
    }

    /**
     * Stops a missing extra from being shown as "null" after its label.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
