/*
 * Holder for a list row that hosts an express ad; the adapter swaps the ad's view into this
 * FrameLayout.
 */
package com.pritania.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.pritania.R;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout videoView;//用于绑定视频的容器

    public AdViewHolder(View itemView) {
        super(itemView);
        videoView = (FrameLayout) itemView.findViewById(R.id.iv_listitem_express);
    }
}
