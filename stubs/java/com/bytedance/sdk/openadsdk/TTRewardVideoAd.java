// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): shows a placeholder, then reports shown, video complete, reward verified and closed. It grants nothing itself.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        View view = Placeholder.view(activity, 0);
        Dialog[] dialog = new Dialog[1];
        Placeholder.post(() -> {
            dialog[0] = Placeholder.show(activity, view);
            listener.onAdShow();
        });
        Placeholder.post(() -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName);
            dialog[0].dismiss();
            listener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
