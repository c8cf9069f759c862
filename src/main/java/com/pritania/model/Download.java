/*
 * One downloadable app entry: its name, an icon image url and the url of the installable package,
 * all held as plain strings.
 */
package com.pritania.model;

public class Download {
    /**
     * name : 应用名称
     * imgurl : http://.../icon.png
     * downloadurl : http://.../app.apk
     */

    private String name;
    private String imgurl;
    private String downloadurl;

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getDownloadurl() {
        return downloadurl;
    }
}
