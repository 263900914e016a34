/*
 * Reads the "digital" page address from the web settings JSON stored under webInfo and shows that
 * page in a WebView. When no usable address exists, it hides the WebView and shows an empty-state
 * view instead. The webView field is shared with onBackPressed, which walks back through the page
 * history before leaving the screen.
 */
package com.portal.haut.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.portal.haut.R;
import com.portal.haut.bean.WebSettingBean;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.SPUtils;

/**
 * "My data" page of the Me tab (iv_shuzi): the page the web settings name "digital" (SP webInfo,
 * stored at login), or "暂无数据" when none is configured.
 */
public class MyDataActivity extends BaseActivity2 {

    /**
     * Assigned in initView, so onBackPressed depends on initView having run.
     */
    private WebView webView;

    @Override
    protected int getResourceId() {
        return R.layout.activity_my_data;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).init();
        ((TextView) findViewById(R.id.tv_title)).setText("我的数据");
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.webView);
        String url = digitalUrl();
        // Only values starting with "http" are loaded; the empty string from digitalUrl and any
        // other value fall to the empty-state branch.
        if (url.startsWith("http")) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        } else {
            webView.setVisibility(View.GONE);
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each level of the parsed settings is null-checked in turn. A null parse result, a missing
     * obj or digital entry, or a null value each give "" instead of throwing.
     */
    private String digitalUrl() {
        WebSettingBean bean = JsonUtil.parseJson((String) SPUtils.get(this, "webInfo", ""), WebSettingBean.class);
        if (bean == null || bean.getObj() == null || bean.getObj().getDigital() == null
                || bean.getObj().getDigital().getWebSettingValue() == null) {
            return "";
        }
        return bean.getObj().getDigital().getWebSettingValue();
    }

    @Override
    public void onBackPressed() {
        // History is walked only while the page is visible; in the empty state the WebView is
        // gone, so back finishes the activity.
        if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
