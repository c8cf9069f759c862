/*
 * Implements IGenericsSerializator with one Gson instance per serializator, parsing the text
 * straight into the requested class.
 */
package com.pritania.util;

import com.google.gson.Gson;

public class JsonGenericsSerializator implements IGenericsSerializator {
    private Gson mGson = new Gson();

    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        return mGson.fromJson(response, classOfT);
    }
}
