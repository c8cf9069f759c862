/*
 * Shows ShareSDK's one-key share panel for a link. A lazily created singleton fills an OnekeyShare
 * with title, link and text. It reports the outcome to a Callable: true on completion, false on
 * error or cancel.
 */
package com.pritania.plugs.share;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pritania.plugs.Callable;

import java.util.HashMap;

public class SharePlug {
    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile SharePlug _instance;

    public static SharePlug getInstance() {
        if (_instance == null) {
            synchronized (SharePlug.class) {
                if (_instance == null) {
                    _instance = new SharePlug();
                }
            }
        }
        return _instance;
    }
    public void  oneKeyShare(Activity activity, String url, String title, String content, Callable<Boolean> callable) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle(title);
        // 标题链接
        oks.setTitleUrl(url);
        // 分享文本
        oks.setText(content);

        // The content doubles as the comment, and the url serves as both the title link and the
        // shared link.
        oks.setComment(content);
        oks.setUrl(url);
        // callable is not null-checked, so callers must pass one; each outcome calls it once.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                callable.call(true);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callable.call(false);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                callable.call(false);
            }
        });
        oks.show(activity);
    }
}
