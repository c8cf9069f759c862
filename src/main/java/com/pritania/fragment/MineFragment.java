/*
 * Runs the "mine" screen. On layout it builds eight reward tabs from a fixed JSON list and
 * registers the score and rate labels with BaseApplication. It then starts a marquee of win
 * messages and shows either the logged-in user or a guest id kept in SPUtils under "uid".
 * MineFragment_ViewBinding fills the view fields and sends every click to onViewClicked, which
 * opens dialogs, pages or login by view id. Both calls to app/getSharePeoples either replace the
 * marquee text or decide what ExchangeDetailActivity receives. onResume refreshes the shown
 * identity on each return, and onStart/onStop start and stop the marquee flipping.
 */
package com.pritania.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.reflect.TypeToken;
import com.pritania.BaseActivity;
import com.pritania.BaseApplication;
import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.activity.AllVideoActivity;
import com.pritania.activity.ExchangeDetailActivity;
import com.pritania.activity.MyLuckDrawActivity;
import com.pritania.adapter.MinePagerAdapter;
import com.pritania.cache.user.SpUser;
import com.pritania.common.ScoreManager;
import com.pritania.config.APP;
import com.pritania.config.Constant;
import com.pritania.dialog.ShareDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.KnifePeopleBean;
import com.pritania.model.Type;
import com.pritania.util.CommonUtil;
import com.pritania.util.DialogUtil;
import com.pritania.util.ImageUtils;
import com.pritania.util.JsonUtil;
import com.pritania.util.SPUtils;
import com.pritania.util.log.KLog;
import com.sunfusheng.marqueeview.MarqueeView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

/**
 * 我的Fragment
 *
 */
public class MineFragment extends BaseFragment {

    /**
     * These and the other view fields below are assigned by MineFragment_ViewBinding and nulled by
     * its unbind, so they are usable only between the two.
     */
    PagerSlidingTabStrip tabPic;
    ViewPager vpPic;
    TextView tvAccount;

    /**
     * The same list is handed to MinePagerAdapter, so its order is the tab order.
     */
    private List<Type> typeList;
    private MinePagerAdapter minePagerAdapte;

    MarqueeView mMarqueeView;
    Button getScoreBtn;
    LinearLayout ll_rate;
    TextView tv_rate;
    Button btn_luck;
    TextView tvUID;
    CircleImageView iv_user;

    /**
     * Shared by init, queryWelfarePeople and onResume; it is only reassigned in init, so onResume
     * restarts the marquee with whatever lines were last loaded into it.
     */
    private List<String> marList;
    /**
     * One generator reused for the seconds and points figures in every marquee line.
     */
    private Random random = new Random();

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initLayout() {
        init();
    }

    /**
     * Order matters: onLoad sets up the labels and pager before the marquee starts, and the guest
     * uid is created before tvUID shows it.
     */
    private void init() {
        typeList = new ArrayList<>();

        //模拟抽取中奖轮播信息
        marList = new ArrayList<>();
        // The bound is inclusive, so 21 lines are built; nextInt(10)+1 gives 1 to 10 seconds and
        // nextInt(500)+500 gives 500 to 999 points, e.g. draws of 3 and 120 yield "4 seconds ago,
        // 620 points".
        for (int i = 0; i <= 20; i++) {
            marList.add(String.format("用户%s运气爆棚，%d秒前获得%d积分", CommonUtil.genUid(), (random.nextInt(10) + 1), (random.nextInt(500) + 500)));
        }

        onLoad();
        mMarqueeView.startWithList(marList);
        String uid = (String) SPUtils.get(getActivity(), "uid", "");
        String avatar = (String) SPUtils.get(getActivity(), "avatar", "");
        // A missing or empty uid is created once and saved, so the same guest id appears on later
        // launches and in onResume.
        if (TextUtils.isEmpty(uid)) {
            uid = CommonUtil.genUid();
            SPUtils.put(getActivity(), "uid", uid);
        }
        if (TextUtils.isEmpty(avatar)) {
            // nextInt(4)+1 is 1 to 4, so the saved name is one of ic_user1 to ic_user4, written
            // only when none is stored.
            int count = new Random().nextInt(4) + 1;
            String avatarName = "ic_user" + count;
            SPUtils.put(getActivity(), "avatar", avatarName);
        }
        if (SpUser.checkLogin()) {
            tvUID.setText(SpUser.getUserInfo().getName());
            ImageUtils.loadImgByUrl(iv_user, SpUser.getUserInfo().getIconUrl());
        } else {
            tvUID.setText("游客:" + uid);
        }

        //获取炫福利抽中用户信息
        queryWelfarePeople();
    }

