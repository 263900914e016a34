/*
 * Looks up the login screen's views inside a given root view and stores them in the fields of a
 * LoginActivityNewSplash instance, throwing if any expected id is absent or has the wrong type.
 * Five of the views also get click listeners, and each listener forwards the click to the
 * activity's single onViewClicked handler. The constructor does all of the binding in one pass.
 * unbind reverses it: it nulls every field it set, detaches the five listeners, and marks the
 * binding as cleared. The caller creates the binding once and calls unbind once, after which the
 * object cannot be reused.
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
import com.portal.haut.widget.XCRoundImageView;

public class LoginActivityNewSplash_ViewBinding<T extends LoginActivityNewSplash> implements Unbinder {
    /**
     * Holds the activity between construction and unbind. unbind sets it to null and uses null to
     * detect a second call, so it must stay non-null while the bindings are live.
     */
    protected T target;

    /**
     * These five views are kept separately from the activity's fields only so unbind can remove
     * their listeners. ivCloseView and btnLoginStudentView have no matching field on the activity
     * and are reached only through these references.
     */
    private View btnLoginView;
    private View tvCodeView;
    private View btnMsgCodeView;
    private View ivCloseView;
    private View btnLoginStudentView;

    /**
     * source is the root that every id is searched under. Each lookup throws
     * IllegalStateException, with the quoted description in the message, if the id is missing or
     * the view cannot be cast. A failure partway leaves the earlier fields assigned and the
     * earlier listeners attached, and no binding object is returned to unbind them.
     */
    public LoginActivityNewSplash_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.et_phoneNum_student = Utils.findRequiredViewAsType(source, R.id.et_phoneNum_student, "field 'et_phoneNum_student'", EditText.class);
        target.et_password_student = Utils.findRequiredViewAsType(source, R.id.et_password_student, "field 'et_password_student'", EditText.class);
        // The untyped view is fetched once and used twice: cast into the activity's field, and
        // kept in btnLoginView for the listener. Its description names both the field and the
        // method, so an error message points at either binding.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // ButterKnife's debouncing listener drops a click that arrives before clicks are
        // re-enabled on the main thread. That gate is shared by every debouncing listener, so a
        // fast double tap on login, or a tap on login and another on the code view, reaches
        // onViewClicked only once.
        btnLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so the shared handler can tell the five click
                // sources apart, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.tv_find_pwd = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd, "field 'tv_find_pwd'", TextView.class);
        target.tv_find_pwd2 = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd2, "field 'tv_find_pwd2'", TextView.class);
        target.tv_forget_pwd_dx = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd_dx, "field 'tv_forget_pwd_dx'", TextView.class);
        target.tv_body = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tv_body'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
        // The view with id root is cast to ScrollView, so in the layout that element must be a
        // ScrollView or a subclass, or binding fails here.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.root, "field 'scrollView'", ScrollView.class);
        // The cast requires the element with id rl to be this custom InputMethodLayout. A plain
        // layout under that id throws.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", InputMethodLayout.class);
        target.gantanImg = Utils.findRequiredViewAsType(source, R.id.gantan, "field 'gantanImg'", ImageView.class);
        target.tv_xuzhi = Utils.findRequiredViewAsType(source, R.id.tv_xuzhi, "field 'tv_xuzhi'", TextView.class);

        target.ll_account_login = Utils.findRequiredViewAsType(source, R.id.ll_account_login, "field 'll_account_login'", LinearLayout.class);
        target.ll_face = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'll_face'", LinearLayout.class);
        target.ll_zhiwen_show = Utils.findRequiredViewAsType(source, R.id.ll_zhiwen_show, "field 'll_zhiwen_show'", LinearLayout.class);
        target.ll_duanxin_code = Utils.findRequiredViewAsType(source, R.id.ll_duanxin_code, "field 'll_duanxin_code'", LinearLayout.class);
        target.ll_account_student_login = Utils.findRequiredViewAsType(source, R.id.ll_account_student_login, "field 'll_account_student_login'", LinearLayout.class);
        target.tv_msg_login_info = Utils.findRequiredViewAsType(source, R.id.tv_msg_login_info, "field 'tv_msg_login_info'", TextView.class);
        target.tv_account_login_info = Utils.findRequiredViewAsType(source, R.id.tv_account_login_info, "field 'tv_account_login_info'", TextView.class);
        target.tv_face_login_info = Utils.findRequiredViewAsType(source, R.id.tv_face_login_info, "field 'tv_face_login_info'", TextView.class);
        target.btn_face = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'btn_face'", Button.class);
        target.btn_zhiwen = Utils.findRequiredViewAsType(source, R.id.btn_zhiwen, "field 'btn_zhiwen'", Button.class);

        target.ll_no_first_login = Utils.findRequiredViewAsType(source, R.id.ll_no_first_login, "field 'll_no_first_login'", LinearLayout.class);
        target.rl_has_no_login = Utils.findRequiredViewAsType(source, R.id.rl_has_no_login, "field 'rl_has_no_login'", RelativeLayout.class);
        // Both logo ids must be XCRoundImageView elements in the layout for the casts here and on
        // the next line to succeed.
        target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", XCRoundImageView.class);
        target.user_logo2 = Utils.findRequiredViewAsType(source, R.id.user_logo2, "field 'user_logo2'", XCRoundImageView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_phone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tv_phone2'", TextView.class);
        target.et_msg_number = Utils.findRequiredViewAsType(source, R.id.et_msg_number, "field 'et_msg_number'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);

        // tv_code is bound both as a field and as a click source, so the same view object sits in
        // target.tv_code and in tvCodeView.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
        target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
        tvCodeView = view;
        tvCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_msg_code, "field 'btn_msg_code' and method 'onViewClicked'");
        target.btn_msg_code = Utils.castView(view, R.id.btn_msg_code, "field 'btn_msg_code'", Button.class);
        btnMsgCodeView = view;
        btnMsgCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
        target.iv_cb = Utils.findRequiredViewAsType(source, R.id.iv_cb, "field 'iv_cb'", ImageView.class);
        target.ll_yinsi = Utils.findRequiredViewAsType(source, R.id.ll_yinsi, "field 'll_yinsi'", LinearLayout.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_face_content = Utils.findRequiredViewAsType(source, R.id.tv_face_content, "field 'tv_face_content'", TextView.class);
        target.tv_zhiwen_content = Utils.findRequiredViewAsType(source, R.id.tv_zhiwen_content, "field 'tv_zhiwen_content'", TextView.class);

        target.rl_open = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rl_open'", RelativeLayout.class);
        target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
        target.iv_eyeopen = Utils.findRequiredViewAsType(source, R.id.iv_eyeopen, "field 'iv_eyeopen'", ImageView.class);
        target.rl_open2 = Utils.findRequiredViewAsType(source, R.id.rl_open2, "field 'rl_open2'", RelativeLayout.class);
        target.rl_close2 = Utils.findRequiredViewAsType(source, R.id.rl_close2, "field 'rl_close2'", RelativeLayout.class);
        target.iv_eye2 = Utils.findRequiredViewAsType(source, R.id.iv_eye2, "field 'iv_eye2'", ImageView.class);
        target.iv_eyeopen2 = Utils.findRequiredViewAsType(source, R.id.iv_eyeopen2, "field 'iv_eyeopen2'", ImageView.class);
        // iv_close is bound for its click only. Its description mentions just the method, and no
        // activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The student login button is bound only for clicks. The student phone and password inputs
        // it works with are the fields assigned near the top of the constructor.
        view = Utils.findRequiredView(source, R.id.btn_login_student, "method 'onViewClicked'");
        btnLoginStudentView = view;
        btnLoginStudentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called exactly once, after the constructor has completed. Clearing happens in a
     * fixed order: activity fields first, then listeners, then the target reference, which is left
     * for last so the guard below still works during the method.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails fast instead of calling
        // setOnClickListener on the listener references, which are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields means the activity no longer keeps the old view hierarchy
        // reachable once it is done with it.
        target.etPhoneNum = null;
        target.etPassword = null;
        target.et_phoneNum_student = null;
        target.et_password_student = null;
        target.btnLogin = null;

        target.tv_find_pwd = null;
        target.tv_find_pwd2 = null;
        target.tv_forget_pwd_dx = null;
        target.tv_body = null;
        target.recyclerview = null;
        target.scrollView = null;
        target.rl = null;
        target.gantanImg = null;
        target.tv_xuzhi = null;

        target.ll_account_login = null;
        target.ll_face = null;
        target.ll_zhiwen_show = null;
        target.ll_duanxin_code = null;
        target.ll_account_student_login = null;
        target.tv_msg_login_info = null;
        target.tv_account_login_info = null;
        target.tv_face_login_info = null;
        target.btn_face = null;
        target.btn_zhiwen = null;


        target.ll_no_first_login = null;
        target.rl_has_no_login = null;
        target.user_logo = null;
        target.user_logo2 = null;
        target.tv_phone = null;
        target.tv_phone2 = null;
        target.et_msg_number = null;
        target.et_code = null;
        target.tv_code = null;
        target.btn_msg_code = null;

        target.tv_xieyi = null;
        target.iv_cb = null;
        target.ll_yinsi = null;
        target.tv_version = null;
        target.tv_face_content = null;
        target.tv_zhiwen_content = null;
        target.rl_open = null;
        target.rl_close = null;
        target.iv_eye = null;
        target.iv_eyeopen = null;
        target.rl_open2 = null;
        target.rl_close2 = null;
        target.iv_eye2 = null;
        target.iv_eyeopen2 = null;

        // Removing each listener drops the anonymous class, which holds the final target captured
        // in the constructor. Without this, any view still alive would keep the activity reachable
        // and could call into it.
        btnLoginView.setOnClickListener(null);

        btnLoginView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnMsgCodeView.setOnClickListener(null);
        btnMsgCodeView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        btnLoginStudentView.setOnClickListener(null);
        btnLoginStudentView = null;

        // Cleared last so the null check at the top of unbind detects any later call.
        this.target = null;
    }
}
