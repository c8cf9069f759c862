// Replacement for Marqueen's MarqueeFactory (com.gongwen.marqueen, 1.1.x API), written from the app's calls: turns data items into the views a MarqueeView flips through.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    private List<T> mViews = new ArrayList<>();
    private MarqueeView mMarqueeView;

    /**
     * The context is dropped, while Marqueen keeps it for subclasses.
     */
    public MarqueeFactory(Context context) {
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        List<T> views = new ArrayList<>();
        for (E data : datas) {
            views.add(generateMarqueeItemView(data));
        }
        mViews = views;
        if (mMarqueeView != null) {
            mMarqueeView.showViews(mViews);
        }
    }

    void attachTo(MarqueeView marqueeView) {
        mMarqueeView = marqueeView;
        marqueeView.showViews(mViews);
    }
}
