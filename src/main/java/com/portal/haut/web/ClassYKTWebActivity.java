package com.portal.haut.web;

import com.portal.haut.R;

/** Campus-card (一卡通) web page: loads extra appUrl. */
public class ClassYKTWebActivity extends BaseWebViewActivity {

    @Override
    protected int getResourceId() {
        return R.layout.activity_web_common;
    }
}
