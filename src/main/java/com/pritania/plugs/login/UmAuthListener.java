/*
 * Adapts Umeng authorization callbacks to a ThreePlatformAuthListener. onComplete reads
 * platform-specific keys from the SDK's result map and builds a ThreePlatformUserInfoEntity
 * holding uid, name, icon and platform. onError and onCancel show a toast for login actions and
 * then notify the listener. The wrapped listener may be null, and then each callback does nothing
 * beyond the toasts.
 */
package com.pritania.plugs.login;

import android.content.Context;

import com.pritania.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UmAuthListener implements UMAuthListener {
    /**
     * May be null; every callback checks it before calling.
     */
    private ThreePlatformAuthListener mThreePlatformAuthListener;
    private final Context mContext;

    public UmAuthListener(ThreePlatformAuthListener threePlatformAuthListener, Context mContext) {
        mThreePlatformAuthListener = threePlatformAuthListener;
        this.mContext = mContext;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        // The authorize and get-profile actions build a user entity only for WEIXIN and QQ. For
        // other platforms, including Sina, nothing is called.
        if ((action == ACTION_AUTHORIZE || action == ACTION_GET_PROFILE) && platform == SHARE_MEDIA.WEIXIN) {
                // WeChat identity comes from the unionid key; the keys differ from the QQ branch
                // below, so any new platform needs its own key set.
                String mUid = data.get("unionid");
                String mUserName = data.get("name");
                String mIcon = data.get("iconurl");
                LoginPlatform loginPlatform = platform == SHARE_MEDIA.QQ ? LoginPlatform.QQ : LoginPlatform.Wechat;
                if (mThreePlatformAuthListener != null) {
                    mThreePlatformAuthListener.onAuthComplete(new ThreePlatformUserInfoEntity(mUid, mUserName, mIcon, loginPlatform));
                }
        }
        if ((action == ACTION_AUTHORIZE || action == ACTION_GET_PROFILE) && platform == SHARE_MEDIA.QQ) {

                // QQ uses openid, screen_name and profile_image_url; a key absent from the map
                // leaves that entity field null.
                String mUid = data.get("openid");
                String mUserName = data.get("screen_name");
                String mIcon = data.get("profile_image_url");
                LoginPlatform loginPlatform = platform == SHARE_MEDIA.QQ ? LoginPlatform.QQ : LoginPlatform.Wechat;
                if (mThreePlatformAuthListener != null) {
                    mThreePlatformAuthListener.onAuthComplete(new ThreePlatformUserInfoEntity(mUid, mUserName, mIcon, loginPlatform));
                }
        }


        // The delete action completes with a null entity, so listeners must accept null in
        // onAuthComplete.
        if (action == ACTION_DELETE) {
            if (mThreePlatformAuthListener != null) {
                mThreePlatformAuthListener.onAuthComplete(null);

            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
        // The toast appears only for the authorize and get-profile actions, but the listener is
        // told for every action.
        if (action == ACTION_AUTHORIZE || action == ACTION_GET_PROFILE) {
            ToastUtil.show("授权失败");
        }
        if (mThreePlatformAuthListener != null) {
            mThreePlatformAuthListener.onAuthError();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
        // Same split as onError: the toast shows only for login actions, but the listener hears
        // about every action, delete included.
        if (action == ACTION_AUTHORIZE || action == ACTION_GET_PROFILE) {
            ToastUtil.show("授权取消");
        }
        if (mThreePlatformAuthListener != null) {
            mThreePlatformAuthListener.onAuthCancel();
        }
    }


}
