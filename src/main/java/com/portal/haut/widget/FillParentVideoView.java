package com.portal.haut.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that takes the whole space its parent offers instead of the video's aspect ratio.
 */
public class FillParentVideoView extends VideoView {

    public FillParentVideoView(Context context) {
        super(context);
    }

    public FillParentVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillParentVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
