package com.portal.haut.web;

import com.portal.haut.R;

/** Web loading page: loads extra appUrl. */
public class BaseLoadActivity extends BaseWebViewActivity {

    @Override
    protected int getResourceId() {
        return R.layout.activity_web_common;
    }
}
