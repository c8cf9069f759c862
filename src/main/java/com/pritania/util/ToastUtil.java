package com.pritania.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pritania.BaseApplication;

/**
 * Callers include network callbacks on worker threads, so the toast is always posted to the main
 * looper.
 */
public class ToastUtil {

    public static void show(String msg) {
        // The application context means no activity has to be passed in or is kept by the queued
        // toast.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
