package com.portal.haut.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Parses server JSON into beans with Gson.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /** Returns null when the text is not valid JSON for the class. */
    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
