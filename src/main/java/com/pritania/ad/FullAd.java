/*
 * Loads and at once plays a full-screen video ad through the SDK manager taken from
 * TTAdManagerHolder. loadFullAd builds a fresh native loader for the given Activity and requests a
 * vertical ad slot for codeId. On load it attaches an interaction listener and shows the ad. The
 * caller's CallBack gets null on a load error and true when the ad is closed. The loader and the
 * loaded ad live in fields of the singleton, so each call overwrites what the previous one stored.
 */
package com.pritania.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.pritania.config.TTAdManagerHolder;

/**
 * 全屏视频广告
 */
public class FullAd {

    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    private static volatile FullAd _instance = null;
    private TTAdManager ttAdManager;
    private TTAdNative ttAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;

    private FullAd() {
        ttAdManager = TTAdManagerHolder.get();
    }

    public static FullAd getInstance() {
        if (_instance == null) {
            synchronized (RewardAd.class) {
                if (_instance == null) {
                    _instance = new FullAd();
                }
            }
        }
        return _instance;
    }

    public void loadFullAd(Activity mActivity, String codeId, CallBack callBack) {
        // The loader is rebuilt on every call and bound to the Activity passed in, so the ad shows
        // in the current screen.
        ttAdNative = ttAdManager.createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL).build();

        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load failure is reported as null so callers can tell it apart from the true
                // sent on close.
                callBack.call(null);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                mttFullVideoAd = ttFullScreenVideoAd;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd
                        .FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Close is the only interaction reported; show, click, completion and skip
                        // are ignored, so a skipped video still ends here with true.
                        callBack.call(true);
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // Playback starts as soon as the ad object arrives, without waiting for
                // onFullScreenVideoCached, which does nothing.
                mttFullVideoAd.showFullScreenVideoAd(mActivity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }
}
