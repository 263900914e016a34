/*
 * Connects a WorkFragment's view fields to widgets in an inflated layout, and later clears them.
 * The constructor finds each widget by id under source with ButterKnife's
 * Utils.findRequiredViewAsType and writes it straight into the fragment's fields. unbind nulls the
 * same fields and then drops the target. One instance binds once and can be unbound once; a second
 * unbind throws.
 */
package com.portal.haut.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkFragment_ViewBinding<T extends WorkFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent under source or
   * the view is not of the given class, so the layout and the field types must agree.
   */
  public WorkFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.db_msg_num = Utils.findRequiredViewAsType(source, R.id.db_msg_num, "field 'db_msg_num'", TextView.class);
    target.yb_msg_num = Utils.findRequiredViewAsType(source, R.id.yb_msg_num, "field 'yb_msg_num'", TextView.class);
    target.my_msg_present = Utils.findRequiredViewAsType(source, R.id.my_msg_present, "field 'my_msg_present'", TextView.class);
    target.tv_msg_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tv_msg_num'", TextView.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.ll_02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll_02'", LinearLayout.class);
    target.ll_03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'll_03'", LinearLayout.class);
    target.ll_04 = Utils.findRequiredViewAsType(source, R.id.ll_04, "field 'll_04'", LinearLayout.class);
    target.ll_05 = Utils.findRequiredViewAsType(source, R.id.ll_05, "field 'll_05'", LinearLayout.class);
    target.ll_06 = Utils.findRequiredViewAsType(source, R.id.ll_06, "field 'll_06'", LinearLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.rl_04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl_04'", RelativeLayout.class);
    target.rl_sq = Utils.findRequiredViewAsType(source, R.id.rl_sq, "field 'rl_sq'", RelativeLayout.class);
    target.rl_yb = Utils.findRequiredViewAsType(source, R.id.rl_yb, "field 'rl_yb'", RelativeLayout.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    // The field and id names differ here: mSwipeLayout is bound from R.id.swipeLayout.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.dy_msg_num2 = Utils.findRequiredViewAsType(source, R.id.dy_msg_num2, "field 'dy_msg_num2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after a finished unbind, so this check blocks a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, so the fragment keeps no reference to these
    // widgets after unbind; a field added above must be added here too.
    target.db_msg_num = null;
    target.yb_msg_num = null;
    target.my_msg_present = null;
    target.tv_msg_num = null;
    target.tv_day_num = null;
    target.ll_01 = null;
    target.ll_02 = null;
    target.ll_03 = null;
    target.ll_04 = null;
    target.ll_05 = null;
    target.ll_06 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.rl_04 = null;
    target.rl_sq = null;
    target.rl_yb = null;
    target.rl_01 = null;
    target.rl_msg = null;
    target.mSwipeLayout = null;
    target.dy_msg_num2 = null;

    // This is cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
