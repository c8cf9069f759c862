/*
 * Shows a reward dialog in one of two modes: a plain tip text, or a score section whose counters
 * animate up with a coin sound. The confirm area shakes without end. The close icon only works
 * after a three-second countdown run by the handler. Constructor values go into the arguments
 * bundle and are read back in onCreate. onCreateView builds the views and starts the countdown,
 * onResume runs the score animation once, and onStart places a cached info-flow ad and sizes the
 * window to fit it. onDestroy drops pending countdown messages and destroys the ad it showed.
 */
package com.pritania.dialog;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.text.Html;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritania.BaseApplication;
import com.pritania.R;
import com.pritania.common.ScoreManager;
import com.pritania.model.InfoFlowAdBean;
import com.pritania.plugs.ad.AdManage;

public class ScoreTipDialog extends DialogFragment {

    /**
     * This is set after the first score animation in onResume. Later resumes, such as after coming
     * back from another screen, then do not replay the sound or counters.
     */
    private boolean isAnim;
    /**
     * True selects the plain tip layout with no animation. False shows the score section and the
     * animated counters.
     */
    private boolean isTip;
    private TextView tvCancle;
    private TextView tvConfirm;
    private RelativeLayout llConfirm;

    private TextView tv_tip;
    private TextView tv_simple_tip;
    private RelativeLayout layoutScore;

    private TextView tv_account;

    private RelativeLayout rl_cancel;
    private LinearLayout ll_ad_tip;
    private View view_bottom;
    private FrameLayout adView;

    private Listener listener;
    private SimpleListener simpleListener;
    private String confirm;
    private String content;
    /**
     * The points gained. tv_account counts up from 0 to this value, and the total counter starts
     * at the stored total minus this value.
     */
    private int score;
    private int width;
    private int height;
    private ImageView ivCancle;

    /**
     * The ad taken from the application cache in onStart, kept so onDestroy can destroy it.
     */
    private InfoFlowAdBean bean;

