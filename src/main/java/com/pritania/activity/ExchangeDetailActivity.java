/*
 * Shows an exchange-detail screen with a scrolling list of user names and a one-line notice of
 * recent exchanges, each paired with an item name drawn at random from datas. initLayout wires the
 * back button and then calls initData, which reads the KnifePeopleBean from the launching Intent,
 * fills the list and starts a Timer that drives TimeTaskScroll on it. Only after that does
 * initLayout build the notice, because the notice reads the mKnifePeopleBean that initData stores.
 * Users from the bean are used when present; otherwise names come from CommonUtil.genUid().
 * onDestroy stops the timer.
 */
package com.pritania.activity;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.LuckAdapter;
import com.pritania.model.KnifePeopleBean;
import com.pritania.plugs.ad.AdManage;
import com.pritania.util.CommonUtil;
import com.pritania.util.TimeTaskScroll;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class ExchangeDetailActivity extends BaseActivity {
    /**
     * The three view fields are package-private so that ExchangeDetailActivity_ViewBinding can
     * assign them directly.
     */
    TextView hit_user_tv;
    ImageView iv_status;
    ImageView iv_back;

    Random random = new Random();
    private KnifePeopleBean mKnifePeopleBean;
    /**
     * Items are picked by index random.nextInt(datas.length), so each index from 0 to datas.length
     * - 1 is equally likely; a name listed twice here is twice as likely to be shown.
     */
    private String[] datas = {
            "武则天",
            "海洋之心",
            "东方不败",
            "幸存者",
            "地狱火",
            "西部大镖客",
            "千年之狐",
            "敏锐之力",
            "范海辛",
            "白龙吟",
            "街头霸王",
            "暗影猎兽者",
            "隐刃",
            "紫霞仙子",
            "哥特玫瑰",
            "绯红之刃",
            "末日机甲",
            "水果甜心",
            "沉稳之力",
            "地狱之眼",
            "鬼剑武藏",
            "未来纪元",
            "万象初新",
            "阿摩斯公爵",
            "未来纪元",
            "忍●炎影",
            "白执事",
            "暗夜贵公子",
            "摇滚巨星",
            "暗夜猫娘",
            "爱心护理",
            "节奏热浪",
            "心灵战警",
            "黄金射手座",
            "阿尔法小队",
            "精灵王",
            "冰雪圆舞曲",
            "花好人间",
            "逐浪之夏",
            "特种部队",
            "云霓雀翎",
            "加勒比小姐",
            "剑影风息",
            "花见巫女",
            "仲夏夜之梦",
            "圣诞恋歌",
            "异域舞娘",
            "电玩小子",
            "木偶奇遇记",
            "福禄兄弟",
            "黄金分割线",
            "掌控之力",
            "星航指挥官",
            "特工魅影",
            "绝影神枪",
            "威尼斯狂欢",
            "末日机甲",
            "圣诞狂欢",
            "野性能量",
            "曙光守护者",
            "龙域领主",
            "冠军飞将",
            "水晶猎龙者",
            "兔女郎",
            "剑舞者",
            "星夜王子",
            "白色死神",
            "黄金狮子座",
            "大发明家",
            "龙骑士",
            "金属风暴",
            "猫狗日记",
            "守护之力",
            "依势巫女",
            "功夫厨神",
            "星际陆战队",
            "爱与正义",
            "久胜战神",
            "第七人偶",
            "超时空战士",
            "锦衣卫",
            "德古拉伯爵",
            "圣殿之光",
            "汉昭烈帝",
            "万事如意",
            "红桃皇后",
            "幽灵船长",
            "超能战警",
            "心灵骇客",
            "玩偶对对碰",
            "乱世虎臣",
            "五福同心",
            "海军大将",
            "乘风破浪",
            "战争骑士",
            "天才门将",
            "绅士熊猫",
            "英喵野望",
            "女仆咖啡",
            "黄金武士",
            "天使之翼",
            "未来旅行",
            "金属狂潮",
            "埃及法老",
            "维京掠夺者",
            "三太子",
            "尼罗河女神",
            "潮流仙人",
            "龙腾万里",
            "天启骑士",
            "午夜歌剧院",
            "魇语军师",
            "激情绿茵",
            "苍穹之光",
            "帝国元帅",
            "舞动绿茵",
            "蔷薇王座",
            "一千零一夜",
            "地府判官",
            "霓裳曲",
            "生化警戒",
            "战争女神",
            "精灵公主",
            "时尚教父",
            "圆桌骑士",
            "森",
            "精准探案法",
            "荷鲁斯之眼",
            "灼热之刃",
            "棒球奇才",
            "无限星赏官",
            "花间舞",
            "占星师",
            "命运角斗场",
            "街头旋风",
            "归墟梦演",
            "创世神祝",
            "缤纷独角兽",
            "万圣前夜",
            "猫狗日记",
            "海之征途",
            "机兵防御线",
            "年年有余",
            "露花倒影",
            "修竹墨客",
            "芝加哥教父",
            "鲤鱼之梦",
            "东海龙王",
            "坚韧之力",
            "爱与和平",
            "踏雪寻梅",
            "胖达荣荣",
            "美梦成真",
            "西部大镖客",
            "地狱岩魂",
            "归墟梦演",
            "救世之瞳",
            "至尊金龙",
            "向日葵先生",
            "不朽乐队",
            "黑耀金尊",
            "怪诞乔克",
            "画面小丑",
            "狂战萌兔",
            "梦魇先生",
            "狂徒小丑",
            "黄金大亨",
            "小丑背包",
            "南瓜骑士",
            "恶魔蛛人",
            "幻影战神",
            "萌熊伴侣",
            "金环蜂王",
            "粉色回忆",
            "初雨海棠",
            "星际漫游者",
            "甜蜜菠萝",
            "快乐主宰",
            "海洋套装",
            "火箭少女",
            "菠萝头",
            "16岁限定",
            "爱奇艺月卡",
            "腾讯月卡",
            "腾讯年卡",
            "优酷月卡",
            "优酷年卡",
            "爱奇艺年卡",
            "百度月卡"
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_detail;
    }

    @Override
    protected void initLayout() {
        iv_back.setOnClickListener(v -> finish());
        // Must run before the notice is built, because it sets mKnifePeopleBean, which the branch
        // below tests.
        initData();

        AdManage.getInstance().showInsertAd(this);
        String notice = "";
        StringBuffer buffer = new StringBuffer();
        // Fallback when the Intent carried no users: three notices, each with its own generated
        // uid and its own random draw, so the same item can appear more than once.
        if (mKnifePeopleBean == null || mKnifePeopleBean.getUsers() == null || mKnifePeopleBean.getUsers().size() == 0) {
            notice = String.format("恭喜用户%s 刚刚兑换了\"%s\"  恭喜用户%s 刚刚兑换了\"%s\"  恭喜用户%s 刚刚兑换了\"%s\"",
                    CommonUtil.genUid(),
                    datas[random.nextInt(datas.length)],
                    CommonUtil.genUid(),
                    datas[random.nextInt(datas.length)],
                    CommonUtil.genUid(),
                    datas[random.nextInt(datas.length)]);
        } else {
            // Builds one entry per user in list order, each followed by two spaces; for example,
            // two users give "…A…X  …B…Y  ", with a trailing separator left on the text.
            for (int i = 0; i < mKnifePeopleBean.getUsers().size(); i++) {
                String userName = mKnifePeopleBean.getUsers().get(i).getName();
                buffer.append("恭喜用户" + userName + "刚刚兑换了" + datas[random.nextInt(datas.length)] + "  ");
                // The text is copied only after the last user. The list is known to be non-empty
                // here, so notice is always set.
                if (i == mKnifePeopleBean.getUsers().size() - 1) {
                    notice = buffer.toString();
                }
            }
        }
        hit_user_tv.setText(notice);
    }

    /**
     * Reads the bean stored under KEY_INFO, builds the name and image-URL lists for LuckAdapter,
     * and starts the scroll timer on the list.
     */
    private void initData() {
        List<String> mListName = new ArrayList<>();
        List<String> mListUrl = new ArrayList<>();

        mKnifePeopleBean = (KnifePeopleBean) getIntent().getSerializableExtra(KEY_INFO);
        if (mKnifePeopleBean != null && mKnifePeopleBean.getUsers() != null && mKnifePeopleBean.getUsers().size() != 0) {
            // Names and URLs are added in the same user order, so index i in both lists refers to
            // the same user.
            for (int i = 0; i < mKnifePeopleBean.getUsers().size(); i++) {
                mListName.add(mKnifePeopleBean.getUsers().get(i).getName());
            }
            for (int i = 0; i < mKnifePeopleBean.getUsers().size(); i++) {
                mListUrl.add(mKnifePeopleBean.getUsers().get(i).getImgUrl());
            }
        } else {
            // With no users, 50 generated uids fill the name list, and the URL list stays empty.
            for (int i = 0; i < 50; i++) {
                mListName.add(CommonUtil.genUid());
            }
        }

        ListView listView = (ListView) findViewById(R.id.list_item);
        listView.setAdapter(new LuckAdapter(this, mListName, mListUrl));
        //设置定时器
        mTimer = new Timer();
        // Starts at once and repeats every 1 ms on the timer's own thread, until onDestroy.
        mTimer.schedule(new TimeTaskScroll(this, listView), 0, 1);
    }

    /**
     * Extra key under which the caller stores the KnifePeopleBean; its value is the string
     * KEY_COUNT, so callers must use this constant rather than the field's name.
     */
    public static String KEY_INFO = "KEY_COUNT";
    /**
     * Created in initData and cancelled in onDestroy.
     */
    private Timer mTimer;


    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so the scroll task stops before the activity is torn
        // down.
        mTimer.cancel();
        super.onDestroy();
        // Pauses Glide requests for the whole application context, not only for this screen.
        Glide.with(getApplicationContext()).pauseRequests();
    }


}
