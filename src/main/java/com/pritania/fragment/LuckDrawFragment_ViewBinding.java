/*
 * Connects LuckDrawFragment's grid and refresh layout to the inflated views and clears them again.
 * The constructor looks up rv_luck_draw and refresh_layout in the source view and assigns them.
 * unbind nulls both fields and drops the target, and a second unbind throws IllegalStateException.
 */
package com.pritania.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

public class LuckDrawFragment_ViewBinding implements Unbinder {
  private LuckDrawFragment target;

  @UiThread
  public LuckDrawFragment_ViewBinding(LuckDrawFragment target, View source) {
    this.target = target;

    target.mRvLuckDraw = Utils.findRequiredViewAsType(source, R.id.rv_luck_draw, "field 'mRvLuckDraw'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLuckDraw = null;
    target.mRefreshLayout = null;
  }
}
