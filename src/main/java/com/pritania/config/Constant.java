package com.pritania.config;

/**
 * The build is chosen by the single constant below.
 */
public class Constant {
    /**
     * This is the Voice build (its WeChat callback lives in com.sw.voice.wxapi).
     */
    public static final APP app = APP.VOICE;
}
