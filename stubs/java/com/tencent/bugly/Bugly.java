// Stand-in for Tencent Bugly (crash reports and upgrades, a service not rebuilt): the served 1.4.5 classes lack stack map frames and fail JVM verification under Robolectric. init only records the app id.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
    }
}
