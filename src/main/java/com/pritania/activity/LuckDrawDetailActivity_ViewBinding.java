/*
 * Connects LuckDrawDetailActivity to its layout by looking up each view field under a root view
 * and assigning it. It also attaches debouncing listeners to nine clickable views, and every one
 * of them forwards to the activity's onViewClicked(View), which dispatches on the clicked view's
 * id. Each clickable view is also kept in a field here so unbind can detach its listener. unbind
 * nulls every assigned activity field and listener and may be called only once; after it, the
 * activity's view fields read null.
 */
package com.pritania.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritania.R;

/**
 * @Describe 抽奖详情
 */
public class LuckDrawDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the bound activity. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private LuckDrawDetailActivity target;

    /**
     * These views are held only so unbind can remove the listeners attached in the constructor.
     */
    private View btnLuckDrawView;
    private View llShare01View;
    private View llShare02View;
    private View llShare03View;
    private View llShare04View;
    private View llShare05View;
    private View tvShareFriendsView;
    private View tvMoreLuckDrawView;
    private View tvShowAllPeopleView;

    public LuckDrawDetailActivity_ViewBinding(LuckDrawDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LuckDrawDetailActivity_ViewBinding(final LuckDrawDetailActivity target, View view) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view has a
        // different type, naming the field in the message.
        target.mTvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvFirstPrize = Utils.findRequiredViewAsType(view, R.id.tv_first_prize, "field 'mTvFirstPrize'", TextView.class);
        target.mTvFirstPrizeCount = Utils.findRequiredViewAsType(view, R.id.tv_first_prize_count, "field 'mTvFirstPrizeCount'", TextView.class);
        target.mTvSecondPrize = Utils.findRequiredViewAsType(view, R.id.tv_second_prize, "field 'mTvSecondPrize'", TextView.class);
        target.mTvSecondPrizeCount = Utils.findRequiredViewAsType(view, R.id.tv_second_prize_count, "field 'mTvSecondPrizeCount'", TextView.class);
        target.mTvCountLimit = Utils.findRequiredViewAsType(view, R.id.tv_count_limit, "field 'mTvCountLimit'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvPartakeNum = Utils.findRequiredViewAsType(view, R.id.tv_partake_num, "field 'mTvPartakeNum'", TextView.class);
        // The draw button is both a field and a click source, so it is found once, cast to Button
        // for the field, and kept for listener removal.
        View btnLuckDraw = Utils.findRequiredView(view, R.id.btn_luck_draw, "field 'mBtnLuckDraw' and method 'onViewClicked'");
        target.mBtnLuckDraw = Utils.castView(btnLuckDraw, R.id.btn_luck_draw, "field 'mBtnLuckDraw'", Button.class);
        btnLuckDrawView = btnLuckDraw;
        // The debouncing listener ignores further taps until the current one has been handled.
        // Passing p0 lets onViewClicked tell this button from the other click sources by its id.
        btnLuckDraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvShare01 = Utils.findRequiredViewAsType(view, R.id.iv_share01, "field 'mIvShare01'", ImageView.class);
        target.mTvShare01 = Utils.findRequiredViewAsType(view, R.id.tv_share01, "field 'mTvShare01'", TextView.class);
        target.mIvShare02 = Utils.findRequiredViewAsType(view, R.id.iv_share02, "field 'mIvShare02'", ImageView.class);
        target.mTvShare02 = Utils.findRequiredViewAsType(view, R.id.tv_share02, "field 'mTvShare02'", TextView.class);
        target.mIvShare03 = Utils.findRequiredViewAsType(view, R.id.iv_share03, "field 'mIvShare03'", ImageView.class);
        target.mTvShare03 = Utils.findRequiredViewAsType(view, R.id.tv_share03, "field 'mTvShare03'", TextView.class);
        target.mIvShare04 = Utils.findRequiredViewAsType(view, R.id.iv_share04, "field 'mIvShare04'", ImageView.class);
        target.mTvShare04 = Utils.findRequiredViewAsType(view, R.id.tv_share04, "field 'mTvShare04'", TextView.class);
        target.mIvShare05 = Utils.findRequiredViewAsType(view, R.id.iv_share05, "field 'mIvShare05'", ImageView.class);
        target.mTvShare05 = Utils.findRequiredViewAsType(view, R.id.tv_share05, "field 'mTvShare05'", TextView.class);
        // The participant grid is bound only as a field; the activity sets its layout manager and
        // adapter.
        target.mRvPeople = Utils.findRequiredViewAsType(view, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
        // The five share slots have no fields in the activity and are bound only for clicks; the
        // activity maps each slot's id to its slot number.
        View llShare01 = Utils.findRequiredView(view, R.id.ll_share01, "method 'onViewClicked'");
        llShare01View = llShare01;
        llShare01.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llShare02 = Utils.findRequiredView(view, R.id.ll_share02, "method 'onViewClicked'");
        llShare02View = llShare02;
        llShare02.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llShare03 = Utils.findRequiredView(view, R.id.ll_share03, "method 'onViewClicked'");
        llShare03View = llShare03;
        llShare03.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llShare04 = Utils.findRequiredView(view, R.id.ll_share04, "method 'onViewClicked'");
        llShare04View = llShare04;
        llShare04.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llShare05 = Utils.findRequiredView(view, R.id.ll_share05, "method 'onViewClicked'");
        llShare05View = llShare05;
        llShare05.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The invite, more-draws and show-all-people views follow the same pattern, each
        // forwarding to the same handler.
        View tvShareFriends = Utils.findRequiredView(view, R.id.tv_share_friends, "method 'onViewClicked'");
        tvShareFriendsView = tvShareFriends;
        tvShareFriends.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvMoreLuckDraw = Utils.findRequiredView(view, R.id.tv_more_luck_draw, "method 'onViewClicked'");
        tvMoreLuckDrawView = tvMoreLuckDraw;
        tvMoreLuckDraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvShowAllPeople = Utils.findRequiredView(view, R.id.tv_show_all_people, "method 'onViewClicked'");
        tvShowAllPeopleView = tvShowAllPeople;
        tvShowAllPeople.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LuckDrawDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call hits the exception above.
        this.target = null;

        // The activity's view fields are nulled so it stops referencing the layout; any code that
        // reads them after unbind gets null.
        target.mTvTitleName = null;
        target.mToolbar = null;
        target.mIvLogo = null;
        target.mTvFirstPrize = null;
        target.mTvFirstPrizeCount = null;
        target.mTvSecondPrize = null;
        target.mTvSecondPrizeCount = null;
        target.mTvCountLimit = null;
        target.mTvTip = null;
        target.mTvPartakeNum = null;
        target.mBtnLuckDraw = null;
        target.mIvShare01 = null;
        target.mTvShare01 = null;
        target.mIvShare02 = null;
        target.mTvShare02 = null;
        target.mIvShare03 = null;
        target.mTvShare03 = null;
        target.mIvShare04 = null;
        target.mTvShare04 = null;
        target.mIvShare05 = null;
        target.mTvShare05 = null;
        target.mRvPeople = null;

        // The listeners capture the activity, so each saved view has its listener removed and is
        // then dropped.
        btnLuckDrawView.setOnClickListener(null);
        btnLuckDrawView = null;
        llShare01View.setOnClickListener(null);
        llShare01View = null;
        llShare02View.setOnClickListener(null);
        llShare02View = null;
        llShare03View.setOnClickListener(null);
        llShare03View = null;
        llShare04View.setOnClickListener(null);
        llShare04View = null;
        llShare05View.setOnClickListener(null);
        llShare05View = null;
        tvShareFriendsView.setOnClickListener(null);
        tvShareFriendsView = null;
        tvMoreLuckDrawView.setOnClickListener(null);
        tvMoreLuckDrawView = null;
        tvShowAllPeopleView.setOnClickListener(null);
        tvShowAllPeopleView = null;
    }
}
