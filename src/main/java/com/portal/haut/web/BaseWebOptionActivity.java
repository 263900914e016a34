package com.portal.haut.web;

import android.widget.RelativeLayout;

import com.portal.haut.R;
import com.portal.haut.widget.TestWebView;

/** Web page with the option bar; its binding has no WebView fields, so they are looked up here. */
public class BaseWebOptionActivity extends BaseWebViewActivity {

    @Override
    protected int getResourceId() {
        return R.layout.activity_web_common;
    }

    @Override
    protected void initView() {
        webView = (TestWebView) findViewById(R.id.webView);
        rl_no = (RelativeLayout) findViewById(R.id.rl_no);
        super.initView();
    }
}
