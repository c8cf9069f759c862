/*
 * Connects HelpFriendsChopAKnifeActivity to its layout by filling each view field by resource id
 * and routing both buttons' clicks to onViewClicked. The two clickable views are also kept in
 * fields of their own, so unbind can remove their listeners after it nulls the target's fields.
 */
package com.pritania.activity;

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

public class HelpFriendsChopAKnifeActivity_ViewBinding implements Unbinder {
  private HelpFriendsChopAKnifeActivity target;

  /**
   * Kept only so unbind can detach its click listener. The same view is also stored as
   * mBtnHelpForFriends.
   */
  private View viewHelpForFriends;

  /**
   * This button has no field on the activity, so this reference is the only way to reach it for
   * unbinding.
   */
  private View viewCritForFriends;

  public HelpFriendsChopAKnifeActivity_ViewBinding(HelpFriendsChopAKnifeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpFriendsChopAKnifeActivity_ViewBinding(final HelpFriendsChopAKnifeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'mTvNowMoney'", TextView.class);
    target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'mTvNeedMoney'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // The description names both the field and the method, so a missing view's error shows every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_help_for_friends, "field 'mBtnHelpForFriends' and method 'onViewClicked'");
    // castView checks the view found above against FrameLayout, rather than looking it up a second
    // time.
    target.mBtnHelpForFriends = Utils.castView(view, R.id.btn_help_for_friends, "field 'mBtnHelpForFriends'", FrameLayout.class);
    viewHelpForFriends = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables
    // itself, so a quick double tap does not start two ads or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'mMarqueeView'", MarqueeView.class);
    target.mLlKnifeRecord = Utils.findRequiredViewAsType(source, R.id.ll_knife_record, "field 'mLlKnifeRecord'", FrameLayout.class);
    target.mRvKnifeRecord = Utils.findRequiredViewAsType(source, R.id.rv_knife_record, "field 'mRvKnifeRecord'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
    target.mTvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'mTvTips3'", TextView.class);
    target.mTvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'mTvActiveName'", TextView.class);
    target.mIvKnifeCash = Utils.findRequiredViewAsType(source, R.id.iv_knife_cash, "field 'mIvKnifeCash'", ImageView.class);
    // Only a click handler is bound here; the lookup still throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_crit_for_friends, "method 'onViewClicked'");
    viewCritForFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HelpFriendsChopAKnifeActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleName = null;
    target.mToolbar = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvNowMoney = null;
    target.mTvNeedMoney = null;
    target.mProgress = null;
    target.mBtnHelpForFriends = null;
    target.mViewLine = null;
    target.mMarqueeView = null;
    target.mLlKnifeRecord = null;
    target.mRvKnifeRecord = null;
    target.mTvTime = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;
    target.mTvTips3 = null;
    target.mTvActiveName = null;
    target.mIvKnifeCash = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewHelpForFriends.setOnClickListener(null);
    viewHelpForFriends = null;
    viewCritForFriends.setOnClickListener(null);
    viewCritForFriends = null;
  }
}
