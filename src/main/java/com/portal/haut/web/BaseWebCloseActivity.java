package com.portal.haut.web;

import com.portal.haut.R;

/**
 * Browser variant used by web(url) when SP isOpen is "0" or the app is listed in SP skidValue:
 * same page with back, close, collect and share buttons.
 */
public class BaseWebCloseActivity extends BaseWebViewActivity {

    @Override
    protected int getResourceId() {
        return R.layout.activity_base_web_close;
    }
}
