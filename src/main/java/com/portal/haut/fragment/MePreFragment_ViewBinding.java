/*
 * Attaches the views of an inflated layout to a MePreFragment and later detaches them. The
 * constructor searches the given root view for each resource id, casts the match to its expected
 * widget type and writes it into a field of the target. It also gives five views click listeners
 * that all forward to the target's onViewClicked. Those five views are also kept in private fields
 * so that unbind can remove their listeners. The intended order is one construction once the
 * layout exists and one unbind when it is torn down; unbind nulls every field it set, and a second
 * unbind call throws.
 */
package com.portal.haut.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.portal.haut.widget.CircleImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets this binding fill the declared fields of MePreFragment or any subclass.
 * Every field it writes must be reachable from this package, so none of them can be private in the
 * fragment.
 */
public class MePreFragment_ViewBinding<T extends MePreFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes. A null value is the only sign that the
   * bindings were already cleared, and unbind checks for it.
   */
  protected T target;

  /**
   * Each of these five private fields holds one view that got a click listener in the constructor.
   * They are kept because unbind needs the view again to remove its listener, and some of these
   * views have no field on the target. This one holds the user head image.
   */
  private View view2131362199;

  /**
   * Holds the iv_shuzi view. It is bound only for clicks, so this field is the sole reference
   * unbind has to it.
   */
  private View view2131362196;

  /**
   * Holds the rv_my_collection view, which is bound only for clicks.
   */
  private View view2131362569;

  /**
   * Holds the rv_my_to_do_msg view, which is bound only for clicks.
   */
  private View view2131362571;

  /**
   * Holds the iv_notification view, which is bound only for clicks.
   */
  private View view2131362185;

  /**
   * source is the root whose subtree is searched, usually the fragment's inflated view. Each
   * lookup is required: if an id is absent or the view has another type, the library throws, and
   * the quoted text names the field or method in the error. Construction then stops partway,
   * leaving earlier fields set and later ones untouched.
   */
  public MePreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A single reusable local for views that need both a lookup and a listener. It is reassigned
    // before each listener is attached, and every anonymous listener forwards only to target, not
    // to this variable.
    View view;
    // This id is both a field and a click source. So the plain View is fetched first and cast in a
    // separate step, which keeps the uncast reference for the listener and the stored field.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", CircleImage.class);
    // Saved so unbind can remove the listener; without it the listener would stay on the view
    // after the target is cleared.
    view2131362199 = view;
    // The library's debouncing listener ignores a click that arrives before an earlier one has
    // been re-enabled on the main thread. Its enabled flag is shared by all such listeners, so a
    // rapid second tap on any of the five views is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // branch on v's id to tell them apart.
        target.onViewClicked(v);
      }
    });
    // The remaining views only need fields, so the lookup and cast happen in one call. No
    // reference is kept here, and unbind clears them through the target's fields instead.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvZhangye = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_ye, "field 'tvZhangye'", TextView.class);
    target.rvUserData = Utils.findRequiredViewAsType(source, R.id.rv_user_data, "field 'rvUserData'", RelativeLayout.class);
    target.tvDataNum = Utils.findRequiredViewAsType(source, R.id.tv_data_num, "field 'tvDataNum'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvMyCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_my_collection_num, "field 'tvMyCollectionNum'", TextView.class);
    target.tvMyToDoMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_my_to_do_msg_num, "field 'tvMyToDoMsgNum'", TextView.class);
    target.myOaToDoList = Utils.findRequiredViewAsType(source, R.id.my_oa_to_do_list, "field 'myOaToDoList'", RecyclerView.class);
    target.llOa = Utils.findRequiredViewAsType(source, R.id.ll_oa, "field 'llOa'", LinearLayout.class);
    target.myCollectionList = Utils.findRequiredViewAsType(source, R.id.my_collection_list, "field 'myCollectionList'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.llMyCollection = Utils.findRequiredViewAsType(source, R.id.ll_my_collection, "field 'llMyCollection'", LinearLayout.class);
    target.myDataList = Utils.findRequiredViewAsType(source, R.id.my_data_list, "field 'myDataList'", RecyclerView.class);
    target.llMyData = Utils.findRequiredViewAsType(source, R.id.ll_my_data, "field 'llMyData'", LinearLayout.class);
    target.rl_in = Utils.findRequiredViewAsType(source, R.id.rl_in, "field 'rl_in'", RelativeLayout.class);
    target.tv_collect_more = Utils.findRequiredViewAsType(source, R.id.tv_collect_more, "field 'tv_collect_more'", TextView.class);
    target.ll_isShow = Utils.findRequiredViewAsType(source, R.id.ll_isShow, "field 'll_isShow'", LinearLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.ll_yan_sign = Utils.findRequiredViewAsType(source, R.id.ll_yan_sign, "field 'll_yan_sign'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.rv_money = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rv_money'", RecyclerView.class);
    target.rv_jieyue = Utils.findRequiredViewAsType(source, R.id.rv_jieyue, "field 'rv_jieyue'", RecyclerView.class);
    // Five parallel RecyclerViews numbered 1 to 5. They match the five LinearLayouts ll_week01 to
    // ll_week05 found just below, so a sixth entry would need a field, a lookup here and a null in
    // unbind.
    target.rv_week1 = Utils.findRequiredViewAsType(source, R.id.rv_week1, "field 'rv_week1'", RecyclerView.class);
    target.rv_week2 = Utils.findRequiredViewAsType(source, R.id.rv_week2, "field 'rv_week2'", RecyclerView.class);
    target.rv_week3 = Utils.findRequiredViewAsType(source, R.id.rv_week3, "field 'rv_week3'", RecyclerView.class);
    target.rv_week4 = Utils.findRequiredViewAsType(source, R.id.rv_week4, "field 'rv_week4'", RecyclerView.class);
    target.rv_week5 = Utils.findRequiredViewAsType(source, R.id.rv_week5, "field 'rv_week5'", RecyclerView.class);
    target.tv_more_borrow = Utils.findRequiredViewAsType(source, R.id.tv_more_borrow, "field 'tv_more_borrow'", TextView.class);
    target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    target.ll_week01 = Utils.findRequiredViewAsType(source, R.id.ll_week01, "field 'll_week01'", LinearLayout.class);
    target.ll_week02 = Utils.findRequiredViewAsType(source, R.id.ll_week02, "field 'll_week02'", LinearLayout.class);
    target.ll_week03 = Utils.findRequiredViewAsType(source, R.id.ll_week03, "field 'll_week03'", LinearLayout.class);
    target.ll_week04 = Utils.findRequiredViewAsType(source, R.id.ll_week04, "field 'll_week04'", LinearLayout.class);
    target.ll_week05 = Utils.findRequiredViewAsType(source, R.id.ll_week05, "field 'll_week05'", LinearLayout.class);
    target.tv_course_more = Utils.findRequiredViewAsType(source, R.id.tv_course_more, "field 'tv_course_more'", TextView.class);
    // Five numbered pairs, each a plain layout plus a matching _check layout. Both members of a
    // pair are looked up by their own id.
    target.rl_circle01 = Utils.findRequiredViewAsType(source, R.id.rl_circle01, "field 'rl_circle01'", RelativeLayout.class);
    target.rl_circle01_check = Utils.findRequiredViewAsType(source, R.id.rl_circle01_check, "field 'rl_circle01_check'", RelativeLayout.class);
    target.rl_circle02 = Utils.findRequiredViewAsType(source, R.id.rl_circle02, "field 'rl_circle02'", RelativeLayout.class);
    target.rl_circle02_check = Utils.findRequiredViewAsType(source, R.id.rl_circle02_check, "field 'rl_circle02_check'", RelativeLayout.class);
    target.rl_circle03 = Utils.findRequiredViewAsType(source, R.id.rl_circle03, "field 'rl_circle03'", RelativeLayout.class);
    target.rl_circle03_check = Utils.findRequiredViewAsType(source, R.id.rl_circle03_check, "field 'rl_circle03_check'", RelativeLayout.class);
    target.rl_circle04 = Utils.findRequiredViewAsType(source, R.id.rl_circle04, "field 'rl_circle04'", RelativeLayout.class);
    target.rl_circle04_check = Utils.findRequiredViewAsType(source, R.id.rl_circle04_check, "field 'rl_circle04_check'", RelativeLayout.class);
    target.rl_circle05 = Utils.findRequiredViewAsType(source, R.id.rl_circle05, "field 'rl_circle05'", RelativeLayout.class);
    target.rl_circle05_check = Utils.findRequiredViewAsType(source, R.id.rl_circle05_check, "field 'rl_circle05_check'", RelativeLayout.class);
    target.ll_gzt = Utils.findRequiredViewAsType(source, R.id.ll_gzt, "field 'll_gzt'", LinearLayout.class);
    target.tv_more_money = Utils.findRequiredViewAsType(source, R.id.tv_more_money, "field 'tv_more_money'", TextView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.rl_book = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rl_book'", RelativeLayout.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    target.rl_02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl_02'", RelativeLayout.class);
    target.rl_03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl_03'", RelativeLayout.class);
    target.rl_04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl_04'", RelativeLayout.class);
    // Seven numbered text views, followed by seven tv_day_ text views, seven _dot layouts and
    // seven ll_ layouts, all numbered 01 to 07. Any code that walks them by index has to keep all
    // four groups the same length.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    target.tv_day_01 = Utils.findRequiredViewAsType(source, R.id.tv_day_01, "field 'tv_day_01'", TextView.class);
    target.tv_day_02 = Utils.findRequiredViewAsType(source, R.id.tv_day_02, "field 'tv_day_02'", TextView.class);
    target.tv_day_03 = Utils.findRequiredViewAsType(source, R.id.tv_day_03, "field 'tv_day_03'", TextView.class);
    target.tv_day_04 = Utils.findRequiredViewAsType(source, R.id.tv_day_04, "field 'tv_day_04'", TextView.class);
    target.tv_day_05 = Utils.findRequiredViewAsType(source, R.id.tv_day_05, "field 'tv_day_05'", TextView.class);
    target.tv_day_06 = Utils.findRequiredViewAsType(source, R.id.tv_day_06, "field 'tv_day_06'", TextView.class);
    target.tv_day_07 = Utils.findRequiredViewAsType(source, R.id.tv_day_07, "field 'tv_day_07'", TextView.class);
    target.rl_01_dot = Utils.findRequiredViewAsType(source, R.id.rl_01_dot, "field 'rl_01_dot'", RelativeLayout.class);
    target.rl_02_dot = Utils.findRequiredViewAsType(source, R.id.rl_02_dot, "field 'rl_02_dot'", RelativeLayout.class);
    target.rl_03_dot = Utils.findRequiredViewAsType(source, R.id.rl_03_dot, "field 'rl_03_dot'", RelativeLayout.class);
    target.rl_04_dot = Utils.findRequiredViewAsType(source, R.id.rl_04_dot, "field 'rl_04_dot'", RelativeLayout.class);
    target.rl_05_dot = Utils.findRequiredViewAsType(source, R.id.rl_05_dot, "field 'rl_05_dot'", RelativeLayout.class);
    target.rl_06_dot = Utils.findRequiredViewAsType(source, R.id.rl_06_dot, "field 'rl_06_dot'", RelativeLayout.class);
    target.rl_07_dot = Utils.findRequiredViewAsType(source, R.id.rl_07_dot, "field 'rl_07_dot'", RelativeLayout.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.ll_02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll_02'", LinearLayout.class);
    target.ll_03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'll_03'", LinearLayout.class);
    target.ll_04 = Utils.findRequiredViewAsType(source, R.id.ll_04, "field 'll_04'", LinearLayout.class);
    target.ll_05 = Utils.findRequiredViewAsType(source, R.id.ll_05, "field 'll_05'", LinearLayout.class);
    target.ll_06 = Utils.findRequiredViewAsType(source, R.id.ll_06, "field 'll_06'", LinearLayout.class);
    target.ll_07 = Utils.findRequiredViewAsType(source, R.id.ll_07, "field 'll_07'", LinearLayout.class);
    // Two ImageViews bound under btn_ names. They are cast to ImageView, not Button, so the layout
    // must declare them as image views or the cast throws.
    target.btn_pre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'btn_pre'", ImageView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", ImageView.class);
    target.rl_sx = Utils.findRequiredViewAsType(source, R.id.rl_sx, "field 'rl_sx'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_richeng_more = Utils.findRequiredViewAsType(source, R.id.ll_richeng_more, "field 'll_richeng_more'", LinearLayout.class);
    target.rl_new_email = Utils.findRequiredViewAsType(source, R.id.rl_new_email, "field 'rl_new_email'", RelativeLayout.class);
    target.ll_richeng_has_data = Utils.findRequiredViewAsType(source, R.id.ll_richeng_has_data, "field 'll_richeng_has_data'", LinearLayout.class);
    target.ll_richeng_nodata = Utils.findRequiredViewAsType(source, R.id.ll_richeng_nodata, "field 'll_richeng_nodata'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_fankui = Utils.findRequiredViewAsType(source, R.id.iv_fankui, "field 'iv_fankui'", ImageView.class);
    // The layout id swipeLayout is bound to the field mSwipeLayout. The cast targets the
    // third-party SmartRefreshLayout, so the layout must use that widget class.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    // From here on the views are bound only for clicks. The description mentions just the method,
    // and the target gets no field, so the private field alone keeps the view.
    view = Utils.findRequiredView(source, R.id.iv_shuzi, "method 'onViewClicked'");
    view2131362196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for the collection entry. Clicks on the rv_my_collection view reach the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.rv_my_collection, "method 'onViewClicked'");
    view2131362569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for the to-do message entry.
    view = Utils.findRequiredView(source, R.id.rv_my_to_do_msg, "method 'onViewClicked'");
    view2131362571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding. After it, all five listener views are stored, and unbind relies on every
    // one being non-null.
    view = Utils.findRequiredView(source, R.id.iv_notification, "method 'onViewClicked'");
    view2131362185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor. Call it once, after which the target's bound fields must not be read,
   * because they are all null.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields can be cleared through it while this.target is still set;
    // this.target is only nulled at the end.
    T target = this.target;
    // A second call finds target null and fails loudly instead of silently doing nothing, so a
    // double unbind shows up as an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is set to null. This stops the fragment from holding
    // the old view tree. Afterwards, fragment code that reads these fields gets null, not a
    // detached view.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvZhangye = null;
    target.rvUserData = null;
    target.tvDataNum = null;
    target.tv_content = null;
    target.tvMyCollectionNum = null;
    target.tvMyToDoMsgNum = null;
    target.myOaToDoList = null;
    target.llOa = null;
    target.myCollectionList = null;
    target.recyclerView2 = null;
    target.llMyCollection = null;
    target.myDataList = null;
    target.llMyData = null;
    target.rl_in = null;
    target.tv_collect_more = null;
    target.ll_isShow = null;
    target.ll_sign = null;
    target.ll_yan_sign = null;
    target.tv_name = null;
    target.tv_more = null;
    target.setting = null;
    target.rv_money = null;
    target.rv_jieyue = null;
    target.rv_week1 = null;
    target.rv_week2 = null;
    target.rv_week3 = null;
    target.rv_week4 = null;
    target.rv_week5 = null;
    target.tv_more_borrow = null;
    target.ll_course = null;
    target.ll_week01 = null;
    target.ll_week02 = null;
    target.ll_week03 = null;
    target.ll_week04 = null;
    target.ll_week05 = null;
    target.tv_course_more = null;
    target.rl_circle01 = null;
    target.rl_circle01_check = null;
    target.rl_circle02 = null;
    target.rl_circle02_check = null;
    target.rl_circle03 = null;
    target.rl_circle03_check = null;
    target.rl_circle04 = null;
    target.rl_circle04_check = null;
    target.rl_circle05 = null;
    target.rl_circle05_check = null;
    target.ll_gzt = null;
    target.tv_more_money = null;
    target.iv_qr = null;
    target.rl_book = null;
    target.rl_01 = null;
    target.rl_02 = null;
    target.rl_03 = null;
    target.rl_04 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
    target.tv_06 = null;
    target.tv_07 = null;
    target.tv_day_01 = null;
    target.tv_day_02 = null;
    target.tv_day_03 = null;
    target.tv_day_04 = null;
    target.tv_day_05 = null;
    target.tv_day_06 = null;
    target.tv_day_07 = null;
    target.rl_01_dot = null;
    target.rl_02_dot = null;
    target.rl_03_dot = null;
    target.rl_04_dot = null;
    target.rl_05_dot = null;
    target.rl_06_dot = null;
    target.rl_07_dot = null;
    target.ll_01 = null;
    target.ll_02 = null;
    target.ll_03 = null;
    target.ll_04 = null;
    target.ll_05 = null;
    target.ll_06 = null;
    target.ll_07 = null;
    target.btn_pre = null;
    target.btn_next = null;
    target.rl_sx = null;
    target.recyclerView = null;
    target.ll_richeng_more = null;
    target.rl_new_email = null;
    target.ll_richeng_has_data = null;
    target.ll_richeng_nodata = null;
    target.tv_date = null;
    target.iv_fankui = null;
    target.mSwipeLayout = null;

    // Removing each listener drops the view-to-fragment link that the anonymous listener holds
    // through target. The stored views are known to be non-null here because construction either
    // assigned all five or threw before returning.
    view2131362199.setOnClickListener(null);
    view2131362199 = null;
    view2131362196.setOnClickListener(null);
    view2131362196 = null;
    view2131362569.setOnClickListener(null);
    view2131362569 = null;
    view2131362571.setOnClickListener(null);
    view2131362571 = null;
    view2131362185.setOnClickListener(null);
    view2131362185 = null;

    // Done last so the null check above only passes on the first call.
    this.target = null;
  }
}
