/*
 * Shows a splash ad, then opens MainActivity and finishes. The ad plug reports through two
 * callbacks: call(View) hands over the ad view to place in splashContainer, and call(boolean)
 * signals the splash is over, which leads to toMainLayout. The type and origin query parameters of
 * a launching URI are forwarded to MainActivity as extras.
 */
package com.pritania.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.plugs.ad.pangolin.PangolinPlug;

import butterknife.BindView;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.splashContainer)
    FrameLayout splashContainer;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initLayout() {
        init();
    }

    private void init() {
        PangolinPlug.getInstance().showSplashAd(SplashActivity.this, new PangolinPlug.Callback() {
            @Override
            public void call(View v) {
                // With no container to hold the ad view, go straight on to MainActivity instead of
                // showing it.
                if (splashContainer == null) {
                    toMainLayout();
                    return;
                }
                splashContainer.removeAllViews();
                splashContainer.addView(v);
            }

            @Override
            public void call(boolean flag) {
                toMainLayout();
            }
        });
    }

    private void toMainLayout() {
        Uri data = getIntent().getData();
        Intent intent = new Intent();
        // Only a URI launch carries type and origin; a plain launch sends no extras, and a
        // parameter absent from the URI is put as null.
        if (data != null) {
            String type = data.getQueryParameter("type");
            intent.putExtra("type", type);
            String origin = data.getQueryParameter("origin");
            intent.putExtra("origin", origin);
        }

        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        finish();
    }
}
