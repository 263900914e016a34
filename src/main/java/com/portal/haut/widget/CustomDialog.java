package com.portal.haut.widget;

import android.app.Dialog;
import android.content.Context;

import com.portal.haut.R;

/**
 * Floating dialog (no title, transparent window) showing the given layout; callers look up its
 * views with findViewById right after construction.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layoutRes) {
        super(context, R.style.dialogdialog);
        setContentView(layoutRes);
    }
}
