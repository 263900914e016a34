/*
 * Small helpers that read trimmed EditText input and test a string for null or zero length.
 */
package com.portal.haut.utils;

import android.widget.EditText;

public class StringUtils {

    /** The trimmed text of the field. */
    public static String getEditTextData(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
