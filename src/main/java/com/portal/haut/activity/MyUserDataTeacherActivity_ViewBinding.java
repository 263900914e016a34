/*
 * Binds the views of a MyUserDataTeacherActivity layout to the activity's fields, wires two
 * tappable views to its onViewClicked, and undoes all of it in unbind. The constructor looks up
 * each view by id inside the given source view and casts it to the field's type; a missing id
 * stops the binding with an error that quotes the description string passed alongside it. The two
 * clickable views are kept in private fields only so that unbind can detach their listeners later.
 * unbind must follow the constructor exactly once, since a second call finds target already null
 * and throws.
 */
package com.portal.haut.activity;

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

/**
 * The type parameter lets the same binding serve subclasses of the activity, all of which inherit
 * the bound fields.
 */
public class MyUserDataTeacherActivity_ViewBinding<T extends MyUserDataTeacherActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the avatar view so its click listener can be removed in unbind; it is also stored in
   * ivUserHead.
   */
  private View view2131362199;

  /**
   * Holds the ll_my_mobile row, which has no field on the activity and is bound only for its
   * click.
   */
  private View view2131362301;

  public MyUserDataTeacherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, and only appears
    // in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", CircleImage.class);
    view2131362199 = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_student_number, "field 'tvStudentNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGender'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvNativePlace = Utils.findRequiredViewAsType(source, R.id.tv_native_place, "field 'tvNativePlace'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_bumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tv_bumen'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ll_student = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'll_student'", LinearLayout.class);
    target.ll_grade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'll_grade'", LinearLayout.class);
    // Only a click handler is attached here, so the activity tells this row apart from the avatar
    // by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.ll_my_mobile, "method 'onViewClicked'");
    view2131362301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvStudentNumber = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvNation = null;
    target.tvDepartment = null;
    target.tvMajor = null;
    target.tvSex = null;
    target.tvClass = null;
    target.tvBirthday = null;
    target.tvNativePlace = null;
    target.tvMobile = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_bumen = null;
    target.iv_back = null;
    target.rl_top = null;
    target.ll_student = null;
    target.ll_grade = null;

    // Removing the listeners drops the anonymous classes, which still refer to the activity
    // through target.
    view2131362199.setOnClickListener(null);
    view2131362199 = null;
    view2131362301.setOnClickListener(null);
    view2131362301 = null;

    // Clearing target is what marks the bindings as released for the guard above.
    this.target = null;
  }
}
