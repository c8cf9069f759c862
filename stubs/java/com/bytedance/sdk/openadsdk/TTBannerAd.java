// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): an old-style banner whose view is a placeholder.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTBannerAd {
    private final View bannerView;

    TTBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    public View getBannerView() {
        return bannerView;
    }

    /** One placeholder never slides, so the interval is not used. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    /** The banner is on screen once the app has added its view, so it reports shown. */
    public void setBannerInteractionListener(AdInteractionListener listener) {
        Placeholder.post(() -> listener.onAdShow(bannerView, 0));
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        // No dislike reasons are ever offered, so the callback is not kept.
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
