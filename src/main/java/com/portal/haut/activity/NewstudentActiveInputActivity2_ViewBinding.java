/*
 * ButterKnife view binding for NewstudentActiveInputActivity2: the constructor finds each of the
 * six views by id in source and stores it in the activity's field. unbind clears those fields and
 * the target, so calling it a second time throws.
 */
package com.portal.haut.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;

public class NewstudentActiveInputActivity2_ViewBinding<T extends NewstudentActiveInputActivity2> implements Unbinder {
    protected T target;

    public NewstudentActiveInputActivity2_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the view is absent or of another type; the quoted
        // field name is used in that error.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_new_phone = Utils.findRequiredViewAsType(source, R.id.tv_new_phone, "field 'tv_new_phone'", TextView.class);
        target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
        target.tv_app_setting = Utils.findRequiredViewAsType(source, R.id.tv_app_setting, "field 'tv_app_setting'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar_title = null;
        target.tv_content = null;
        target.tv_new_phone = null;
        target.tv_card_num = null;
        target.btn_next = null;
        target.tv_app_setting = null;

        this.target = null;
    }
}
