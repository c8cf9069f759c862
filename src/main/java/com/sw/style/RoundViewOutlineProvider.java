package com.sw.style;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角 Outline
 */

public class RoundViewOutlineProvider extends ViewOutlineProvider {

    private float mRadius;

    public RoundViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        // Like OvalViewOutlineProvider: the size of the on-screen visible part, placed at 0, 0.
        view.getGlobalVisibleRect(rect);
        outline.setRoundRect(0, 0, rect.width(), rect.height(), mRadius);
    }

}
