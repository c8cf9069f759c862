/*
 * Connects MineFragment to its inflated layout. The constructor looks up each view by id and
 * assigns ten of them to the fragment's fields. It also gives eight clickable views a listener
 * that forwards the view to onViewClicked. Each clickable view is kept here so unbind can remove
 * its listener; unbind then clears the fragment fields and these references, and it may run only
 * once.
 */
package com.pritania.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.pritania.R;
import com.sunfusheng.marqueeview.MarqueeView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * Views holding click listeners, kept only so unbind can detach them.
   */
  private View viewBtnGetScore;

  private View viewLlRate;

  private View viewBtnLuck;

  private View viewIvUser;

  private View viewLlBaiduWangpan;

  private View viewLlAllVideo;

  private View viewBtnScoreExchange;

  private View viewBtnMyLuckDraw;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.tabPic = Utils.findRequiredViewAsType(source, R.id.tabPic, "field 'tabPic'", PagerSlidingTabStrip.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vpPic, "field 'vpPic'", ViewPager.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    View view;
    // Where one view is both a field and a click target, it is found once and then type-checked by
    // castView.
    view = Utils.findRequiredView(source, R.id.btn_getScore, "field 'getScoreBtn' and method 'onViewClicked'");
    target.getScoreBtn = Utils.castView(view, R.id.btn_getScore, "field 'getScoreBtn'", Button.class);
    viewBtnGetScore = view;
    // The debouncing listener filters rapid repeat clicks; every handler passes the clicked view
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rate, "field 'll_rate' and method 'onViewClicked'");
    target.ll_rate = Utils.castView(view, R.id.ll_rate, "field 'll_rate'", LinearLayout.class);
    viewLlRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_luck, "field 'btn_luck' and method 'onViewClicked'");
    target.btn_luck = Utils.castView(view, R.id.btn_luck, "field 'btn_luck'", Button.class);
    viewBtnLuck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUID = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'onViewClicked'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", CircleImageView.class);
    viewIvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four ids are click targets only, with no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_baidu_wangpan, "method 'onViewClicked'");
    viewLlBaiduWangpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_video, "method 'onViewClicked'");
    viewLlAllVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_score_exchange, "method 'onViewClicked'");
    viewBtnScoreExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_luck_draw, "method 'onViewClicked'");
    viewBtnMyLuckDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its old view tree after unbinding.
    target.tabPic = null;
    target.vpPic = null;
    target.tvAccount = null;
    target.mMarqueeView = null;
    target.getScoreBtn = null;
    target.ll_rate = null;
    target.tv_rate = null;
    target.btn_luck = null;
    target.tvUID = null;
    target.iv_user = null;

    // Listeners are removed before the references are dropped, so a detached view no longer calls
    // into the fragment.
    viewBtnGetScore.setOnClickListener(null);
    viewBtnGetScore = null;
    viewLlRate.setOnClickListener(null);
    viewLlRate = null;
    viewBtnLuck.setOnClickListener(null);
    viewBtnLuck = null;
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewLlBaiduWangpan.setOnClickListener(null);
    viewLlBaiduWangpan = null;
    viewLlAllVideo.setOnClickListener(null);
    viewLlAllVideo = null;
    viewBtnScoreExchange.setOnClickListener(null);
    viewBtnScoreExchange = null;
    viewBtnMyLuckDraw.setOnClickListener(null);
    viewBtnMyLuckDraw = null;
  }
}
