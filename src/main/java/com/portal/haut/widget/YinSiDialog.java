package com.portal.haut.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.portal.haut.R;

/**
 * Asks the user to read and agree to the user agreement and privacy policy before logging in.
 * The policy link, the agree button and the cancel button are reported to the listener; the
 * caller dismisses the dialog.
 */
public class YinSiDialog extends Dialog implements View.OnClickListener {

    private OnTimeoutDialogClickListener listener;

    public YinSiDialog(Context context) {
        super(context, R.style.dialogdialog);
        setContentView(R.layout.dialog_yinsi);
        findViewById(R.id.tv_yinsi_link).setOnClickListener(this);
        findViewById(R.id.tv_yinsi_sure).setOnClickListener(this);
        findViewById(R.id.tv_yinsi_cancel).setOnClickListener(this);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_yinsi_link) {
            listener.onYinsiClick();
        } else if (id == R.id.tv_yinsi_sure) {
            listener.onSure();
        } else if (id == R.id.tv_yinsi_cancel) {
            listener.onDissSure();
        }
    }

    public interface OnTimeoutDialogClickListener {
        /** The agreement / privacy policy link was tapped. */
        void onYinsiClick();

        /** Cancel was tapped. */
        void onDissSure();

        /** "同意并登录" was tapped. */
        void onSure();
    }
}
