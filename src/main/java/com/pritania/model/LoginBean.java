package com.pritania.model;

import com.pritania.cache.user.UserInfoEntity;

/**
 * app/appLogin 的返回
 * token : 之后带 token 的请求放在请求头里
 * user : {"id":"1","name":"昵称","iconUrl":"http://.../icon.png"}
 */
public class LoginBean {

    /**
     * Null when the reply has no token key.
     */
    private String token;
    private UserInfoEntity user;

    public String getToken() {
        return token;
    }

    public UserInfoEntity getUser() {
        return user;
    }
}
