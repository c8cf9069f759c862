/*
 * Full details of one draw as returned by app/getDrawInfo. It holds the prize setup in drawInfo,
 * the join count in count, whether the user has entered (isDraw), helpers, participant avatars, a
 * download url and the user's share code. LuckDrawListener passes it to LuckDrawDetailActivity.
 * Every nested class is Serializable too, which Java serialization of this object requires.
 */
package com.pritania.model;

import java.io.Serializable;
import java.util.List;

/**
 * 抽奖详情
 */
public class LuckDrawInfoBean implements Serializable {
    /**
     * drawInfo : {"id":1,"img":"...","firstPrize":"...","firstPrizeCount":1,"secondPrize":"...","secondPrizeCount":3,"countLimit":100,"tip":"..."}
     * count : 37
     * isDraw : false
     * helps : [{"helpImg":"...","helpName":"..."}]
     * takeUsers : [{"userImg":"..."}]
     * downloadUrl : http://.../download.html
     * info : {"shareCode":"..."}
     */

    private DrawInfoBean drawInfo;
    private int count;
    private boolean isDraw;
    private List<HelpsBean> helps;
    private List<TakeUsersBean> takeUsers;
    private String downloadUrl;
    private InfoBean info;

    public DrawInfoBean getDrawInfo() {
        return drawInfo;
    }

    public int getCount() {
        return count;
    }

    /**
     * The getter is named isIsDraw because the boolean field is called isDraw. Gson reads fields
     * directly, so the getter name does not affect parsing.
     */
    public boolean isIsDraw() {
        return isDraw;
    }

    public List<HelpsBean> getHelps() {
        return helps;
    }

    public List<TakeUsersBean> getTakeUsers() {
        return takeUsers;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class DrawInfoBean implements Serializable {

        private int id;
        private String img;
        private String firstPrize;
        private int firstPrizeCount;
        private String secondPrize;
        private int secondPrizeCount;
        /**
         * countLimit also appears in LuckDrawListBean.ListBean, so both the list and the detail
         * screen can show it.
         */
        private int countLimit;
        private String tip;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getFirstPrize() {
            return firstPrize;
        }

        public int getFirstPrizeCount() {
            return firstPrizeCount;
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

        public String getTip() {
            return tip;
        }
    }

    public static class HelpsBean implements Serializable {

        private String helpImg;
        private String helpName;

        public String getHelpImg() {
            return helpImg;
        }

        public String getHelpName() {
            return helpName;
        }
    }

    public static class TakeUsersBean implements Serializable {

        private String userImg;

        public String getUserImg() {
            return userImg;
        }
    }

    /**
     * Only shareCode is read from the info object; Gson ignores any other keys inside it.
     */
    public static class InfoBean implements Serializable {

        private String shareCode;

        public String getShareCode() {
            return shareCode;
        }
    }
}
