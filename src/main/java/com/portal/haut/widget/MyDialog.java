package com.portal.haut.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog with a given theme; callers set its content view.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
