/*
 * Wires ChopAKnifeForSelfActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. It also attaches debounced click listeners
 * to the two buttons, and both listeners forward to onViewClicked. unbind reverses all of this in
 * one call, and calling it a second time throws.
 */
package com.pritania.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.pritania.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * It keeps the bound activity and both clickable views, so unbind can clear fields and detach
 * listeners later.
 */
public class ChopAKnifeForSelfActivity_ViewBinding implements Unbinder {
  private ChopAKnifeForSelfActivity target;

  private View viewHelpForFriends;

  private View viewCritForFriends;

  @UiThread
  public ChopAKnifeForSelfActivity_ViewBinding(ChopAKnifeForSelfActivity target) {
    // The activity's decor view is used as the root, so ids are found anywhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChopAKnifeForSelfActivity_ViewBinding(final ChopAKnifeForSelfActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time when the id is missing or the view has a different
    // type. A layout error therefore shows up here, not later as a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'mTvNowMoney'", TextView.class);
    target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'mTvNeedMoney'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // This view serves as both a field and a click target. Keeping it in viewHelpForFriends lets
    // unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_help_for_friends, "field 'mBtnHelpForFriends' and method 'onViewClicked'");
    target.mBtnHelpForFriends = Utils.castView(view, R.id.btn_help_for_friends, "field 'mBtnHelpForFriends'", FrameLayout.class);
    viewHelpForFriends = view;
    // The debouncing listener ignores repeat clicks until its posted reset runs, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'mMarqueeView'", MarqueeView.class);
    target.mRvKnifeRecord = Utils.findRequiredViewAsType(source, R.id.rv_knife_record, "field 'mRvKnifeRecord'", RecyclerView.class);
    target.mLlKnifeRecord = Utils.findRequiredViewAsType(source, R.id.ll_knife_record, "field 'mLlKnifeRecord'", FrameLayout.class);
    target.mTvKnife = Utils.findRequiredViewAsType(source, R.id.tv_knife, "field 'mTvKnife'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
    target.mTvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'mTvTips3'", TextView.class);
    target.mTvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'mTvActiveName'", TextView.class);
    target.mIvKnifeCash = Utils.findRequiredViewAsType(source, R.id.iv_knife_cash, "field 'mIvKnifeCash'", ImageView.class);
    // The crit button is only a click target and has no field, but it is kept so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.btn_crit_for_friends, "method 'onViewClicked'");
    viewCritForFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChopAKnifeForSelfActivity target = this.target;
    // Clearing target first makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's timer tick sees a null mTvTime and skips its update.
    target.mToolbar = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvNowMoney = null;
    target.mTvNeedMoney = null;
    target.mProgress = null;
    target.mBtnHelpForFriends = null;
    target.mViewLine = null;
    target.mMarqueeView = null;
    target.mRvKnifeRecord = null;
    target.mLlKnifeRecord = null;
    target.mTvKnife = null;
    target.mTvTime = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;
    target.mTvTips3 = null;
    target.mTvActiveName = null;
    target.mIvKnifeCash = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous listeners.
    viewHelpForFriends.setOnClickListener(null);
    viewHelpForFriends = null;
    viewCritForFriends.setOnClickListener(null);
    viewCritForFriends = null;
  }
}
