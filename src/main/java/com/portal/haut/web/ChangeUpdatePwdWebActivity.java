/*
 * Change-password browser page with its own layout, adding a second close button on top of the
 * shared browser behaviour.
 */
package com.portal.haut.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.portal.haut.R;

/** Change-password web page: loads extra appUrl; iv_guanbi closes it like iv_close. */
public class ChangeUpdatePwdWebActivity extends BaseWebViewActivity {
    public RelativeLayout layout_back;
    public ImageView iv_guanbi;

    @Override
    protected int getResourceId() {
        return R.layout.activity_change_pwd_web;
    }

    @Override
    protected void initView() {
        // The shared setup and page load run first, and the iv_guanbi listener is added
        // afterwards; iv_guanbi must be set by then.
        super.initView();
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
