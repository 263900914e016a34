/*
 * Binds HomePreFragment's view fields to children of a source view and sends clicks on iv_qr to
 * target.onViewClicked. The constructor uses ButterKnife's findRequired lookups, passing a
 * description of each field so a missing view can be reported. unbind reverses this by clearing
 * every bound field and the click listener. Because it also clears target, a second call throws.
 */
package com.portal.haut.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class HomePreFragment_ViewBinding<T extends HomePreFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the iv_qr view so unbind can remove the click listener set on it.
   */
  private View view2131362189;

  public HomePreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_qr, "field 'iv_qr' and method 'onViewClicked'");
    target.iv_qr = Utils.castView(view, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    view2131362189 = view;
    // ButterKnife's debouncing listener ignores quick repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.btn01 = Utils.findRequiredViewAsType(source, R.id.btn01, "field 'btn01'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_qr = null;
    target.mSwipeRefreshLayout = null;
    target.header = null;
    target.mLinearLayout = null;
    target.iv_qr_code = null;
    target.btn01 = null;

    // Removing the listener releases the anonymous listener that holds a reference to target.
    view2131362189.setOnClickListener(null);
    view2131362189 = null;

    this.target = null;
  }
}
