/*
 * Shows a friend's bargaining share from a KnifeInfoBean passed in the intent, counts down the 24
 * hours after its creation, and lets the user help it along or move on to the activity list.
 * initLayout reads the bean, wires the toolbar, then initData fills the views, starts a one-second
 * countdown Timer, starts the button animation, sets up the help record list and requests the
 * marquee users. The help button shows a reward ad and then posts the help. On success, the share
 * info is fetched again, replaces mKnifeCodeBean, and is redrawn through initNewData. The Timer
 * thread, the UI thread and every network callback read the same mKnifeCodeBean.
 */
package com.pritania.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gongwen.marqueen.MarqueeView;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.KnifeMarqueeAdapter;
import com.pritania.adapter.KnifeRecordByHelpFriendsAdapter;
import com.pritania.common.ConfigManager;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.KnifeCodeBean;
import com.pritania.model.KnifeInfoBean;
import com.pritania.model.KnifeListBean;
import com.pritania.model.KnifePeopleBean;
import com.pritania.plugs.ad.AdManage;
import com.pritania.util.DateUtil;
import com.pritania.util.DialogUtil;
import com.pritania.util.ImageUtils;
import com.pritania.util.ToastUtil;
import com.sw.style.ViewStyleSetter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class HelpFriendsChopAKnifeActivity extends BaseActivity {

    /**
     * The intent extra name holds the same literal as KnifeListActivity.KEY_INFO, so both screens
     * read their input under one key.
     */
    public static String KEY_INFO = "KEY_COUNT";

    /**
     * These view fields are package-private because the generated binding class assigns them
     * directly, and its field names must match these.
     */
    TextView mTvTitleName;
    Toolbar mToolbar;
    CircleImageView mIvHead;
    TextView mTvName;
    TextView mTvNowMoney;
    TextView mTvNeedMoney;
    ProgressBar mProgress;
    FrameLayout mBtnHelpForFriends;
    View mViewLine;
    MarqueeView mMarqueeView;
    FrameLayout mLlKnifeRecord;
    RecyclerView mRvKnifeRecord;
    TextView mTvTime;
    TextView mTvTips1;
    TextView mTvTips2;
    TextView mTvTips3;
    TextView mTvActiveName;
    ImageView mIvKnifeCash;

    private KnifeRecordByHelpFriendsAdapter mKnifeRecordAdapter;


    /**
     * Current share state: it starts as the intent's extra and is swapped for the server's copy
     * after each successful help. It is read from the Timer thread as well as the UI thread.
     */
    private KnifeInfoBean mKnifeCodeBean;
    /**
     * Created in initData and cancelled in onDestroy; it runs the countdown on its own background
     * thread.
     */
    private Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds the generated HelpFriendsChopAKnifeActivity_ViewBinding, which fills
        // the view fields and attaches the debounced click listeners that call onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help_friends_chop_aknife;
    }

    @Override
    protected void initLayout() {
        // iniSuperData must run first, since initData and initNewData dereference mKnifeCodeBean
        // without a null check.
        iniSuperData();
        initToolbar();
        initData();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Flipping runs only while the screen is visible, and onStop pauses it again.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the Timer thread from posting more countdown updates to a destroyed
        // screen.
        mTimer.cancel();
        super.onDestroy();
    }

    private void initData() {
        ImageUtils.loadImgByUrl(mIvHead, mKnifeCodeBean.getImgUrl());
        mTvName.setText(mKnifeCodeBean.getName());
        mTvNowMoney.setText(String.valueOf(mKnifeCodeBean.getJd()));
        // Shows 100 minus jd rounded to two decimals. For example, jd 37.456 gives 62.544 × 100 =
        // 6254.4, which rounds to 6254, and 6254 / 100.0 = 62.54. initNewData overwrites both
        // texts at the end of initData.
        mTvNeedMoney.setText(String.valueOf(Math.round((100 - mKnifeCodeBean.getJd()) * 100) / 100.0));

        // 每秒刷新剩余时间（创建后24小时结束）
        mTimer = new Timer();
        // The first run is immediate, then one every 1000 ms on the Timer's own thread, until
        // onDestroy. TextViews may only be touched on the UI thread, so the update is posted with
        // runOnUiThread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This check runs on the Timer thread, but the lambda reads mKnifeCodeBean again
                // later on the UI thread, where queryKnifeInfo may already have replaced it.
                if (mKnifeCodeBean == null){
                    return;
                }

                runOnUiThread(()->{
                    // Remaining time is one day (86,400,000 ms) minus the time since creation. A
                    // share created 3,600,000 ms ago leaves 82,800,000 ms, which is 23 hours.
                    // After 24 hours the value goes negative and is still passed to DateUtil.
                    Long time =  System.currentTimeMillis() - Long.valueOf(mKnifeCodeBean.getCreateTimeX());
                    time = 24*60*60*1000 - time;
                    // The update runs later on the UI thread, so the field is checked again at
                    // that point.
                    if (mTvTime == null){
                        return;
                    }

                    mTvTime.setText(DateUtil.longTimeToDay(time) + " 后结束");
                });
            }
        }, 0, 1000);


        //助力按钮动画
        TranslateAnimation animation = new TranslateAnimation(0, -5, 0, -10);//创建Translateanimation对象
        // The button moves up to 5 px left and 10 px up over 150 ms, then reverses, forever. The
        // overshoot interpolator carries it slightly past the end before it settles.
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(150);//设置动式持续时间
        animation.setRepeatCount(Animation.INFINITE);//设置动画的循环次数
        animation.setRepeatMode(Animation.REVERSE);//设置重复的方式，调换循环
        mBtnHelpForFriends.startAnimation(animation);

        mViewLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mProgress.setMax(100);
        // This progress is temporary: initNewData, called below, sets it from the jd-to-balance
        // ratio.
        mProgress.setProgress(new Double(mKnifeCodeBean.getJd()*100).intValue());

        mKnifeRecordAdapter = new KnifeRecordByHelpFriendsAdapter();
        mRvKnifeRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvKnifeRecord.setAdapter(mKnifeRecordAdapter);

        // initNewData also runs again after each successful help refresh, so it redraws every view
        // that depends on the bean, including the labels set above.
        initNewData();
        querySharePeople();

    }

    /**
     * 新版数据
     */
    private void initNewData() {
        ImageUtils.loadImgByUrl(mIvKnifeCash, mKnifeCodeBean.getActivityImg());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new ViewStyleSetter(mIvKnifeCash)
                    .setRound(25);
        }
        mTvActiveName.setText(mKnifeCodeBean.getActiivityName());
        mTvNowMoney.setText(String.valueOf(mKnifeCodeBean.getJd()));
        mTvNeedMoney.setText(String.valueOf(mKnifeCodeBean.getBalance()));
        // Progress is jd's share of jd plus balance, as a percent, truncated by intValue. For
        // example, jd 25.0 and balance 75.0 give 25.0 / 100.0 × 100 = 25.
        mProgress.setProgress(new Double(mKnifeCodeBean.getJd()/(mKnifeCodeBean.getJd() + mKnifeCodeBean.getBalance()) * 100).intValue());

        mKnifeRecordAdapter.setNewData(mKnifeCodeBean.getHelpList());
        // The record card is hidden when the help list is null or empty, so a refresh that empties
        // the list hides it again.
        if (mKnifeCodeBean != null && mKnifeCodeBean.getHelpList() != null && mKnifeCodeBean.getHelpList().size() != 0){
            mLlKnifeRecord.setVisibility(View.VISIBLE);
        } else {
            mLlKnifeRecord.setVisibility(View.GONE);
        }

        // Type 1 uses cash wording (yuan, withdrawable). Any other type uses coin wording.
        if (mKnifeCodeBean.getType() == 1){
            mTvTips1.setText("已领取");
            mTvTips2.setText("元，还差");
            mTvTips3.setText("元可提现");
        } else {
            mTvTips1.setText("已砍");
            mTvTips2.setText("金币，还差");
            mTvTips3.setText("金币");
        }
    }


    // 活动人群走马灯
    private void querySharePeople() {
        // Fetches users for the marquee with no parameters. Only result code 1 installs a new
        // adapter and starts flipping. Failures and other codes leave the marquee unchanged.
        MyHttpUtil.postWithToken("app/getSharePeoples", new HashMap<>())
                .execute(new ClassCallBack<Result<KnifePeopleBean>>() {
                    @Override
                    public void onResponse(Result<KnifePeopleBean> response, int id) {
                        if (response.getResultCode() == 1){
                            KnifeMarqueeAdapter adapter = new KnifeMarqueeAdapter(HelpFriendsChopAKnifeActivity.this);
                            adapter.setData(response.getResultBody().getUsers());
                            mMarqueeView.setMarqueeFactory(adapter);
                            mMarqueeView.startFlipping();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }


    @SuppressWarnings("unchecked")
    private void iniSuperData(){
        // The caller must put a KnifeInfoBean under KEY_INFO. If it is missing, this stores null
        // and the first dereference in initData fails.
        mKnifeCodeBean = (KnifeInfoBean) getIntent().getSerializableExtra(KEY_INFO);
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Sends the share code to the server. On code 1 it shows a toast and re-fetches the share
     * using the current bean's code; otherwise it shows the server's message. Network errors are
     * ignored.
     */
    private void help(String shareCode) {
        HashMap<String,String> map = new HashMap<>();
        map.put("shareCode",shareCode);
        MyHttpUtil.postWithToken("app/help", map)
                .execute(new ClassCallBack<Result<KnifeInfoBean>>() {
                    @Override
                    public void onResponse(Result<KnifeInfoBean> response, int id) {
                        if (response.getResultCode() == 1) {
                            ToastUtil.show("哇偶，您的好友距离现金红包又更近一步了呢~~~");
                            queryKnifeInfo(mKnifeCodeBean.getShareCode());
                        } else {
                            ToastUtil.show(response.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) { }
                });
    }

    /**
     * 查询砍价信息(助力完之后刷新用到)
     */
    private void queryKnifeInfo(String shareCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shareCode", shareCode);
        MyHttpUtil.postWithToken("app/getShareInfo", map)
                .execute(new ClassCallBack<Result<KnifeInfoBean>>() {
                    @Override
                    public void onResponse(Result<KnifeInfoBean> response, int id) {
                        if (response.getResultCode() == 1) {
                            // Replacing the bean also changes the creation time the countdown
                            // reads on its next tick.
                            mKnifeCodeBean = response.getResultBody();
                            initNewData();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }


    /**
     * Called by the binding's debounced listeners for the help and crit buttons. Help runs only
     * from inside the reward-ad callback, with the ad configured by the score from ConfigManager.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_help_for_friends:
                AdManage.getInstance().showRewardAd(this, ConfigManager.getInstance().getScore(), isSuccess -> {
                    help(mKnifeCodeBean.getShareCode());
                });
                break;
            case R.id.btn_crit_for_friends:
                queryActivitiesList();
                break;
        }
    }

    /**
     * Code 1 opens KnifeListActivity with the returned list and finishes this screen. A network
     * error or any other code shows the score dialog instead, and the screen stays open.
     */
    private void queryActivitiesList() {
        MyHttpUtil.postWithToken("app/getActivities", new HashMap<>())
                .execute(new ClassCallBack<Result<KnifeListBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DialogUtil.showGetScoreDialog(HelpFriendsChopAKnifeActivity.this, "观看广告获取积分兑换福利");
                    }

                    @Override
                    public void onResponse(Result<KnifeListBean> response, int id) {
                        if (response.getResultCode() == 1) {
                            startActivity(new Intent(HelpFriendsChopAKnifeActivity.this, KnifeListActivity.class)
                                    .putExtra(ChopAKnifeForSelfActivity.KEY_INFO, response.getResultBody()));
                            finish();
                        } else {
                            DialogUtil.showGetScoreDialog(HelpFriendsChopAKnifeActivity.this, "观看广告获取积分兑换福利");
                        }
                    }
                });
    }


    /**
     * 从接口中获取砍价码
     */
    private void queryKnifeCode() {
        // Requests a share code for activity id "1", then opens ChopAKnifeForSelfActivity with
        // that code and the same id and finishes. Failures and other codes do nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("activityId","1");
        MyHttpUtil.postWithToken("app/getShareCode", map)
                .execute(new ClassCallBack<Result<KnifeCodeBean>>() {
                    @Override
                    public void onResponse(Result<KnifeCodeBean> response, int id) {
                        if (response.getResultCode() == 1){
                            startActivity(new Intent(HelpFriendsChopAKnifeActivity.this, ChopAKnifeForSelfActivity.class)
                                    .putExtra(ChopAKnifeForSelfActivity.KEY_INFO, response.getResultBody())
                                    .putExtra(ChopAKnifeForSelfActivity.KEY_ACTIVITY_ID, "1"));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

}
