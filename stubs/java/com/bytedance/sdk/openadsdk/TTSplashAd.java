// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): a placeholder splash that is shown and ends after about 3 s.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    /** How long the splash stays before onAdTimeOver. */
    static final long SHOW_MILLIS = 3000;

    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(View splashView) {
        this.splashView = splashView;
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Runs after onSplashAdLoad, where the app sets its listener. */
    void play() {
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onAdShow(splashView, 0);
            }
        });
        Placeholder.postDelayed(() -> {
            if (listener != null) {
                listener.onAdTimeOver();
            }
        }, SHOW_MILLIS);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
