/*
 * Wraps an OkHttpUtils GET so callers receive the body as one string through OnResultListener.
 */
package com.pritania.util;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class HttpUtil {

    public interface OnResultListener {
        void onResult(String msg);
    }

    /**
     * GETs the url and answers on the main thread with the body, or "" when the request fails.
     */
    public static void asyncGet(String url, OnResultListener listener) {
        OkHttpUtils.get().url(url).build().execute(new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws IOException {
                // Reads the whole body into one string before onResponse receives it.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request and an empty body both reach the listener as "", so callers
                // cannot tell them apart.
                listener.onResult("");
            }

            @Override
            public void onResponse(String response, int id) {
                listener.onResult(response);
            }
        });
    }
}
