/*
 * Holds three settings: destroy as an int, cache as a string and share as a url, with no checks.
 */
package com.pritania.model;

public class ConfigBean {
    /**
     * destroy : 0
     * cache : 1
     * share : http://...
     */

    private int destroy;
    private String cache;
    private String share;

    public int getDestroy() {
        return destroy;
    }

    public String getCache() {
        return cache;
    }

    public String getShare() {
        return share;
    }
}
