// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): not an SDK class, the stand-in's own helper (placeholder ad view, main-thread posting, ad dialog).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class Placeholder {
    /** Height of an in-page ad (feed, banner, interstitial) in dp. */
    static final int AD_HEIGHT_DP = 120;

    private Placeholder() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    /** A solid coloured view with the word 广告; heightDp 0 fills the parent. */
    static View view(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFE8A317);
        int height = heightDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                : (int) (heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /** Shows the ad view full screen over the activity; the caller dismisses it on close. */
    static Dialog show(Activity activity, View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
