package com.pritania.util;

import android.app.Activity;
import android.widget.ListView;

import java.util.TimerTask;

/**
 * Each run scrolls the list down by one pixel on the UI thread, and back to the top at the end.
 */
public class TimeTaskScroll extends TimerTask {
    private Activity activity;
    private ListView listView;

    public TimeTaskScroll(Activity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void run() {
        // A TimerTask runs on the Timer's own thread, and views may only be touched on the UI
        // thread.
        activity.runOnUiThread(() -> {
            // This is false once the last row is fully in view. The list then jumps back to the
            // first row and starts again.
            if (listView.canScrollVertically(1)) {
                listView.smoothScrollBy(1, 0);
            } else {
                listView.setSelection(0);
            }
        });
    }
}
