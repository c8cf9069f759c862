/*
 * Converts between dp, sp and pixels using the screen's density or font scale, taken from either a
 * given Context or the application context, and rounds to an int.
 */
package com.pritania.util;

import android.content.Context;

import com.pritania.BaseApplication;

public class DpAndPx {
    public static int px2sp(float pxValue) {
        final float fontScale = BaseApplication.getAppContext().getResources().
                getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest whole number.
        // For example, 32 px at a scaledDensity of 3.0 gives 10.67, which becomes 11.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float spValue) {
        final float fontScale = BaseApplication.getAppContext().getResources().
                getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Multiplies by the context's display density. For example, 16 dp at a density of 2.75 gives
     * 44.0 and so 44 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Same as the Context version, but it reads the density from the application context.
     */
    public static int dip2px(float dpValue) {
        final float scale = BaseApplication.getAppContext().getResources().
                getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        final float scale = BaseApplication.getAppContext().getResources().
                getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
