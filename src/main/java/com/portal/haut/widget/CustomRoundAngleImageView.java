/*
 * Clips the image to a rounded rectangle covering the whole view, then lets ImageView draw inside
 * that clip.
 */
package com.portal.haut.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside a rectangle with rounded corners (10dp).
 */
public class CustomRoundAngleImageView extends ImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 10dp to pixels; for example, a density of 3.0 gives a 30px corner radius.
        float radius = 10 * getResources().getDisplayMetrics().density;
        // The reused bounds and path are reset on each draw, so size changes are picked up without
        // new allocations.
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Restoring afterwards keeps the clip from affecting anything drawn later on the canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
