/*
 * Collects relative endpoint paths, grouped under two prefixes. These are the relative forms that
 * `MyHttpUtil.post` and `postWithToken` accept, because those methods put the fixed server base in
 * front of any URL that does not start with "http".
 */
package com.pritania.http;

/**
 * Holds only string constants, each built by joining a prefix and an endpoint name.
 */
public class HttpAPI {
    /**
     * Prefix for the account, lottery, bargain, member, banner and support endpoints.
     */
    public static final String URL_APP = "app/";
    /**
     * Prefix for the three article endpoints.
     */
    public static final String URL_NEWS = "news/";


    //登录
    public static final String URL_LOGIN = URL_APP + "appLogin";
    //转盘类型
    public static final String URL_GET_DRAW_TYPE = URL_APP + "getDrawType";
    //获取抽奖信息
    public static final String URL_GET_DRAW_INFO_LIST = URL_APP + "getDrawInfoList";
    //根据转盘类型获取抽奖信息
    public static final String URL_GET_DRAW_INFO_LIST_BY_TYPE = URL_APP + "getDrawInfoListByType";
    //参与抽奖的用户
    public static final String URL_GET_DRAW_USERS = URL_APP + "getDrawUsers";
    //中奖名单
    public static final String URL_GET_WIN_LIST = URL_APP + "getWinList";
    //获取第一个砍价活动
    public static final String URL_GET_FIRST_KNIFE_ACTIVITY = URL_APP + "getFirstActivity";
    //获取活动详情
    public static final String URL_GET_DRAW_INFO = URL_APP + "getDrawInfo";
    //获取参与砍价的列表
    public static final String URL_GET_PAR_TAKE_LIST = URL_APP + "getPartakeList";
    //砍价列表
    public static final String URL_GET_ACTIVITIES = URL_APP + "getActivities";
    //帮助砍价的人
    public static final String URL_GET_SHARE_PEOPLE = URL_APP + "getSharePeoples";
    //砍价活动
    public static final String URL_TAKE_DRAW = URL_APP + "takeDraw";
    //砍价活动帮助砍价
    public static final String URL_TAKE_DRAW_HELP = URL_APP + "takeDrawHelp";
    //获取生成推广码的信息
    public static final String URL_GET_SHARE_INFO = URL_APP + "getShareInfo";
    //获取推广码
    public static final String URL_SHARE_CODE = URL_APP + "getShareCode";
    //获取会员信息
    public static final String URL_GET_MENBER_INFO = URL_APP + "getMemberInfo";
    //获取会员列表
    public static final String URL_GET_MENBER_LIST = URL_APP + "getMemberList";
    //帮助信息列表
    public static final String URL_HELP = URL_APP + "help";
    //获取banner
    public static final String URL_GET_BANNER = URL_APP + "getBanners";
    //获取在线客服
    public static final String URL_GET_CUSTOMER_SERVICE = URL_APP + "getCusSers";


    //文章类别
    public static final String URL_GET_TYPES = URL_NEWS + "get_types";
    //文章列表
    public static final String URL_GET_TYPE_DETAIL = URL_NEWS + "get_type_detail";
    //文章阅读数量
    public static final String URL_ADD_READ_COUNT = URL_NEWS + "add_read_count";


}
