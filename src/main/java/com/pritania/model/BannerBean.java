/*
 * Holds banner entries, each with an ad flag, a target url, a title and an image url. It only
 * stores these values and checks none of them.
 */
package com.pritania.model;

import java.util.List;

public class BannerBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One banner; its field names match the keys of the sample below.
     */
    public static class ListBean {
        /**
         * ad : true
         * url : http://...
         * title : 标题
         * img : http://.../banner.png
         */

        private boolean ad;
        private String url;
        private String title;
        private String img;

        public boolean isAd() {
            return ad;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
