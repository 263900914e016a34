/*
 * Binds the close icon and the logo image view into the activity's fields when constructed; both
 * are required views. unbind nulls both fields and the target, and any later unbind throws
 * IllegalStateException.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.portal.haut.widget.CustomRoundAngleImageView;

public class MyScanImgShowActivity_ViewBinding<T extends MyScanImgShowActivity> implements Unbinder {
    protected T target;

    public MyScanImgShowActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivUserHead'", CustomRoundAngleImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A target that is already null means the bindings were cleared before.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_close = null;
        target.ivUserHead = null;

        this.target = null;
    }
}
