/*
 * Assigns ten views found by id under the given root to the activity's fields and releases them in
 * unbind(). The views are a back ImageView, four RelativeLayouts, four ImageViews and a TextView
 * for tv_title. The target reference is held only between construction and the first unbind().
 * Clearing it there makes a repeat call fail.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class CertificateSignTypeManagerActivity_ViewBinding<T extends CertificateSignTypeManagerActivity> implements Unbinder {
  protected T target;

  public CertificateSignTypeManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    target.rl_02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl_02'", RelativeLayout.class);
    target.rl_03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl_03'", RelativeLayout.class);
    target.rl_04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl_04'", RelativeLayout.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    target.iv_04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv_04'", ImageView.class);
    // Like the lookups above, this throws IllegalStateException if tv_title's id is absent under
    // source or resolves to something other than a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding: target is null only after a previous unbind() has
    // completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the bound views.
    target.iv_back = null;
    target.rl_01 = null;
    target.rl_02 = null;
    target.rl_03 = null;
    target.rl_04 = null;
    target.iv_01 = null;
    target.iv_02 = null;
    target.iv_03 = null;
    target.iv_04 = null;
    target.tv_title = null;

    this.target = null;
  }
}
