package com.pritania.util;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationUtil {
    /**
     * A small endless wobble around the view's centre that draws the eye to a button.
     */
    public static Animation shakeAnimation() {
        Animation rotate = new RotateAnimation(0, 4, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Three sine cycles per 1000 ms run; each swings 0 to 4° and back through 0 to −4°, about
        // 333 ms per cycle.
        rotate.setInterpolator(new CycleInterpolator(3));
        // Never stops by itself; the caller must cancel or clear it.
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(1000);
        return rotate;
    }
}
