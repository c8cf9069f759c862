// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): shows a placeholder, then reports shown, video complete and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which plays a real video, this shows a placeholder and reports it completed;
     * skip and bar-click callbacks never fire.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Dialog[] dialog = new Dialog[1];
        Placeholder.post(() -> {
            dialog[0] = Placeholder.show(activity, Placeholder.view(activity, 0));
            listener.onAdShow();
        });
        Placeholder.post(() -> {
            listener.onVideoComplete();
            dialog[0].dismiss();
            listener.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
