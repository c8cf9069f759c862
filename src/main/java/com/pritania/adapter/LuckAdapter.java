/*
 * Feeds a list widget rows that each combine a user id, a random day count and a random item from
 * the datas pool, with an avatar from mHeadList or one of four local images. getCount reports
 * Integer.MAX_VALUE, while getItem, getItemId and getView all wrap the position over userIds, so
 * rows repeat that list in order. The random parts are drawn anew on each getView, so a row shows
 * different text each time it is rebound. The context must be an Activity, since getView casts it.
 */
package com.pritania.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritania.R;
import com.pritania.util.CommonUtil;
import com.pritania.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

/**
 * Endless scrolling list of fabricated exchange notices. Positions wrap over userIds, while item names
 * and days are random.
 */
public class LuckAdapter extends BaseAdapter {

	LayoutInflater inflater = null;

	private Context context;
	/**
	 * One shared generator for item names, day counts and fallback avatars.
	 */
	private Random random = new Random();
	/**
	 * Fallback avatars; getView indexes them with nextInt(4), which matches these four entries.
	 */
	private int imgId[] = {
			R.mipmap.ic_user1,
			R.mipmap.ic_user2,
			R.mipmap.ic_user3,
			R.mipmap.ic_user4
	};

	/**
	 * Item names are picked uniformly by index; a few names appear twice, so they come up twice as
	 * often.
	 */
	private String[] datas = {
            "武则天", "海洋之心", "东方不败",
            "幸存者", "地狱火", "西部大镖客",
            "千年之狐", "敏锐之力", "范海辛",
            "白龙吟", "街头霸王", "暗影猎兽者",
            "隐刃", "紫霞仙子", "哥特玫瑰",
            "绯红之刃", "末日机甲", "水果甜心",
            "沉稳之力", "地狱之眼", "鬼剑武藏",
            "未来纪元", "万象初新", "阿摩斯公爵",
            "未来纪元", "忍●炎影", "白执事",
            "暗夜贵公子", "摇滚巨星", "暗夜猫娘",
            "爱心护理", "节奏热浪", "心灵战警",
            "黄金射手座", "阿尔法小队", "精灵王",
            "冰雪圆舞曲", "花好人间", "逐浪之夏",
            "特种部队", "云霓雀翎", "加勒比小姐",
            "剑影风息", "花见巫女", "仲夏夜之梦",
            "圣诞恋歌", "异域舞娘", "电玩小子",
            "木偶奇遇记", "福禄兄弟", "黄金分割线",
            "掌控之力", "星航指挥官", "特工魅影",
            "绝影神枪", "威尼斯狂欢", "末日机甲",
            "圣诞狂欢", "野性能量", "曙光守护者",
            "龙域领主", "冠军飞将", "水晶猎龙者",
            "兔女郎", "剑舞者", "星夜王子", "白色死神",
            "黄金狮子座", "大发明家", "龙骑士",
            "金属风暴", "猫狗日记", "守护之力",
            "依势巫女", "功夫厨神", "星际陆战队",
            "爱与正义", "久胜战神", "第七人偶",
            "超时空战士", "锦衣卫", "德古拉伯爵",
            "圣殿之光", "汉昭烈帝", "万事如意",
            "红桃皇后", "幽灵船长", "超能战警",
            "心灵骇客", "玩偶对对碰", "乱世虎臣",
            "五福同心", "海军大将", "乘风破浪",
            "战争骑士", "天才门将", "绅士熊猫",
            "英喵野望", "女仆咖啡", "黄金武士",
            "天使之翼", "未来旅行", "金属狂潮",
            "埃及法老", "维京掠夺者", "三太子",
            "尼罗河女神", "潮流仙人", "龙腾万里",
            "天启骑士", "午夜歌剧院", "魇语军师",
            "激情绿茵", "苍穹之光", "帝国元帅",
            "舞动绿茵", "蔷薇王座", "一千零一夜",
            "地府判官", "霓裳曲", "生化警戒",
            "战争女神", "精灵公主", "时尚教父",
            "圆桌骑士", "森", "精准探案法",
            "荷鲁斯之眼", "灼热之刃", "棒球奇才",
            "无限星赏官", "花间舞", "占星师",
            "命运角斗场", "街头旋风", "归墟梦演",
            "创世神祝", "缤纷独角兽", "万圣前夜",
            "猫狗日记", "海之征途", "机兵防御线",
            "年年有余", "露花倒影", "修竹墨客",
            "芝加哥教父", "鲤鱼之梦", "东海龙王",
            "坚韧之力", "爱与和平", "踏雪寻梅",
            "胖达荣荣", "美梦成真", "西部大镖客",
            "地狱岩魂", "归墟梦演", "救世之瞳",
            "至尊金龙", "向日葵先生", "不朽乐队",
            "黑耀金尊", "怪诞乔克", "画面小丑",
            "狂战萌兔", "梦魇先生", "狂徒小丑",
            "黄金大亨", "小丑背包", "南瓜骑士",
            "恶魔蛛人", "幻影战神", "萌熊伴侣",
            "金环蜂王", "粉色回忆", "初雨海棠",
            "星际漫游者", "甜蜜菠萝", "快乐主宰",
            "海洋套装", "火箭少女", "菠萝头", "16岁限定",
            "爱奇艺月卡", "腾讯月卡", "腾讯年卡",
            "优酷月卡", "优酷年卡", "爱奇艺年卡",
            "百度月卡"
    };

