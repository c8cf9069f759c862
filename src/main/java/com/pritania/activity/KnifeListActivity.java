/*
 * Lists the bargaining activities passed in the intent, shows a marquee of participants, and can
 * open a rule dialog. The first onResume keeps the intent's list; each later onResume re-fetches
 * the list from the server and replaces the adapter's data. The marquee flips only between onStart
 * and onStop.
 */
package com.pritania.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.KnifeListAdapter;
import com.pritania.adapter.KnifeMarqueeAdapter;
import com.pritania.dialog.RuleDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.KnifeListBean;
import com.pritania.model.KnifePeopleBean;

import java.util.HashMap;

import okhttp3.Call;

public class KnifeListActivity extends BaseActivity {
    /**
     * Same literal as HelpFriendsChopAKnifeActivity.KEY_INFO; the list bean is read under this
     * name.
     */
    public static String KEY_INFO = "KEY_COUNT";

    TextView mTvTitleName;
    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    MarqueeView mMarqueeView;

    private KnifeListBean mKnifeListBean;
    private KnifeListAdapter mKnifeListAdapter;

    /**
     * Set to false at the end of the first onResume, so the refresh there skips only the initial
     * showing.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_knife_list;
    }

    private void initToolbar(){
        mToolbar.setNavigationOnClickListener(view -> finish());
        mTvTitleName.setText("限时免费");
    }


    @Override
    protected void initLayout() {

        initToolbar();

        // The extra must be present: it is dereferenced without a check two statements below.
        mKnifeListBean = (KnifeListBean) getIntent().getSerializableExtra(KEY_INFO);
        mKnifeListAdapter = new KnifeListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mKnifeListAdapter);

        mKnifeListAdapter.setNewData(mKnifeListBean.getActivities());

        querySharePeople();
    }


    /**
     * Adds a RuleDialog that the user cannot dismiss by back press or outside touch, using an
     * empty tag. commitAllowingStateLoss lets the commit run even after state is saved, at the
     * risk of the dialog not being restored.
     */
    private void showRuleDialog(FragmentManager supportFragmentManager) {
        RuleDialog ruleDialog = new RuleDialog();
        ruleDialog.setCancelable(false);
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(ruleDialog,"");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 首次进入使用传入的数据，之后回到页面时刷新列表
        if (!isFirst){
            queryActivitiesList();
        }
        isFirst = false;

    }

    // 活动人群走马灯
    private void querySharePeople() {
        MyHttpUtil.postWithToken("app/getSharePeoples", new HashMap<>())
                .execute(new ClassCallBack<Result<KnifePeopleBean>>() {
                    @Override
                    public void onResponse(Result<KnifePeopleBean> response, int id) {
                        if (response.getResultCode() == 1){
                            KnifeMarqueeAdapter adapter = new KnifeMarqueeAdapter(KnifeListActivity.this);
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

    /**
     * Network errors and codes other than 1 keep the list already shown.
     */
    private void queryActivitiesList() {
        MyHttpUtil.postWithToken("app/getActivities", new HashMap<>())
                .execute(new ClassCallBack<Result<KnifeListBean>>() {
                    @Override
                    public void onResponse(Result<KnifeListBean> response, int id) {
                        if (response.getResultCode() == 1) {
                            mKnifeListBean = response.getResultBody();
                            // The stored bean is replaced too, so it always matches what the
                            // adapter shows.
                            mKnifeListAdapter.setNewData(mKnifeListBean.getActivities());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }

    /**
     * Takes no View, unlike HelpFriendsChopAKnifeActivity.onViewClicked; it opens the rule dialog
     * through the activity's support FragmentManager.
     */
    public void onViewClicked() {
        showRuleDialog(getSupportFragmentManager());
    }
}
