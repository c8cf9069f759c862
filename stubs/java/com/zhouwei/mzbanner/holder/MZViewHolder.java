// Replacement for MZBannerView's MZViewHolder (com.zhouwei.mzbanner.holder, 2.0.x API), written from the app's calls: makes and fills one banner page.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
