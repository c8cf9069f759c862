/*
 * Shows a mixed RecyclerView feed in which each dataList element is either a Picture or a
 * TTNativeExpressAd. getItemViewType maps an ad to one of five ad types by its image mode, and a
 * Picture to the welfare or normal type by its getType value. onCreateViewHolder turns that type
 * into one of three holder kinds, and onBindViewHolder dispatches on the holder's class rather
 * than the type. The list is kept by reference, so the caller's changes appear after the usual
 * notify calls. Normal picture taps pass through an ad dialog before opening the detail screen,
 * while welfare taps open H5Activity directly.
 */
package com.pritania.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pritania.R;
import com.pritania.activity.H5Activity;
import com.pritania.activity.PictureDetailActivity;
import com.pritania.model.Picture;
import com.pritania.util.DialogUtil;
import com.pritania.util.ImageUtils;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter {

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
     * Vertical-image ad mode. It shares AdViewHolder and its layout with the other ad types.
     */
    private static final int ITEM_VIEW_TYPE_VERTICAL_IMG = 5;
    // 内部精选（福利）
    private static final int ITEM_VIEW_TYPE_WELFARE_INFO = 6;

    /**
     * The context is used for inflating, reading resources and starting activities. The intents
     * here set no new-task flag, so it needs to be an Activity context.
     */
    private Context context;
    /**
     * Holds Picture and TTNativeExpressAd elements in display order, with ads interleaved at the
     * positions where they should appear.
     */
    private List<Object> dataList;

    public PictureAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default label sits before the normal case, so any unknown view type falls through
        // into a NormalViewHolder. This includes the 0 returned by the base getItemViewType.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            default:
            case ITEM_VIEW_TYPE_NORMAL:
                holder = new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_pic_item, parent, false));
                break;
            case ITEM_VIEW_TYPE_WELFARE_INFO:
                holder = new WelfareInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_welfare_info, parent, false));
                break;
            case ITEM_VIEW_TYPE_GROUP_PIC_AD:
            case ITEM_VIEW_TYPE_SMALL_PIC_AD:
            case ITEM_VIEW_TYPE_LARGE_PIC_AD:
            case ITEM_VIEW_TYPE_VIDEO:
            case ITEM_VIEW_TYPE_VERTICAL_IMG:
                // All five ad types inflate the same layout. Keeping them as separate view types
                // still gives each its own recycling pool.
                holder = new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express_pic, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {

            if (dataList != null) {
                if (dataList.size() > 0) {
                    // Returns early if the position is past the list end, for example when the
                    // list shrank before the adapter was notified.
                    if (position >= dataList.size()) return;
                    // Any non-ad element that is not a Picture also gets the normal type; such a
                    // row is left unbound here.
                    if (!(dataList.get(position) instanceof Picture)) return;
                    Picture picture = (Picture) dataList.get(position);
                    NormalViewHolder normalViewHolder = ((NormalViewHolder) holder);

                    // 设置标题
                    normalViewHolder.tvPicSubject.setText(picture.getTitle());
                    // 设置图片
                    String imgUrl = picture.getImgurl();
                    ImageUtils.loadImgByUrl(normalViewHolder.ivPic, imgUrl);

                    // The brief line is the play-count string resource followed directly by the
                    // count, e.g. count 120 gives the label then "120".
                    normalViewHolder.tvPicBrief.setText(context.getResources().getString(R.string.play_count) + picture.getCount());
                    // A tap first shows the simple ad dialog. Only its result callback opens
                    // PictureDetailActivity, with the Picture passed under the extra key
                    // "picture".
                    View.OnClickListener listener = view -> {
                        DialogUtil.showSimpleAdDialog(context, "观看广告学习详细教程", "", "立即观看", result -> {
                            Intent intent = new Intent(context, PictureDetailActivity.class);
                            intent.putExtra("picture", picture);
                            context.startActivity(intent);
                        });
                    };
                    // The listener is set again on every bind, so a recycled holder never keeps
                    // the previous item's Picture.
                    normalViewHolder.layoutPicture.setOnClickListener(listener);
                }
            }

        } else if (holder instanceof AdViewHolder) {
            if (dataList != null) {
                if (dataList.size() > 0) {
                    if (position >= dataList.size()) return;
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    // This cast depends on getItemViewType giving ad types only to
                    // TTNativeExpressAd elements.
                    TTNativeExpressAd ad = (TTNativeExpressAd) dataList.get(position);
                    if (adViewHolder.videoView != null) {
                        View adView = ad.getExpressAdView();
                        // A View can have only one parent, and adding one that is attached
                        // elsewhere throws, so an ad still shown in another holder is taken out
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
        } else if (holder instanceof WelfareInfoViewHolder) {
            if (dataList != null) {
                if (dataList.size() > 0) {
                    if (position >= dataList.size()) return;
                    WelfareInfoViewHolder welfareInfoViewHolder = ((WelfareInfoViewHolder) holder);

                    // This cast depends on the welfare type being returned only for a Picture
                    // whose getType() is 2.
                    Picture picture = (Picture) dataList.get(position);
                    ImageUtils.loadImgByUrl(welfareInfoViewHolder.ivPic, picture.getImgurl());
                    welfareInfoViewHolder.tvTitle.setText(picture.getTitle());

                    // Welfare items skip the ad dialog and open H5Activity with the same "picture"
                    // extra.
                    View.OnClickListener listener = view -> {
                        Intent intent = new Intent(context, H5Activity.class);
                        intent.putExtra("picture", picture);
                        context.startActivity(intent);
                    };
                    // The tip text splices picture.getIntegral() into a fixed phrase just before
                    // the points word, e.g. 50 gives "...获得50积分".
                    welfareInfoViewHolder.tvTips.setText("观看30秒即可获得" + picture.getIntegral() + "积分");
                    welfareInfoViewHolder.layoutPicture.setOnClickListener(listener);

                    // The play-count line is formatted the same way as the normal row's brief.
                    welfareInfoViewHolder.tvPicBrief.setText(context.getResources().getString(R.string.play_count) + picture.getCount());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList != null) {
            // Only elements within this size check are classified; otherwise control drops to the
            // base implementation.
            if (dataList.size() >= position) {
                Object o = dataList.get(position);
                // An ad's layout type follows its image mode, and any mode not listed here falls
                // back to the video type.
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
                        return ITEM_VIEW_TYPE_VIDEO;
                    }
                } else {
                    if (o instanceof Picture) {
                        // A Picture with type 2 is a welfare item. Every other type, and any
                        // non-Picture element, is shown as a normal row.
                        if (((Picture) o).getType() == 2) {
                            return ITEM_VIEW_TYPE_WELFARE_INFO;
                        } else {
                            return ITEM_VIEW_TYPE_NORMAL;
                        }
                    }
                    return ITEM_VIEW_TYPE_NORMAL;
                }
            }
        }
        // Reached when dataList is null or the size check fails. The base adapter returns 0, which
        // equals ITEM_VIEW_TYPE_NORMAL.
        return super.getItemViewType(position);
    }

    /**
     * Caches the views of fragment_pic_item. layoutPicture is the whole-tile tap target set in
     * onBindViewHolder.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        FrameLayout layoutPicture;
        TextView tvPicSubject;
        ImageView ivPic;
        TextView tvPicBrief;

        NormalViewHolder(View view) {
            super(view);
            layoutPicture = (FrameLayout) view.findViewById(R.id.layoutPicture);
            tvPicSubject = (TextView) view.findViewById(R.id.tvPicSubject);
            ivPic = (ImageView) view.findViewById(R.id.ivPic);
            tvPicBrief = (TextView) view.findViewById(R.id.tvPicBrief);
        }
    }

    /**
     * Caches the views of item_welfare_info. layoutPicture and tvPicBrief have the same ids as in
     * the normal layout, while the image, title and tip views use snake_case ids.
     */
    public class WelfareInfoViewHolder extends RecyclerView.ViewHolder {
        FrameLayout layoutPicture;
        ImageView ivPic;
        TextView tvTitle;
        TextView tvPicBrief;
        TextView tvTips;

        WelfareInfoViewHolder(View view) {
            super(view);
            layoutPicture = (FrameLayout) view.findViewById(R.id.layoutPicture);
            ivPic = (ImageView) view.findViewById(R.id.iv_pic);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvPicBrief = (TextView) view.findViewById(R.id.tvPicBrief);
            tvTips = (TextView) view.findViewById(R.id.tv_tips);
        }
    }
}
