package com.portal.haut.web;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.portal.haut.R;

/**
 * Main in-app browser (web(url) when SP isOpen is "" or "1"). Extras appUrl, appName,
 * portalCommonApplicationCode (collect star). tv_url_type names the page's host; rl_close (in the
 * no-network panel) closes the page.
 */
public class BaseWebActivity4 extends BaseWebViewActivity {
    public TextView tv_url_type;
    public RelativeLayout rl_close;

    @Override
    protected int getResourceId() {
        return R.layout.activity_base_web4;
    }

    @Override
    protected void initView() {
        super.initView();
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPageLoaded(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        tv_url_type.setText(host == null ? "" : "网页由 " + host + " 提供");
    }
}
