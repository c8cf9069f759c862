/*
 * Binds each activity entry of a RecyclerView list into a row, and starts the flow that fetches a
 * share code when the row's button is tapped. convert fills the row from the entry: joined entries
 * get a per-row countdown timer, a progress bar and one button style, while the others hide both
 * and show a count text. A tap calls queryKnifeCode, whose server reply either opens
 * ChopAKnifeForSelfActivity or shows a score dialog. The context passed in is cast to Activity and
 * to BaseActivity, so it must be a BaseActivity.
 */
package com.pritania.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.activity.ChopAKnifeForSelfActivity;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.KnifeCodeBean;
import com.pritania.model.KnifeListBean;
import com.pritania.util.DateUtil;
import com.pritania.util.DialogUtil;
import com.pritania.util.ImageUtils;
import com.sw.style.ViewStyleSetter;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class KnifeListAdapter extends BaseQuickAdapter<KnifeListBean.ActivitiesBean, KnifeListAdapter.ViewHolder> {

    private Context mContext;

    public KnifeListAdapter(Context context) {
        super(R.layout.item_knife_list);

        mContext = context;
    }

    @Override
    protected void convert(ViewHolder helper, KnifeListBean.ActivitiesBean item) {

        ImageUtils.loadImgByUrl(helper.mIvLogo, item.getImg());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Rounds the logo with radius 25; below Lollipop the logo stays square.
            new ViewStyleSetter(helper.mIvLogo)
                    .setRound(25);
        }
        helper.mTvTitle.setText(item.getTitle());
        // Rows are recycled, so the timer left by the entry this holder showed before is stopped;
        // otherwise it would keep writing that entry's countdown into this row.
        if (helper.mTimer != null) {
            helper.mTimer.cancel();
        }
        if (item.isHasJoin()) { // 进行中
            helper.mTvPercent.setText(item.getJdStr());
            helper.mTvTime.setVisibility(View.VISIBLE);

            // Each bind starts the holder's Timer anew, firing immediately and then every 1000 ms,
            // until the next bind or the activity's end. Timer runs on a background thread, so the
            // text update is posted to the UI thread.
            Timer timer = new Timer();
            helper.mTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The timer thread outlives the screen, so it stops itself once the activity
                    // is destroyed.
                    if (((Activity) mContext).isDestroyed()) {
                        timer.cancel();
                        return;
                    }
                    ((Activity) mContext).runOnUiThread(() -> {
                        // Time left in a 24-hour window that starts at getCreateTime, in ms; an
                        // entry created 3 hours ago gives 86,400,000 − 10,800,000 = 75,600,000.
                        long value = (24 * 60 * 60 * 1000) - (System.currentTimeMillis() -
                                item.getCreateTime());
                        if (helper.mTvTime == null) {
                            return;
                        }
                        helper.mTvTime.setText(DateUtil.longTimeToDay(
                                value));
                    });
                }
            }, 0, 1000);

            helper.mBtnKnife.setText("继续砍价");
            helper.mBtnKnife.setBackgroundResource(R.drawable.shape_rect_orange_fb9540_corners5);

            helper.mProgress.setVisibility(View.VISIBLE);
            // With max 10000 and getJd() scaled by 100, a getJd() of 100 fills the bar; 45.5 gives
            // 4550, and intValue drops any fraction left after scaling.
            helper.mProgress.setMax(10000);
            helper.mProgress.setProgress(new Double(item.getJd() * 100).intValue());
        } else { // 未进行
            // No new timer starts on this path, and the one from a previous bind was cancelled
            // above, so the hidden time view is no longer updated.
            helper.mTvTime.setVisibility(View.GONE);
            helper.mTvPercent.setText(item.getCountStr());
            helper.mBtnKnife.setText("点击免费拿");
            helper.mBtnKnife.setBackgroundResource(R.drawable.shape_rect_red_ea3929_corners5);
            helper.mProgress.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so that a recycled row queries the id of the
        // entry it now shows.
        helper.mBtnKnife.setOnClickListener(v -> {
            queryKnifeCode(item.getId());
        });
    }

    /**
     * Posts the activity id through postWithToken; a result code of 1 opens
     * ChopAKnifeForSelfActivity with the returned code body and the id as a string, while any
     * other code or a request error shows the same score dialog.
     */
    private void queryKnifeCode(int activityId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("activityId", String.valueOf(activityId));
        MyHttpUtil.postWithToken("app/getShareCode", params)
                .execute(new ClassCallBack<Result<KnifeCodeBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DialogUtil.showGetScoreDialog(((BaseActivity) mContext),
                                "观看广告获取积分兑换福利");
                    }

                    @Override
                    public void onResponse(Result<KnifeCodeBean> response, int id) {
                        if (response.getResultCode() == 1) {
                            mContext.startActivity(
                                    new Intent(mContext, ChopAKnifeForSelfActivity.class)
                                            .putExtra(ChopAKnifeForSelfActivity.KEY_INFO,
                                                    response.getResultBody())
                                            .putExtra(ChopAKnifeForSelfActivity.KEY_ACTIVITY_ID,
                                                    String.valueOf(activityId)));
                        } else {
                            DialogUtil.showGetScoreDialog(((BaseActivity) mContext),
                                    "观看广告获取积分兑换福利");
                        }
                    }
                });
    }

    /**
     * Non-static inner holder whose view fields are filled by ButterKnife.bind in its constructor;
     * mTimer is not bound and holds the countdown timer that convert last started for this row.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.progress)
        ProgressBar mProgress;
        @BindView(R.id.tv_percent)
        TextView mTvPercent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.btn_knife)
        Button mBtnKnife;
        Timer mTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
