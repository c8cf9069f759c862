package com.pritania.model;

/**
 * One build's settings. Values shared by all builds live here and each config in
 * com.pritania.config overrides only what differs. The ad code ids and the share/login keys are
 * placeholders that only key the ad and share stand-ins.
 */
public abstract class Config {

    /**
     * Address of the build's ConfigBean JSON (destroy, cache, share).
     */
    public abstract String getConfigUrl();

    /**
     * Each getter returns this default; a build's subclass overrides only the values it needs to
     * change.
     */
    public String getAppIdGdt() {
        return "gdt_app_id";
    }

    /**
     * The three score ids are separate getters, so a build can override one without the others.
     */
    public String getScoreGdt0() {
        return "gdt_score_0";
    }

    public String getScoreGdt1() {
        return "gdt_score_1";
    }

    public String getScoreGdt2() {
        return "gdt_score_2";
    }

    public String getBanner() {
        return "tt_banner";
    }

    public String getBugly() {
        return "bugly_app_id";
    }

    public String getInfoFlow() {
        return "tt_info_flow";
    }

    public String getInfoFlowDialog() {
        return "tt_info_flow_dialog";
    }

    public String getInsert() {
        return "tt_insert";
    }

    public String getSplash() {
        return "tt_splash";
    }

    public String getScore() {
        return "tt_score";
    }

    public String getVideo() {
        return "tt_video";
    }

    public String getUmKey() {
        return "um_key";
    }

    /**
     * The WeChat and QQ keys follow the same rule: the default applies unless a subclass overrides
     * it.
     */
    public String getWechatAppKey() {
        return "wechat_app_key";
    }

    public String getWechatAppSecret() {
        return "wechat_app_secret";
    }

    public String getQqAppId() {
        return "qq_app_id";
    }

    public String getQqAppKey() {
        return "qq_app_key";
    }
}
