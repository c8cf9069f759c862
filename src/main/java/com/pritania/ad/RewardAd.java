/*
 * Plays a rewarded video ad, optionally after a confirm dialog, and reports its close through
 * CallBack. showRewardAd does nothing for a destroyed or finishing Activity. Otherwise it builds a
 * native loader for that Activity, then either shows a dialog whose play button calls loadRewardAd
 * or calls loadRewardAd directly. loadRewardAd requests a vertical slot, attaches the interaction
 * listener, shows an optional toast and plays the ad. The loader is a shared field, so
 * showRewardAd must run before loadRewardAd for the same Activity.
 */
package com.pritania.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pritania.config.TTAdManagerHolder;

/**
 * 激励广告
 */
public class RewardAd {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    private static volatile RewardAd _instance = null;
    private TTAdManager ttAdManager;
    /**
     * Set in showRewardAd and read later in loadRewardAd, possibly only after the dialog's play
     * button is tapped; a second showRewardAd call in between replaces it.
     */
    private TTAdNative ttAdNative;
    private TTRewardVideoAd ttRewardVideoAd;

    private RewardAd() {
        ttAdManager = TTAdManagerHolder.get();
    }

    public static RewardAd getInstance() {
        if (_instance == null) {
            synchronized (RewardAd.class) {
                if (_instance == null) {
                    _instance = new RewardAd();
                }
            }
        }
        return _instance;
    }


    public void showRewardAd(final Activity activity, boolean isTip, String toast, String codeId,
                             String content, CallBack callBack) {
        // For a dying Activity nothing is built or shown, so the caller's callback never fires.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            ttAdNative = ttAdManager.createAdNative(activity);
            if (isTip) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.title("广告播放");
                // content is the dialog body; AdManage passes an empty string, so its dialog shows
                // only the title and buttons.
                builder.content(content);
                builder.positiveText("播放");
                builder.onPositive((dialog, which) -> loadRewardAd(activity, toast, codeId, callBack));
                // The cancel button has an empty handler, so declining leaves the ad unplayed and
                // the callback uncalled; outside taps and back, allowed below, end the same way.
                builder.negativeText("取消").onNegative((dialog, which) -> {
                });
                builder.canceledOnTouchOutside(true);
                builder.cancelable(true);
                builder.show();
            } else {
                loadRewardAd(activity, toast, codeId, callBack);
            }
        }
    }

    /**
     * The callback fires with null once, on close, which also follows a skip; a load error never
     * calls it.
     */
    private void loadRewardAd(final Activity mActivity, final String toast, String codeId, final CallBack callBack) {
        // The slot sends a reward name and an amount of 3 with the request; onRewardVerify is
        // empty, so nothing here reads the reward back.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("YOUR_USER_ID")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL).build();
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                ttRewardVideoAd = rewardVideoAd;
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        callBack.call(null);
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The toast appears just before playback, and only for a non-empty string, such as
                // AdManage's hint to tap the button under the video.
                if (!TextUtils.isEmpty(toast)) {
                    Toast.makeText(mActivity, toast, Toast.LENGTH_LONG).show();
                }
                ttRewardVideoAd.showRewardVideoAd(mActivity);
                // The listener was attached above, so clearing the field here leaves the captured
                // callBack in place and keeps no ad object between loads.
                ttRewardVideoAd = null;
            }
        });
    }
}
