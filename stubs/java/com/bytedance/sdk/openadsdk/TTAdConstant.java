// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): the image modes the app's adapters switch on, and the orientation its ad requests ask for.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int IMAGE_MODE_SMALL_IMG = 2;
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_GROUP_IMG = 4;
    public static final int IMAGE_MODE_VIDEO = 5;
    public static final int IMAGE_MODE_VERTICAL_IMG = 16;
    public static final int VERTICAL = 1;
}
