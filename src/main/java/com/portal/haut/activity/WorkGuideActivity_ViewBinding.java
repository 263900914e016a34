/*
 * Connects WorkGuideActivity's fields to the views of its layout and releases them again. The
 * constructor resolves 35 ids in the given source view, casting each to the class its field
 * expects, and writes the result straight into the target, so each of those fields must be
 * non-private and of a compatible type. unbind reverses this field by field, then drops the target
 * so a later call fails at once.
 */
package com.portal.haut.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

/**
 * T extends WorkGuideActivity, so an instance of any subclass can be bound with the same lookups.
 */
public class WorkGuideActivity_ViewBinding<T extends WorkGuideActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; whether it is null is the only record of whether the
   * bindings are still live.
   */
  protected T target;

  /**
   * Every lookup is required: if the layout lacks any of these ids, or the view found there has
   * another class, construction stops with an exception, and the fields assigned before that point
   * stay set.
   */
  public WorkGuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    // back is bound to the id tv_app_setting as an ImageView, the same id and class used for back
    // in WorkDeskActivity's binding.
    target.back = Utils.findRequiredViewAsType(source, R.id.tv_app_setting, "field 'back'", ImageView.class);
    target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
    target.tv_depart_name = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tv_depart_name'", TextView.class);
    target.tv_zb_part = Utils.findRequiredViewAsType(source, R.id.tv_zb_part, "field 'tv_zb_part'", TextView.class);
    target.tv_xb_part = Utils.findRequiredViewAsType(source, R.id.tv_xb_part, "field 'tv_xb_part'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sl_people = Utils.findRequiredViewAsType(source, R.id.tv_sl_people, "field 'tv_sl_people'", TextView.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tv_sf'", TextView.class);
    target.tv_charge_bz = Utils.findRequiredViewAsType(source, R.id.tv_charge_bz, "field 'tv_charge_bz'", TextView.class);
    target.tv_bs_01 = Utils.findRequiredViewAsType(source, R.id.tv_bs_01, "field 'tv_bs_01'", TextView.class);
    target.tv_bs_02 = Utils.findRequiredViewAsType(source, R.id.tv_bs_02, "field 'tv_bs_02'", TextView.class);
    target.tv_bs_03 = Utils.findRequiredViewAsType(source, R.id.tv_bs_03, "field 'tv_bs_03'", TextView.class);
    target.tv_bs_05 = Utils.findRequiredViewAsType(source, R.id.tv_bs_05, "field 'tv_bs_05'", TextView.class);
    // Ten image views are bound from here on: iv_down, iv_down_1, and the pairs iv_downN and
    // iv_down_N for N from 2 to 5; each name is its own id and its own field.
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.iv_down_1 = Utils.findRequiredViewAsType(source, R.id.iv_down_1, "field 'iv_down_1'", ImageView.class);
    target.iv_down2 = Utils.findRequiredViewAsType(source, R.id.iv_down2, "field 'iv_down2'", ImageView.class);
    target.iv_down_2 = Utils.findRequiredViewAsType(source, R.id.iv_down_2, "field 'iv_down_2'", ImageView.class);
    target.iv_down3 = Utils.findRequiredViewAsType(source, R.id.iv_down3, "field 'iv_down3'", ImageView.class);
    target.iv_down_3 = Utils.findRequiredViewAsType(source, R.id.iv_down_3, "field 'iv_down_3'", ImageView.class);
    target.iv_down4 = Utils.findRequiredViewAsType(source, R.id.iv_down4, "field 'iv_down4'", ImageView.class);
    target.iv_down_4 = Utils.findRequiredViewAsType(source, R.id.iv_down_4, "field 'iv_down_4'", ImageView.class);
    target.iv_down5 = Utils.findRequiredViewAsType(source, R.id.iv_down5, "field 'iv_down5'", ImageView.class);
    target.iv_down_5 = Utils.findRequiredViewAsType(source, R.id.iv_down_5, "field 'iv_down_5'", ImageView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.ll_bs_01 = Utils.findRequiredViewAsType(source, R.id.ll_bs_01, "field 'll_bs_01'", LinearLayout.class);
    target.ll_bs_02 = Utils.findRequiredViewAsType(source, R.id.ll_bs_02, "field 'll_bs_02'", LinearLayout.class);
    target.ll_bs_03 = Utils.findRequiredViewAsType(source, R.id.ll_bs_03, "field 'll_bs_03'", LinearLayout.class);
    target.ll_bs_04 = Utils.findRequiredViewAsType(source, R.id.ll_bs_04, "field 'll_bs_04'", LinearLayout.class);
    target.ll_bs_05 = Utils.findRequiredViewAsType(source, R.id.ll_bs_05, "field 'll_bs_05'", LinearLayout.class);
    target.ll_zx = Utils.findRequiredViewAsType(source, R.id.ll_zx, "field 'll_zx'", LinearLayout.class);
    // now_bl is the only RelativeLayout among these bindings, so its field must accept that class.
    target.now_bl = Utils.findRequiredViewAsType(source, R.id.now_bl, "field 'now_bl'", RelativeLayout.class);
    // The field rbSc takes the view with id rb_sc, read as an ImageView.
    target.rbSc = Utils.findRequiredViewAsType(source, R.id.rb_sc, "field 'rbSc'", ImageView.class);
    // RecyclerView here is the support-library class imported above, so the target's field must be
    // declared with that same class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read once into a local; the guard below then decides whether unbinding may proceed.
    T target = this.target;
    // Guards against unbinding twice, which would otherwise pass silently because every field
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here in the same order, so adding a binding
    // above needs a matching null assignment below.
    target.back = null;
    target.tv_app_name = null;
    target.tv_depart_name = null;
    target.tv_zb_part = null;
    target.tv_xb_part = null;
    target.tv_location = null;
    target.tv_phone = null;
    target.tv_sl_people = null;
    target.tv_sf = null;
    target.tv_charge_bz = null;
    target.tv_bs_01 = null;
    target.tv_bs_02 = null;
    target.tv_bs_03 = null;
    target.tv_bs_05 = null;
    target.iv_down = null;
    target.iv_down_1 = null;
    target.iv_down2 = null;
    target.iv_down_2 = null;
    target.iv_down3 = null;
    target.iv_down_3 = null;
    target.iv_down4 = null;
    target.iv_down_4 = null;
    target.iv_down5 = null;
    target.iv_down_5 = null;
    target.tv_time1 = null;
    target.tv_time2 = null;
    target.ll_bs_01 = null;
    target.ll_bs_02 = null;
    target.ll_bs_03 = null;
    target.ll_bs_04 = null;
    target.ll_bs_05 = null;
    target.ll_zx = null;
    target.now_bl = null;
    target.rbSc = null;
    target.recyclerView = null;

    // Dropping the target last means this object holds no reference to the activity once released.
    this.target = null;
  }
}
