/*
 * Turns a watched rewarded video into points. Each showScoreVideo overload asks the RewardAd
 * singleton to play an ad, and when that ad's callback arrives it checks ScoreManager's count. At
 * 30 or more it shows a limit toast; otherwise it raises the count, adds points and hands the
 * amount to the caller's CallBack. The first overload grants whatever addRandomScore returns and
 * may show a confirm dialog first; the second grants a fixed amount without a dialog.
 */
package com.pritania.ad;

import android.app.Activity;
import android.widget.Toast;

import com.pritania.common.ScoreManager;

public class AdManage {


    /**
     * volatile so that the double-checked lock in getInstance never hands out a half-built
     * instance to another thread.
     */
    private static volatile AdManage _instance = null;

    private AdManage() {
    }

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
     * isTip goes straight to RewardAd, where true means a confirm dialog appears before the ad
     * loads; the caller's callBack receives the value addRandomScore returns.
     */
    public void showScoreVideo(Activity mActivity, boolean isTip, CallBack callBack) {
        RewardAd.getInstance().showRewardAd(mActivity, isTip, "点击视频下方的按钮奖励更多哦", "YOUR_REWARD_CODE_ID", "", data -> {
            // 每日最多 30 次
            if (ScoreManager.getInstance().getTimes(mActivity) >= 30L) {
                Toast.makeText(mActivity, "今日积分获取已达上限，明天再试", Toast.LENGTH_LONG)
                        .show();
            } else {
                // The count is raised before any points are added, so with a count of 29 this
                // callback grants and the count becomes 30, and the next callback is refused.
                ScoreManager.getInstance().addTimes(mActivity);
                callBack.call(ScoreManager.getInstance().addRandomScore(mActivity));
            }
        });
    }


    /**
     * No dialog is offered here, and the given score is both added and echoed back to callBack
     * unchanged.
     */
    public void showScoreVideo(Activity mActivity, Integer score, CallBack callBack) {
        RewardAd.getInstance().showRewardAd(mActivity, false, "点击视频下方的按钮奖励更多哦", "YOUR_REWARD_CODE_ID", "", data -> {
            if (ScoreManager.getInstance().getTimes(mActivity) >= 30L) {
                Toast.makeText(mActivity, "今日积分获取已达上限，明天再试", Toast.LENGTH_LONG)
                        .show();
            } else {
                ScoreManager.getInstance().addTimes(mActivity);
                ScoreManager.getInstance().addScore(mActivity, score);
                callBack.call(score);
            }
        });
    }
}
