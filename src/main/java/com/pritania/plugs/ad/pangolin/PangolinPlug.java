/*
 * Wraps the Pangolin (TTAd) SDK for splash, rewarded video, info-flow, interstitial and banner
 * ads. init must succeed first, because it stores the TTAdManager that every load method uses to
 * create a TTAdNative for the given context. Each method builds an AdSlot, loads asynchronously,
 * and acts in SDK callbacks: it puts rendered views into containers, shows full-screen ads, hands
 * rendered info-flow ads to BaseApplication, or reports to the caller's callback. Most failure
 * callbacks are empty, so the caller hears nothing when a load or render fails.
 */
package com.pritania.plugs.ad.pangolin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pritania.BaseApplication;
import com.pritania.common.ConfigManager;
import com.pritania.model.InfoFlowAdBean;
import com.pritania.plugs.CallBack;

import java.util.List;

public class PangolinPlug {
    private static volatile PangolinPlug _instance;
    /**
     * Set only by init. It is null until then, and it stays unset if init throws.
     */
    private TTAdManager ttAdManager;

    public static PangolinPlug getInstance() {
        if (_instance == null) {
            synchronized (PangolinPlug.class) {
                if (_instance == null) {
                    _instance = new PangolinPlug();
                }
            }
        }
        return _instance;
    }

    /**
     * Exceptions from SDK setup are printed and swallowed, so a failed init leaves ttAdManager
     * unset without telling the caller.
     */
    public void init(Application application) {
        try {
            TTAdManagerHolder.init(application);
            ttAdManager = TTAdManagerHolder.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports through callback in stages: call(false) when loading errors, times out or yields no
     * view; call(View) with the splash view to display once it loads; then call(true) when the
     * user skips or the countdown ends.
     */
    public void showSplashAd(Context context, Callback callback) {
        // Requests a 1080×1920 image with deep links allowed, for the code id from
        // ConfigManager.getSplash().
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ConfigManager.getInstance().getSplash()).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        // The 3000 passed after the listener is the load timeout in milliseconds; exceeding it
        // lands in onTimeout.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                callback.call(false);
            }

            @Override
            public void onTimeout() {
                callback.call(false);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A loaded ad without a view counts as failure, so call(View) only ever receives a
                // non-null view.
                if (ad == null || ad.getSplashView() == null) {
                    callback.call(false);
                    return;
                }
                // The view goes to the caller first, and the listener attached next only matters
                // for skip and time-over.
                callback.call(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onAdSkip() {
                        callback.call(true);
                    }

                    @Override
                    public void onAdTimeOver() {
                        callback.call(true);
                    }
                });
            }
        }, 3000);
    }

    /**
     * Loads a vertical rewarded video for codeId and shows it on the given activity as soon as it
     * loads. Reward name and amount go into the slot, but the caller is told only through
     * onAdClose. A load error is ignored, so callBack is not called then.
     */
    public void showRewardAd(Activity context, String codeId, CallBack callBack) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("积分")
                .setRewardAmount(3)
                .setUserID("1234567")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    // callBack runs once on close, which also follows a skip, with null.
                    // onRewardVerify is not consulted.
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
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Shown right after the listener is bound so onAdClose reaches callBack;
                // onRewardVideoCached is not waited for.
                ad.showRewardVideoAd(context);
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * Only exactly zero sizes fall back to defaults, and other values pass through as given. For
     * example, loadInfoFlowAd(ctx, 0, 250) asks for 300×250. Two ads are requested but only the
     * first is rendered. After a successful render, the ad and its view are wrapped in an
     * InfoFlowAdBean and passed to BaseApplication.addInfoFlowAd; nothing is displayed here.
     */
    public void loadInfoFlowAd(Context context, int width, int height) {
        if (width == 0)
            width = 300;
        if (height == 0)
            height = 180;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ConfigManager.getInstance().getInfoFlowDialog()).setSupportDeepLink(true).setAdCount(2).setExpressViewAcceptedSize(width, height).setImageAcceptedSize(width, height).build();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() < 1) {
                    return;
                }
                // Captured by the listener below so onRenderSuccess can store the ad together with
                // its rendered view.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        InfoFlowAdBean infoFlowAdBean = new InfoFlowAdBean();
                        infoFlowAdBean.setAd(ad);
                        infoFlowAdBean.setAdView(view);
                        BaseApplication.addInfoFlowAd(infoFlowAdBean);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }
                });
                // Rendering reports through the listener set above. Render failures are ignored,
                // so a failed ad is simply not stored.
                ad.render();
            }
        });
    }

    /**
     * Loads an interstitial express ad with a 300×400 express size and 600×900 image size, and
     * shows it over mActivity once it renders. Empty results and errors end silently.
     */
    public void showInsertAd(Activity mActivity) {
        TTAdNative mTTAdNative = ttAdManager.createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConfigManager.getInstance().getInsert())
                .setSupportDeepLink(true).setExpressViewAcceptedSize(300, 400)
                .setImageAcceptedSize(600, 900)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // The listener is bound before render() so the render-success callback, which does
                // the showing, has somewhere to go.
                bindAdListener(mTTAd, mActivity);
                mTTAd.render();
            }
        });
    }

    /**
     * Keeps mActivity for the render callback, which is the only event acted on; clicks, shows and
     * render failures are ignored.
     */
    private void bindAdListener(TTNativeExpressAd ad, Activity mActivity) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                ad.showInteractionExpressAd(mActivity);//在渲染成功回调时展示广告
            }
        });
    }

    /**
     * Loads one banner for the given code id (700×200 express size, 600×300 image size) and places
     * it in layout when it renders. Load errors and empty results leave layout untouched.
     */
    public void showBannerAd(Context context, String code, final FrameLayout layout) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(code).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(700, 200).setImageAcceptedSize(600, 300).build();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() < 1) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // 30 * 1000 is in milliseconds, so the banner carousel advances every 30 seconds.
                ad.setSlideIntervalTime(30 * 1000);
                bindBannerAdListener(ad, context, layout);
                ad.render();
            }
        });
    }

    /**
     * context is cast to Activity for the dislike dialog, so showBannerAd must be given an
     * Activity or a ClassCastException is thrown here.
     */
    private void bindBannerAdListener(TTNativeExpressAd ad, Context context, FrameLayout layout) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first means an earlier banner or placeholder in the container does not
                // stay beside the new view.
                layout.removeAllViews();
                layout.addView(view);
            }
        });
        ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                layout.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Splash callback with no-op defaults, so callers override only the overloads they need:
     * call(boolean) receives false on failure and true when the splash ends, and call(View)
     * receives the view to display.
     */
    public static abstract class Callback {
        public void call(boolean b) {

        }

        public void call(View v) {

        }
    }
}
