package com.portal.haut.bdface.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.portal.haut.utils.SPUtils;

/**
 * Settings of the face module (file "face_settings"), e.g. "quality_save" = chosen quality level.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("face_settings", Context.MODE_PRIVATE);
    }

    /** The stored value typed like the default (see SPUtils.read). */
    public Object getSharedPreference(String key, Object defaultObject) {
        return SPUtils.read(sp, key, defaultObject);
    }
}
