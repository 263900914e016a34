/*
 * Binds view fields of the activity to views looked up by id under a root view, and clears them
 * again in unbind(). The constructor must run first. unbind() then works once, because it drops
 * the target reference, so a second call fails.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class CertificateSignTypeActivity2_ViewBinding<T extends CertificateSignTypeActivity2> implements Unbinder {
  protected T target;

  public CertificateSignTypeActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent under
    // source or the view found has another type. A layout change can therefore abort binding
    // partway through.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    target.rl_02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl_02'", RelativeLayout.class);
    target.rl_03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl_03'", RelativeLayout.class);
    target.rl_04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl_04'", RelativeLayout.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    target.iv_04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv_04'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.rl_01 = null;
    target.rl_02 = null;
    target.rl_03 = null;
    target.rl_04 = null;
    target.iv_01 = null;
    target.iv_02 = null;
    target.iv_03 = null;
    target.iv_04 = null;

    this.target = null;
  }
}
