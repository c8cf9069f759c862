// Stand-in for the Umeng share SDK (com.umeng.socialize): sign-in always succeeds as the user named by the system property stub.wechat.user (default user1); "installed" comes from the PackageManager.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** System property naming the signed-in WeChat/QQ user, so that tests can play two users. */
    public static final String USER_PROPERTY = "stub.wechat.user";
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Answers with the user's profile under WeChat's keys and QQ's keys. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String user = System.getProperty(USER_PROPERTY, "user1");
        String icon = "http://203.0.113.10:7009/static/img/" + user + ".png";
        Map<String, String> data = new HashMap<>();
        data.put("unionid", "wx_" + user);
        data.put("name", user);
        data.put("iconurl", icon);
        data.put("openid", "qq_" + user);
        data.put("screen_name", user);
        data.put("profile_image_url", icon);
        complete(platform, UMAuthListener.ACTION_AUTHORIZE, data, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, UMAuthListener.ACTION_DELETE, Collections.emptyMap(), listener);
    }

    private static void complete(SHARE_MEDIA platform, int action, Map<String, String> data, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, action, data);
        });
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg;
        switch (platform) {
            case QQ:
            case QZONE:
                pkg = "com.tencent.mobileqq";
                break;
            case SINA:
                pkg = "com.sina.weibo";
                break;
            default:
                pkg = "com.tencent.mm";
        }
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Empty in this stub, unlike Umeng, where this call passes the platform app's returned result
     * on to the listener of a pending sign-in or share. Here results come from complete on the
     * main thread and need no forwarding.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
