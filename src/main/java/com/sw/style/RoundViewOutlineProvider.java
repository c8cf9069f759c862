/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius in pixels, covering the
 * view's current size.
 */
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
        // Like OvalViewOutlineProvider: the view's own size, placed at 0, 0.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        // Width and height are read each time the outline is requested, so the shape follows the
        // view's latest size.
        outline.setRoundRect(0, 0, rect.width(), rect.height(), mRadius);
    }

}
