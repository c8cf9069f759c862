// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): shows a placeholder, then reports shown, video complete, reward verified and closed (or, when a test sets skipNext, skipped and closed). It grants nothing itself.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;
    /** Set by a test's own call: the next shown video is skipped by the user. */
    public static boolean skipNext;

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
            if (skipNext) {
                skipNext = false;
                listener.onSkippedVideo();
            } else {
                listener.onVideoComplete();
                // Always verified with the slot's amount and name, while the SDK can report
                // verification as failed.
                listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName);
            }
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
