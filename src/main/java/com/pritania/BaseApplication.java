package com.pritania;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();
    }

    /**
     * The application context, for code that has no Context of its own (SPUtils, ToastUtil).
     */
    public static Context getAppContext() {
        return mAppContext;
    }
}
