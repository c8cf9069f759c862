/*
 * Builds OkHttp requests without sending them; the caller runs the returned `RequestCall`. The two
 * POST helpers send the map as a JSON body, first putting the fixed base in front of a relative
 * path. `postWithToken` also adds the saved token as a "token" header. `get` uses the URL exactly
 * as given.
 */
package com.pritania.http;

import com.google.gson.Gson;
import com.pritania.cache.token.SpToken;
import com.pritania.util.log.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.MediaType;

public class MyHttpUtil {

    /**
     * 发送post请求工具类，request中以json发送数据
     *
     * @param url 请求的url
     * @return RequestCall
     */
    public static RequestCall post(String url, Map<String, String> map) {
        // Any URL starting with "http", including "https", passes unchanged; "app/appLogin" gets
        // the base address put in front.
        if (!url.startsWith("http")){
            url = "http://203.0.113.1:7009/miniapp/" + url;
        }
        // The map is logged and serialized, so a null map throws here.
        KLog.e("MyHttpUtil:" + url + map.toString());
        return OkHttpUtils
                .postString()
                .url(url)
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
    }

    /**
     * 发送post请求工具类，request中以json发送数据
     *
     * @param url 请求的url
     * @return RequestCall
     */
    public static RequestCall postWithToken(String url, Map<String, String> map) {
        // Same rule as in `post`: only a URL that does not start with "http" gets the base put in
        // front.
        if (!url.startsWith("http")){
            url = "http://203.0.113.1:7009/miniapp/" + url;
        }
        KLog.e("MyHttpUtil:" + url + map.toString());
        return OkHttpUtils
                .postString()
                .url(url)
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("token", SpToken.getToken())
                .build();
    }

    /**
     * No base is added here, so the caller must pass a full URL.
     */
    public static RequestCall get(String url) {
        return OkHttpUtils
                .get()
                .url(url)
                .build();
    }
}
