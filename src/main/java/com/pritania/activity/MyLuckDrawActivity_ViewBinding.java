/*
 * Finds MyLuckDrawActivity's tab layout and view pager under the given root and stores them in its
 * fields. The one-argument constructor uses the window's decor view as root. unbind clears both
 * fields and throws if the bindings were already cleared.
 */
package com.pritania.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

public class MyLuckDrawActivity_ViewBinding implements Unbinder {
  private MyLuckDrawActivity target;

  public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is absent from the layout or the view is not of
    // the given type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_luck_draw, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyLuckDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
