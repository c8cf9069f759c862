/*
 * Shows a web page whose toolbar title and address come from the "title" and "url" extras of the
 * launching intent. JavaScript and DOM storage are turned on, and the page is fitted to the screen
 * width. Links clicked in the page load in the same WebView.
 */
package com.pritania.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritania.BaseActivity;
import com.pritania.R;

/**
 * 按传入的标题和地址展示网页
 */
public class EleActivity extends BaseActivity {

    WebView webviewEle;

    @Override
    protected void initLayout() {
        init();
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        initToolBar(title);
        initParam(url);
    }

    private void initParam(String url) {
        WebSettings webSettings = webviewEle.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webviewEle.loadUrl(url);
        webviewEle.setWebViewClient(new webViewClient());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ele;
    }

    /**
     * Loading the URL here and returning true keeps navigation inside this WebView, rather than
     * handing it to another app.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
