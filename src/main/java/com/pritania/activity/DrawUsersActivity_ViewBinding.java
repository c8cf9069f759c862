/*
 * Binds DrawUsersActivity's title, toolbar, count text and grid by id from its layout. It throws
 * at bind time if any of these is missing or has the wrong type. The screen has no click bindings,
 * so unbind only clears the four fields.
 */
package com.pritania.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

public class DrawUsersActivity_ViewBinding implements Unbinder {
  private DrawUsersActivity target;

  @UiThread
  public DrawUsersActivity_ViewBinding(DrawUsersActivity target) {
    // The decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawUsersActivity_ViewBinding(DrawUsersActivity target, View source) {
    this.target = target;

    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawUsersActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleName = null;
    target.mToolbar = null;
    target.mTvPeople = null;
    target.mRvPeople = null;
  }
}
