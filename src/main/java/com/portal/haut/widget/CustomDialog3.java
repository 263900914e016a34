package com.portal.haut.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.portal.haut.R;

/**
 * Full-width notice dialog showing the given layout (permission explanations); callers place
 * it through getWindow().
 */
public class CustomDialog3 extends Dialog {

    public CustomDialog3(Context context, int layoutRes) {
        super(context, R.style.dialogdialog);
        setContentView(layoutRes);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
