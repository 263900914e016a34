/*
 * Fills MyZJFW_ywtb_Activity's list and title fields from its layout in the constructor, and sets
 * them back to null in unbind, which can run only once per binding.
 */
package com.portal.haut.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class MyZJFW_ywtb_Activity_ViewBinding<T extends MyZJFW_ywtb_Activity> implements Unbinder {
    protected T target;

    public MyZJFW_ywtb_Activity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing view or one of another type fails here, and the quoted field name appears in
        // that error.
        target.rv_my_collection = Utils.findRequiredViewAsType(source, R.id.rv_my_collection, "field 'rv_my_collection'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_my_collection = null;
        target.tv_title = null;

        // Dropping the target makes any later unbind call throw.
        this.target = null;
    }
}
