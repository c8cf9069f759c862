// Replacement for BaseRecyclerViewAdapterHelper's LoadMoreView (com.chad.library.adapter.base.loadmore, 2.x API), written from the app's calls: the footer row's view and its state.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        mLoadMoreStatus = loadMoreStatus;
    }

    /** Makes the footer row. */
    public abstract View createView(ViewGroup parent);

    /** Shows the current status on a footer row made by createView. */
    public abstract void convert(View view, int status);
}
