// Stand-in for the GDT ad SDK (com.qq.e): a reward video that loads at once, shows a placeholder and reports shown, exposed, reward, complete, closed on the main thread. It grants nothing itself.
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class RewardVideoAD {
    private final Context context;
    private final RewardVideoADListener listener;

    /**
     * appId and posId are ignored, while the SDK uses them to choose the ad to load.
     */
    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** context must be an Activity: the placeholder is shown in a dialog over it. */
    public void showAD() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF1E88E5);
        dialog.setContentView(view);
        post(() -> {
            dialog.show();
            listener.onADShow();
            listener.onADExpose();
        });
        post(() -> {
            listener.onReward();
            listener.onVideoComplete();
            dialog.dismiss();
            listener.onADClose();
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
