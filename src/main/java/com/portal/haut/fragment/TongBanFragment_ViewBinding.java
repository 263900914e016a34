/*
 * Binds seven views of TongBanFragment's layout into its fields: a list, a tab layout, three
 * images, a title text and the refresh layout. The constructor fills them all from the root view
 * passed in, and unbind sets the same seven to null and drops the fragment reference. A binding
 * can be unbound only once.
 */
package com.portal.haut.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TongBanFragment_ViewBinding<T extends TongBanFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup resolves an id under source and casts it to the stated type, throwing with the
     * quoted field name if the view is missing or has another type. None of the fields is assigned
     * if any earlier lookup fails.
     */
    public TongBanFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvConent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvConent'", RecyclerView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
        target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The null check turns a repeated unbind into an IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvConent = null;
        target.tablayout = null;
        target.iv_01 = null;
        target.iv_02 = null;
        target.iv_right = null;
        target.tv_title = null;
        target.mSwipeLayout = null;

        // Clearing the reference last makes a later unbind fail the check above.
        this.target = null;
    }
}
