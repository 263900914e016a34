/*
 * Base for the in-app browser activities. Subclasses supply the layout, and the view fields must
 * be set before initView dereferences them. initView reads the intent extras and wires the error
 * panel, the collect star and the optional share button. It then installs the WebView and Chrome
 * clients and finally loads the URL. Page loads run through the WebViewClient, which keeps http
 * and https inside the WebView, hands other schemes to the system and toggles rl_no through the
 * shared loadError flag. The star's state lives in flag: it is set from MyApp.collectLists at
 * start and later changes only after a server reply with code 200.
 */
package com.portal.haut.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.bean.BaseCodeBean;
import com.portal.haut.utils.BaseActivity2;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.ToastUtils;
import com.portal.haut.widget.TestWebView;

/**
 * Shared in-app browser: loads extra appUrl, shows appName or the page title, back goes back in the
 * WebView history, iv_close finishes, rl_no shows on a load error (tap reloads), ll_shoushi (gesture
 * hint) stays hidden, rbSc collects the app of extra portalCommonApplicationCode and rb_share (when
 * the layout has it) shares the URL.
 * The view fields are public because the _ViewBinding classes (also in other packages) set them.
 */
public abstract class BaseWebViewActivity extends BaseActivity2 {
    public TestWebView webView;
    public RelativeLayout rvClose;
    public TextView mTitleTextView;
    public RelativeLayout rl_no;
    public ImageView rbSc;
    public RelativeLayout ll_shoushi;
    public ImageView rb_share;

    protected String appUrl;
    protected String appName;
    String portalCommonApplicationCode;
    /** 0 = not collected, 1 = collected (as in WorkGuideActivity). */
    int flag = 0;
    /**
     * Set by onReceivedError and cleared by the retry tap. While it is true, onPageFinished leaves
     * rl_no visible instead of hiding it.
     */
    boolean loadError;

    @Override
    protected void initView() {
        // Every view field used below except rb_share is dereferenced without a null check, so
        // each must already be set here. rb_share may be absent from a layout.
        super.initView();
        appUrl = getIntent().getStringExtra("appUrl");
        appName = getIntent().getStringExtra("appName");
        portalCommonApplicationCode = getIntent().getStringExtra("portalCommonApplicationCode");
        // An empty or missing appName leaves the title to onReceivedTitle below.
        if (!TextUtils.isEmpty(appName)) {
            mTitleTextView.setText(appName);
        }
        rl_no.setVisibility(View.GONE);
        // The retry tap clears loadError before reloading, so the next error can raise the panel
        // again and a successful load can hide it.
        rl_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_no.setVisibility(View.GONE);
                loadError = false;
                webView.reload();
            }
        });
        // Must come after portalCommonApplicationCode is read, because that value decides whether
        // the star is shown at all.
        initCollect();
        if (rb_share != null) {
            rb_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share();
                }
            });
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // tel:, mailto:, app schemes: hand to the system
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.e("web", "no app for " + url);
                }
                // Returns true even when no app took the URL, so the WebView never tries to load a
                // non-web scheme itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!loadError) {
                    rl_no.setVisibility(View.GONE);
                }
                // Called after every finished load, including failed ones. BaseWebActivity4 uses
                // it to show the page's host.
                onPageLoaded(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
                rl_no.setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(appName) && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    mTitleTextView.setText(title);
                }
            }
        });
        // Without a URL the WebView stays blank and only a toast appears; the activity stays open.
        if (!TextUtils.isEmpty(appUrl)) {
            webView.loadUrl(appUrl);
        } else {
            ToastUtils.showToast(this, "没有跳转地址");
        }
    }

    /** Hook for subclasses after a page finished loading. */
    protected void onPageLoaded(String url) {
    }

    /**
     * Back first steps through the WebView history and finishes only when there is none left.
     * Close always finishes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back mirrors iv_back: it walks the history first and otherwise falls through to
        // the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before the field was ever set. Loading is
        // stopped before the WebView is destroyed.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void share() {
        // Shares the page currently shown, falling back to the starting appUrl while the WebView
        // has no URL yet.
        String url = webView.getUrl() != null ? webView.getUrl() : appUrl;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mTitleTextView.getText().toString());
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /** Star shown only for a service app; state from MyApp.collectLists (as WorkGuideActivity). */
    private void initCollect() {
        // Without an application code there is nothing to collect, so the star is hidden and gets
        // no listener.
        if (portalCommonApplicationCode == null) {
            rbSc.setVisibility(View.GONE);
            return;
        }
        rbSc.setVisibility(View.VISIBLE);
        flag = 0;
        // A null list counts as not collected, leaving flag at 0.
        if (MyApp.collectLists != null) {
            for (int i = 0; i < MyApp.collectLists.size(); i++) {
                if (portalCommonApplicationCode.equals(MyApp.collectLists.get(i).getPortalCommonApplicationCode())) {
                    flag = 1;
                    break;
                }
            }
        }
        rbSc.setBackgroundResource(flag == 1 ? R.mipmap.sc_hover_icon : R.mipmap.sc_icon);
        rbSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads flag at tap time, so the star toggles: 0 sends addCollection and 1 sends
                // deleteCollection.
                collect(flag == 0);
            }
        });
    }

    /** POST addCollection / deleteCollection {applicationCode}; toast msg, broadcast refresh2. */
    private void collect(final boolean add) {
        // The endpoint is chosen by add; for example, add true posts to HOME_URL + addCollection
        // with applicationCode as a form parameter.
        OkGo.<String>post(UrlRes.HOME_URL + (add ? UrlRes.addCollection : UrlRes.deleteCollection))
                .params("applicationCode", portalCommonApplicationCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(add ? "添加收藏" : "取消收藏", response.body());
                        BaseCodeBean bean = JsonUtil.parseJson(response.body(), BaseCodeBean.class);
                        // An unparsable body ends here without feedback: flag, icon and toast all
                        // stay unchanged.
                        if (bean == null) {
                            return;
                        }
                        // Only code 200 flips flag and broadcasts action refresh2 with
                        // refreshService "dongtai". On any other code, flag keeps its old value
                        // and the icon is redrawn unchanged, but the server's msg is still
                        // toasted.
                        if (bean.getCode() == 200) {
                            flag = add ? 1 : 0;
                            Intent intent = new Intent();
                            intent.putExtra("refreshService", "dongtai");
                            intent.setAction("refresh2");
                            sendBroadcast(intent);
                        }
                        rbSc.setBackgroundResource(flag == 1 ? R.mipmap.sc_hover_icon : R.mipmap.sc_icon);
                        // The toast uses the application context rather than this activity, which
                        // may already have finished when the reply arrives.
                        ToastUtils.showToast(MyApp.getInstance(), bean.getMsg());
                    }
                });
    }
}
