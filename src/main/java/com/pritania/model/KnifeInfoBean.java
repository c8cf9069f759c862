/*
 * Holds another user's bargain record, looked up by share code. It carries that user's avatar and
 * name, the activity name and image, jd, balance, type, share code and helpers. Unlike
 * KnifeCodeBean, it has no download url, and its helpers carry no WeChat id.
 */
package com.pritania.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 好友的砍价信息(通过分享口令查询)
 */
public class KnifeInfoBean implements Serializable {
    /**
     * imgUrl : 好友头像
     * name : 好友昵称
     * createTime : 1571385600000
     * actiivityName : 活动名称
     * activityImg : http://.../activity.png
     * jd : 12.5
     * balance : 87.5
     * type : 1
     * shareCode : 口令
     * helpList : [{"helpImg":"...","name":"...","type":2,"helpCount":5.2}]
     */

    private String imgUrl;
    private String name;
    @SerializedName("createTime")
    private String createTimeX;
    /**
     * The field and its getter use the name actiivityName as written. Under Gson's default naming,
     * the reply key must match this field name exactly, or the value stays null.
     */
    private String actiivityName;
    private String activityImg;
    private double jd;
    private double balance;
    private int type;
    private String shareCode;
    private List<HelpListBean> helpList;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Filled from the createTime key and kept as a String, not a number.
     */
    public String getCreateTimeX() {
        return createTimeX;
    }

    public String getActiivityName() {
        return actiivityName;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public double getJd() {
        return jd;
    }

    public double getBalance() {
        return balance;
    }

    public int getType() {
        return type;
    }

    public String getShareCode() {
        return shareCode;
    }

    public List<HelpListBean> getHelpList() {
        return helpList;
    }

    public static class HelpListBean implements Serializable {

        private String helpImg;
        private String name;
        private int type;
        private double helpCount;

        public String getHelpImg() {
            return helpImg;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public double getHelpCount() {
            return helpCount;
        }
    }
}
