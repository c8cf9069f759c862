/*
 * List of draws for the user's own records. Each entry keeps only the first prize name, so any
 * other keys in the reply are dropped.
 */
package com.pritania.model;

import java.util.List;

/**
 * 我参与的抽奖 / 我的中奖纪录
 */
public class MyLuckDrawBean {

    private List<MyLuckDrawInfoBean> list;

    public List<MyLuckDrawInfoBean> getList() {
        return list;
    }

    public static class MyLuckDrawInfoBean {
        /**
         * firstPrize : 一等奖奖品
         */

        private String firstPrize;

        public String getFirstPrize() {
            return firstPrize;
        }
    }
}
