/*
 * Lists the social platforms that the login code maps to SHARE_MEDIA values.
 */
package com.pritania.plugs.login;

public enum  LoginPlatform {

    Wechat,

    QQ,

    Sina,

}
