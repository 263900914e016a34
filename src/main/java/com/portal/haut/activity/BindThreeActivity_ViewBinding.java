/*
 * Fills eight view fields on a BindThreeActivity from its inflated layout and clears them again on
 * unbind. The constructor does a required, type-checked lookup for each view. unbind() nulls each
 * field and then forgets the target, and a repeated call throws. No click listeners are bound
 * here.
 */
package com.portal.haut.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class BindThreeActivity_ViewBinding<T extends BindThreeActivity> implements Unbinder {
    protected T target;

    public BindThreeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // The field back is filled from R.id.tv_app_setting and must be an ImageView. If the
        // layout's widget under that id changes type, the cast check throws at bind time.
        target.back = Utils.findRequiredViewAsType(source, R.id.tv_app_setting, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind(), because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_user_head = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.et_account = null;
        target.et_pwd = null;
        target.rl_next = null;
        target.webView = null;
        target.back = null;

        // After this line the binding holds no reference to the activity, so it can no longer
        // reach its views.
        this.target = null;
    }
}
