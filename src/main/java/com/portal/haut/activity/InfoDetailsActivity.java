/*
 * Shows a message's title, sender and time from intent extras above a WebView that renders either
 * inline HTML or a remote page. Inline HTML in appUrl2 takes priority; the address in appUrl is
 * loaded only when no HTML was passed.
 */
package com.portal.haut.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;

/**
 * Message / notice detail: extras title2, time, msgsender and either appUrl2 (HTML content) or
 * appUrl (page address), shown in a WebView.
 */
public class InfoDetailsActivity extends BaseActivity2 {

    @Override
    protected int getResourceId() {
        return R.layout.activity_info_details;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title2)).setText(getIntent().getStringExtra("title2"));
        ((TextView) findViewById(R.id.tv_sender)).setText(getIntent().getStringExtra("msgsender"));
        ((TextView) findViewById(R.id.tv_time)).setText(getIntent().getStringExtra("time"));
        WebView webView = (WebView) findViewById(R.id.webView);
        String content = getIntent().getStringExtra("appUrl2");
        String url = getIntent().getStringExtra("appUrl");
        // JavaScript is switched on only for the remote page; inline HTML keeps the WebView
        // default, which has it off. When both extras are empty, the else branch loads an empty
        // document.
        if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(url)) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
        } else {
            // With a null base URL, relative links in the HTML have no page origin to resolve
            // against; null content is turned into an empty string first.
            webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        }
    }
}
