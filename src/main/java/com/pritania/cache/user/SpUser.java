/*
 * Keeps the user's details as one Gson JSON string and rebuilds a UserInfoEntity on every read;
 * login status comes from that entity's id.
 */
package com.pritania.cache.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pritania.util.SPUtils;

/**
 * 用户相关
 */
public class SpUser {
    private final static String USER_INFO = "user_info";

    private static Gson mGson = new Gson();

    /**
     * 是否处于登录状态
     *
     * @return boolean
     */
    public static boolean checkLogin() {
        // Gson writes a saved null as the text null, which reads back as null, so this check must
        // come before getId.
        if (getUserInfo() == null) {
            return false;
        }
        return !TextUtils.isEmpty(getUserInfo().getId());
    }

    public static void saveUserInfo(UserInfoEntity userInfo) {
        String json = mGson.toJson(userInfo);
        SPUtils.put(USER_INFO, json);
    }

    public static UserInfoEntity getUserInfo() {
        String json = (String) SPUtils.get(USER_INFO, "");
        // An absent or empty stored value gives a blank entity, not null.
        return TextUtils.isEmpty(json) ? new UserInfoEntity() : mGson.fromJson(json, UserInfoEntity.class);
    }

    /**
     * 清除数据
     */
    public static void clear() {
        SPUtils.remove(USER_INFO);
    }
}
