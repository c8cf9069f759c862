/*
 * Pairs a loaded Pangolin native express ad with the View it rendered, so both can be stored and
 * shown later. Both stay null until their setters run.
 */
package com.pritania.model;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 预加载的信息流广告及其渲染好的View
 */
public class InfoFlowAdBean {

    private TTNativeExpressAd ad;
    private View adView;

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }
}
