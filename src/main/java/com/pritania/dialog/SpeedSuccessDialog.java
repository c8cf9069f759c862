/*
 * Shows a result screen with a money text, a progress bar, a close icon and a share button that
 * bounces. initData must be called before the view is created, because onCreateView reads the
 * values only once. They are plain fields, not arguments, so a dialog recreated by the system
 * shows "0" and an empty bar. Share tells the listener first, then closes.
 */
package com.pritania.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritania.R;

public class SpeedSuccessDialog extends DialogFragment {

    private OnShareListener mOnShareListener;
    private String mMoney = "0";
    private int mProgress = 0;

    /**
     * This only stores the values. Calling it after the view exists does not update what is shown.
     */
    public void initData(String money, int progress) {
        mMoney = money;
        mProgress = progress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_speed_success, container, false);
        ProgressBar progress = view.findViewById(R.id.progress);
        Button btnShare = view.findViewById(R.id.btn_share);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvMoney = view.findViewById(R.id.tv_money);

        // 刷新数据
        tvMoney.setText(mMoney);
        // With a maximum of 10000, a progress of 2500 fills a quarter of the bar.
        progress.setMax(10000);
        progress.setProgress(mProgress);

        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // The listener runs before dismiss, the reverse of the other dialogs, and with no listener
        // the button only closes.
        btnShare.setOnClickListener(v -> {
            if (mOnShareListener != null) {
                mOnShareListener.onShare();
            }
            dismiss();
        });

        // 执行动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -10, 0, -8);
        // The button moves between (0,0) and (-10,-8) pixels in 150 ms and reverses on each
        // repeat, forever. The overshoot carries it past each end before it settles.
        translateAnimation.setInterpolator(new OvershootInterpolator()); // 反弹
        translateAnimation.setDuration(150);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        btnShare.startAnimation(translateAnimation);
        return view;
    }

    /**
     * The listener is not saved, so after recreation share only dismisses.
     */
    public void setOnShareListener(OnShareListener onShareListener) {
        this.mOnShareListener = onShareListener;
    }

    public interface OnShareListener {
        void onShare();
    }

}
