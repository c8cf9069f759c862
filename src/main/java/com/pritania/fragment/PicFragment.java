/*
 * Shows a tabbed pager of picture categories above a seven-day sign-in strip. initLayout gathers
 * the per-day views into parallel arrays and builds the pager around dataList. It then fills that
 * list from the "pic" cache or else from the server, and draws the strip from the stored sign-in
 * count. The sign-in button calls SignInManager, credits the coins for the day just reached,
 * updates the score label held by BaseApplication and shows a reward dialog. The category list is
 * changed in place, followed by notify calls on the tab strip and the adapter.
 */
package com.pritania.fragment;

import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.reflect.TypeToken;
import com.pritania.BaseApplication;
import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.adapter.PicPagerAdapter;
import com.pritania.cache.first.SpFirst;
import com.pritania.common.ScoreManager;
import com.pritania.common.SignInManager;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.Type;
import com.pritania.model.TypeListBean;
import com.pritania.util.CacheUtil;
import com.pritania.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

public class PicFragment extends BaseFragment {

    @BindView(R.id.tabPic)
    PagerSlidingTabStrip tabPic;
    @BindView(R.id.vpPic)
    ViewPager vpPic;
    @BindView(R.id.layout_sign_in)
    LinearLayout layout_sign_in;
    @BindView(R.id.btn_signIn)
    Button btn_signIn;
    Button btn_sign_in_status1;
    @BindView(R.id.tv_tipSign)
    TextView tv_tipSign;


