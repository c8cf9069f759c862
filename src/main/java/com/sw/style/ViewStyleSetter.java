/*
 * Clips one view to a shape: each setter turns on outline clipping and installs a fresh outline
 * provider.
 */
package com.sw.style;

import android.view.View;

/**
 * View 样式设置器
 */
public class ViewStyleSetter {

    private View mView;

    public ViewStyleSetter(View view) {
        mView = view;
    }

    public void setRound(float radius) {
        mView.setClipToOutline(true);
        mView.setOutlineProvider(new RoundViewOutlineProvider(radius));
    }

    public void setOval() {
        mView.setClipToOutline(true);
        mView.setOutlineProvider(new OvalViewOutlineProvider());
    }

    public void clearShapeStyle() {
        // The last provider stays installed; only the clipping stops.
        mView.setClipToOutline(false);
    }

}
