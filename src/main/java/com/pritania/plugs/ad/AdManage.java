/*
 * Routes the app's ad requests to two ad network wrappers and, for rewarded videos, turns a
 * finished video into score. Score videos go through showRewardAd, which reads the view count from
 * ScoreManager.getTimes to pick the network. When the ad reports back, the count is checked
 * against a cap of 60, then incremented, and points are added. Info-flow, interstitial and banner
 * calls pass straight to PangolinPlug.
 */
package com.pritania.plugs.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.pritania.common.ConfigManager;
import com.pritania.common.ScoreManager;
import com.pritania.plugs.CallBack;
import com.pritania.plugs.ad.gdt.GdtPlug;
import com.pritania.plugs.ad.pangolin.PangolinPlug;

public class AdManage {
    private static volatile AdManage _instance;

    private AdManage() {
    }

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static AdManage getInstance() {
        if (_instance == null) {
            synchronized (AdManage.class) {
                if (_instance == null) {
                    _instance = new AdManage();
                }
            }
        }
        return _instance;
    }

    /**
     * Adds a random amount chosen by ScoreManager.addRandomScore and passes that amount to
     * callBack. The cap is checked only after the ad's callback fires, so at 60 or more the user
     * still sees the ad, then gets only the daily-limit toast, and callBack is not called.
     */
    public void showScoreVideo(Activity context, boolean full, CallBack callBack) {
        AdManage.getInstance().showRewardAd(context, ConfigManager.getInstance().getScore(), result -> {
            if (ScoreManager.getInstance().getTimes(context) >= 60L) {
                Toast.makeText(context, "今日积分获取已达上限，明天再试", Toast.LENGTH_LONG).show();
                return;
            }

            ScoreManager.getInstance().addTimes(context);
            int score = ScoreManager.getInstance().addRandomScore(context);
            callBack.call(score);
        });
    }

    /**
     * Same flow as the other overload, but adds the fixed addScore and reports it back unchanged.
     */
    public void showScoreVideo(Activity context, Integer addScore, CallBack callBack) {
        showRewardAd(context, ConfigManager.getInstance().getScore(), result -> {
            if (ScoreManager.getInstance().getTimes(context) >= 60L) {
                Toast.makeText(context, "今日积分获取已达上限，明天再试", Toast.LENGTH_LONG).show();
                return;
            }

            ScoreManager.getInstance().addTimes(context);
            ScoreManager.getInstance().addScore(context, addScore);
            callBack.call(addScore);
        });
    }

    public void loadInfoFlowAd(Context context, int width, int height) {
        PangolinPlug.getInstance().loadInfoFlowAd(context, width, height);
    }

    /**
     * A finishing or destroyed activity gets no ad and no callBack call. Otherwise the count picks
     * the network: 0 to 35 Pangolin, 36 to 50 GDT, 51 and above Pangolin again. For example, a
     * count of 40 goes to GdtPlug, which ignores codeId and picks its own.
     */
    public void showRewardAd(Activity context, String codeId, CallBack callBack) {
        if (context.isDestroyed() || context.isFinishing()) {
            return;
        }
        long times = ScoreManager.getInstance().getTimes(context);
        if (times < 36) {
            PangolinPlug.getInstance().showRewardAd(context, codeId, callBack);
        } else if (times < 51) {
            GdtPlug.getInstance().showRewardAd(context, callBack);
        } else if (times < 61) {
            PangolinPlug.getInstance().showRewardAd(context, codeId, callBack);
        } else {
            PangolinPlug.getInstance().showRewardAd(context, codeId, callBack);
        }
    }

    public void showInsertAd(Activity context) {
        PangolinPlug.getInstance().showInsertAd(context);
    }

    public void showBannerAd(Context context, String code, FrameLayout container) {
        PangolinPlug.getInstance().showBannerAd(context, code, container);
    }
}
