// Replacement for okhttputils' Callback (com.zhy.http.okhttp.callback), written from the app's calls: parse runs in the background, the rest on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Called on the main thread while a download advances; progress runs from 0 to 1. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Called on a background thread with a successful response. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
