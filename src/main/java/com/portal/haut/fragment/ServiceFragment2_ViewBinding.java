/*
 * Wires ServiceFragment2 to its layout by looking up eighteen views in the given root and storing
 * each in a field of the fragment, then clears those fields again in unbind. The constructor does
 * all the lookups at once, so the fragment can use any of these fields as soon as the binding
 * exists. The object keeps one reference to the fragment, which unbind releases. unbind may run
 * only once per binding.
 */
package com.portal.haut.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ServiceFragment2_ViewBinding<T extends ServiceFragment2> implements Unbinder {
    /**
     * Held only so unbind can reach the same fragment; it is null once unbind has run, and that
     * null marks the binding as spent.
     */
    protected T target;

    /**
     * Each lookup finds the view with the given id under source and casts it to the requested
     * class. If the id is missing or the view has another type, the lookup throws, and the quoted
     * text names the field in the error. Construction therefore fails as a whole unless every one
     * of the eighteen views is present in source.
     */
    public ServiceFragment2_ViewBinding(T target, View source) {
        this.target = target;

        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.rvConent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvConent'", RecyclerView.class);
        target.rv_collect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rv_collect'", RecyclerView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
        target.tv_manager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tv_manager'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.iv_qr_home = Utils.findRequiredViewAsType(source, R.id.iv_qr_home, "field 'iv_qr_home'", ImageView.class);
        target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_date2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tv_date2'", TextView.class);
        target.ll_jump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'll_jump'", LinearLayout.class);
        target.iv_wmxy = Utils.findRequiredViewAsType(source, R.id.iv_wmxy, "field 'iv_wmxy'", ImageView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the checks and assignments below use one reference, and
        // this.target can be cleared at the end.
        T target = this.target;
        // A second call finds target already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is set back to null, so the fragment no longer holds
        // views from the released layout.
        target.rl_search = null;
        target.rvConent = null;
        target.rv_collect = null;
        target.tablayout = null;
        target.ll_collect = null;
        target.tv_manager = null;
        target.banner = null;
        target.iv_qr_code = null;
        target.iv_qr = null;
        target.viewFlipper = null;
        target.tv_no_data = null;
        target.iv_qr_home = null;
        target.tv_week = null;
        target.tv_date = null;
        target.tv_date2 = null;
        target.ll_jump = null;
        target.iv_wmxy = null;
        target.mSwipeLayout = null;

        this.target = null;
    }
}
