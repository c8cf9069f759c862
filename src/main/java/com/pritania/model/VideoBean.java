/*
 * Reply with a status code and its Video entries under data.
 */
package com.pritania.model;

import java.util.List;

public class VideoBean {

    private int code;
    private List<Video> data;

    public int getCode() {
        return code;
    }

    public List<Video> getData() {
        return data;
    }
}
