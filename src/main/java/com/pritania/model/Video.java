/*
 * One video entry: a title, a cover image url and the url of the video file, all unchecked
 * strings.
 */
package com.pritania.model;

public class Video {
    /**
     * title : 标题
     * imgurl : http://.../cover.png
     * videourl : http://.../video.mp4
     */

    private String title;
    private String imgurl;
    private String videourl;

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }
}
