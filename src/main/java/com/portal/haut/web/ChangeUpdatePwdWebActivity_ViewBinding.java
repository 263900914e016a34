/*
 * Attaches a ChangeUpdatePwdWebActivity to its layout by finding eight views by id and storing
 * them in the activity's fields, and sends clicks on iv_back and iv_close to its onViewClicked
 * through debouncing listeners. layout_back and iv_guanbi are only stored as fields; no listener
 * is set on them here, so any click handling for them belongs to the activity. unbind clears
 * fields, detaches both listeners and drops the target.
 */
package com.portal.haut.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.portal.haut.widget.TestWebView;

public class ChangeUpdatePwdWebActivity_ViewBinding<T extends ChangeUpdatePwdWebActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can clear the iv_back listener; the following field does the same for iv_close.
   */
  private View view2131362146;

  private View view2131362154;

  public ChangeUpdatePwdWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", TestWebView.class);
    target.rvClose = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'rvClose'", RelativeLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.rl_no = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rl_no'", RelativeLayout.class);
    target.rbSc = Utils.findRequiredViewAsType(source, R.id.rb_sc, "field 'rbSc'", ImageView.class);
    target.ll_shoushi = Utils.findRequiredViewAsType(source, R.id.ll_shoushi, "field 'll_shoushi'", RelativeLayout.class);
    // layout_back and iv_back are separate views: only iv_back gets a click listener in this
    // constructor.
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    target.iv_guanbi = Utils.findRequiredViewAsType(source, R.id.iv_guanbi, "field 'iv_guanbi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362146 = view;
    // The listener forwards the clicked view, letting one onViewClicked method serve both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131362154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.rvClose = null;
    target.mTitleTextView = null;
    target.rl_no = null;
    target.rbSc = null;
    target.ll_shoushi = null;
    target.layout_back = null;
    target.iv_guanbi = null;

    // Listeners go first, while the view references are still set; clearing the references first
    // would leave no way to reach them.
    view2131362146.setOnClickListener(null);
    view2131362146 = null;
    view2131362154.setOnClickListener(null);
    view2131362154 = null;

    this.target = null;
  }
}
