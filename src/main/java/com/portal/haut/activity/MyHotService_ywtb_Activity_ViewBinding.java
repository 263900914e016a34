/*
 * Binds the list and empty-state views into the activity's fields by id when constructed; both are
 * required, so a missing view fails at bind time. unbind clears the fields and the target, so a
 * second call throws.
 */
package com.portal.haut.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class MyHotService_ywtb_Activity_ViewBinding<T extends MyHotService_ywtb_Activity> implements Unbinder {
    protected T target;

    public MyHotService_ywtb_Activity_ViewBinding(T target, View source) {
        this.target = target;

        target.rv_my_collection = Utils.findRequiredViewAsType(source, R.id.rv_my_collection, "field 'rv_my_collection'", RecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_my_collection = null;
        target.rl_empty = null;

        this.target = null;
    }
}
