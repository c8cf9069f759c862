/*
 * List of users taking part in bargaining. Each user carries a name, an avatar url and the name of
 * the activity they joined, all as strings.
 */
package com.pritania.model;

import java.io.Serializable;
import java.util.List;

/**
 * 参与砍价的用户
 */
public class KnifePeopleBean implements Serializable {

    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * Serializable like the outer class, so the whole users list can be serialized.
     */
    public static class UsersBean implements Serializable {
        /**
         * name : 昵称
         * imgUrl : 头像
         * activityName : 活动名称
         */

        private String name;
        private String imgUrl;
        private String activityName;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getActivityName() {
            return activityName;
        }
    }
}
