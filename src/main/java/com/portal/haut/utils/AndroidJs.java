package com.portal.haut.utils;

import android.content.Context;

/**
 * Object exposed as "AndroidJs" to the privacy-agreement WebView. The agreement dialog handles
 * agreeing and links natively, so the page is offered no methods.
 */
public class AndroidJs {

    private final Context context;

    public AndroidJs(Context context) {
        this.context = context;
    }
}
