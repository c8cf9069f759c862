/*
 * Holds the current user's own bargain record: activity name and image, jd and balance as doubles,
 * a type, the share code, the download url and the helpers in helpList. It and HelpListBean are
 * Serializable, so the whole record can be passed between screens.
 */
package com.pritania.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 自己的砍价信息(含分享口令)
 */
public class KnifeCodeBean implements Serializable {
    /**
     * createTime : 1571385600000
     * activityName : 活动名称
     * activityImg : http://.../activity.png
     * jd : 12.5
     * balance : 87.5
     * type : 1
     * shareCode : 口令
     * downloadUrl : http://.../download.html
     * helpList : [{"wxId":"1001","helpImg":"...","name":"...","type":2,"helpCount":5.2}]
     */

    @SerializedName("createTime")
    private String createTimeX;
    private String activityName;
    private String activityImg;
    private double jd;
    private double balance;
    private int type;
    private String shareCode;
    private String downloadUrl;
    private List<HelpListBean> helpList;

    /**
     * Gson fills this from the createTime key. It is kept as a String even though the sample shows
     * a bare number, so callers must convert it themselves.
     */
    public String getCreateTimeX() {
        return createTimeX;
    }

    public String getActivityName() {
        return activityName;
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

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<HelpListBean> getHelpList() {
        return helpList;
    }

    /**
     * One helper entry, with helpCount as a double such as 5.2. It must stay Serializable, or
     * serializing a parent with a non-empty helpList throws NotSerializableException.
     */
    public static class HelpListBean implements Serializable {

        private String wxId;
        private String helpImg;
        private String name;
        private int type;
        private double helpCount;

        public String getWxId() {
            return wxId;
        }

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
