/*
 * Looks up the tab bar, two lists, the top container and the refresh layout of ServiceFragment's
 * layout and stores them in the fragment. unbind nulls the same five fields and then the binding's
 * own reference, and it may run only once.
 */
package com.portal.haut.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.portal.haut.widget.NavigationTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
    protected T target;

    /**
     * Each required lookup throws, naming the field in quotes, if its id is absent under source or
     * the view has another type, so the fragment never receives a partly filled set of fields.
     */
    public ServiceFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", NavigationTabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, and calling it again throws rather than
        // being ignored.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabLayout = null;
        target.recyclerView = null;
        target.recyclerView2 = null;
        target.rl_top = null;
        target.mSwipeLayout = null;

        this.target = null;
    }
}