    // 倒计时，结束后才允许点击关闭
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what holds the seconds left. Starting from 3, the label shows 3S, 2S and 1S one
            // second apart. At 0 the label text is restored and the close icon is enabled.
            if (msg.what < 1) {
                tvCancle.setText("下次再说");
                // The close listener is attached only now, so taps on the icon during the
                // countdown do nothing.
                initAction();
            } else {
                tvCancle.setText(msg.what + "S");
                // The current message's what is decremented, then a new empty message with that
                // value is posted one second later.
                mHandler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }

    };

    /**
     * The framework uses this constructor when it recreates the dialog, and the values then come
     * back from the arguments.
     */
    public ScoreTipDialog() {}

    /**
     * The values are kept in the arguments bundle too, so a dialog recreated by the system through
     * the empty constructor gets them back in onCreate. Listeners are not kept.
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
        // Arguments are null if this was built with the empty constructor and never given any. The
        // fields then keep null, false and 0.
        if (getArguments() != null) {
            confirm = getArguments().getString("confirm");
            content = getArguments().getString("content");
            isTip = getArguments().getBoolean("isTip");
            score = getArguments().getInt("score");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_score_tip, container, false);
        tvCancle = view.findViewById(R.id.tv_cancle);
        ivCancle = view.findViewById(R.id.iv_cancle);
        llConfirm = view.findViewById(R.id.ll_confirm);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        tv_tip = view.findViewById(R.id.tv_tip);
        tv_simple_tip = view.findViewById(R.id.tv_simple_tip);
        layoutScore = view.findViewById(R.id.rl_score);

        tv_account = view.findViewById(R.id.tv_account);

        adView = view.findViewById(R.id.view_ad);
        ll_ad_tip = view.findViewById(R.id.ll_ad_tip);
        view_bottom = view.findViewById(R.id.view_bottom);

        rl_cancel = view.findViewById(R.id.rl_cancel);

        // An empty or null confirm keeps the button text set in the layout.
        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_simple_tip.setText(content);
        }
        initConfirmAction();
        llConfirm.setAnimation(shakeAnimation());
        // The countdown starts at 3 right away, when the view is built.
        mHandler.sendEmptyMessage(3);
        if (isTip) {
            layoutScore.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
            tv_simple_tip.setVisibility(View.VISIBLE);
        } else {
            layoutScore.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
            tv_simple_tip.setVisibility(View.GONE);
            // The button text picks the tip line. The fixed continue-earning text gets its own
            // message. Otherwise content is rendered as HTML, or a default double-reward line is
            // used when content is empty.
            if (tvConfirm.getText().equals("继续获得积分")) {
                tv_tip.setText("继续获得积分（点击后继续观看广告）");
            } else {
                if (TextUtils.isEmpty(content)) {
                    tv_tip.setText("立即翻倍（点击后继续观看广告）");
                } else {
                    tv_tip.setText(Html.fromHtml(content));
                }
            }
        }
        return view;
    }

    //定义一个抖动动画，抖动次数无限循环
    public static Animation shakeAnimation(){
        // It rotates about the view's center. CycleInterpolator(3) maps progress to a sine, so
        // each 1000 ms cycle swings three times between -4 and +4 degrees and repeats forever.
        RotateAnimation rotate=new RotateAnimation(0f, 4f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new CycleInterpolator(3.0f));
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(1000);
        return rotate;
    }

    private void initConfirmAction() {
        // The dialog is dismissed first, then both listener kinds get onConfirm if they are set.
        // Either one, both or neither may be present.
        llConfirm.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            if (simpleListener != null) {
                simpleListener.onConfirm();
            }
        });
    }

    private void initAction() {
        // Only Listener is told about cancel, because SimpleListener has no cancel callback.
        ivCancle.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs in score mode only, and only on the first resume.
        if (!isTip && !isAnim) {
            MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.base_coin_drop);
            // Releasing the player on completion frees it once the one-shot sound ends, since no
            // reference to it is kept.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
            runFloat(0, score, 800, tv_account);
            isAnim = true;
            TextView tv_integral = BaseApplication.getScoreTv();
            // The application-wide score TextView may not be registered, and the activity may
            // already be destroyed. Either case skips the total animation.
            if (tv_integral != null && !getActivity().isDestroyed()) {
                Long integral = ScoreManager.getInstance().getScore(getActivity());
                // The total counter animates from total minus score up to total. For example, a
                // stored 1500 with score 100 counts from 1400 to 1500 in 500 ms.
                Long preIntegral = integral - score;
                runFloat(Long.valueOf(preIntegral).intValue(), integral.intValue(), 500, tv_integral);
            }
        }
    }

    /**
     * An integer ValueAnimator writes each frame's value into the given TextView. This parameter
     * shadows the field of the same name, so any TextView can be animated.
     */
    private void runFloat(int start, int stop, long duration, TextView tv_account) {
        // 自定义一个动画对象
        ValueAnimator animator = ValueAnimator.ofInt(start, stop);
        animator.setDuration(duration);
        animator.addUpdateListener(anim -> {
            // 在监听数值的监听器中动态设置textView的值
            tv_account.setText(anim.getAnimatedValue().toString());
        });
        animator.start();
    }

    /**
     * Listeners are not saved in the arguments. After the system recreates the dialog, none are
     * set and the buttons only dismiss.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSimpleListener(SimpleListener simpleListener) {
        this.simpleListener = simpleListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run more than once, each time the dialog becomes visible, so sizing and ad
        // placement are redone each time.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is 88% of the screen. For example, 1080 px gives 950 after truncating 950.4.
        params.width = (int) (metrics.widthPixels * 0.88);
        width = params.width;

        // With a cached ad, the ad area and its label are shown and the window is 70% of the
        // screen height. Without one, a bottom spacer replaces them at 40%.
        bean = BaseApplication.getInfoFlowAd();
        if (bean == null) {
            adView.setVisibility(View.GONE);
            ll_ad_tip.setVisibility(View.GONE);
            view_bottom.setVisibility(View.VISIBLE);
            params.height = (int) (metrics.heightPixels * 0.4);
        } else {
            adView.setVisibility(View.VISIBLE);
            ll_ad_tip.setVisibility(View.VISIBLE);
            view_bottom.setVisibility(View.GONE);
            // The container is cleared first because a view that still has a parent cannot be
            // added again, which would happen on a second onStart.
            adView.removeAllViews();
            adView.addView(bean.getAdView());
            params.height = (int) (metrics.heightPixels * 0.7);
        }
        window.setAttributes(params);
        // This requests another info-flow ad at the dialog width, separate from the one just
        // shown.
        AdManage.getInstance().loadInfoFlowAd(getActivity(), width, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending countdown messages are removed so handleMessage does not touch views after the
        // dialog is gone.
        mHandler.removeCallbacksAndMessages(null);
        adView.removeAllViews();
        if (bean != null) {
            // Only the ad that this dialog took in onStart is destroyed.
            bean.getAd().destroy();
        }
    }

    /**
     * A callback for both buttons. Cancel fires only from the close icon after the countdown ends.
     */
    public interface Listener {
        void onCancel();
        void onConfirm();
    }

    /**
     * A confirm-only callback, called after Listener when both are set.
     */
    public interface SimpleListener {
        void onConfirm();
    }

}
