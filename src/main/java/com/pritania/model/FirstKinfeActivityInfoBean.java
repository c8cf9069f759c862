/*
 * Wraps an info object whose only value is an int activity id, read via getInfo().getId().
 */
package com.pritania.model;

public class FirstKinfeActivityInfoBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * id : 1
         */

        private int id;

        public int getId() {
            return id;
        }
    }
}
