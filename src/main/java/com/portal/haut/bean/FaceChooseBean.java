/*
 * Pairs a Bitmap with a double named clarityException; nothing here computes or checks that
 * number, and the bitmap reference is stored and returned exactly as given.
 */
package com.portal.haut.bean;

import android.graphics.Bitmap;

/**
 * PackageName : com.portal.haut.bean
 */
public class FaceChooseBean {
    private Bitmap bitmap;
    private double clarityException;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public double getClarityException() {
        return clarityException;
    }

    public void setClarityException(double clarityException) {
        this.clarityException = clarityException;
    }
}
