/*
 * Acts as the splash screen: it requests a full-screen splash ad and moves to MainActivity when
 * the ad fails, times out, is skipped or finishes its display time. The hasLoaded flag records
 * that the ad request has answered. handleMsg uses that flag so a message whose what equals the
 * timeout value forwards to MainActivity only while no answer has arrived. toMainLayout starts
 * MainActivity and finishes this activity, so going back does not return to the splash.
 */
package com.pritania.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.config.TTAdManagerHolder;
import com.pritania.view.WeakHandler;

/**
 * app start
 */

public class LauncherActivity extends BaseActivity implements WeakHandler.IHandler {
    FrameLayout splashContainer;

    private WeakHandler handler = new WeakHandler(this);
    private boolean hasLoaded;
    /**
     * Serves both as the timeout in milliseconds passed to the SDK and as the message code that
     * handleMsg checks.
     */
    private static final int timeout = 5000;//超时时间 ms
    private TTAdManager ttAdManager;

    private TTAdNative ttAdNative;
    @Override
    protected void initLayout() {
        init();
    }

    private void init() {
        ttAdManager = TTAdManagerHolder.get();
        ttAdNative = ttAdManager.createAdNative(this);
        loadLauncherAd();
    }

    private void loadLauncherAd() {
        // Requests a 1080x1920 image, and the 5000 ms timeout is passed as the last argument to
        // loadSplashAd.
        AdSlot adSlot = new AdSlot.Builder().setCodeId("826416913").setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build();
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                hasLoaded = true;
                toMainLayout();
            }

            @Override
            public void onTimeout() {
                hasLoaded = true;
                toMainLayout();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                hasLoaded=true;
                // A loaded ad clears any pending handler messages, so the fallback in handleMsg
                // cannot also open MainActivity.
                handler.removeCallbacksAndMessages(null);
                if(ttSplashAd==null){
                    return;
                }
                View view=ttSplashAd.getSplashView();
                splashContainer.removeAllViews();
                splashContainer.addView(view);
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                    }

                    @Override
                    public void onAdSkip() {
                        toMainLayout();
                    }

                    @Override
                    public void onAdTimeOver() {
                        toMainLayout();
                    }
                });
            }
        }, timeout);
    }

    private void toMainLayout() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // Clears the container only when it is present, so the splash view is released before
        // finish.
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        finish();
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == timeout && !hasLoaded) {
            toMainLayout();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_launcher;
    }
}
