/*
 * Holds the draws of one type for a list screen. Each entry has an id, an image, first and second
 * prize names, a second prize count and a participant limit. LuckDrawListener reads the id of a
 * tapped entry to fetch the full details.
 */
package com.pritania.model;

import java.util.List;

/**
 * 某一类型下的抽奖列表
 */
public class LuckDrawListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * id : 1
         * img : http://.../prize.png
         * firstPrize : 一等奖奖品
         * secondPrize : 二等奖奖品
         * secondPrizeCount : 3
         * countLimit : 100
         */

        private int id;
        private String img;
        private String firstPrize;
        private String secondPrize;
        private int secondPrizeCount;
        private int countLimit;

        /**
         * This id is sent as the id parameter to app/getDrawInfo.
         */
        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getFirstPrize() {
            return firstPrize;
        }

        public String getSecondPrize() {
            return secondPrize;
        }

        public int getSecondPrizeCount() {
            return secondPrizeCount;
        }

        public int getCountLimit() {
            return countLimit;
        }
    }
}
