// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): init makes the one ad manager; no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    /**
     * The config is ignored here; the real SDK sets itself up from it.
     */
    public static void init(Context context, TTAdConfig config) {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
    }

    /** null until init has run. */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
