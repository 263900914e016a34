/*
 * Wires the views of an inflated layout into the fields of an UpdatePwdInfoActivity and later
 * releases them. The constructor resolves each id under source and stores the typed view in the
 * target, and unbind nulls those fields and drops the target, so each binding supports exactly one
 * unbind.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class UpdatePwdInfoActivity_ViewBinding<T extends UpdatePwdInfoActivity> implements Unbinder {
  protected T target;

  public UpdatePwdInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is absent or the view has a different class,
    // and the quoted text names the field in that error.
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
    target.tv_app_setting = Utils.findRequiredViewAsType(source, R.id.tv_app_setting, "field 'tv_app_setting'", ImageView.class);
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    target.et_02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et_02'", EditText.class);
    target.et_03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'et_03'", EditText.class);
    target.msg_notice = Utils.findRequiredViewAsType(source, R.id.msg_notice, "field 'msg_notice'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check with a null target and fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_next = null;
    target.tv_app_setting = null;
    target.et_01 = null;
    target.et_02 = null;
    target.et_03 = null;
    target.msg_notice = null;

    // Clearing the reference lets the activity be collected and arms the guard above for any
    // repeat call.
    this.target = null;
  }
}
