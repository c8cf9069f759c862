/*
 * Holds the bargain activity list. Each entry carries an id, image, title, whether the user has
 * joined, a numeric jd, and display texts jdStr and countStr. Serializable so the list can be
 * passed whole between screens.
 */
package com.pritania.model;

import java.io.Serializable;
import java.util.List;

/**
 * 砍价活动列表
 */
public class KnifeListBean implements Serializable {

    private List<ActivitiesBean> activities;

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public static class ActivitiesBean implements Serializable {
        /**
         * id : 1
         * img : http://.../activity.png
         * title : 活动名称
         * hasJoin : true
         * jdStr : 已砍12.50%
         * createTime : 1571385600000
         * jd : 12.5
         * countStr : 已有3人参与
         */

        private int id;
        private String img;
        private String title;
        private boolean hasJoin;
        /**
         * jdStr is display text that arrives ready-made, as the sample shows; nothing here derives
         * it from jd.
         */
        private String jdStr;
        /**
         * createTime is a long here, while KnifeCodeBean and KnifeInfoBean keep it as a String.
         */
        private long createTime;
        private double jd;
        private String countStr;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasJoin() {
            return hasJoin;
        }

        public String getJdStr() {
            return jdStr;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getJd() {
            return jd;
        }

        public String getCountStr() {
            return countStr;
        }
    }
}
