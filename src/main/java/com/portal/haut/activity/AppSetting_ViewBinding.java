/*
 * Binds the settings screen's views to an AppSetting target and routes taps on seven rows to one
 * click handler. The constructor stores thirteen views in target fields. It gives seven views a
 * debouncing listener that forwards to target.onViewClicked, and keeps a private reference to each
 * of those seven so they can be found again. unbind() nulls the target fields, removes the seven
 * listeners through the saved references and then drops the target. It may run only once per
 * binding.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class AppSetting_ViewBinding<T extends AppSetting> implements Unbinder {
    protected T target;

    /**
     * These references exist only so unbind() can detach listeners. Some of the views, such as
     * ll_version_information, have no target field to reach them through.
     */
    private View clearCacheView;
    private View noticeView;
    private View versionInformationView;
    private View feedbackView;
    private View aboutView;
    private View signOutView;
    private View deviceView;

    /**
     * The target is final because each anonymous listener below captures it to call onViewClicked.
     */
    public AppSetting_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.msgNotice = Utils.findRequiredViewAsType(source, R.id.msg_notice, "field 'msgNotice'", ImageView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, and castView then checks the type.
        // The description string mentions both uses so that a missing id produces a message naming
        // the field and the method together.
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'll_clear_cache' and method 'onViewClicked'");
        target.ll_clear_cache = Utils.castView(view, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
        clearCacheView = view;
        // DebouncingOnClickListener drops taps that arrive too quickly after an earlier one, so a
        // double tap does not trigger the action twice. Every listener in this class calls the
        // same onViewClicked, so the target must tell the rows apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_finger = Utils.findRequiredViewAsType(source, R.id.ll_finger, "field 'll_finger'", LinearLayout.class);
        target.ll_shengwu = Utils.findRequiredViewAsType(source, R.id.ll_shengwu, "field 'll_shengwu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'onViewClicked'");
        target.ll_notice = Utils.castView(view, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        target.ll_fankui = Utils.findRequiredViewAsType(source, R.id.ll_fankui, "field 'll_fankui'", LinearLayout.class);
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
        target.ll_file = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'll_file'", LinearLayout.class);
        target.ll_shouquan = Utils.findRequiredViewAsType(source, R.id.ll_shouquan, "field 'll_shouquan'", LinearLayout.class);
        // This row gets only a click handler and no target field. Its description therefore names
        // only the method.
        view = Utils.findRequiredView(source, R.id.ll_version_information, "method 'onViewClicked'");
        versionInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign_out, "method 'onViewClicked'");
        signOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device, "method 'onViewClicked'");
        deviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here. Without this check it would reach the listener removals below
        // and fail on the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tv1 = null;
        target.msgNotice = null;
        target.tv_version = null;
        target.ll_clear_cache = null;
        target.ll_finger = null;
        target.ll_shengwu = null;
        target.ll_notice = null;
        target.tv_clear = null;
        target.ll_fankui = null;
        target.layout_back = null;
        target.ll_file = null;
        target.ll_shouquan = null;

        // Listeners are removed before the references are dropped. This stops the views from
        // holding anonymous listeners that still point at the target after unbinding.
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        versionInformationView.setOnClickListener(null);
        versionInformationView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;
        deviceView.setOnClickListener(null);
        deviceView = null;

        // Clearing the target last makes it the marker that the null check above tests.
        this.target = null;
    }
}
