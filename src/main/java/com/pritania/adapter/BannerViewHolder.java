/*
 * Supplies the banner pager with one view per page: createView builds a centre-cropped ImageView,
 * and onBind loads the item's image URL into it.
 */
package com.pritania.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pritania.model.BannerBean;
import com.pritania.util.ImageUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One banner page of the download tab: the banner's image.
 */
public class BannerViewHolder implements MZViewHolder<BannerBean.ListBean> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // onBind draws into the view kept here, so createView must have run before onBind, or
        // mImageView is null.
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, BannerBean.ListBean data) {
        ImageUtils.loadImgByUrl(mImageView, data.getImg());
    }
}
