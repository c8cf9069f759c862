/*
 * Reads an HTTP reply body as text, logs it and turns it into the callback's type argument with
 * Gson. If the text contains the session-expired marker, the saved user and token are cleared and
 * a re-login toast is shown, and parsing still goes on.
 */
package com.pritania.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pritania.cache.token.SpToken;
import com.pritania.cache.user.SpUser;
import com.pritania.util.ToastUtil;
import com.pritania.util.log.KLog;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class ClassCallBack<T> extends Callback<T> {


    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        // The body can be read only once, so the text is kept for the check and the parse that
        // follow.
        String resultJson = response.body().string();
        KLog.e(resultJson);
        if (!TextUtils.isEmpty(resultJson)) {
            // A plain substring test; it matches only when there is no whitespace around the
            // colon.
            if (resultJson.contains("\"resultCode\":-1")) {
                SpUser.clear();
                SpToken.clear();
                ToastUtil.show("登录过期，请重新绑定账号~~");
            }
        }
        // Needs a subclass that fixes T, such as an anonymous `new ClassCallBack<Foo>(){}`;
        // otherwise the cast fails or the type is unusable.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(resultJson, type);
    }
}
