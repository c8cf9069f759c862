/*
 * Reply holding a status code and a list of Download entries.
 */
package com.pritania.model;

import java.util.List;

public class DownloadBean {

    private int code;
    private List<Download> data;

    public int getCode() {
        return code;
    }

    public List<Download> getData() {
        return data;
    }
}
