package com.pritania.config;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * The ad manager for the ad package, set up by plugs.ad.pangolin.TTAdManagerHolder.init.
 */
public class TTAdManagerHolder {
    public static TTAdManager get() {
        // Only forwards, so both holders hand out the same manager.
        return com.pritania.plugs.ad.pangolin.TTAdManagerHolder.get();
    }
}
