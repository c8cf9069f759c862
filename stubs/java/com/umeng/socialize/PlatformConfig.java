// Stand-in for the Umeng share SDK (com.umeng.socialize): platform keys; the stand-in contacts no platform, so they are not kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