    /**
     * Sends the token; on result code 1 the marquee lines are swapped for server user names with
     * newly drawn seconds and points. An empty user list leaves marList cleared without restarting
     * the marquee.
     */
    private void queryWelfarePeople() {
        Map<String, String> map = new HashMap<>();
        MyHttpUtil.postWithToken("app/getSharePeoples", map).execute(new ClassCallBack<Result<KnifePeopleBean>>() {
            @Override
            public void onResponse(Result<KnifePeopleBean> response, int id) {
                if (response.getResultCode() == 1) {
                    // Cleared in place because this same list object is what onResume later hands
                    // back to the marquee.
                    marList.clear();
                    for (KnifePeopleBean.UsersBean usersBean : response.getResultBody().getUsers()) {
                        marList.add(String.format("用户%s运气爆棚，%d秒前获得%d积分", usersBean.getName(), (random.nextInt(10) + 1), (random.nextInt(500) + 500)));
                        // Runs once per user, each time with the list built so far; the last pass
                        // shows every name.
                        mMarqueeView.startWithList(marList);
                    }
                }
            }

            // Errors are ignored, so the marquee keeps its locally built lines.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void onLoad() {
        // Registers both labels so code outside onLoad, such as shareResult, can update them
        // later.
        BaseApplication.setScoreTv(tvAccount);
        BaseApplication.setRateTv(tv_rate);
        tvAccount.setText(ScoreManager.getInstance().getScore(getActivity()) + "");
        // The rate is held in tenths of a percent: a stored 25 shows as 2.5%.
        tv_rate.setText(ScoreManager.getInstance().getRate(getActivity()) / 10f + "%");

        loadDataByUrl();
    }

    /**
     * 开始抽奖按钮动画效果
     */
    private void loadDataByUrl() {
        typeList = initTypes();

        // 添加分页
        minePagerAdapte = new MinePagerAdapter(getChildFragmentManager(), typeList);
        vpPic.setAdapter(minePagerAdapte);
        tabPic.setViewPager(vpPic);

        // 4dp converted to pixels for this screen, e.g. 8px at density 2.0.
        int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        vpPic.setPageMargin(pageMargin);
        vpPic.setCurrentItem(0);

        // Moves the button 8px left and back every 150ms without end, overshooting slightly at
        // each turn.
        TranslateAnimation animation = new TranslateAnimation(0f, -8f, 0f, 0f);  //位置变化动画
        animation.setInterpolator(new OvershootInterpolator());  //超出终点
        animation.setDuration(150);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        getScoreBtn.startAnimation(animation);
    }

    /**
     * 我的抽奖
     */
    private void startMyLuckDraw() {
        // A guest first gets the login dialog, whose listener opens MyLuckDrawActivity once login
        // reports success.
        if (SpUser.checkLogin()) {
            startActivity(new Intent(getActivity(), MyLuckDrawActivity.class));
        } else {
            DialogUtil.showLoginDialog(getActivity().getSupportFragmentManager()).
                    setLoginListener(() -> startActivity(new Intent(getActivity(), MyLuckDrawActivity.class)));
        }
    }

    /**
     * Single click entry for every view wired in MineFragment_ViewBinding; ids not in the switch
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_score_exchange:   //积分兑换
                DialogUtil.showScoreExchangeDialog(getActivity().getSupportFragmentManager());
                break;
            case R.id.btn_getScore:     //领取积分
                DialogUtil.showGetScoreDialog((BaseActivity) getActivity(), "观看广告获取积分兑换福利");
                break;
            case R.id.ll_rate: //分享弹窗
                // Committed with commitAllowingStateLoss, so showing it after the activity saved
                // its state does not throw.
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.setCancelable(false);
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(shareDialog, "");
                ft.commitAllowingStateLoss();
                break;
            case R.id.btn_luck:
                querySharePeople();
                break;
            case R.id.iv_user://登录
                // Avatar taps open login only for guests; a logged-in user's tap does nothing.
                if (!SpUser.checkLogin()) {
                    showLoginDialog();
                }
                break;
            case R.id.ll_baidu_wangpan: //百度网盘
                // Both entries open AllVideoActivity and differ only in the title extra.
                startActivity(new Intent(getActivity(), AllVideoActivity.class).putExtra(AllVideoActivity.KEY_TITLE, "百度网盘会员共享账号"));
                break;
            case R.id.ll_all_video: //全网音乐
                startActivity(new Intent(getActivity(), AllVideoActivity.class).putExtra(AllVideoActivity.KEY_TITLE, "全网音乐影视会员共享账号"));
                break;
            case R.id.btn_my_luck_draw://我的抽奖
                startMyLuckDraw();
                break;
        }
    }

    /**
     * addRate returns the increase in tenths of a percent, e.g. 15 shows as 1.5%; the label comes
     * from BaseApplication and may be null.
     */
    private void shareResult() {
        long value = ScoreManager.getInstance().addRate(getActivity());
        String show = "恭喜您获得了 " + value / 10f + "% 暴击率";
        DialogUtil.showGetScoreDialog((BaseActivity) getActivity(), show);
        TextView tv_rate = BaseApplication.getRateTv();
        if (tv_rate != null)
            tv_rate.setText(ScoreManager.getInstance().getRate(getActivity()) / 10f + "%");
    }

    /**
     * 获取炫福利中奖用户信息
     */
    private void querySharePeople() {
        // Unlike queryWelfarePeople, this request goes without the token.
        Map<String, String> map = new HashMap<>();

        MyHttpUtil.post("app/getSharePeoples", map).execute(new ClassCallBack<Result<KnifePeopleBean>>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A detached fragment has no activity, and starting one from it would fail.
                if (!isAdded()) {
                    return;
                }
                // On failure the detail page still opens through toLinkPageNormal, without the
                // KEY_INFO extra.
                toLinkPageNormal(ExchangeDetailActivity.class);
            }

            @Override
            public void onResponse(Result<KnifePeopleBean> response, int id) {
                // The reply can arrive after the user has left the screen; then nothing opens.
                if (!isAdded()) {
                    return;
                }
                if (response.getResultCode() == 1) {
                    // The whole result body goes under KEY_INFO, so KnifePeopleBean has to be a
                    // type an Intent extra accepts.
                    startActivity(new Intent(getActivity(), ExchangeDetailActivity.class)
                            .putExtra(ExchangeDetailActivity.KEY_INFO, response.getResultBody()));
                } else {
                    toLinkPageNormal(ExchangeDetailActivity.class);
                }
            }
        });
    }

