/*
 * Connects LuckDrawListFragment's tab layout and pager to the inflated views and clears them
 * again. The constructor looks up tab_layout and vp_luck_draw in the source view and assigns them.
 * unbind nulls both fields and drops the target, and a second unbind throws IllegalStateException.
 */
package com.pritania.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

public class LuckDrawListFragment_ViewBinding implements Unbinder {
  private LuckDrawListFragment target;

  @UiThread
  public LuckDrawListFragment_ViewBinding(LuckDrawListFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_luck_draw, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
