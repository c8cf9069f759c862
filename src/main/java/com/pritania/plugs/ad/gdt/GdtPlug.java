/*
 * Shows a rewarded video from the GDT SDK. Each call picks one of three configured code ids,
 * builds a new RewardVideoAD, starts loading, and shows the ad as soon as it loads. Only the
 * reward event reaches the caller, as callBack.call(null).
 */
package com.pritania.plugs.ad.gdt;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.pritania.common.ConfigManager;
import com.pritania.plugs.CallBack;

import java.util.Random;

public class GdtPlug {

    private static volatile GdtPlug _instance;
    /**
     * Holds the most recently built ad. The listener reads this field rather than a local, so it
     * shows whichever ad the field refers to when loading finishes.
     */
    private RewardVideoAD rewardVideoAd;

    private GdtPlug() {
    }

    public static GdtPlug getInstance() {
        if (_instance == null) {
            synchronized (GdtPlug.class) {
                if (_instance == null) {
                    _instance = new GdtPlug();
                }
            }
        }
        return _instance;
    }

    public void showRewardAd(Activity context, CallBack callBack) {
        // nextInt(3) yields 0, 1 or 2 with equal odds, so each code id is used about a third of
        // the time.
        int index = new Random().nextInt(3);
        String codeId;
        if (index == 0)
            codeId = ConfigManager.getInstance().getScoreGdt0();
        else if (index == 1)
            codeId = ConfigManager.getInstance().getScoreGdt1();
        else
            codeId = ConfigManager.getInstance().getScoreGdt2();

        rewardVideoAd = new RewardVideoAD(context, ConfigManager.getInstance().getAppIdGdt(), codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                rewardVideoAd.showAD();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward() {
                callBack.call(null);
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
            }

            // Load and play errors are dropped, so callBack never runs for a failed ad.
            @Override
            public void onError(AdError adError) {
            }
        });
        // The listener is already attached through the constructor when loading starts, and its
        // onADLoad then calls showAD.
        rewardVideoAd.loadAD();
    }
}
