/*
 * Connects NoticeManagerActivity's view fields to views in its layout by id and later clears them.
 * The constructor looks up each id under source with Butter Knife's findRequiredViewAsType, which
 * fails when a view is missing or of another type, and writes the result straight into the
 * activity's package-private fields. unbind sets every one of those fields back to null and drops
 * the activity.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class NoticeManagerActivity_ViewBinding<T extends NoticeManagerActivity> implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    public NoticeManagerActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_fingerprint_login_switch = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_login_switch, "field 'iv_fingerprint_login_switch'", ImageView.class);
        target.iv_face = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'iv_face'", ImageView.class);
        // tv_app_msg is looked up as an ImageView, matching the field's declared type.
        target.tv_app_msg = Utils.findRequiredViewAsType(source, R.id.tv_app_msg, "field 'tv_app_msg'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.msgNotice = Utils.findRequiredViewAsType(source, R.id.msg_notice, "field 'msgNotice'", ImageView.class);
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);

        target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
        target.ll_02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll_02'", LinearLayout.class);
        target.ll_03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'll_03'", LinearLayout.class);

        target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
        target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
        target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the first one set target to null at the end.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.iv_fingerprint_login_switch = null;
        target.iv_face = null;
        target.tv_app_msg = null;
        target.tv_title = null;
        target.msgNotice = null;
        target.layout_back = null;

        target.ll_01 = null;
        target.ll_02 = null;
        target.ll_03 = null;

        target.iv_01 = null;
        target.iv_02 = null;
        target.iv_03 = null;
        this.target = null;
    }
}
