// Replacement for okhttputils' RequestCall (com.zhy.http.okhttp.request), written from the app's calls: runs the request on okhttp3 in the background, answers on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        // Every callback gets id 0 here, whereas okhttputils passes the id set on the request
        // builder. A null callback is not swapped for okhttputils' default one, so a null callback
        // fails when a result arrives.
        final int id = 0;
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(callback, call, new IOException("Canceled!"), id);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        sendError(callback, call,
                                new IOException("request failed, response code is: " + response.code()), id);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    OkHttpUtils.runOnUiThread(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    sendError(callback, call, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(Callback<?> callback, Call call, Exception e, int id) {
        OkHttpUtils.runOnUiThread(() -> callback.onError(call, e, id));
    }
}
