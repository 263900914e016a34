/*
 * Copies the list, back-button and empty-state views from the inflated layout into the activity's
 * package-visible fields. Utils.findRequiredViewAsType throws if any required id is missing;
 * unbind clears the fields and the target.
 */
package com.portal.haut.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class MyCollection_ywtb_Activity_ViewBinding<T extends MyCollection_ywtb_Activity> implements Unbinder {
    protected T target;

    public MyCollection_ywtb_Activity_ViewBinding(T target, View source) {
        this.target = target;

        target.rvMyCollection = Utils.findRequiredViewAsType(source, R.id.rv_my_collection, "field 'rvMyCollection'", RecyclerView.class);
        //返回
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
        //条件为空的时候
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds the target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvMyCollection = null;
        target.layout_back = null;
        target.rl_empty = null;
        this.target = null;
    }
}
