/*
 * Shows one lucky-draw entry passed in through start, lets the user join it after a reward ad, and
 * lets them share it once joined. initLayout reads the entry from the intent, and initData paints
 * every view from mLuckDrawInfoBean. Joining posts takeDraw, then getDrawInfo refetches the entry,
 * replaces mLuckDrawInfoBean and repaints through initData. Taps arrive through onViewClicked,
 * which dispatches on the view id.
 */
package com.pritania.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.LuckDrawPeopleAdapter;
import com.pritania.common.ConfigManager;
import com.pritania.dialog.LoadingDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.LuckDrawInfoBean;
import com.pritania.plugs.ad.AdManage;
import com.pritania.plugs.share.SharePlug;
import com.pritania.util.ImageUtils;
import com.pritania.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * @Describe 抽奖详情
 */
public class LuckDrawDetailActivity extends BaseActivity {
    Toolbar mToolbar;
    TextView mTvTitleName;
    ImageView mIvLogo;
    TextView mTvFirstPrize;
    TextView mTvFirstPrizeCount;
    TextView mTvSecondPrize;
    TextView mTvSecondPrizeCount;
    TextView mTvCountLimit;
    TextView mTvTip;
    TextView mTvPartakeNum;
    Button mBtnLuckDraw;
    ImageView mIvShare01;
    TextView mTvShare01;
    ImageView mIvShare02;
    TextView mTvShare02;
    ImageView mIvShare03;
    TextView mTvShare03;
    ImageView mIvShare04;
    TextView mTvShare04;
    ImageView mIvShare05;
    TextView mTvShare05;
    RecyclerView mRvPeople;

    /**
     * This is the current draw entry, set from the intent and replaced after each successful
     * refetch. initData and every click handler read it, so it must be non-null before they run.
     */
    private LuckDrawInfoBean mLuckDrawInfoBean;
    /**
     * helpsList and helpSize are written only by shareClick; initData keeps its own local list of
     * the same name.
     */
    List<LuckDrawInfoBean.HelpsBean> helpsList;
    int helpSize;

    /**
     * Intent extra key written by start and read back in initLayout.
     */
    public static String KEY_INFO = "KEY_COUNT";

    public static void start(BaseActivity activity, LuckDrawInfoBean info) {
        activity.startActivity(new Intent(activity, LuckDrawDetailActivity.class).putExtra(KEY_INFO, info));
    }

    @Override
    protected void initLayout() {
        // The extra must be present, and start is the writer of it shown here; everything below
        // dereferences the result.
        mLuckDrawInfoBean = (LuckDrawInfoBean) getIntent().getSerializableExtra(KEY_INFO);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mTvTitleName.setText("抽奖");
        initData();
    }

