/*
 * List of users, each identified here only by an avatar image url; no other per-user data is kept.
 */
package com.pritania.model;

import java.util.List;

public class DrawUsersBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * userImg : http://.../head.png
         */

        private String userImg;

        public String getUserImg() {
            return userImg;
        }
    }
}
