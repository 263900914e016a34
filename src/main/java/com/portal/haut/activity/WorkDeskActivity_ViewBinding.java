/*
 * Connects WorkDeskActivity's annotated fields to the views of its layout and later releases them.
 * The constructor looks up each view by id in the source view and assigns it straight to the
 * target's field, so those fields cannot be private. unbind sets every one back to null and
 * forgets the target, after which the bindings cannot be used again.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

/**
 * T extends WorkDeskActivity, so an instance of any subclass can be bound with the same lookups.
 */
public class WorkDeskActivity_ViewBinding<T extends WorkDeskActivity> implements Unbinder {
  /**
   * Holds the activity until unbind clears it; null marks the bindings as released.
   */
  protected T target;

  public WorkDeskActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field description, if the id is absent or the view
    // is not of the given class; back is taken from the id tv_app_setting as an ImageView.
    target.back = Utils.findRequiredViewAsType(source, R.id.tv_app_setting, "field 'back'", ImageView.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.ll_02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll_02'", LinearLayout.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_db_count = Utils.findRequiredViewAsType(source, R.id.tv_db_count, "field 'tv_db_count'", TextView.class);
    target.ll_03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'll_03'", LinearLayout.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_dy_count = Utils.findRequiredViewAsType(source, R.id.tv_dy_count, "field 'tv_dy_count'", TextView.class);
    target.ll_05 = Utils.findRequiredViewAsType(source, R.id.ll_05, "field 'll_05'", LinearLayout.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.ll_06 = Utils.findRequiredViewAsType(source, R.id.ll_06, "field 'll_06'", LinearLayout.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.ll_07 = Utils.findRequiredViewAsType(source, R.id.ll_07, "field 'll_07'", LinearLayout.class);
    target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    target.ll_08 = Utils.findRequiredViewAsType(source, R.id.ll_08, "field 'll_08'", LinearLayout.class);
    target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
    target.ll_09 = Utils.findRequiredViewAsType(source, R.id.ll_09, "field 'll_09'", LinearLayout.class);
    target.tv_09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv_09'", TextView.class);
    target.ll_10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll_10'", LinearLayout.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.ll_11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll_11'", LinearLayout.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.ll_12 = Utils.findRequiredViewAsType(source, R.id.ll_12, "field 'll_12'", LinearLayout.class);
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the field clears below use one reference.
    T target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views.
    target.back = null;
    target.ll_01 = null;
    target.tv_01 = null;
    target.ll_02 = null;
    target.tv_02 = null;
    target.tv_db_count = null;
    target.ll_03 = null;
    target.tv_03 = null;
    target.tv_dy_count = null;
    target.ll_05 = null;
    target.tv_05 = null;
    target.ll_06 = null;
    target.tv_06 = null;
    target.ll_07 = null;
    target.tv_07 = null;
    target.ll_08 = null;
    target.tv_08 = null;
    target.ll_09 = null;
    target.tv_09 = null;
    target.ll_10 = null;
    target.tv_10 = null;
    target.ll_11 = null;
    target.tv_11 = null;
    target.ll_12 = null;
    target.tv_12 = null;

    // Clearing target last makes the check above fire on any later call.
    this.target = null;
  }
}
