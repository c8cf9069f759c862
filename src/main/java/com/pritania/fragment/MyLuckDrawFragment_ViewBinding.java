/*
 * Finds the rv_my_luck_draw RecyclerView in a fragment's view and assigns it to the fragment's
 * field, then clears that field on unbind so the fragment stops holding the view. Create it only
 * after the view exists, and call unbind at most once.
 */
package com.pritania.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

/**
 * Binds the list of MyLuckDrawFragment and nulls it in unbind.
 */
public class MyLuckDrawFragment_ViewBinding implements Unbinder {
  private MyLuckDrawFragment target;

  @UiThread
  public MyLuckDrawFragment_ViewBinding(MyLuckDrawFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the quoted text names the
    // field in that error.
    target.rvMyLuckDraw = Utils.findRequiredViewAsType(source, R.id.rv_my_luck_draw, "field 'rvMyLuckDraw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLuckDrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyLuckDraw = null;
  }
}
