/*
 * One article entry: id, title, cover image url, HTML body, target url, integral points, a count
 * and an int type that decides how it is treated. Serializable so it can be passed whole between
 * screens.
 */
package com.pritania.model;

import java.io.Serializable;

/**
 * 攻略文章 (type 2 为福利文章, 打开toUrl观看30秒获得integral积分)
 */
public class Picture implements Serializable {
    /**
     * id : 1
     * title : 标题
     * imgurl : http://.../pic.png
     * text : HTML正文
     * toUrl : http://.../welfare.html
     * integral : 50
     * count : 128
     * type : 1
     */

    private int id;
    private String title;
    private String imgurl;
    private String text;
    private String toUrl;
    private int integral;
    private int count;
    private int type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    /**
     * text holds HTML markup, so it needs an HTML-capable view to display.
     */
    public String getText() {
        return text;
    }

    public String getToUrl() {
        return toUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
