/*
 * Wraps the article list, read from the news key as Picture entries.
 */
package com.pritania.model;

import java.util.List;

public class PictureListBean {

    private List<Picture> news;

    public List<Picture> getNews() {
        return news;
    }
}
