/*
 * Loads a web page in a configured WebView. When the screen is opened for a Picture, it also runs
 * a 30-second countdown that grants the picture's integral as score once. initLayout reads the URL
 * and Picture extras, sets up the WebView and reports a read for the picture, and it skips the
 * countdown when the picture's id is already among the saved welfare ids. The first finished page
 * load calls countDown, which ticks a background timer each second and posts the reward to the
 * main-thread handler after 30 seconds. onDestroy cancels both, so leaving early gives no reward.
 */
package com.pritania.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvivio.view.RoundProgressBar;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.cache.welfareinfo.SpWelfareInfo;
import com.pritania.common.ScoreManager;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.Picture;
import com.pritania.util.DeviceUtils;
import com.pritania.util.DialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class H5Activity extends BaseActivity {

    TextView mTvTitleName;
    private String mUrl;
    Toolbar mToolbar;
    WebView mWebView;
    RoundProgressBar mProgress;
    View mViewProgress;
    //数字从30开始逆向计时
    private int time = 30;
    private Picture pic;
    /**
     * Cleared by the first countDown, or in initLayout for a picture already rewarded; while it is
     * true, the next page finish starts the countdown.
     */
    private boolean isShow = true;
    private Timer mTimer;
    /**
     * Created on the thread that constructs the activity, so posted work runs there; onDestroy
     * removes everything still queued on it.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initLayout() {
        mUrl = getIntent().getStringExtra(KEY_URL);
        pic = (Picture) getIntent().getSerializableExtra("picture");
        mToolbar.setNavigationOnClickListener(v -> finish());
        setTitle("正在加载中");

        initWebview();
        if (!TextUtils.isEmpty(mUrl)) {
            // If both a URL and a Picture are given, the Picture's toUrl is requested after this
            // one.
            mWebView.loadUrl(mUrl);
        }
        // Returns at once when there is no Picture.
        uploadCount();
        if (pic != null) {
            mWebView.loadUrl(pic.getToUrl());
            List<Integer> ids = SpWelfareInfo.getWelfareInfo();
            if (ids != null && ids.size() != 0) {
                for (int i = 0; i < ids.size(); i++) {
                    // A match means this picture was rewarded before: the ring is hidden and
                    // isShow is cleared, so countDown never starts.
                    if (ids.get(i) == pic.getId()) {
                        mProgress.setVisibility(View.GONE);
                        isShow = false;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Starts the countdown ring and schedules the 30-second reward, on the first call only.
     */
    private void countDown() {
        // Runs on the first finished page load only; later loads (redirects, links) find isShow false.
        if (!isShow) {
            return;
        }
        isShow = false;
        mProgress.start();
        //定时器
        mTimer = new Timer();
        //定时器启动
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (mProgress != null) {
                        // Shows 30, 29 and so on down to 1; after the tick that shows 1, time
                        // reaches 0 and the task cancels itself, while the Timer thread stays
                        // alive until onDestroy.
                        mProgress.setCenterText(time + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                time--;
                if (time == 0) {
                    cancel();
                }
            }
            //间隔时间 毫秒为单位
        }, 0, 1000);

        // The activity's main-thread handler runs this after 30 s, unless the activity is destroyed
        // first.
        mHandler.postDelayed(() -> {
            if (mProgress != null) {
                mProgress.stop();
                mProgress.setVisibility(View.GONE);
            }
            // Without a Picture the page is only viewed, with no dialog or score.
            if (pic == null) {
                return;
            }
            //领取福利
            DialogUtil.showLoopDialog(H5Activity.this, getSupportFragmentManager(), pic.getIntegral());
            ScoreManager.getInstance().addScore(this, pic.getIntegral());
            // Saving the id makes the check in initLayout skip the reward the next time this
            // picture is opened.
            SpWelfareInfo.saveWelfareInfo(pic.getId());
        }, 30 * 1000);
    }

    /**
     * Posts the picture id to news/add_read_count; both callbacks are empty, so failures and
     * replies are ignored.
     */
    private void uploadCount() {
        if (pic == null) {
            return;
        }
        int id = pic.getId();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        MyHttpUtil.post("news/add_read_count", params).execute(new ClassCallBack<Result<Object>>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Result<Object> objectResult, int id) {
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initWebview() {
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });

        int screenWidth = DeviceUtils.getScreenWidth(this);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mViewProgress == null) return;
                //使用setLayoutParams(LayoutParams params)方法改变进度条的长度
                if (newProgress == 100) {
                    mViewProgress.setVisibility(View.GONE);
                } else {
                    mViewProgress.setVisibility(View.VISIBLE);
                    // Bar width is the loaded share of the screen width: 1080 px at 40 gives 1080
                    // * 40 / 100 = 432 px. Multiplying before dividing keeps integer division from
                    // dropping every value below 100 to zero.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth * newProgress / 100, mViewProgress.getLayoutParams().height);
                    mViewProgress.setLayoutParams(params);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // Downloads are passed to whichever app handles ACTION_VIEW for the URL, instead of being
        // saved here.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        //缓存一个应用的Cache
        webSettings.setAppCacheEnabled(true);

        //开启本地 DOM 存储
        webSettings.setDomStorageEnabled(true);
        //开启 JavaScript
        webSettings.setJavaScriptEnabled(true);
        //开启 Geolocation
        webSettings.setGeolocationEnabled(true);

        // Long.MAX_VALUE sets no size limit on the app side.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置Application Caches缓存目录
        webSettings.setAppCachePath(this.getDir("appcache", MODE_PRIVATE).getPath());

        //设置数据库缓存路径
        webSettings.setDatabasePath(this.getDir("databases", MODE_PRIVATE).getPath());
        //设置Web定位(geolocation)的数据库的路径
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", MODE_PRIVATE).getPath());

        //设置插件状态
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //实现H5页面上Cookie信息的同步
        CookieSyncManager.createInstance(this);
        // createInstance must come before getInstance, which throws if no instance exists yet.
        CookieSyncManager.getInstance().sync();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                countDown();
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    if (pic == null) {
                        setTitle(title);
                    } else {
                        // With a Picture, a title containing http, such as a URL shown in place of
                        // a page title, is replaced by the picture's own title.
                        if (title.contains("http")) {
                            setTitle(pic.getTitle());
                        } else {
                            setTitle(title);
                        }
                    }
                }
            }
        });
    }

    /**
     * Overloads Activity.setTitle with a String parameter, so String calls in this class land
     * here; an empty title or a missing title view is ignored, and the previous text stays.
     */
    private void setTitle(String title) {
        if (mTvTitleName != null) {
            if (!TextUtils.isEmpty(title)) {
                mTvTitleName.setText(title);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history, and leaves the screen only when there is no
        // history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields through ButterKnife after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // A null token removes every pending callback, including the 30-second reward, so leaving
        // before it fires grants nothing.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Intent extra key for the page URL; the Picture is read under the literal key "picture"
     * instead.
     */
    public static String KEY_URL = "KEY_URL";
}