    @BindView(R.id.layout_day2)
    FrameLayout layoutDay2;
    @BindView(R.id.layout_day3)
    FrameLayout layoutDay3;
    @BindView(R.id.layout_day4)
    FrameLayout layoutDay4;
    @BindView(R.id.layout_day5)
    FrameLayout layoutDay5;
    @BindView(R.id.layout_day6)
    FrameLayout layoutDay6;
    @BindView(R.id.layout_day7)
    FrameLayout layoutDay7;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.line6)
    View line6;
    @BindView(R.id.line7)
    View line7;
    @BindView(R.id.tv_day1)
    TextView tv_day1;
    @BindView(R.id.tv_day2)
    TextView tv_day2;
    @BindView(R.id.tv_day3)
    TextView tv_day3;
    @BindView(R.id.tv_day4)
    TextView tv_day4;
    @BindView(R.id.tv_day5)
    TextView tv_day5;
    @BindView(R.id.tv_day6)
    TextView tv_day6;
    @BindView(R.id.tv_day7)
    TextView tv_day7;

    private PicPagerAdapter picPagerAdapter;
    /**
     * Reward for each sign-in day, indexed from zero: day 1 pays 5 and day 7 pays 266. Its length
     * of seven matches the day arrays and the loop bound in initSignInView.
     */
    private int[] coins = new int[]{5, 50, 88, 118, 166, 188, 266};
    Button[] btn_sign_in_status;


    Button btn_sign_in_status2;
    Button btn_sign_in_status3;
    Button btn_sign_in_status4;
    Button btn_sign_in_status5;
    Button btn_sign_in_status6;
    Button btn_sign_in_status7;
    @BindView(R.id.layout_day1)
    FrameLayout layoutDay1;

    TextView[] tv_days;
    View[] lines;
    FrameLayout[] layoutDays;

    /**
     * Handed to the pager adapter in initView; afterwards it is only cleared and refilled, never
     * reassigned.
     */
    private List<Type> dataList=new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_pic;
    }


    @Override
    protected void initLayout() {
        // Every day layout holds a child with the same id, so each lookup is scoped to its own
        // layout to get that day's button.
        btn_sign_in_status1 = layoutDay1.findViewById(R.id.btn_sign_in_status);
        btn_sign_in_status2 = layoutDay2.findViewById(R.id.btn_sign_in_status);
        btn_sign_in_status3 = layoutDay3.findViewById(R.id.btn_sign_in_status);
        btn_sign_in_status4 = layoutDay4.findViewById(R.id.btn_sign_in_status);
        btn_sign_in_status5 = layoutDay5.findViewById(R.id.btn_sign_in_status);
        btn_sign_in_status6 = layoutDay6.findViewById(R.id.btn_sign_in_status);
        btn_sign_in_status7 = layoutDay7.findViewById(R.id.btn_sign_in_status);

        btn_sign_in_status = new Button[]{btn_sign_in_status1, btn_sign_in_status2, btn_sign_in_status3,
                btn_sign_in_status4, btn_sign_in_status5, btn_sign_in_status6, btn_sign_in_status7};

        tv_days = new TextView[]{tv_day1,tv_day2,tv_day3,tv_day4,tv_day5,tv_day6,tv_day7};
        // Index 0 is null because the first day has no line before it; initSignInView checks for
        // null before touching an entry.
        lines = new View[]{null,line2,line3,line4,line5,line6,line7};
        layoutDays = new FrameLayout[]{layoutDay1, layoutDay2, layoutDay3, layoutDay4,
                layoutDay5, layoutDay6, layoutDay7};

        // initView must run first, because the cache and server callbacks call
        // picPagerAdapter.notifyDataSetChanged, which needs the adapter to exist.
        initView(dataList);
        loadData();
        initSignIn();
    }

    private void initSignIn() {
        // Loads the stored count before isSignIn and initSignInView read it.
        SignInManager.getInstance().initHistroyDate(getActivity());
        // When today is already signed, the button is disabled and its background dimmed to alpha
        // 100 of 255, the same state onViewClicked sets after a successful sign-in.
        if (SignInManager.getInstance().isSignIn(getActivity())) {
            btn_signIn.setText("明日再来");
            btn_signIn.setClickable(false);
            btn_signIn.setFocusable(false);
            btn_signIn.getBackground().setAlpha(100);
        }
        initSignInView();
    }

    private void initSignInView() {
        int histroyDate = SignInManager.getInstance().getHistroyDate(getActivity());
        String tip = String.format("已签到%d天，连续签到7天领取大奖", histroyDate);
        tv_tipSign.setText(tip);

        // Days before the count are lit and their reward text is cleared; later days are dimmed
        // and show their coin amount. With a count of 3, days 1 to 3 are lit and days 4 to 7 show
        // 118, 166, 188 and 266.
        for (int i = 0; i < 7; i++) {
            if (i < histroyDate) {
                layoutDays[i].setAlpha(1f);
                tv_days[i].setAlpha(1f);
                btn_sign_in_status[i].setText("");
                btn_sign_in_status[i].setAlpha(1f);
                if(lines[i]!=null)lines[i].setAlpha(1f);
            } else {
                layoutDays[i].setAlpha(0.5f);
                tv_days[i].setAlpha(0.2f);
                btn_sign_in_status[i].setText(coins[i] + "");
                btn_sign_in_status[i].setAlpha(0.9f);
                if(lines[i]!=null)lines[i].setAlpha(0.5f);
            }
        }
    }

    @OnClick(R.id.btn_signIn)
    public void onViewClicked(View view) {
        // Nothing happens when signIn returns false, so a second tap on the same day adds no
        // coins.
        if (SignInManager.getInstance().signIn(getActivity())) {
            btn_signIn.setText("明日再来");
            btn_signIn.setClickable(false);
            btn_signIn.setFocusable(false);
            btn_signIn.getBackground().setAlpha(100);
            initSignInView();

            // The count read after signing in picks the reward, so it has to fall between 1 and 7
            // for this index: reaching day 3 gives coins[2], which is 88.
            int date = SignInManager.getInstance().getHistroyDate(getActivity());
            int addCoin = coins[date - 1];
            ScoreManager.getInstance().addScore(getActivity(), addCoin);
            // The score label may be absent, hence the null check; the score itself has already
            // been stored by addScore.
            TextView scoreTv = BaseApplication.getScoreTv();
            if (scoreTv != null) {
                scoreTv.setText(ScoreManager.getInstance().getScore(getActivity()) + "");
            }
            DialogUtil.showLoopDialog(getActivity(),getFragmentManager(),addCoin);
        }
    }

    private void loadData() {
        // On the first run all cached data is cleared once and the flag is saved, so later runs
        // keep their cache.
        if (SpFirst.isFirst()) {
            CacheUtil.cleanCache(getActivity());
            SpFirst.saveFirst(false);
        }
        // A cached list under "pic" is shown directly; a null result falls through to the server
        // request.
        CacheUtil.getInstance().getCache("pic", new CacheUtil.Callback<List>() {
            @Override
            public void onSuccess(List list) {
                if (list != null) {
                    dataList.clear();
                    dataList.addAll(list);
                    tabPic.notifyDataSetChanged();
                    picPagerAdapter.notifyDataSetChanged();
                } else {
                    loadServerData();
                }
            }
        }, new TypeToken<List<Type>>() {
        }.getType());
    }

    private void loadServerData() {
        HashMap<String, String> params = new HashMap<>();
        MyHttpUtil.post("news/get_types", params).execute(new ClassCallBack<Result<TypeListBean>>() {
            @Override
            public void onResponse(Result<TypeListBean> response, int id) {
                // Only result code 1 changes the list, and isAdded stops the update when the
                // fragment has been detached while the request was in flight.
                if (response.getResultCode() == 1) {

                    if (!isAdded()) {
                        return;
                    }

                    List<Type> newslist = response.getResultBody().getList();

                    dataList.clear();
                    dataList.addAll(newslist);
                    tabPic.notifyDataSetChanged();
                    picPagerAdapter.notifyDataSetChanged();

                    // Stores the fresh list so the next loadData is served from the cache.
                    CacheUtil.cache("pic", dataList);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void initView(List<Type> typeList) {
        picPagerAdapter = new PicPagerAdapter(getChildFragmentManager(), typeList);
        vpPic.setAdapter(picPagerAdapter);
        tabPic.setViewPager(vpPic);

        // Converts a 4 dp page gap to pixels; at a display density of 2.0 this gives 8 px.
        int scaledDivider = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        vpPic.setPageMargin(scaledDivider);
        vpPic.setCurrentItem(0);
    }

}
