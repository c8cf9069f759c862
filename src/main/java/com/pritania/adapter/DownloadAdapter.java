/*
 * RecyclerView adapter for the download page. Position 0 is a banner header, and every later
 * position maps to dataList at position minus one, holding either a Download item or a
 * TTNativeExpressAd. getItemViewType picks the header, normal or an ad type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. A tap on a normal row routes by its
 * download URL to a browser page, an asset copy and install, or an HTTP download with a progress
 * bar. After an install, the file's MD5 gates a one-time saved record and install dialog. The
 * install paths need the context to be a MainActivity.
 */
package com.pritania.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pritania.R;
import com.pritania.activity.H5Activity;
import com.pritania.activity.MainActivity;
import com.pritania.common.ConfigManager;
import com.pritania.model.BannerBean;
import com.pritania.model.Download;
import com.pritania.plugs.ad.AdManage;
import com.pritania.util.ApkUtil;
import com.pritania.util.DialogUtil;
import com.pritania.util.FileUtil;
import com.pritania.util.ImageUtils;
import com.pritania.util.SPUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * View types: -1 for the banner header, 0 for a Download row, 1 to 5 for express ad image
     * modes; all five ad types share one layout and holder.
     */
    private static final int ITEM_VIEW_HEADER = -1;
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private static final int ITEM_VIEW_TYPE_GROUP_PIC_AD = 1;
    private static final int ITEM_VIEW_TYPE_SMALL_PIC_AD = 2;
    private static final int ITEM_VIEW_TYPE_LARGE_PIC_AD = 3;
    private static final int ITEM_VIEW_TYPE_VIDEO = 4;
    private static final int ITEM_VIEW_TYPE_VERTICAL_IMG = 5;

    /**
     * Banner entries for the header, set by setBanner; null until then, which the banner click
     * handler checks.
     */
    private List<BannerBean.ListBean> mList;
    /**
     * Mixed list of Download and TTNativeExpressAd items, each shown one position below its index
     * because of the header.
     */
    private List<Object> dataList;
    /**
     * Used to inflate rows and start activities; the install and download paths cast it to
     * MainActivity.
     */
    private Context context;

    public DownloadAdapter(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any viewType not listed here, including the normal type 0, gets the download row layout.
        if (viewType == ITEM_VIEW_HEADER) {
            viewHolder = new HEADERViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.layout_download_page_head, parent, false));
        } else if (viewType == ITEM_VIEW_TYPE_GROUP_PIC_AD
                || viewType == ITEM_VIEW_TYPE_SMALL_PIC_AD
                || viewType == ITEM_VIEW_TYPE_LARGE_PIC_AD
                || viewType == ITEM_VIEW_TYPE_VIDEO
                || viewType == ITEM_VIEW_TYPE_VERTICAL_IMG) {
            //视频和广告
            viewHolder = new AdViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.listitem_ad_native_express, parent, false));
        } else {
            // 正常类型
            viewHolder = new NormalViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.fragment_download_item, parent, false));
        }
        return viewHolder;
    }

    /**
     * Replaces the banner list and rebinds every row so the header picks up the new pages.
     */
    public void setBanner(List<BannerBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        //因为多了一个 header
        int index = adapterPosition - 1;

        if (viewHolder instanceof NormalViewHolder) {
            // Guards the index against the data size; e.g. with 3 items, positions 1 to 3 map to
            // indexes 0 to 2.
            if (dataList != null && dataList.size() > 0 && index < dataList.size()) {
                final Download download = (Download) dataList.get(index);
                NormalViewHolder holder = (NormalViewHolder) viewHolder;
                holder.tvDownloadSubject.setText(download.getName());
                // Starts the endless small shake on the confirm area each time the row binds.
                holder.ll_confirm.setAnimation(shakeAnimation());
                // Resets stars and progress bar, since a recycled holder may still show another
                // row's download progress.
                holder.ll_stars.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);

                ImageUtils.loadImgByUrl(holder.ivDownload, download.getImgurl());

                // An empty URL, or one containing the fixed host string, opens the fallback page
                // in a browser. One containing install copies an asset APK, checked first.
                // Anything else is downloaded from its last "http" on, so any prefix before the
                // address is dropped.
                View.OnClickListener clickListener = v -> {
                    String downloadurl = download.getDownloadurl();
                    if (TextUtils.isEmpty(downloadurl)) {
                        openUrl("https://www.lanzous.com/b0bw3z85a");
                    } else if (downloadurl.contains("install")) {
                        install(downloadurl);
                    } else if (downloadurl.contains("lanzous")) {
                        openUrl("https://www.lanzous.com/b0bw3z85a");
                    } else {
                        downloadApk(downloadurl.substring(downloadurl.lastIndexOf("http")), holder);
                    }
                };
                holder.btnDownload.setOnClickListener(clickListener);

            }
        } else if (viewHolder instanceof AdViewHolder) {
            // 广告类型,绑定数据
            if (dataList != null && dataList.size() > 0 && index < dataList.size()) {
                AdViewHolder holder = (AdViewHolder) viewHolder;
                // Ad holders are only created for TTNativeExpressAd entries, because
                // getItemViewType gives ad types to those alone.
                TTNativeExpressAd ad = (TTNativeExpressAd) dataList.get(index);
                if (holder.videoView != null) {
                    View expressView = ad.getExpressAdView();
                    if (null != expressView) {
                        // A view can have only one parent, so the express view is detached from
                        // any holder it was bound to before; addView would throw
                        // IllegalStateException otherwise.
                        if (expressView.getParent() != null) {
                            ((ViewGroup) expressView.getParent()).removeView(expressView);
                        }
                        holder.videoView.removeAllViews();
                        holder.videoView.addView(expressView);
                    }
                }
            }
        } else if (viewHolder instanceof HEADERViewHolder) {
            HEADERViewHolder holder = (HEADERViewHolder) viewHolder;

            //介入点击
            holder.banner.setBannerPageClickListener((v, position) -> {
                // Without banner data the click does nothing.
                if (mList == null || mList.size() == 0) {
                    return;
                }
                BannerBean.ListBean bean = mList.get(position);
                // Ad banners open their page from the callback passed to showRewardAd, after the
                // reward ad; other banners open directly.
                if (bean.isAd()) {
                    AdManage.getInstance().showRewardAd((Activity) holder.itemView.getContext(),
                            ConfigManager.getInstance().getScore(), result -> {
                                openWebView(bean.getUrl(), bean.getTitle());
                            });
                } else {
                    openWebView(bean.getUrl(), bean.getTitle());
                }
            });
            holder.banner.setIndicatorVisible(false);
            holder.banner.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
            //设置ViewPager和指示器的间距
            holder.banner.setIndicatorPadding(0, 0, 0, 15);
            // Pages are set on every bind of the header using the current mList, which setBanner
            // refreshes.
            holder.banner.setPages(mList, () -> new BannerViewHolder());
        }
    }

    private void openWebView(String url, String title) {
        // Empty URLs are ignored; only the URL is passed, under H5Activity.KEY_URL.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        context.startActivity(new Intent(context, H5Activity.class)
                .putExtra(H5Activity.KEY_URL, url));
    }

    private void openUrl(String url) {
        Intent intent = new Intent();
        //设置intent的动作为通过浏览器打开网址界面
        intent.setAction(Intent.ACTION_VIEW);
        //设置intent的数据为想要打开的网址
        intent.setData(Uri.parse(url));
        //启动浏览器进行网址的展现
        context.startActivity(intent);
    }

    /**
     * Shows a 0 to 100 bar and a busy label, then downloads into the public Download folder as
     * "new" plus the URL's hashCode plus ".apk". The same URL always reuses one file name; e.g. a
     * hashCode of -12 gives new-12.apk.
     */
    private void downloadApk(String url, NormalViewHolder normalViewHolder) {
        normalViewHolder.progressBar.setVisibility(View.VISIBLE);
        normalViewHolder.progressBar.setProgress(0);
        normalViewHolder.progressBar.setMax(100);
        normalViewHolder.downloanBtn.setText("下载中");

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory() + "/Download/", "new" + url.hashCode() + ".apk")
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the label, stars and bar are restored and the fallback page
                        // opens in a browser.
                        normalViewHolder.downloanBtn.setText("去领现金");
                        openUrl("https://www.lanzous.com/b0bw3z85a");
                        normalViewHolder.ll_stars.setVisibility(View.VISIBLE);
                        normalViewHolder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // progress arrives as a fraction from 0 to 1, so 0.37 becomes 37 on the
                        // 100-step bar.
                        normalViewHolder.progressBar.setProgress((int) (100 * progress));
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        normalViewHolder.downloanBtn.setText("去领现金");
                        normalViewHolder.progressBar.setVisibility(View.GONE);
                        normalViewHolder.ll_stars.setVisibility(View.VISIBLE);
                        try {
                            // The APK's MD5 keys a shared-preferences flag, so the saved record
                            // and install dialog happen only the first time a file with this
                            // content is installed; later installs of the same bytes skip them.
                            String md5 = ApkUtil.getFileMd5(file);
                            ApkUtil.installApk(file, (MainActivity)context);
                            String data = (String) SPUtils.get(context, md5 + "download", "");
                            if (TextUtils.isEmpty(data)) {
                                // The record is a sw URI built from this app's package name, the
                                // value from getApkFileSign and the MD5, with the same type and
                                // origin parameters that SplashActivity reads from a launching
                                // URI.
                                FileUtil.saveData(md5, String.format("sw://pull.%s/strategy?type=%s&origin=%s",
                                        context.getPackageName(), ApkUtil.getApkFileSign(context), md5));
                                DialogUtil.showInstallDialog((MainActivity) context, ((MainActivity) context).getSupportFragmentManager());
                                SPUtils.put(context, md5 + "download", "1");
                            }
                        } catch (Exception e) {
                            // Any failure in hashing, installing or saving shows the exception
                            // message in a toast.
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void install(String downloadurl) {
        try {
            // The asset name is the text between the first and last percent signs; e.g.
            // install%game.apk% gives game.apk. With fewer than two percent signs substring
            // throws, and the catch opens the fallback page.
            String fileName = downloadurl.substring(downloadurl.indexOf("%") + 1, downloadurl.lastIndexOf("%"));
            String destPath = Environment.getExternalStorageDirectory() + "/Download/";
            // Every asset install writes the same sw.apk, overwriting the previous copy.
            String desFileName = "sw.apk";
            File file = new File(destPath, desFileName);
            boolean copy = ApkUtil.copyApkFromAssets(context, fileName, file.getAbsolutePath());
            if (!copy) {
                openUrl("https://www.lanzous.com/b0bw3z85a");
                return;
            }
            // Same one-time record and dialog logic as the download path, keyed by this file's
            // MD5.
            String md5 = ApkUtil.getFileMd5(file);
            ApkUtil.installApk(file, (MainActivity) context);
            String data = (String) SPUtils.get(context, md5 + "download", "");
            if (TextUtils.isEmpty(data)) {
                FileUtil.saveData(md5, String.format("sw://pull.%s/strategy?type=%s&origin=%s",
                        context.getPackageName(), ApkUtil.getApkFileSign(context), md5));
                DialogUtil.showInstallDialog((MainActivity) context, ((MainActivity) context).getSupportFragmentManager());
                SPUtils.put(context, md5 + "download", "1");
            }
        } catch (Exception e) {
            openUrl("https://www.lanzous.com/b0bw3z85a");
        }
    }

    /**
     * Rotates about the view centre; CycleInterpolator(3) swings the angle between -4 and 4
     * degrees three times in each 1000 ms pass, repeated forever.
     */
    public static Animation shakeAnimation() {
        Animation rotate = new RotateAnimation(0, 4, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        CycleInterpolator cycleInterpolator = new CycleInterpolator(3);
        rotate.setInterpolator(cycleInterpolator);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(1000);
        return rotate;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header. A null list shows nothing, not even the banner, while an
        // empty list shows only the banner.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The base implementation returns 0, the normal type, which stands when dataList is null
        // or the position is past the data.
        int itemViewType = super.getItemViewType(position);
        // Position may be at most the data size, since index position - 1 must exist.
        if (dataList != null && dataList.size() >= position) {
            if (position == 0) {
                // banner
                return ITEM_VIEW_HEADER;
            }
            Object o = dataList.get(position - 1);
            if (o instanceof TTNativeExpressAd) {
                //模板广告
                TTNativeExpressAd ad = (TTNativeExpressAd) o;
                if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_SMALL_IMG) {
                    //小图广告
                    itemViewType = ITEM_VIEW_TYPE_SMALL_PIC_AD;
                } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_LARGE_IMG) {
                    //大图广告
                    itemViewType = ITEM_VIEW_TYPE_LARGE_PIC_AD;
                } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
                    //组图广告
                    itemViewType = ITEM_VIEW_TYPE_GROUP_PIC_AD;
                } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO) {
                    //视频广告
                    itemViewType = ITEM_VIEW_TYPE_VIDEO;
                } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VERTICAL_IMG) {
                    itemViewType = ITEM_VIEW_TYPE_VERTICAL_IMG;
                } else {
                    // Unknown image modes fall back to the video type, which uses the same ad
                    // layout.
                    itemViewType = ITEM_VIEW_TYPE_VIDEO;
                }
            } else {
                itemViewType = ITEM_VIEW_TYPE_NORMAL;
            }

        }
        return itemViewType;
    }

    public class HEADERViewHolder extends RecyclerView.ViewHolder {
        /**
         * Carousel whose pages and clicks onBindViewHolder sets from mList.
         */
        private MZBannerView banner;

        public HEADERViewHolder(View itemView) {
            super(itemView);
            banner = (MZBannerView) itemView.findViewById(R.id.banner);
        }
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDownloadSubject;
        private ImageView ivDownload;
        private CardView btnDownload;
        private TextView tvDesc;
        private ProgressBar progressBar;
        /**
         * Label inside the download button; it shows the download state.
         */
        private TextView downloanBtn;
        private RelativeLayout ll_confirm;
        private LinearLayout ll_stars;

        public NormalViewHolder(View itemView) {
            super(itemView);
            tvDownloadSubject = (TextView) itemView.findViewById(R.id.tvDownloadSubject);
            ivDownload = (ImageView) itemView.findViewById(R.id.ivDownload);
            btnDownload = (CardView) itemView.findViewById(R.id.btnDownload);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDownloadDesc);

            downloanBtn = (TextView) itemView.findViewById(R.id.tv_confirm);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_download);
            ll_confirm = (RelativeLayout) itemView.findViewById(R.id.ll_confirm);
            ll_stars = (LinearLayout) itemView.findViewById(R.id.ll_stars);
        }
    }

}
