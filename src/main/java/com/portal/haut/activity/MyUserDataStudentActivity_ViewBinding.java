/*
 * Wires 23 view fields of a MyUserDataStudentActivity to views found by id in the given source
 * view, and clears them again on unbind. The constructor needs a source that contains every listed
 * id with the expected view type. Unbind may be called once per binding; afterwards the target's
 * fields are null and the binding holds no reference to the activity.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.portal.haut.widget.CircleImage;

/**
 * Binds the @BindView fields of MyUserDataStudentActivity from activity_my_user_data_student; a
 * missing id or a wrong view type throws while binding.
 */
public class MyUserDataStudentActivity_ViewBinding<T extends MyUserDataStudentActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null check on it is what makes a second unbind fail.
   */
  protected T target;

  /**
   * Fields are assigned directly, so they cannot be private in the activity. Each lookup is
   * required, and its quoted field name is what the error message reports when a view is absent or
   * of another type.
   */
  public MyUserDataStudentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each assignment stands alone. Adding a bound field needs a matching line here and a matching
    // null assignment in unbind.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_student_number, "field 'tvStudentNumber'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvNativePlace = Utils.findRequiredViewAsType(source, R.id.tv_nativePlace, "field 'tvNativePlace'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.ll_student = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'll_student'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ll_grade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'll_grade'", LinearLayout.class);
    // The head image is cast to the app's CircleImage widget, so the layout must use that widget
    // for this id.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.ivUserHead, "field 'ivUserHead'", CircleImage.class);
    target.tv_roleName = Utils.findRequiredViewAsType(source, R.id.tv_roleName, "field 'tv_roleName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_bumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tv_bumen'", TextView.class);
    target.rl_scan_img = Utils.findRequiredViewAsType(source, R.id.rl_scan_img, "field 'rl_scan_img'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the references to the views, so the activity no longer keeps the
    // layout reachable.
    target.iv_back = null;
    target.tvUserName = null;
    target.tvStudentNumber = null;
    target.tvSex = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvNation = null;
    target.tvDepartment = null;
    target.tvMajor = null;
    target.tvClass = null;
    target.tvBirthday = null;
    target.tvNativePlace = null;
    target.tvMobile = null;
    target.iv_qr = null;
    target.ll_student = null;
    target.rl_top = null;
    target.ll_grade = null;
    target.ivUserHead = null;
    target.tv_roleName = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_bumen = null;
    target.rl_scan_img = null;

    // Clearing target last turns any later unbind call into the IllegalStateException above.
    this.target = null;
  }
}
