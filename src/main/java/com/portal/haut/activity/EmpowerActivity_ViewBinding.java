/*
 * Binds EmpowerActivity's title text, back layout and RecyclerView fields to views found in
 * source. unbind nulls those three fields and then target, so calling it a second time throws
 * IllegalStateException.
 */
package com.portal.haut.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class EmpowerActivity_ViewBinding<T extends EmpowerActivity> implements Unbinder {
  /**
   * Held until unbind; whether it is null shows whether the bindings are still active.
   */
  protected T target;

  @UiThread
  public EmpowerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.layout_back = null;
    target.recyclerView = null;

    this.target = null;
  }
}
