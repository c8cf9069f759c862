/*
 * Keeps two start-up flags through SPUtils: whether the user has acknowledged the initial screen,
 * and whether this is still the first launch.
 */
package com.pritania.cache.first;

import com.pritania.util.SPUtils;

/**
 * 首次是否初始化界面，以及是否进入过主页面
 */
public class SpFirst {
    private final static String I_KNOW = "I_KNOW";
    private final static String FIRST = "FIRST";

    public static void saveIKnow(boolean isKnow) {
        SPUtils.put(I_KNOW, isKnow);
    }

    public static boolean isKnow() {
        return (boolean) SPUtils.get(I_KNOW, false);
    }

    public static void saveFirst(boolean isFirst) {
        SPUtils.put(FIRST, isFirst);
    }

    public static boolean isFirst() {
        // The fallback is true, so a fresh install counts as first until saveFirst(false) is
        // stored.
        return (boolean) SPUtils.get(FIRST, true);
    }
}
