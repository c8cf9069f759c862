// Replacement for SmartRefreshLayout (com.scwang.smartrefresh.layout, 1.x API), written from the app's calls: a pull-to-refresh container on the support SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SmartRefreshLayout extends SwipeRefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(
            com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(() -> listener.onRefresh(this));
    }

    /** Stops the refresh spinner, whether the refresh succeeded or not. */
    public void finishRefresh(boolean success) {
        // The flag is ignored, while SmartRefreshLayout shows success or failure in its header.
        setRefreshing(false);
    }
}