    /**
     * 登录功能
     */
    private void showLoginDialog() {
        // After login the listener logs the user info and swaps the guest label and avatar for the
        // account's name and icon.
        DialogUtil.showLoginDialog(getActivity().getSupportFragmentManager())
                .setLoginListener(() -> {
                    KLog.e(SpUser.getUserInfo().toString());
                    tvUID.setText(SpUser.getUserInfo().getName());
                    ImageUtils.loadImgByUrl(iv_user, SpUser.getUserInfo().getIconUrl());
                });
    }

    private List<Type> initTypes() {
        String config;
        // Constant.app picks one of two fixed eight-tab sets, with ids 0 to 7 in tab order.
        if (Constant.app == APP.PrivilegeClub) {
            config = "[{\"id\":" + 0 + ",\"title\":\"" + "手机兑换" + "\"},{\"id\":" + 1 + ",\"title\":\"" + "水果零食大礼包" + "\"},{\"id\":" + 2 + ",\"title\":\"" + "王者皮肤" + "\"},{\"id\":" + 3 + ",\"title\":\"" + "CF" + "\"},{\"id\":" + 4 + ",\"title\":\"" + "和平精英" + "\"},{\"id\":" + 5 + ",\"title\":\"" + "视频会员" + "\"},{\"id\":" + 6 + ",\"title\":\"" + "网盘会员" + "\"},{\"id\":" + 7 + ",\"title\":\"" + "外卖红包" + "\"}]";
        } else
            config = "[{\"id\":" + 0 + ",\"title\":\"" + "会员尊享" + "\"},{\"id\":" + 1 + ",\"title\":\"" + "王者皮肤" + "\"},{\"id\":" + 2 + ",\"title\":\"" + "CF" + "\"},{\"id\":" + 3 + ",\"title\":\"" + "和平精英" + "\"},{\"id\":" + 4 + ",\"title\":\"" + "迷你世界" + "\"},{\"id\":" + 5 + ",\"title\":\"" + "视频会员" + "\"},{\"id\":" + 6 + ",\"title\":\"" + "网盘会员" + "\"},{\"id\":" + 7 + ",\"title\":\"" + "外卖红包" + "\"}]";

        // The anonymous TypeToken subclass keeps the List<Type> element type, which erasure would
        // otherwise lose.
        return JsonUtil.toBean(config, new TypeToken<List<Type>>() {
        }.getType());
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity act = getActivity();
        // Marquee control is skipped once the activity is gone or destroyed.
        if (act != null && !act.isDestroyed()) {
            mMarqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Activity act = getActivity();
        if (act != null && !act.isDestroyed()) {
            mMarqueeView.stopFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen so a login made elsewhere shows here; guests get the
        // ic_bind_account image.
        if (SpUser.checkLogin()) {
            tvUID.setText(SpUser.getUserInfo().getName());
            ImageUtils.loadImgByUrl(iv_user, SpUser.getUserInfo().getIconUrl());
        } else {
            String uid = (String) SPUtils.get(getActivity(), "uid", "");
            // Repeats init's uid creation in case the stored value was cleared meanwhile.
            if (TextUtils.isEmpty(uid)) {
                uid = CommonUtil.genUid();
                SPUtils.put(getActivity(), "uid", uid);
            }
            tvUID.setText("游客:" + uid);
            iv_user.setImageResource(R.mipmap.ic_bind_account);
        }
        // Restarts from marList only when not flipping, so a running cycle is not reset.
        if (!mMarqueeView.isFlipping())
            mMarqueeView.startWithList(marList);
    }

}
