package com.portal.haut.web;

import com.portal.haut.R;

/** Timetable web page: loads extra appUrl. */
public class ClassWebActivity extends BaseWebViewActivity {

    @Override
    protected int getResourceId() {
        return R.layout.activity_web_common;
    }
}
