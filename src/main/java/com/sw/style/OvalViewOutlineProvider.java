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
        Rect rect = new Rect();
        // This is the on-screen visible part, so a partly hidden view gets a smaller oval.
        view.getGlobalVisibleRect(rect);

        outline.setOval(getOvalRect(rect));
    }

    /**
     * Only the size of maxRect matters. Its position is dropped, so the oval starts at top 0.
     * Integer halves apply: 200x100 gives (50, 0, 150, 100), a circle of diameter 100 centred
     * across the width.
     */
    private Rect getOvalRect(Rect maxRect) {
        int width = maxRect.right - maxRect.left;
        int height = maxRect.bottom - maxRect.top;
        int left = 0, right = 0, bottom = 0;
        int center_h = width / 2;
        int center_v = height / 2;
        if (width > height) {
            left = center_h - center_v;
            right = center_h + center_v;
            bottom = center_v * 2;
        } else {
            left = center_v - center_h;
            right = center_v + center_h;
            bottom = center_h * 2;
        }
        return new Rect(left, 0, right, bottom);
    }

}
