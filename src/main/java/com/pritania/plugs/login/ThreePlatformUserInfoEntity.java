package com.pritania.plugs.login;

/**
 * The signed-in user as the platform reports it: WeChat unionid or QQ openid, nickname and
 * avatar url.
 */
public class ThreePlatformUserInfoEntity {
    /**
     * All fields are final and set once in the constructor.
     */
    private final String uid;
    private final String userName;
    private final String iconUrl;
    /**
     * uid is only unique within one platform; pair it with platform to tell users apart.
     */
    private final LoginPlatform platform;

    public ThreePlatformUserInfoEntity(String uid, String userName, String iconUrl, LoginPlatform platform) {
        this.uid = uid;
        this.userName = userName;
        this.iconUrl = iconUrl;
        this.platform = platform;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public LoginPlatform getPlatform() {
        return platform;
    }
}
