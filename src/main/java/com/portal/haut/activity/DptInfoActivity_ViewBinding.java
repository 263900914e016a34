/*
 * Connects DptInfoActivity's view fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each id in source with Butter Knife's Utils and stores the view
 * in the matching field of target; a missing view, or one of the wrong type, makes the lookup
 * throw, naming the field in its message. unbind nulls the same fields and then drops target, so a
 * second unbind throws IllegalStateException. Bind once per layout and unbind once. Any view field
 * added to the activity must be listed in both the constructor and unbind.
 */
package com.portal.haut.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class DptInfoActivity_ViewBinding<T extends DptInfoActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public DptInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each string argument names the field and appears only in the exception raised when that
    // lookup fails.
    target.back = Utils.findRequiredViewAsType(source, R.id.tv_app_setting, "field 'back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_bssx = Utils.findRequiredViewAsType(source, R.id.rv_bssx, "field 'rv_bssx'", RecyclerView.class);
    target.tv_month_01 = Utils.findRequiredViewAsType(source, R.id.tv_month_01, "field 'tv_month_01'", TextView.class);
    target.tv_month_02 = Utils.findRequiredViewAsType(source, R.id.tv_month_02, "field 'tv_month_02'", TextView.class);
    target.tv_month_03 = Utils.findRequiredViewAsType(source, R.id.tv_month_03, "field 'tv_month_03'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'text0'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.tv_student_count = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tv_student_count'", TextView.class);
    target.tv_teacher_count = Utils.findRequiredViewAsType(source, R.id.tv_teacher_count, "field 'tv_teacher_count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.toolbar_title = null;
    target.rv_bssx = null;
    target.tv_month_01 = null;
    target.tv_month_02 = null;
    target.tv_month_03 = null;
    target.text1 = null;
    target.text0 = null;
    target.text2 = null;
    target.text3 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
    target.tv_06 = null;
    target.tv_student_count = null;
    target.tv_teacher_count = null;

    // Cleared last so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
