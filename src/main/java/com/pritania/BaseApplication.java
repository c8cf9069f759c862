/*
 * Holds app-wide state in static fields: the application context captured in onCreate, two
 * TextViews that screens register so their values can be refreshed from elsewhere, the config and
 * product catalogue once they have been fetched, and a first-in-first-out queue of preloaded
 * info-flow ads. onCreate stores the context before it starts the ad and share plugins. Every
 * getter returns null until its setter (or onCreate) has run, so callers must handle a missing
 * value.
 */
package com.pritania;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.pritania.model.ConfigBean;
import com.pritania.model.InfoFlowAdBean;
import com.pritania.model.Products;
import com.pritania.plugs.ad.pangolin.PangolinPlug;
import com.pritania.plugs.share.UmSharePlug;

import java.util.LinkedList;

public class BaseApplication extends Application {
    /**
     * Set once in onCreate. Until then getAppContext returns null, so it is only usable after the
     * framework has created the Application.
     */
    private static Context mAppContext;
    private static TextView mScoreTv;
    private static TextView mRateTv;
    private static ConfigBean mConfigBean;
    private static Products mProducts;
    /**
     * The queue gives ads out in the order they were added. The LinkedList is created once and
     * never replaced.
     */
    private static final LinkedList<InfoFlowAdBean> mInfoFlowAds = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Taken before the plugin inits run, so getAppContext is already non-null for anything
        // that runs from here on.
        mAppContext = getApplicationContext();
        PangolinPlug.getInstance().init(this);
        UmSharePlug.getInstance().init(this);
    }

    /**
     * The application context, for code that has no Context of its own (SPUtils, ToastUtil).
     */
    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * The points view of the mine tab, refreshed wherever points change.
     */
    public static TextView getScoreTv() {
        return mScoreTv;
    }

    public static void setScoreTv(TextView scoreTv) {
        mScoreTv = scoreTv;
    }

    public static TextView getRateTv() {
        return mRateTv;
    }

    public static void setRateTv(TextView rateTv) {
        mRateTv = rateTv;
    }

    public static ConfigBean getConfigBean() {
        return mConfigBean;
    }

    public static void setConfigBean(ConfigBean configBean) {
        mConfigBean = configBean;
    }

    public static Products getProducts() {
        return mProducts;
    }

    public static void setProducts(Products products) {
        mProducts = products;
    }

    /**
     * Preloaded info-flow ads wait here; each dialog takes one (null when none is ready).
     */
    public static void addInfoFlowAd(InfoFlowAdBean bean) {
        mInfoFlowAds.add(bean);
    }

    public static InfoFlowAdBean getInfoFlowAd() {
        // poll removes and returns the oldest queued ad, or null when the queue is empty, so each
        // ad is handed out at most once.
        return mInfoFlowAds.poll();
    }
}
