/*
 * Binds each Products.Product to a CommonAdapter row with its image, name and amount. While the
 * network image loads, or if it fails, a local mipmap whose name matches the image file is shown
 * instead.
 */
package com.pritania.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pritania.R;
import com.pritania.model.Products;

import java.util.List;

public class ScoreAdapter extends CommonAdapter<Products.Product> {

    public ScoreAdapter(Context context, List<Products.Product> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder helper, Products.Product item) {
        String pkg = mContext.getPackageName();
        ImageView ivProduct = (ImageView) helper.getView(R.id.ivProduct);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);

        // 以图片文件名查找本地同名资源作为占位图
        String imgName = item.getImg().substring(item.getImg().lastIndexOf("/") + 1);
        // Takes the file name from the URL and drops its extension, e.g. ".../gift_pen.png" gives
        // "gift_pen". A URL with no slash keeps the whole string, since lastIndexOf returns -1.
        if (imgName.contains(".")) imgName = imgName.substring(0, imgName.lastIndexOf("."));
        // getIdentifier returns 0 when the package has no mipmap with that name, which triggers
        // the icon_loading fallback below.
        int resId = mContext.getResources().getIdentifier(imgName, "mipmap", pkg);
        if (resId < 1) resId = mContext.getResources().getIdentifier("icon_loading", "mipmap", pkg);

        // The same local resource is used as both placeholder and error image. The memory cache is
        // skipped, while the disk cache keeps both the source data and the decoded result.
        Glide.with(mContext).load(item.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resId).skipMemoryCache(true).error(resId).into(ivProduct);
        tvName.setText(item.getName());
        tvPrice.setText(String.valueOf(item.getAmount()));
    }

}
