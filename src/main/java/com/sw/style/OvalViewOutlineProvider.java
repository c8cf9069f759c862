package com.sw.style;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 椭圆形 Outline
 */

public class OvalViewOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        // The view's own size, whether or not all of it is visible on screen.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());

        outline.setOval(getOvalRect(rect));
    }

    /**
     * Only the size of maxRect matters. Integer halves apply: 200x100 gives (50, 0, 150, 100), a
     * circle of diameter 100 centred across the width; 100x200 gives (0, 50, 100, 150).
     */
    private Rect getOvalRect(Rect maxRect) {
        int width = maxRect.right - maxRect.left;
        int height = maxRect.bottom - maxRect.top;
        int left = 0, top = 0, right = 0, bottom = 0;
        int center_h = width / 2;
        int center_v = height / 2;
        if (width > height) {
            left = center_h - center_v;
            right = center_h + center_v;
            bottom = center_v * 2;
        } else {
            top = center_v - center_h;
            right = center_h * 2;
            bottom = center_v + center_h;
        }
        return new Rect(left, top, right, bottom);
    }

}