	private List<String> userIds;
	private List<String> mHeadList;

	/**
	 * Leaves context, userIds and inflater null, so getView and getItem need the three-argument
	 * constructor.
	 */
	public LuckAdapter() {
	}

	public LuckAdapter(Context context, List<String> userIds, List<String> mHeadList) {
		this.context = context;
		this.userIds = userIds;
		this.inflater = LayoutInflater.from(context);
		this.mHeadList = mHeadList;
	}



	@Override
	public int getCount() {
		// Makes the list practically endless. userIds must be non-empty, or the modulo in getItem and
		// getItemId throws ArithmeticException.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return userIds.get(position % userIds.size());
	}

	@Override
	public long getItemId(int position) {
		// Wrapped like getItem, so ids repeat every userIds.size() rows.
		return position % userIds.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LuckViewHolder holder = null;
		// Reuses the holder stored as the tag of a recycled row, so findViewById runs only when a
		// row is first inflated.
		if (convertView == null) {
			holder = new LuckViewHolder();
			convertView = inflater.inflate(R.layout.item_list_exchange_detail,
					null);
			holder.text = (TextView) convertView.findViewById(R.id.tv_desc);
			holder.img = (CircleImageView) convertView.findViewById(R.id.iv_head);
			convertView.setTag(holder);
		} else {
			holder = (LuckViewHolder) convertView.getTag();
		}

		String exchangeItem = datas[random.nextInt(datas.length)];

		if (position >= userIds.size()) {
			// Equals position % size. With size 5, position 12 gives 2.
			position = position - userIds.size() * (position / userIds.size());
		}


		String userID;
		try {
			// If the lookup throws, the row shows a uid from CommonUtil.genUid instead.
			userID = userIds.get(position);
		} catch (Exception e) {
			e.printStackTrace();
			userID = CommonUtil.genUid();
		}
		// The day count is nextInt(8) + 1, a number from 1 to 8, placed between the user id and
		// the quoted item name.
		String content = String.format("%s %d天前兑换了\"%s\"", userID,
				(random.nextInt(8) + 1), exchangeItem);
		holder.text.setText(content);

		// Remote avatars are used only when a non-empty mHeadList was given; otherwise a random
		// local image is set.
		if (mHeadList != null && mHeadList.size() != 0) {
			Activity activity = (Activity) context;
			// While the activity is finishing no image is set, so the row keeps whatever image it
			// showed before.
			if (holder.img != null && !activity.isFinishing()) {
				try {
					// Uses the same wrapped position as userIds. If mHeadList is shorter, the
					// exception falls back to a local avatar.
					ImageUtils.loadImgByUrl(holder.img, mHeadList.get(position));
				} catch (Exception e) {
					e.printStackTrace();
					holder.img.setImageResource(imgId[random.nextInt(4)]);
				}
			}
		} else {
			holder.img.setImageResource(imgId[random.nextInt(4)]);
		}
		return convertView;
	}
}
