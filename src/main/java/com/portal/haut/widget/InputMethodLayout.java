package com.portal.haut.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports when the soft keyboard is shown or hidden, judged on each layout
 * from how much of the window the keyboard covers.
 */
public class InputMethodLayout extends RelativeLayout {

    public static final int KEYBOARD_STATE_INIT = -1;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    private int keyboardState = KEYBOARD_STATE_INIT;
    private onKeyboardsChangeListener listener;

    public InputMethodLayout(Context context) {
        super(context);
    }

    public InputMethodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputMethodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnkeyboarddStateListener(onKeyboardsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int rootHeight = getRootView().getHeight();
        // A keyboard covers well over a quarter of the screen; system bars cover much less.
        int state = rootHeight - visible.bottom > rootHeight / 4 ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE;
        if (state == keyboardState) {
            return;
        }
        boolean first = keyboardState == KEYBOARD_STATE_INIT;
        keyboardState = state;
        if (listener != null && !(first && state == KEYBOARD_STATE_HIDE)) {
            listener.onKeyBoardStateChange(state);
        }
    }

    /** Receives KEYBOARD_STATE_SHOW or KEYBOARD_STATE_HIDE. */
    public interface onKeyboardsChangeListener {
        void onKeyBoardStateChange(int state);
    }
}
