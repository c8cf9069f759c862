/*
 * Points popup. With isTip true it shows a plain message. Otherwise it shows an earned-score panel
 * whose number counts up from 0, plays a coin sound and moves the app's shared score TextView to
 * the new total. onCreate restores values from the arguments bundle, and onCreateView binds views,
 * sets texts, wires confirm and starts a three-second handler countdown, after which the close
 * icon gets its listener. Confirm reaches both listener types; cancel reaches only Listener.
 */
package com.pritania.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritania.BaseApplication;
import com.pritania.R;
import com.pritania.common.ScoreManager;

public class ScoreTipDialog extends DialogFragment {
    private TextView tvCancle;
    private ImageView ivCancle;
    private RelativeLayout llConfirm;
    private TextView tvConfirm;
    private Listener listener;
    private SimpleListener simpleListener;
    private String confirm, content;
    private TextView tv_tip;
    private RelativeLayout layoutScore;
    private TextView tv_account;
    /**
     * Set after the first run in onResume, so returning to the dialog does not replay the sound
     * and count-up; it lives only in this instance, not in the arguments.
     */
    private boolean isAnim;
    private boolean isTip;
    private TextView tv_simple_tip;
    /**
     * Points just earned: the count-up target for tv_account and the amount the shared score
     * display starts below the total.
     */
    private int score;

    public ScoreTipDialog() {
    }

    /**
     * The values are kept in the arguments bundle too, so a fragment recreated by the system
     * through the empty constructor gets them back in onCreate. Listeners are not kept.
     */
    public ScoreTipDialog(String confirm, String content, boolean isTip, int score) {
        this.confirm = confirm;
        this.content = content;
        this.isTip = isTip;
        this.score = score;
        Bundle args = new Bundle();
        args.putString("confirm", confirm);
        args.putString("content", content);
        args.putBoolean("isTip", isTip);
        args.putInt("score", score);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            confirm = getArguments().getString("confirm");
            content = getArguments().getString("content");
            isTip = getArguments().getBoolean("isTip");
            score = getArguments().getInt("score");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ScoreDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = inflater.inflate(R.layout.dialog_score_tip, container, false);
        tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        ivCancle = (ImageView) contentView.findViewById(R.id.iv_cancle);
        llConfirm = (RelativeLayout) contentView.findViewById(R.id.ll_confirm);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tv_tip = (TextView) contentView.findViewById(R.id.tv_tip);
        tv_simple_tip = (TextView) contentView.findViewById(R.id.tv_simple_tip);
        layoutScore = (RelativeLayout) contentView.findViewById(R.id.rl_score);
        tv_account = (TextView) contentView.findViewById(R.id.tv_account);

        // An empty or null confirm or content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_simple_tip.setText(content);
        }
        // Confirm works at once, while the close icon stays inert until the countdown ends.
        initConfirmAction();
        llConfirm.setAnimation(shakeAnimation());
        // 3 秒倒计时后才允许关闭
        mHandler.sendEmptyMessage(3);

        if (isTip) {
            layoutScore.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
            tv_simple_tip.setVisibility(View.VISIBLE);
        } else {
            layoutScore.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
            tv_simple_tip.setVisibility(View.GONE);
            // The confirm label decides the hint: exactly the continue-earning text gives the
            // continue hint, and any other label gives the doubling hint; both say that tapping
            // plays another ad.
            if (tvConfirm.getText().equals("继续获得积分")) {
                tv_tip.setText("继续获得积分（点击后继续观看广告）");
            } else {
                tv_tip.setText("立即翻倍（点击后继续观看广告）");
            }
        }

        return contentView;
    }

    /**
     * Message what holds the seconds left. 3 shows "3S" and posts 2 a second later; 2 shows "2S";
     * 1 shows "1S" and posts 0. At 0 the label changes to the later-maybe text and initAction
     * attaches the close listener, about three seconds after the view is made.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what < 1) {
                tvCancle.setText("下次再说");
                initAction();
            } else {
                tvCancle.setText(msg.what + "S");
                // The decremented value is read and posted before this message is finished with.
                mHandler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    /**
     * Same wobble as the other popup but smaller: up to 4 degrees each way, three swings per
     * second, forever.
     */
    public static Animation shakeAnimation() {
        Animation rotateAnimation = new RotateAnimation(0, 4, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 每次时长内摆动 3 个周期
        rotateAnimation.setInterpolator(new CycleInterpolator(3));
        // 重复次数
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // 每次时长
        rotateAnimation.setDuration(1000);
        return rotateAnimation;
    }

    /**
     * The dialog is dismissed first, then each listener that was set is notified, so both fire if
     * both are present.
     */
    private void initConfirmAction() {
        llConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            if (simpleListener != null) {
                simpleListener.onConfirm();
            }
        });
    }

    /**
     * Only Listener hears a cancel; a caller that set only SimpleListener gets nothing when the
     * dialog is closed.
     */
    private void initAction() {
        ivCancle.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sound and count-up run once per instance, and only in score mode.
        if (!isTip && !isAnim) {
            MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.base_coin_drop);
            // The player releases itself when the sound ends, so no reference is kept here.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
            runFloat(0, score, 800, tv_account);
            isAnim = true;

            // BaseApplication may hold no shared view, and the Activity may already be destroyed;
            // either case skips the second animation.
            TextView scoreTv = BaseApplication.getScoreTv();
            if (scoreTv != null && !getActivity().isDestroyed()) {
                Long score = ScoreManager.getInstance().getScore(getActivity());
                // The local score shadows the field: the local one is ScoreManager's total and
                // this.score is the amount earned, so a total of 120 with 20 earned animates the
                // shared view from 100 to 120 over 500 ms.
                runFloat(Long.valueOf(score - this.score).intValue(), score.intValue(), 500, scoreTv);
            }
        }
    }

    /**
     * Each int the animator produces is written into the view as text.
     */
    private void runFloat(int from, int to, long duration, TextView textView) {
        ValueAnimator anim = ValueAnimator.ofInt(from, to);
        anim.setDuration(duration);
        anim.addUpdateListener(valueAnimator -> textView.setText(valueAnimator.getAnimatedValue().toString()));
        anim.start();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSimpleListener(SimpleListener simpleListener) {
        this.simpleListener = simpleListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // For example, a 1080 by 1920 screen gives 918 by 960 pixels.
        attributes.width = (int) (dm.widthPixels * 0.85);
        attributes.height = (int) (dm.heightPixels * 0.5);
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so that no tick reaches the views after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Full callback pair: onConfirm from the confirm button, onCancel from the close icon once the
     * countdown has enabled it.
     */
    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    public interface SimpleListener {
        void onConfirm();
    }
}
