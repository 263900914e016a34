package com.portal.haut.bdface.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the face module (file "face_settings"), e.g. "quality_save" = chosen quality level.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("face_settings", Context.MODE_PRIVATE);
    }

    /** The stored value typed like the default (String, Integer, Boolean, Float or Long). */
    public Object getSharedPreference(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
