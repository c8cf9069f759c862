/*
 * Stores, reads and removes one token string under the key token; getToken yields the empty string
 * when nothing is stored or after clear.
 */
package com.pritania.cache.token;

import com.pritania.util.SPUtils;

public class SpToken {
    private final static String TOKEN = "token";

    public static void saveToken(String token) {
        SPUtils.put(TOKEN, token);
    }

    public static String getToken() {
        return (String) SPUtils.get(TOKEN, "");
    }

    public static void clear() {
        SPUtils.remove(TOKEN);
    }
}
