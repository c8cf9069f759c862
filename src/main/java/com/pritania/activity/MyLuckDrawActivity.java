/*
 * Shows the user's luck draws as two swipeable tabs: all draws and winning records. initLayout
 * builds a two-entry Type list (ids 1 and 2), hands it to MyLuckDrawTabAdapter for the ViewPager,
 * links the TabLayout to that pager and opens on the first page.
 */
package com.pritania.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.MyLuckDrawTabAdapter;
import com.pritania.model.Type;

import java.util.ArrayList;
import java.util.List;

public class MyLuckDrawActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_luck_draw)
    ViewPager mViewPager;
    private MyLuckDrawTabAdapter mMyLuckDrawTabAdapter;
    List<Type> mTypeList = new ArrayList<>();


    @Override
    protected void initLayout() {
        initTab();
    }

    private void initTab() {
        // Clearing first keeps the list at exactly two entries if initTab runs again.
        mTypeList.clear();
        mTypeList.add(new Type(1, "全部抽奖"));
        mTypeList.add(new Type(2, "中奖纪录"));

        mMyLuckDrawTabAdapter = new MyLuckDrawTabAdapter(getSupportFragmentManager(), mTypeList);
        mViewPager.setAdapter(mMyLuckDrawTabAdapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so it must run after
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_luck_draw;
    }
}
