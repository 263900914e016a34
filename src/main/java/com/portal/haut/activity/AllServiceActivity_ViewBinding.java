/*
 * Binds the six views of AllServiceActivity. The constructor finds each view by id in source and
 * assigns it to the target's field, and unbind later clears those fields along with the target
 * reference.
 */
package com.portal.haut.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.portal.haut.widget.NavigationTabLayout;

public class AllServiceActivity_ViewBinding<T extends AllServiceActivity> implements Unbinder {
  protected T target;

  public AllServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description names the field in the error raised when the view is missing or has a
    // different type.
    target.back = Utils.findRequiredViewAsType(source, R.id.tv_app_setting, "field 'back'", ImageView.class);
    target.recycler_view_left = Utils.findRequiredViewAsType(source, R.id.recycler_view_left, "field 'recycler_view_left'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", NavigationTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.recycler_view_left = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.ll_content = null;
    target.frameLayout = null;

    this.target = null;
  }
}
