/*
 * Drives the user's own bargain page for one activity. A KnifeCodeBean arrives in the launching
 * Intent, fills the header, progress bar and help record list, and is replaced whenever
 * "app/getShareCode" answers with success code 1. That refresh runs after a successful help post
 * or a completed share. A one-second Timer reads the same bean from a background thread to show
 * the time left. The help button either shows a reward ad and then posts "app/help", or opens the
 * share flow. The share flow ends in a success dialog that can start sharing again.
 */
package com.pritania.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.KnifeMarqueeAdapter;
import com.pritania.adapter.KnifeRecordAdapter;
import com.pritania.cache.user.SpUser;
import com.pritania.common.ConfigManager;
import com.pritania.dialog.SpeedSuccessDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.KnifeCodeBean;
import com.pritania.model.KnifeInfoBean;
import com.pritania.model.KnifePeopleBean;
import com.pritania.plugs.ad.AdManage;
import com.pritania.plugs.share.SharePlug;
import com.pritania.plugs.share.UmSharePlug;
import com.pritania.util.DateUtil;
import com.pritania.util.ImageUtils;
import com.pritania.util.ToastUtil;
import com.sw.style.ViewStyleSetter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 砍价刀页面自己
 */
public class ChopAKnifeForSelfActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated view binding from the layout ids and set back
     * to null when it unbinds.
     */
    Toolbar mToolbar;
    CircleImageView mIvHead;
    TextView mTvName;
    TextView mTvNowMoney;
    TextView mTvNeedMoney;
    ProgressBar mProgress;
    FrameLayout mBtnHelpForFriends;
    View mViewLine;
    MarqueeView mMarqueeView;
    RecyclerView mRvKnifeRecord;
    FrameLayout mLlKnifeRecord;
    TextView mTvKnife;
    TextView mTvTime;
    TextView mTvTips1;
    TextView mTvTips2;
    TextView mTvTips3;
    TextView mTvActiveName;
    ImageView mIvKnifeCash;
    /**
     * Read by the timer thread and replaced on the UI thread by queryKnifeCode. Everything else
     * expects it to be set once iniSuperData has run.
     */
    private KnifeCodeBean mKnifeCodeBean;
    private KnifeRecordAdapter mKnifeRecordAdapter;
    /**
     * Extra key for the serialized KnifeCodeBean that the launching Intent must carry.
     */
    public static String KEY_INFO = "KEY_COUNT";
    public static String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    private String mActivityId;
    /**
     * Counts help records made by the current user. Reaching 2 switches the help button from a
     * help action to a share action.
     */
    private int helpSelfTimes = 0;
    private Timer mTimer;

    @Override
    protected void initLayout() {
        // The bean has to be read from the Intent first, because initData calls initNewData, which
        // reads it straight away.
        iniSuperData();
        initToolbar();
        initData();
    }


    private void initData() {
        ImageUtils.loadImgByUrl(mIvHead, SpUser.getUserInfo().getIconUrl());
        mTvName.setText(SpUser.getUserInfo().getName());
        mTimer = new Timer();
        // This runs every second with no initial delay, until onDestroy. It skips until a bean
        // exists and then updates on the UI thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mKnifeCodeBean == null) {
                    return;
                }
                runOnUiThread(() -> {
                    // The time left is a 24 hour window, 86,400,000 ms, minus the time since
                    // createTimeX, which is parsed as epoch milliseconds. A bean created one hour
                    // ago gives 82,800,000 ms. A bean refreshed by queryKnifeCode is picked up on
                    // the next tick.
                    long timeLeft = 24 * 60 * 60 * 1000 - (System.currentTimeMillis() - Long.valueOf(mKnifeCodeBean.getCreateTimeX()));
                    // Unbinding clears the view fields, and a tick queued to the UI thread may
                    // still run after that.
                    if (mTvTime == null) {
                        return;
                    }
                    mTvTime.setText(DateUtil.longTimeToDay(timeLeft) + " 后结束");
                });
            }
        }, 0, 1000);

        // 设置摇摆动画
        TranslateAnimation animation = new TranslateAnimation(0f, -5f, 0f, -10);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(150);
        // INFINITE repeats forever. With REVERSE the button swings 5 px left and 10 px up and back, each
        // leg taking 150 ms.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        mBtnHelpForFriends.startAnimation(animation);

        // 分割线使用软件绘制
        mViewLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // This matches the 0–100 percentage that initNewData computes.
        mProgress.setMax(100);
        mKnifeRecordAdapter = new KnifeRecordAdapter();
        mRvKnifeRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvKnifeRecord.setAdapter(mKnifeRecordAdapter);
        initNewData();
        querySharePeople();
    }

    private void initNewData() {
        // Redraws every bean-derived view. It runs on first show and after each successful
        // queryKnifeCode.
        mTvActiveName.setText(mKnifeCodeBean.getActivityName());
        ImageUtils.loadImgByUrl(mIvKnifeCash, mKnifeCodeBean.getActivityImg());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new ViewStyleSetter(mIvKnifeCash).setRound(25);
        }
        mTvNowMoney.setText(String.valueOf(mKnifeCodeBean.getJd()));
        mTvNeedMoney.setText(String.valueOf(mKnifeCodeBean.getBalance()));
        // Progress is jd as a share of jd plus balance, scaled to 100. With jd 3.0 and balance 9.0
        // this gives 3 / 12 * 100 = 25.
        mProgress.setProgress(new Double((mKnifeCodeBean.getJd() / (mKnifeCodeBean.getJd() + mKnifeCodeBean.getBalance()) * 100)).intValue());
        // The adapter is given the list first. The visibility check that follows only decides
        // whether its container is shown.
        mKnifeRecordAdapter.setNewData(mKnifeCodeBean.getHelpList());
        // 是否显示刀记录
        if (mKnifeCodeBean == null || mKnifeCodeBean.getHelpList() == null || mKnifeCodeBean.getHelpList().size() == 0) {
            mLlKnifeRecord.setVisibility(View.GONE);
        } else {
            mLlKnifeRecord.setVisibility(View.VISIBLE);
        }
        // Counted anew from each bean, so a refresh does not count the same records twice.
        helpSelfTimes = 0;
        if (mKnifeCodeBean.getHelpList() != null) {
            for (KnifeCodeBean.HelpListBean helpListBean : mKnifeCodeBean.getHelpList()) {
                // A record belongs to the current user when its wxId, as a string, equals the
                // stored user id.
                if (TextUtils.equals(SpUser.getUserInfo().getId(), String.valueOf(helpListBean.getWxId()))) {
                    helpSelfTimes++;
                    if (helpSelfTimes == 2) {
                        mTvKnife.setText("加速砍价");
                        mTvKnife.setCompoundDrawables(null, null, null, null);
                        // The early return also skips the tip labels below, so they keep their
                        // earlier text.
                        return;
                    }
                }
            }
        }
        // Type 1 uses the cash wording. Every other type uses the coin wording.
        if (mKnifeCodeBean.getType() == 1) {
            mTvTips1.setText("已领取");
            mTvTips2.setText("元，还差");
            mTvTips3.setText("元可提现");
        } else {
            mTvTips1.setText("已砍");
            mTvTips2.setText("金币，还差");
            mTvTips3.setText("金币");
        }
    }

    // 查询固定拼刀用户
    private void querySharePeople() {
        // The request has no parameters, so it depends only on the token that postWithToken adds.
        // Errors are ignored and the marquee stays empty.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtil.postWithToken("app/getSharePeoples", map).execute(new ClassCallBack<Result<KnifePeopleBean>>() {
            @Override
            public void onError(Call call, Exception e, int requestId) {

            }

            @Override
            public void onResponse(Result<KnifePeopleBean> response, int requestId) {
                if (response.getResultCode() == 1) {
                    KnifeMarqueeAdapter knifeMarqueeAdapter = new KnifeMarqueeAdapter(ChopAKnifeForSelfActivity.this);
                    knifeMarqueeAdapter.setData(response.getResultBody().getUsers());
                    mMarqueeView.setMarqueeFactory(knifeMarqueeAdapter);
                    mMarqueeView.startFlipping();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee stops in onStop and starts again here. Before querySharePeople succeeds, no
        // factory has been set yet.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }

    private void iniSuperData() {
        mKnifeCodeBean = (KnifeCodeBean) getIntent().getSerializableExtra(KEY_INFO);
        mActivityId = getIntent().getStringExtra(KEY_ACTIVITY_ID);
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chop_a_knife_for_self;
    }

    // 助力砍一刀
    private void help(String shareCode) {
        // On success the bean is fetched again so the amounts and records reflect this help. Any
        // other result code shows the server's message.
        HashMap<String, String> map = new HashMap<>();
        map.put("shareCode", shareCode);
        MyHttpUtil.postWithToken("app/help", map).execute(new ClassCallBack<Result<KnifeInfoBean>>() {
            @Override
            public void onError(Call call, Exception e, int requestId) {

            }

            @Override
            public void onResponse(Result<KnifeInfoBean> response, int requestId) {
                if (response.getResultCode() == 1) {
                    ToastUtil.show("哇偶，距离现金红包又更近一步了呢~~~");
                    queryKnifeCode();
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_crit_for_friends:
                showShareDialog();
                break;
            case R.id.btn_help_for_friends:
                // The label still reads "砍一刀" until the user has helped themselves twice. After
                // that, the button shares instead of helping.
                if (TextUtils.equals(mTvKnife.getText(), "砍一刀")) {
                    // Help is posted only from the reward ad's callback, so the ad flow comes
                    // before every self-help request.
                    AdManage.getInstance().showRewardAd(this, ConfigManager.getInstance().getScore(),
                            isValid -> help(mKnifeCodeBean.getShareCode()));
                } else {
                    showShareDialog();

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share plugin gets the result so it can finish its own flow.
        UmSharePlug.onActivityResult(this, requestCode, resultCode, data);
    }

    // 显示分享对话框
    private void showShareDialog() {
        String apkPath = "https://files.example/app-download";
        // A non-empty download URL from the bean replaces the built-in link.
        if (!TextUtils.isEmpty(mKnifeCodeBean.getDownloadUrl())) {
            apkPath = mKnifeCodeBean.getDownloadUrl();
        }
        // This is the remaining share, balance over jd plus balance times 100, with a percent sign
        // appended. With jd 3.0 and balance 9.0 it reads "75.0%".
        String balance = (mKnifeCodeBean.getBalance() / (mKnifeCodeBean.getJd() + mKnifeCodeBean.getBalance()) * 100) + "%";
        String text = "快来帮我助力一下！你也可以拿到~￥" + mKnifeCodeBean.getShareCode() + "￥"
                + "\n1.长按-复制这段话" + "\n2.点下面的链接下载安装app，然后打开就行了！" + "\n" + apkPath;
        text = "我正在砍" + mKnifeCodeBean.getActivityName() + "还差" + balance + "，" + text;
        SharePlug.getInstance().oneKeyShare(this, apkPath, "免费福利", text,
                isShare -> {
                    // Only a completed share refreshes the bean, but the success dialog opens
                    // after every share callback.
                    if (isShare) {
                        // 刷新砍价信息
                        queryKnifeCode();
                    }
                    showSpeedSuccessDialog(getSupportFragmentManager());
                });
    }

    private void showSpeedSuccessDialog(FragmentManager mFragmentManager) {
        SpeedSuccessDialog speedSuccessDialog = new SpeedSuccessDialog();
        // The dialog receives jd as text and jd times 100 as an int. For example, jd 0.35 gives
        // 35.
        speedSuccessDialog.initData(String.valueOf(mKnifeCodeBean.getJd()),
                new Double(mKnifeCodeBean.getJd() * 100).intValue());
        // The dialog cannot be dismissed by back or outside taps, so it closes only through its
        // own controls. Its share listener opens showShareDialog again, which can repeat the loop.
        speedSuccessDialog.setCancelable(false);
        speedSuccessDialog.setOnShareListener(() -> {
            // 重新分享一次
            showShareDialog();
            return;
        });
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(speedSuccessDialog, "");
        // Allowing state loss lets the dialog be added even when the share callback arrives after
        // the activity has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further ticks from queuing UI work for a destroyed
        // activity.
        mTimer.cancel();
        super.onDestroy();
    }

    // 查询口令
    private void queryKnifeCode() {
        HashMap<String, String> map = new HashMap<>();
        // The activity id comes from the launching Intent. Network errors and result codes other
        // than 1 leave the current bean and views unchanged.
        map.put("activityId", mActivityId);
        MyHttpUtil.postWithToken("app/getShareCode", map).execute(new ClassCallBack<Result<KnifeCodeBean>>() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
            }

            @Override
            public void onResponse(Result<KnifeCodeBean> response, int requestId) {
                if (response.getResultCode() == 1) {
                    mKnifeCodeBean = response.getResultBody();
                    initNewData();
                }
            }
        });
    }

}
