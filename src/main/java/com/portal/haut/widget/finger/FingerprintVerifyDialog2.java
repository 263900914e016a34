package com.portal.haut.widget.finger;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.portal.haut.R;

/**
 * Prompt shown while a fingerprint is being verified: an icon, a message and a cancel button.
 * Only the cancel button closes it, so the caller always learns when to stop listening.
 */
public class FingerprintVerifyDialog2 extends Dialog {

    private final TextView tvContent;
    private OnDialogCancelButtonClickListener cancelListener;

    /** style: the callers' variant code (2 = verify with a cancel button), the only one there is. */
    public FingerprintVerifyDialog2(Context context, int style) {
        super(context, R.style.dialogdialog);
        setContentView(R.layout.dialog_fingerprint_verify);
        setCancelable(false);
        tvContent = (TextView) findViewById(R.id.tv_fingerprint_content);
        findViewById(R.id.tv_fingerprint_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancelClick(v);
                }
            }
        });
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }

    public void setOnCancelButtonClickListener(OnDialogCancelButtonClickListener listener) {
        this.cancelListener = listener;
    }

    public interface OnDialogCancelButtonClickListener {
        void onCancelClick(View view);
    }
}
