/*
 * Singleton that configures Umeng sharing and opens its share board. share stores the url, texts
 * and listener on the instance, then opens a text-only board for QZone, WeChat, WeChat Circle and
 * QQ. shareQQ later reads that stored state to send a QQ web link, so it must follow a share call.
 * init must run first, using keys from ConfigManager.
 */
package com.pritania.plugs.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pritania.common.ConfigManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class UmSharePlug {
    private static volatile UmSharePlug _instance;
    /**
     * Set by share and reused by shareQQ, so retries report to the same listener.
     */
    private UmShareListener mUmShareListener;
    private String mUrl;
    private String mContent;
    private String mSubContent;

    public static UmSharePlug getInstance(){
        if (_instance == null) {
            synchronized (UmSharePlug.class) {
                if (_instance == null) {
                    _instance = new UmSharePlug();
                }
            }
        }
        return _instance;
    }

    /**
     * Private so getInstance is the only way to get the instance.
     */
    private UmSharePlug() {
    }

    public void share(Context context, String url, String content,String subContent,UmShareListener listener) {
        mUrl = url;
        mContent = content;
        mSubContent = subContent;
        mUmShareListener = listener;
        // Only text is attached here; when a platform rejects plain text, UmShareListener sees
        // that error and retries through shareQQ.
        new ShareAction(((Activity) context)).withText(content)
                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setCallback(listener)
                .open();
    }

    public void init(Context application) {
        UMConfigure.init(application, ConfigManager.getInstance().getUmKey(), "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(ConfigManager.getInstance().getWechatAppKey(), ConfigManager.getInstance().getWechatAppSecret());
        PlatformConfig.setQQZone(ConfigManager.getInstance().getQqAppId(), ConfigManager.getInstance().getQqAppKey());
        UMConfigure.setLogEnabled(false);
    }

    public void shareQQ(Context context){
        // mUrl and mSubContent hold whatever the last share call stored, and they are null before
        // any share.
        UMWeb web = new UMWeb(mUrl);
        web.setTitle("捡漏了捡漏了，快来撸它！");
        web.setDescription(mSubContent);
        new ShareAction(((Activity) context)).withText(mContent)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(mUmShareListener)
                .share();
    }

    /**
     * Static, so callers can forward results without holding an instance.
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }
}
