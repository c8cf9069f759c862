package com.pritania.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson parsing that returns null instead of throwing when the text is not the expected JSON.
 */
public class JsonUtil {
    private static Gson mGson = new Gson();

    public static <T> T toBean(String json, Class<T> clazz) {
        try {
            // Any failure gives null, so a parse error can't be told from JSON null or empty text.
            return mGson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This Type form is for generic targets such as List<Foo>, which a Class cannot describe.
     */
    public static <T> T toBean(String json, Type type) {
        try {
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
