/*
 * Wires LoginActivity2's layout into the activity: the constructor looks up each required view by
 * id, casts it and stores it in a field of the target. It also attaches click listeners that all
 * forward to target.onViewClicked with the tapped view. Clickable views are kept in this object's
 * own fields, so unbind can later clear every target field, detach those listeners and drop its
 * own references. Construction comes first, and unbind may run only once per instance.
 */
package com.portal.haut.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.portal.haut.widget.InputMethodLayout;

/**
 * Generic over the activity type so that the binding assigns directly into that class's fields.
 */
public class LoginActivity2_ViewBinding<T extends LoginActivity2> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * This and the next four fields keep the five views that receive click listeners, one each, so
   * unbind can remove those listeners.
   */
  private View view2131361910;

  private View view2131362798;

  private View view2131361912;

  private View view2131362154;

  private View view2131361911;

  /**
   * A missing id or a view of the wrong type makes the ButterKnife lookup throw, with the field
   * named in the message, so a broken layout fails here as the screen is built.
   */
  public LoginActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.et_phoneNum_student = Utils.findRequiredViewAsType(source, R.id.et_phoneNum_student, "field 'et_phoneNum_student'", EditText.class);
    target.et_password_student = Utils.findRequiredViewAsType(source, R.id.et_password_student, "field 'et_password_student'", EditText.class);
    // The login button is both a field and a click target, so it is looked up first as a plain
    // View, then cast for the field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131361910 = view;
    // The debouncing listener ignores a second click that comes before the first one's reset has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_find_pwd = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd, "field 'tv_find_pwd'", TextView.class);
    target.tv_body = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tv_body'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The ScrollView field is bound to the layout view whose id is root, so renaming that id
    // breaks this lookup.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.root, "field 'scrollView'", ScrollView.class);
    // Requires the project's own InputMethodLayout type; a plain layout under this id fails the
    // cast.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", InputMethodLayout.class);
    target.gantanImg = Utils.findRequiredViewAsType(source, R.id.gantan, "field 'gantanImg'", ImageView.class);
    target.tv_xuzhi = Utils.findRequiredViewAsType(source, R.id.tv_xuzhi, "field 'tv_xuzhi'", TextView.class);
    target.ll_duanxin = Utils.findRequiredViewAsType(source, R.id.ll_duanxin, "field 'll_duanxin'", LinearLayout.class);
    target.ll_shualian = Utils.findRequiredViewAsType(source, R.id.ll_shualian, "field 'll_shualian'", LinearLayout.class);
    target.ll_duanxin_code = Utils.findRequiredViewAsType(source, R.id.ll_duanxin_code, "field 'll_duanxin_code'", LinearLayout.class);
    target.ll_face = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'll_face'", LinearLayout.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    target.ll_account_login = Utils.findRequiredViewAsType(source, R.id.ll_account_login, "field 'll_account_login'", LinearLayout.class);
    target.ll_account_student_login = Utils.findRequiredViewAsType(source, R.id.ll_account_student_login, "field 'll_account_student_login'", LinearLayout.class);
    target.tv_newstudent_content = Utils.findRequiredViewAsType(source, R.id.tv_newstudent_content, "field 'tv_newstudent_content'", TextView.class);
    target.tv_msg_login_info = Utils.findRequiredViewAsType(source, R.id.tv_msg_login_info, "field 'tv_msg_login_info'", TextView.class);
    target.tv_account_login_info = Utils.findRequiredViewAsType(source, R.id.tv_account_login_info, "field 'tv_account_login_info'", TextView.class);
    target.tv_face_login_info = Utils.findRequiredViewAsType(source, R.id.tv_face_login_info, "field 'tv_face_login_info'", TextView.class);
    target.btn_face = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'btn_face'", Button.class);
    target.et_msg_number = Utils.findRequiredViewAsType(source, R.id.et_msg_number, "field 'et_msg_number'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The code text view is a click target too; all five targets share onViewClicked and pass in
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view2131362798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third view that is both a field and a click target, handled the same way as the login
    // button.
    view = Utils.findRequiredView(source, R.id.btn_msg_code, "field 'btn_msg_code' and method 'onViewClicked'");
    target.btn_msg_code = Utils.castView(view, R.id.btn_msg_code, "field 'btn_msg_code'", Button.class);
    view2131361912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.ll_iv_cb = Utils.findRequiredViewAsType(source, R.id.ll_iv_cb, "field 'll_iv_cb'", LinearLayout.class);
    target.iv_cb = Utils.findRequiredViewAsType(source, R.id.iv_cb, "field 'iv_cb'", ImageView.class);
    target.iv_cb_duanxin = Utils.findRequiredViewAsType(source, R.id.iv_cb_duanxin, "field 'iv_cb_duanxin'", ImageView.class);
    target.ll_cb_duanxin = Utils.findRequiredViewAsType(source, R.id.ll_cb_duanxin, "field 'll_cb_duanxin'", LinearLayout.class);
    target.ll_cb_face = Utils.findRequiredViewAsType(source, R.id.ll_cb_face, "field 'll_cb_face'", LinearLayout.class);
    target.iv_cb_face = Utils.findRequiredViewAsType(source, R.id.iv_cb_face, "field 'iv_cb_face'", ImageView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_face_content = Utils.findRequiredViewAsType(source, R.id.tv_face_content, "field 'tv_face_content'", TextView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.rl_open = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rl_open'", RelativeLayout.class);
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    target.iv_eyeopen = Utils.findRequiredViewAsType(source, R.id.iv_eyeopen, "field 'iv_eyeopen'", ImageView.class);
    target.tv_xieyi_face = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_face, "field 'tv_xieyi_face'", TextView.class);
    target.tv_duanxin_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_duanxin_xieyi, "field 'tv_duanxin_xieyi'", TextView.class);
    target.tv_find_pwd_duanxin = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd_duanxin, "field 'tv_find_pwd_duanxin'", TextView.class);
    target.tv_shualian = Utils.findRequiredViewAsType(source, R.id.tv_shualian, "field 'tv_shualian'", TextView.class);
    target.tv_duanxin = Utils.findRequiredViewAsType(source, R.id.tv_duanxin, "field 'tv_duanxin'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_youke = Utils.findRequiredViewAsType(source, R.id.tv_youke, "field 'tv_youke'", TextView.class);
    // The close icon and the student login button below are bound only for clicks; no field of the
    // target receives them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131362154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_student, "method 'onViewClicked'");
    view2131361911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: clears every field it set on the target, then detaches the five
   * click listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer refers to the activity.
    this.target = null;

    // After this, the activity's view fields are null, so activity code running after unbind must
    // not use them.
    target.etPhoneNum = null;
    target.etPassword = null;
    target.et_phoneNum_student = null;
    target.et_password_student = null;
    target.btnLogin = null;
    target.tv_find_pwd = null;
    target.tv_body = null;
    target.recyclerview = null;
    target.scrollView = null;
    target.rl = null;
    target.gantanImg = null;
    target.tv_xuzhi = null;
    target.ll_duanxin = null;
    target.ll_shualian = null;
    target.ll_duanxin_code = null;
    target.ll_face = null;
    target.ll_account = null;
    target.ll_account_login = null;
    target.ll_account_student_login = null;
    target.tv_newstudent_content = null;
    target.tv_msg_login_info = null;
    target.tv_account_login_info = null;
    target.tv_face_login_info = null;
    target.btn_face = null;
    target.et_msg_number = null;
    target.et_code = null;
    target.tv_code = null;
    target.btn_msg_code = null;
    target.tv_xieyi = null;
    target.ll_iv_cb = null;
    target.iv_cb = null;
    target.iv_cb_duanxin = null;
    target.ll_cb_duanxin = null;
    target.ll_cb_face = null;
    target.iv_cb_face = null;
    target.tv_version = null;
    target.tv_face_content = null;
    target.iv_top = null;
    target.rl_open = null;
    target.rl_close = null;
    target.iv_eye = null;
    target.iv_eyeopen = null;
    target.tv_xieyi_face = null;
    target.tv_duanxin_xieyi = null;
    target.tv_find_pwd_duanxin = null;
    target.tv_shualian = null;
    target.tv_duanxin = null;
    target.tv_account = null;
    target.tv_youke = null;

    // Setting each listener to null removes the debouncing listeners, which refer back to the
    // target.
    view2131361910.setOnClickListener(null);
    view2131361910 = null;
    view2131362798.setOnClickListener(null);
    view2131362798 = null;
    view2131361912.setOnClickListener(null);
    view2131361912 = null;
    view2131362154.setOnClickListener(null);
    view2131362154 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
