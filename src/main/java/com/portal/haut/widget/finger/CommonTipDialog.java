/*
 * Builds a modal tip dialog from the dialog_common_tip layout in the dialogdialog style. Callers
 * set the message, choose whether the cancel button shows and register a listener before showing
 * it. A tap on either button first closes the dialog. If a listener is set, the tap is then
 * reported as confirm for the confirm view and as cancel for any other clicked view.
 */
package com.portal.haut.widget.finger;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.portal.haut.R;

/**
 * Tip dialog with a message and "确定" / "取消" buttons (or "确定" alone); either button closes it
 * and is reported to the listener.
 */
public class CommonTipDialog extends Dialog implements View.OnClickListener {

    private final TextView tvContent;
    private final View cancelButton;
    private OnDialogButtonsClickListener listener;

    public CommonTipDialog(Context context) {
        super(context, R.style.dialogdialog);
        setContentView(R.layout.dialog_common_tip);
        tvContent = (TextView) findViewById(R.id.tv_tip_content);
        cancelButton = findViewById(R.id.tv_tip_cancel);
        cancelButton.setOnClickListener(this);
        findViewById(R.id.tv_tip_confirm).setOnClickListener(this);
    }

    /** true shows only the confirm button. */
    public void setSingleButton(boolean single) {
        cancelButton.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }

    public void setOnDialogButtonsClickListener(OnDialogButtonsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the null check, so the dialog closes even when no listener was
        // registered.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_tip_confirm) {
            listener.onConfirmClick(v);
        } else {
            listener.onCancelClick(v);
        }
    }

    public interface OnDialogButtonsClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);
    }
}
