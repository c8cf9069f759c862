/*
 * Connects PicFragment's annotated fields to views in an inflated layout, and later disconnects
 * them. The constructor looks up each required view in source, casts it to the field's type and
 * assigns it on the target. The sign-in button also gets a click listener that forwards to
 * onViewClicked. unbind nulls those same fields, removes the listener and may run only once per
 * binding. The per-day status buttons and the view arrays in PicFragment are not set here;
 * initLayout builds them from the bound day layouts.
 */
package com.pritania.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.pritania.R;

public class PicFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private PicFragment target;

  /**
   * Kept so that unbind can still detach the click listener after target.btn_signIn has been
   * nulled.
   */
  private View btnSignInView;

  @UiThread
  public PicFragment_ViewBinding(final PicFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted
    // description goes into the error message.
    target.tabPic = Utils.findRequiredViewAsType(source, R.id.tabPic, "field 'tabPic'", PagerSlidingTabStrip.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vpPic, "field 'vpPic'", ViewPager.class);
    target.layout_sign_in = Utils.findRequiredViewAsType(source, R.id.layout_sign_in, "field 'layout_sign_in'", LinearLayout.class);
    View view;
    // Found as a plain View first because the same view serves both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.btn_signIn, "field 'btn_signIn' and method 'onViewClicked'");
    target.btn_signIn = Utils.castView(view, R.id.btn_signIn, "field 'btn_signIn'", Button.class);
    btnSignInView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one just handled, so a
    // fast double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tipSign = Utils.findRequiredViewAsType(source, R.id.tv_tipSign, "field 'tv_tipSign'", TextView.class);
    target.layoutDay1 = Utils.findRequiredViewAsType(source, R.id.layout_day1, "field 'layoutDay1'", FrameLayout.class);
    target.layoutDay2 = Utils.findRequiredViewAsType(source, R.id.layout_day2, "field 'layoutDay2'", FrameLayout.class);
    target.layoutDay3 = Utils.findRequiredViewAsType(source, R.id.layout_day3, "field 'layoutDay3'", FrameLayout.class);
    target.layoutDay4 = Utils.findRequiredViewAsType(source, R.id.layout_day4, "field 'layoutDay4'", FrameLayout.class);
    target.layoutDay5 = Utils.findRequiredViewAsType(source, R.id.layout_day5, "field 'layoutDay5'", FrameLayout.class);
    target.layoutDay6 = Utils.findRequiredViewAsType(source, R.id.layout_day6, "field 'layoutDay6'", FrameLayout.class);
    target.layoutDay7 = Utils.findRequiredViewAsType(source, R.id.layout_day7, "field 'layoutDay7'", FrameLayout.class);
    // The line views are bound as plain View fields, so no type cast is needed.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    target.line7 = Utils.findRequiredView(source, R.id.line7, "field 'line7'");
    target.tv_day1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tv_day1'", TextView.class);
    target.tv_day2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tv_day2'", TextView.class);
    target.tv_day3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tv_day3'", TextView.class);
    target.tv_day4 = Utils.findRequiredViewAsType(source, R.id.tv_day4, "field 'tv_day4'", TextView.class);
    target.tv_day5 = Utils.findRequiredViewAsType(source, R.id.tv_day5, "field 'tv_day5'", TextView.class);
    target.tv_day6 = Utils.findRequiredViewAsType(source, R.id.tv_day6, "field 'tv_day6'", TextView.class);
    target.tv_day7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tv_day7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicFragment target = this.target;
    // A second call fails here instead of nulling the fields of an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPic = null;
    target.vpPic = null;
    target.layout_sign_in = null;
    target.btn_signIn = null;
    target.tv_tipSign = null;
    target.layoutDay1 = null;
    target.layoutDay2 = null;
    target.layoutDay3 = null;
    target.layoutDay4 = null;
    target.layoutDay5 = null;
    target.layoutDay6 = null;
    target.layoutDay7 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.tv_day1 = null;
    target.tv_day2 = null;
    target.tv_day3 = null;
    target.tv_day4 = null;
    target.tv_day5 = null;
    target.tv_day6 = null;
    target.tv_day7 = null;

    // Detaching the listener stops the button from calling onViewClicked on a fragment whose bound
    // fields are now null.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
