/*
 * Binds five views of a layout into a VersionMsgActivity's fields and clears them again on unbind.
 * Construction must follow inflation of source, and unbind may run only once per binding.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class VersionMsgActivity_ViewBinding<T extends VersionMsgActivity> implements Unbinder {
  protected T target;

  public VersionMsgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, so a mismatched
    // layout fails here at bind time.
    target.tvVersionNumber = Utils.findRequiredViewAsType(source, R.id.tv_version_number, "field 'tvVersionNumber'", TextView.class);
    target.tvVersionNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_version_number2, "field 'tvVersionNumber2'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice lands here with a null target and raises an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersionNumber = null;
    target.tvVersionNumber2 = null;
    target.tv_title = null;
    target.tv_xieyi = null;
    target.layout_back = null;

    // Releasing the activity reference here is what makes a later call fail.
    this.target = null;
  }
}