    private void initData() {
        ImageUtils.loadImgByUrl(mIvLogo, mLuckDrawInfoBean.getDrawInfo().getImg());
        mTvFirstPrize.setText(mLuckDrawInfoBean.getDrawInfo().getFirstPrize());
        mTvFirstPrizeCount.setText(String.valueOf(mLuckDrawInfoBean.getDrawInfo().getFirstPrizeCount()));
        mTvSecondPrize.setText(mLuckDrawInfoBean.getDrawInfo().getSecondPrize());
        mTvSecondPrizeCount.setText(String.valueOf(mLuckDrawInfoBean.getDrawInfo().getSecondPrizeCount()));
        mTvCountLimit.setText(String.valueOf(mLuckDrawInfoBean.getDrawInfo().getCountLimit()));
        // The tip row is hidden when the tip is null or empty.
        if (!TextUtils.isEmpty(mLuckDrawInfoBean.getDrawInfo().getTip())) {
            mTvTip.setText(mLuckDrawInfoBean.getDrawInfo().getTip());
            mTvTip.setVisibility(View.VISIBLE);
        } else {
            mTvTip.setVisibility(View.GONE);
        }
        mTvPartakeNum.setText(String.valueOf(mLuckDrawInfoBean.getCount()));
        // isIsDraw tells whether this user has already joined. If not, the button is deep red with
        // the "click to draw" label; if so, it turns pale with the "awaiting draw" label.
        if (!mLuckDrawInfoBean.isIsDraw()) {
            mBtnLuckDraw.setBackgroundResource(R.drawable.shape_circle_deep_red);
            mBtnLuckDraw.setText("点击抽奖");
        } else {
            mBtnLuckDraw.setBackgroundResource(R.drawable.shape_circle_shallow_red);
            mBtnLuckDraw.setText("待开奖");
        }
        List<LuckDrawInfoBean.HelpsBean> helpsList = mLuckDrawInfoBean.getHelps();
        // Fills at most five helper slots in list order. With three helpers, slots 1 to 3 get an
        // avatar and a name, and slots 4 and 5 are not touched, so after a refetch they keep
        // whatever they showed before. The break after slot 5 means any further helpers are
        // ignored.
        if (helpsList != null && helpsList.size() != 0) {
            for (int i = 0; i < helpsList.size(); i++) {
                String helpImg = helpsList.get(i).getHelpImg();
                String helpName = helpsList.get(i).getHelpName();
                if (i == 0) {
                    ImageUtils.loadRound(mIvShare01, helpImg);
                    mTvShare01.setText(helpName);
                } else if (i == 1) {
                    ImageUtils.loadRound(mIvShare02, helpImg);
                    mTvShare02.setText(helpName);
                } else if (i == 2) {
                    ImageUtils.loadRound(mIvShare03, helpImg);
                    mTvShare03.setText(helpName);
                } else if (i == 3) {
                    ImageUtils.loadRound(mIvShare04, helpImg);
                    mTvShare04.setText(helpName);
                } else if (i == 4) {
                    ImageUtils.loadRound(mIvShare05, helpImg);
                    mTvShare05.setText(helpName);
                    break;
                }
            }
        }

        // A new adapter is built on each initData call, so a refetch replaces the participant grid
        // rather than adding to it; the grid shows ten users per row.
        LuckDrawPeopleAdapter luckDrawPeopleAdapter = new LuckDrawPeopleAdapter();
        mRvPeople.setLayoutManager(new GridLayoutManager(this, 10));
        mRvPeople.setAdapter(luckDrawPeopleAdapter);
        luckDrawPeopleAdapter.setNewData(mLuckDrawInfoBean.getTakeUsers());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_luck_draw_detail;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_luck_draw:
                finish();
                break;
            case R.id.btn_luck_draw:
                // The ad and the draw run only while the user has not joined; once joined, this
                // button does nothing. The score from ConfigManager is handed to the ad manager,
                // and the ad callback calls luckDraw without looking at its argument.
                if (!mLuckDrawInfoBean.isIsDraw()) {
                    AdManage.getInstance().showRewardAd(this, ConfigManager.getInstance().getScore(), result -> {
                        luckDraw();
                    });
                }

                break;
            // Each share slot passes its 1-based position, so shareClick can tell a filled slot
            // from an empty one.
            case R.id.ll_share01:
                shareClick(1);
                break;
            case R.id.ll_share02:
                shareClick(2);
                break;
            case R.id.ll_share03:
                shareClick(3);
                break;
            case R.id.ll_share04:
                shareClick(4);
                break;
            case R.id.ll_share05:
                shareClick(5);
                break;
            case R.id.tv_share_friends:
                showShareDialog();
                break;
            case R.id.tv_show_all_people:
                // Passes the draw id and the participant count as it is currently shown on screen,
                // not a freshly fetched value.
                DrawUsersActivity.start(this, String.valueOf(mLuckDrawInfoBean.getDrawInfo().getId()), mTvPartakeNum.getText().toString());
                break;
        }
    }

    /**
     * Fetches the entry by id. On result code 1 it makes the entry current and repaints; any other
     * code, or a transport error, only shows a toast. The loading dialog is cancelled on both
     * paths.
     */
    private void queryLuckDrawInfo(String id) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        MyHttpUtil.postWithToken("app/getDrawInfo", map).execute(new ClassCallBack<Result<LuckDrawInfoBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(Result<LuckDrawInfoBean> response, int id) {
                loadingDialog.cancel();
                if (response.getResultCode() == 1) {
                    mLuckDrawInfoBean = response.getResultBody();
                    initData();
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }


    /**
     * Opens the share dialog only for an empty slot. With two helpers, tapping slot 3 gives 2 < 3
     * and opens it, while tapping slot 2 does nothing. A null list counts as having no helpers.
     */
    private void shareClick(int num) {
        helpsList = mLuckDrawInfoBean.getHelps();
        if (helpsList == null) {
            showShareDialog();
        } else {
            helpSize = helpsList.size();
            if (helpSize < num) {
                showShareDialog();
            }
        }
    }

    private void showShareDialog() {
        // Sharing requires the user to have joined first; otherwise a toast asks them to take part
        // and nothing is shared.
        if (!mLuckDrawInfoBean.isIsDraw()) {
            ToastUtil.show("请先参与抽奖哦~~~");
            return;
        }

        // Fall back to the default download page when the server gives none
        String url = !TextUtils.isEmpty(mLuckDrawInfoBean.getDownloadUrl()) ? mLuckDrawInfoBean.getDownloadUrl() : "https://www.appsite.example/static/html/download.html";
        // The number of people still needed is countLimit minus count; for example, a limit of 100
        // with 37 joined gives 63. The share code sits between dollar signs, followed by steps to
        // copy the text and install the app from the url.
        String urlContent = "我正在参加" + mLuckDrawInfoBean.getDrawInfo().getFirstPrize() + "抽奖活动，还差" + (mLuckDrawInfoBean.getDrawInfo().getCountLimit() - mLuckDrawInfoBean.getCount()) + "人开奖，快来一起参与！你也可以拿到~$" + mLuckDrawInfoBean.getInfo().getShareCode() + "$\n" +
                "1.长按-复制这段话\n" +
                "2.点下面的链接下载安装app，然后打开就行了！\n" + url;
        // The share result is ignored.
        SharePlug.getInstance().oneKeyShare(this, url, "免费福利", urlContent, isSuccess -> {
        });
    }

    /**
     * Joins the current draw on the server. On result code 1 it shows a confirmation toast and
     * refetches the entry, so the button and counts reflect the server's new state. Other codes
     * and errors show a toast and leave the screen unchanged.
     */
    private void luckDraw() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(mLuckDrawInfoBean.getDrawInfo().getId()));
        MyHttpUtil.postWithToken("app/takeDraw", map).execute(new ClassCallBack<Result<LuckDrawInfoBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(Result<LuckDrawInfoBean> response, int id) {
                loadingDialog.cancel();
                if (response.getResultCode() == 1) {
                    ToastUtil.show("您已成功参与抽奖，待开奖~~~");

                    queryLuckDrawInfo(String.valueOf(mLuckDrawInfoBean.getDrawInfo().getId()));


                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }
}
