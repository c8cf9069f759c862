/*
 * Links MainActivity's views and click handling to its layout. The two-argument constructor finds
 * each required view under source. It casts the four tab buttons into the activity's fields and
 * gives all six views a debouncing click listener that forwards to onViewClicked. The one-argument
 * form uses the window's decor view as source. unbind drops the target, nulls the fields and
 * detaches every listener.
 */
package com.pritania.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritania.R;
import com.pritania.view.MainButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The views are kept here, apart from the activity fields, so unbind can remove their listeners,
   * including iv_add and tv_customer_service, which have no field in MainActivity.
   */
  private View viewBtnPic;

  private View viewBtnVideo;

  private View viewBtnDownload;

  private View viewBtnMine;

  private View viewIvAdd;

  private View viewTvCustomerService;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnPic, "field 'btnPic' and method 'onViewClicked'");
    target.btnPic = Utils.castView(view, R.id.btnPic, "field 'btnPic'", MainButton.class);
    viewBtnPic = view;
    // All six listeners route to the one onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideo, "field 'btnVideo' and method 'onViewClicked'");
    target.btnVideo = Utils.castView(view, R.id.btnVideo, "field 'btnVideo'", MainButton.class);
    viewBtnVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'onViewClicked'");
    target.btnDownload = Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", MainButton.class);
    viewBtnDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMine, "field 'btnMine' and method 'onViewClicked'");
    target.btnMine = Utils.castView(view, R.id.btnMine, "field 'btnMine'", MainButton.class);
    viewBtnMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPic = null;
    target.btnVideo = null;
    target.btnDownload = null;
    target.btnMine = null;

    viewBtnPic.setOnClickListener(null);
    viewBtnPic = null;
    viewBtnVideo.setOnClickListener(null);
    viewBtnVideo = null;
    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
    viewBtnMine.setOnClickListener(null);
    viewBtnMine = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
  }
}
