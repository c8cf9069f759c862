/*
 * Shows an app description passed in the launching intent and lets the user download and then
 * install its APK, with each step behind a rewarded ad. A tap on the progress button shows the ad,
 * and its callback returns to the UI thread in initInstall. That method downloads while
 * isNeedInstall is false and installs once a finished download has set it to true. The same button
 * shows download progress, and its label changes between the two stages. A banner ad loads into
 * its own container, separate from this flow.
 */
package com.pritania.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.ad.RewardAd;
import com.pritania.config.TTAdManagerHolder;
import com.pritania.util.HtmlHelper;
import com.pritania.view.AnimDownloadProgressButton;
import com.yanzhenjie.permission.FileProvider;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class DownloadActivity extends BaseActivity {
    /**
     * These views are assigned by DownloadActivity_ViewBinding, so they stay package-private and
     * non-final.
     */
    WebView webviewDownLoad;
    AnimDownloadProgressButton progressButton;
    FrameLayout bannerContainerDownload;

    /**
     * Both values are read from intent extras, and downloadUrl goes straight into the HTTP
     * request.
     */
    private String downloadUrl, text;
    /**
     * Only the download success callback sets this, in the same step that sets isNeedInstall to
     * true, and installApk relies on it being set.
     */
    private File downloadedApk;
    /**
     * Selects what the next ad completion does: false starts a download and true installs the
     * saved file.
     */
    private boolean isNeedInstall;
    private TTAdManager ttAdManager;
    private TTAdNative ttAdNative;

    @Override
    protected void initLayout() {
        init();
    }

    /**
     * The ad native object must exist before loadBannerAd uses it, and the extras must be read
     * before initWebView renders text.
     */
    private void init() {
        initToolBar("应用详情");
        receiverParameter();
        ttAdManager = TTAdManagerHolder.get();
        ttAdNative = ttAdManager.createAdNative(this);
        loadBannerAd();
        initWebView();
        // The button must start in NORMAL, because onProgressButtonClick begins a download only
        // from that state.
        progressButton.setState(AnimDownloadProgressButton.NORMAL);
        progressButton.setCurrentText("看广告免费下载");
        progressButton.setTextScaleX(60);
        isNeedInstall = false;
    }

    private void receiverParameter() {
        downloadUrl = getIntent().getStringExtra("downloadUrl");
        text = getIntent().getStringExtra("text");
    }

    private void initWebView() {
        // The description is wrapped by HtmlHelper and loaded with a null base URL, so relative
        // links in it have nothing to resolve against.
        String htmlData = HtmlHelper.getHtmlData(text);
        webviewDownLoad.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
        webviewDownLoad.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webviewDownLoad.requestFocus();
    }

    /**
     * Every tap on the button shows a rewarded ad first. The lambda is handed to RewardAd as its
     * completion callback and posts initInstall to the UI thread, because that method changes
     * views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.progressButton:
                RewardAd.getInstance().showRewardAd(
                        this,
                        true,
                        null,
                        "926416458",
                        "播放广告以获得免费下载应用权限",
                        result -> runOnUiThread(this::initInstall));
        }
    }

    private void initInstall() {
        if (!isNeedInstall) {
            onProgressButtonClick();
        } else {
            installApk();
        }
    }

    /**
     * A tap while the button is in DOWNLOADING does nothing, so only one download runs from this
     * button at a time. The file is saved as new.apk in the Download folder of external storage.
     */
    private void onProgressButtonClick() {
        if (progressButton == null) {
            return;
        }
        if (progressButton.getState() == AnimDownloadProgressButton.NORMAL) {
            progressButton.setState(AnimDownloadProgressButton.DOWNLOADING);
            progressButton.setProgressText("下载中 ", 0);
            OkHttpUtils
                    .get()
                    .url(downloadUrl)
                    .build()
                    .execute(new FileCallBack(Environment.getExternalStorageDirectory() + "/Download/", "new.apk") {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showToast("下载失败");
                            if (progressButton != null) {
                                progressButton.setState(AnimDownloadProgressButton.NORMAL);
                                progressButton.setCurrentText("看广告免费下载");
                            }
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            if (progressButton != null) {
                                progressButton.setProgressText("下载中 ", progress * 100f);
                            }
                        }

                        @Override
                        public void onResponse(File file, int id) {
                            isNeedInstall = true;
                            downloadedApk = file;
                            if (progressButton != null) {
                                progressButton.setState(AnimDownloadProgressButton.NORMAL);
                                progressButton.setCurrentText("看广告免费安装");
                            }
                        }
                    });
        }
    }

    /**
     * Builds a VIEW intent with the APK MIME type and the URI from fromFile. On N and later it
     * also grants read permission, because the URI there is a content URI from a file provider.
     * The app process is killed right after the installer is started.
     */
    private void installApk() {
        Uri uri = fromFile(downloadedApk);
        Intent intent = null;
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // Takes the text after the last dot: "new.apk" gives "apk". A name without a dot gives the
        // whole name, because lastIndexOf returns -1 and the substring then starts at 0.
        String suffix = downloadedApk.getName().substring(downloadedApk.getName().lastIndexOf(".") + 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getContentResolver().getType(uri);
        } else {
            mimeTypeMap.getMimeTypeFromExtension(suffix);
        }
        intent = new Intent("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        progressButton.setCurrentText("下载");
        progressButton.setState(AnimDownloadProgressButton.NORMAL);
    }

    /**
     * From Android N, a file provider whose authority is the package name plus ".TTFileProvider"
     * supplies a content URI for the file. Older versions use a plain file URI.
     */
    private Uri fromFile(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".TTFileProvider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Requests a 600x257 banner for the slot. A load error empties the container, and a successful
     * load with a non-null view replaces the container's contents with that view.
     */
    private void loadBannerAd() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId("926416440").setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257).build();
        ttAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int i, String s) {
                bannerContainerDownload.removeAllViews();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ttBannerAd) {
                if (ttBannerAd == null) {
                    return;
                }
                View bannerView = ttBannerAd.getBannerView();
                if (bannerView == null) {
                    return;
                }
                ttBannerAd.setSlideIntervalTime(30000);
                bannerContainerDownload.removeAllViews();
                bannerContainerDownload.addView(bannerView);
                ttBannerAd.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                    }
                });
                // Picking a dislike reason removes the banner from the container; cancelling
                // leaves it in place.
                ttBannerAd.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s) {
                        bannerContainerDownload.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_download;
    }
}
