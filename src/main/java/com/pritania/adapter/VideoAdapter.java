/*
 * Shows a mixed RecyclerView feed in which each dataList element is either a Video or a
 * TTNativeExpressAd. getItemViewType gives an ad one of five ad types by its image mode, and every
 * other element the normal type. onCreateViewHolder turns that into an ad holder or a video
 * holder, and onBindViewHolder dispatches on the holder class. A normal row embeds a JzvdStd
 * player whose first start is gated behind an ad dialog.
 */
package com.pritania.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pritania.R;
import com.pritania.model.Video;
import com.pritania.util.DialogUtil;
import com.pritania.util.ImageUtils;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    // 普通（视频、图片）
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    // 组图广告
    private static final int ITEM_VIEW_TYPE_GROUP_PIC_AD = 1;
    // 小图广告
    private static final int ITEM_VIEW_TYPE_SMALL_PIC_AD = 2;
    // 大图广告
    private static final int ITEM_VIEW_TYPE_LARGE_PIC_AD = 3;
    // 视频广告
    private static final int ITEM_VIEW_TYPE_VIDEO = 4;
    /**
     * Vertical-image ad mode. It shares the ad layout and AdViewHolder with the other ad types.
     */
    private static final int ITEM_VIEW_TYPE_VERTICAL_IMG = 5;

    private Context context;
    /**
     * Holds Video and TTNativeExpressAd elements in display order, kept by reference so the
     * caller's edits show after a notify.
     */
    private List<Object> dataList;

    public VideoAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_VIEW_TYPE_GROUP_PIC_AD:
            case ITEM_VIEW_TYPE_SMALL_PIC_AD:
            case ITEM_VIEW_TYPE_LARGE_PIC_AD:
            case ITEM_VIEW_TYPE_VIDEO:
            case ITEM_VIEW_TYPE_VERTICAL_IMG:
                // Ad rows here inflate listitem_ad_native_express, not the picture feed's ad
                // layout.
                holder = new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, parent, false));
                break;
            // Unknown types, including the base adapter's 0, fall through into the normal video
            // holder.
            default:
            case ITEM_VIEW_TYPE_NORMAL:
                holder = new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_video_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            if (dataList != null) {
                if (dataList.size() > 0) {
                    if (position >= dataList.size()) return;
                    NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
                    // This cast depends on every non-ad element being a Video, because
                    // getItemViewType marks all non-ads as normal.
                    Video video = (Video) dataList.get(position);
                    // The player gets the URL and an empty title; the visible title goes in
                    // tvVideoTitle instead.
                    normalViewHolder.myVideo.setUp(video.getVideourl(), "");
                    normalViewHolder.tvVideoTitle.setText(video.getTitle());
                    // The thumbnail is loaded into the player's own thumbImageView, so it shows
                    // before playback starts.
                    ImageUtils.loadImgByUrl(normalViewHolder.myVideo.thumbImageView, video.getImgurl());
                    // This listener replaces the start button's default click handling, and
                    // onClick(v) hands the click back to the player. In STATE_NORMAL, playback has
                    // not yet begun, so the ad dialog comes first and play starts only from its
                    // callback. In any other state, such as playing or paused, the click is
                    // forwarded at once.
                    normalViewHolder.myVideo.startButton.setOnClickListener(v -> {
                        // 状态 0：尚未开始播放，先弹出广告提示
                        if (normalViewHolder.myVideo.state != Jzvd.STATE_NORMAL) {
                            normalViewHolder.myVideo.onClick(v);
                        } else {
                            DialogUtil.showSimpleAdDialog(context, "观看广告学习详细教程", "", "立即观看",
                                    result -> normalViewHolder.myVideo.onClick(v));
                        }

                    });
                }
            }
        } else if (holder instanceof AdViewHolder) {
            if (dataList != null) {
                if (dataList.size() > 0) {
                    if (position >= dataList.size()) return;
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    TTNativeExpressAd ad = (TTNativeExpressAd) dataList.get(position);
                    if (adViewHolder.videoView != null) {
                        // A View can have only one parent, so an ad still attached to another
                        // holder is detached first. removeAllViews then clears the ad left in a
                        // recycled holder.
                        View adView = ad.getExpressAdView();
                        // A View can have only one parent; an ad attached elsewhere is taken out
                        // of it first. removeAllViews clears the previous ad from a recycled holder.
                        if (adView != null) {
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            adViewHolder.videoView.removeAllViews();
                            adViewHolder.videoView.addView(adView);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList != null) {
            // Only positions that pass this size check are classified; others drop to the base
            // implementation.
            if (dataList.size() >= position) {
                Object o = dataList.get(position);
                if (o instanceof TTNativeExpressAd) {
                    TTNativeExpressAd ad = ((TTNativeExpressAd) o);
                    // 按广告的图片模式选择布局
                    if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_SMALL_IMG) {
                        return ITEM_VIEW_TYPE_SMALL_PIC_AD;
                    } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_LARGE_IMG) {
                        return ITEM_VIEW_TYPE_LARGE_PIC_AD;
                    } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
                        return ITEM_VIEW_TYPE_GROUP_PIC_AD;
                    } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO) {
                        return ITEM_VIEW_TYPE_VIDEO;
                    } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VERTICAL_IMG) {
                        return ITEM_VIEW_TYPE_VERTICAL_IMG;
                    } else {
                        // An image mode not listed above is treated as a video ad.
                        return ITEM_VIEW_TYPE_VIDEO;
                    }
                } else {
                    return ITEM_VIEW_TYPE_NORMAL;
                }
            }
        }
        // Reached for a null list or a failed size check. The base returns 0, the normal type.
        return super.getItemViewType(position);
    }

    /**
     * Caches the player and title views of fragment_video_item. The private fields are still
     * reachable from the enclosing adapter, as Java allows for nested classes.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        private JzvdStd myVideo;
        private TextView tvVideoTitle;

        NormalViewHolder(View view) {
            super(view);
            myVideo = (JzvdStd) view.findViewById(R.id.myVideo);
            tvVideoTitle = (TextView) view.findViewById(R.id.tvVideoTitle);
        }
    }
}
