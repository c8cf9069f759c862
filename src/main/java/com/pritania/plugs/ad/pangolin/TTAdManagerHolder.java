package com.pritania.plugs.ad.pangolin;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pritania.R;

/**
 * Sets up the Pangolin SDK once (from the Application); get() then hands out its ad manager.
 */
public class TTAdManagerHolder {
    // Pangolin app id (Config has no getter for it)
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * Must run before get(); the app name the SDK uses comes from R.string.app_name.
     */
    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(context.getString(R.string.app_name))
                .build());
    }

    /**
     * Returns the SDK's manager; init(context) must have run first.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
