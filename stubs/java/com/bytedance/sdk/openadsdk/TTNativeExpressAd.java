// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): a feed/banner/interstitial ad whose view is a placeholder; render() always succeeds.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class TTNativeExpressAd {
    private final AdSlot adSlot;
    private final View adView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(AdSlot adSlot, View adView) {
        this.adSlot = adSlot;
        this.adView = adView;
    }

    public View getExpressAdView() {
        return adView;
    }

    public int getImageMode() {
        // Always large image here, while the SDK returns the mode of the ad it served.
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // No dislike reasons are ever offered, so the callback is not kept.
    }

    /** One placeholder never slides, so the interval is not used. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    /** Reports onRenderSuccess with the slot's express size, unless destroyed by then. */
    public void render() {
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(adView, adSlot.expressWidth, adSlot.expressHeight);
            }
        });
    }

    /** Shows the ad over the activity, reports it shown, then closes it. */
    public void showInteractionExpressAd(Activity activity) {
        Dialog[] dialog = new Dialog[1];
        Placeholder.post(() -> {
            dialog[0] = Placeholder.show(activity, adView);
            listener.onAdShow(adView, 0);
        });
        Placeholder.post(() -> dialog[0].dismiss());
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
