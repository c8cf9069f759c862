/*
 * Popup that opens centred at 75% of screen width and 60% of screen height over a transparent
 * window. Its layout has a close image and a confirm image. Close only dismisses. Confirm
 * dismisses and starts EleActivity with "title" and "url" extras. The confirm image keeps wobbling
 * through shakeAnimation.
 */
package com.pritania.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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

import com.pritania.R;
import com.pritania.activity.EleActivity;

public class BianXianMaoDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ScoreDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window background is cleared so only the layout's own drawing shows; onStart clears
        // it again together with the sizing.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = inflater.inflate(R.layout.layout_pdd, container, false);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        ImageView iv_confirm = (ImageView) contentView.findViewById(R.id.iv_confirm);
        iv_close.setOnClickListener(v -> dismiss());
        iv_confirm.setOnClickListener(v -> {
            // The popup is dismissed before the new Activity starts, so it is gone when the user
            // comes back.
            dismiss();
            Intent intent = new Intent(getActivity(), EleActivity.class);
            intent.putExtra("title", "福利中心");
            intent.putExtra("url", "https://i.iwanbei.cn/activities/?appKey=YOUR_APP_KEY&appEntrance=1&business=money");
            startActivity(intent);
        });
        iv_confirm.setAnimation(shakeAnimation());
        return contentView;
    }

    /**
     * Rotates about the view's centre. CycleInterpolator(3) turns the 0-to-10 range into three
     * sine swings per 1000 ms run, reaching 10 degrees each way, repeated without end.
     */
    public static Animation shakeAnimation() {
        Animation rotateAnimation = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 每次时长内摆动 3 个周期
        rotateAnimation.setInterpolator(new CycleInterpolator(3));
        // 重复次数
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // 每次时长
        rotateAnimation.setDuration(1000);
        return rotateAnimation;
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
        // Sizes are fractions of the display in pixels; for example, a 1080 by 1920 screen gives a
        // window of 810 by 1152.
        attributes.width = (int) (dm.widthPixels * 0.75);
        attributes.height = (int) (dm.heightPixels * 0.60);
        window.setAttributes(attributes);
    }
}
