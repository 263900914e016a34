/*
 * Static helpers that convert objects to and from JSON through one shared Gson instance, returning
 * null instead of throwing on syntax errors.
 */
package com.portal.haut.utils.fingerUtil;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class JsonUtils {

    private JsonUtils() {
    }

    private static Gson gson = new Gson();

    public static String toJson(Object object) {
        if (object == null) {
            // A null object is written as the JSON literal null, not returned as a Java null.
            return gson.toJson(JsonNull.INSTANCE);
        }

        try {
            return gson.toJson(object);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Callers must cast the result to the type they asked for; a null result can mean malformed
     * input.
     */
    public static Object fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
