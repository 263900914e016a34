/*
 * A round image view for the login screens that adds no behaviour of its own: each constructor
 * passes its arguments unchanged to the matching CircleImage constructor.
 */
package com.portal.haut.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar of the login screens; drawn like CircleImage.
 */
public class XCRoundImageView extends CircleImage {

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
