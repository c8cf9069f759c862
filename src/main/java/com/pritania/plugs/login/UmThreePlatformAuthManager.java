/*
 * Wraps UMShareAPI to run third-party login for WeChat, QQ and Sina. The static init sets up Umeng
 * and the WeChat keys first. An instance built on an Activity context then checks that the client
 * app is installed and starts getPlatformInfo with a UmAuthListener. The hosting Activity must
 * forward onActivityResult so the SDK can deliver the result. release frees the SDK when the
 * screen ends.
 */
package com.pritania.plugs.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pritania.util.ToastUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UmThreePlatformAuthManager {

    private final UMShareAPI mUmShareAPI;
    /**
     * Cast to Activity in every SDK call, so the constructor must be given an Activity.
     */
    private Context mContext;

    public UmThreePlatformAuthManager(Context context) {
        mContext = context;
        mUmShareAPI = UMShareAPI.get(mContext);
    }


    public static void init(Context context, String umengKey, String wechatAppKey, String wechatAppSecret) {
        // Must run before any login; the channel is fixed as "umeng" and the last argument is left
        // empty.
        UMConfigure.init(context, umengKey, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Only the WeChat keys are set here; the QQ keys are set in UmSharePlug.init.
        PlatformConfig.setWeixin(wechatAppKey, wechatAppSecret);
    }




    public void wechatLogin(ThreePlatformAuthListener authListener) {
        // Shows the not-installed toast itself and returns without calling the listener.
        if (!isWechatInstall()) {
            ToastUtil.show("您没有安装微信，请先安装！");
            return;
        }

        // Exceptions, such as a ClassCastException when mContext is not an Activity, are printed
        // and swallowed, so the listener is never called.
        try {
            mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UmAuthListener(authListener,mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void login(LoginPlatform loginPlatform, ThreePlatformAuthListener authListener) {
        // isInstall has already shown a toast naming the missing app, so this returns silently.
        if (!isInstall(loginPlatform)) {
            return;
        }
        try {
            if (loginPlatform == LoginPlatform.QQ) {
                mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.QQ, new UmAuthListener(authListener,mContext));

            } else if (loginPlatform == LoginPlatform.Sina) {
                mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.SINA, new UmAuthListener(authListener,mContext));
            } else {
                mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UmAuthListener(authListener,mContext));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteWechatOauth(Activity activity, ThreePlatformAuthListener authListener) {
        // Not wrapped in try; the delete result arrives through UmAuthListener as
        // onAuthComplete(null).
        mUmShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UmAuthListener(authListener,mContext));
    }

    public boolean isWechatInstall() {
        return mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN);
    }

    /**
     * Returns the SDK's install check for the mapped platform and shows a platform-specific toast
     * when it is false.
     */
    public boolean isInstall(LoginPlatform loginPlatform) {
        boolean isInstall;
        if (loginPlatform == LoginPlatform.QQ) {
            isInstall = mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.QQ);
            if (!isInstall) {
                ToastUtil.show("您没有安装QQ，请先安装！");
            }
        } else if (loginPlatform == LoginPlatform.Sina) {
            isInstall = mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.SINA);
            if (!isInstall) {
                ToastUtil.show("您没有安装新浪微博，请先安装！");
            }
        } else {
            isInstall = mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN);
            if (!isInstall) {
                ToastUtil.show("您没有安装微信，请先安装！");
            }
        }
        return isInstall;
    }

    /**
     * Passes the hosting Activity's result on so the SDK can finish the flow started by
     * getPlatformInfo.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mUmShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    public void onSaveInstanceState(Bundle outState) {
        mUmShareAPI.onSaveInstanceState(outState);
    }

    public void release() {
        mUmShareAPI.release();
    }



}
