/*
 * Assigns DownloadActivity's three view fields from a root view and forwards clicks on the
 * progress button to the activity's onViewClicked. It keeps the target and the button view so that
 * unbind can null the fields and detach the listener. unbind works once; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.pritania.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritania.R;
import com.pritania.view.AnimDownloadProgressButton;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  private View progressButtonView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    target.webviewDownLoad = Utils.findRequiredViewAsType(source, R.id.webviewDownLoad, "field 'webviewDownLoad'", WebView.class);
    // Throws if the layout has no progressButton view, and the cast on the next line fails unless
    // that view is an AnimDownloadProgressButton.
    view = Utils.findRequiredView(source, R.id.progressButton, "field 'progressButton' and method 'onViewClicked'");
    target.progressButton = Utils.castView(view, R.id.progressButton, "field 'progressButton'", AnimDownloadProgressButton.class);
    progressButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which keeps a quick double tap from starting two ad flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bannerContainerDownload = Utils.findRequiredViewAsType(source, R.id.bannerContainerDownload, "field 'bannerContainerDownload'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewDownLoad = null;
    target.progressButton = null;
    target.bannerContainerDownload = null;

    progressButtonView.setOnClickListener(null);
    progressButtonView = null;
  }
}
