/*
 * Binds PicTypeFragment's refresh layout and list view from the inflated layout, failing fast if
 * either is missing or of another type. unbind nulls both fields and throws if called a second
 * time.
 */
package com.pritania.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritania.R;

public class PicTypeFragment_ViewBinding implements Unbinder {
  private PicTypeFragment target;

  @UiThread
  public PicTypeFragment_ViewBinding(PicTypeFragment target, View source) {
    this.target = target;

    target.srlPicVP = Utils.findRequiredViewAsType(source, R.id.srlPicVP, "field 'srlPicVP'", SmartRefreshLayout.class);
    target.rvPicVP = Utils.findRequiredViewAsType(source, R.id.rvPicVP, "field 'rvPicVP'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlPicVP = null;
    target.rvPicVP = null;
  }
}
