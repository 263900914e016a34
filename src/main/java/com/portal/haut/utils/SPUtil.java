/*
 * Holds one SharedPreferences handle in a static singleton. init binds it to a named file through
 * the application context. The instance methods read or write booleans and strings in that file,
 * and writes go through apply().
 */
package com.portal.haut.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file chosen by init (the login-type and fingerprint flags live in
 * "FingerprintLoginSP"). MyApp initialises it at start.
 */
public class SPUtil {

    private static final SPUtil instance = new SPUtil();
    /**
     * Null until init runs, so any get or put before init throws NullPointerException.
     */
    private SharedPreferences sp;

    private SPUtil() {
    }

    public static SPUtil getInstance() {
        return instance;
    }

    public static void init(Context context, String name, int mode) {
        instance.sp = context.getApplicationContext().getSharedPreferences(name, mode);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
