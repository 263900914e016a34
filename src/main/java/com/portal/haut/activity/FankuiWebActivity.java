/*
 * Fills in the feedback page's address and title extras when the caller left them empty, then
 * hands over to the shared web view setup.
 */
package com.portal.haut.activity;

import android.text.TextUtils;

import com.portal.haut.R;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebViewActivity;

/** Feedback (意见反馈) page: extra appUrl, else the SP feedbackValue address. */
public class FankuiWebActivity extends BaseWebViewActivity {

    @Override
    protected int getResourceId() {
        return R.layout.activity_web_common;
    }

    @Override
    protected void initView() {
        // A missing or empty appUrl falls back to the stored feedbackValue, which defaults to an
        // empty string when nothing is stored. The defaults are written into the intent itself
        // before super.initView() runs, so any reading of these extras there sees the filled
        // values.
        if (TextUtils.isEmpty(getIntent().getStringExtra("appUrl"))) {
            getIntent().putExtra("appUrl", (String) SPUtils.get(this, "feedbackValue", ""));
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("appName"))) {
            getIntent().putExtra("appName", "意见反馈");
        }
        super.initView();
    }
}
