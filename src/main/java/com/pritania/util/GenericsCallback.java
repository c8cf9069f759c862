/*
 * Turns an OkHttpUtils response body into an object of the class a subclass fixes as T, and hands
 * the text to the injected IGenericsSerializator.
 */
package com.pritania.util;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

/**
 * Parses the body into the class given as T by the subclass.
 */
public abstract class GenericsCallback<T> extends Callback<T> {
    private IGenericsSerializator mGenericsSerializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        mGenericsSerializator = serializator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws IOException {
        // Reads T from the runtime class's direct superclass. The subclass must therefore extend
        // GenericsCallback directly with a plain class, as in new GenericsCallback<User>(s){...},
        // or this cast fails.
        Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        return mGenericsSerializator.transform(response.body().string(), entityClass);
    }
}
