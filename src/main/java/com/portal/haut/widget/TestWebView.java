package com.portal.haut.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView of the in-app browser pages, set up for web apps: JavaScript, DOM storage and
 * pages scaled to the screen width.
 */
public class TestWebView extends WebView {

    public TestWebView(Context context) {
        super(context);
        init();
    }

    public TestWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
