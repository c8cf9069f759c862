/*
 * Butter Knife binding for PictureDetailActivity. The constructor looks up each @BindView id in
 * the given view tree and assigns it to the activity's field, and unbind clears those fields and
 * drops the target. The one-argument constructor searches the window's decor view, so the content
 * view must already be set.
 */
package com.pritania.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

public class PictureDetailActivity_ViewBinding implements Unbinder {
  private PictureDetailActivity target;

  @UiThread
  public PictureDetailActivity_ViewBinding(PictureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureDetailActivity_ViewBinding(PictureDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all four views.
    target.tvPicDetailSubject = Utils.findRequiredViewAsType(source, R.id.tvPicDetailSubject, "field 'tvPicDetailSubject'", TextView.class);
    target.ivPicDetail = Utils.findRequiredViewAsType(source, R.id.ivPicDetail, "field 'ivPicDetail'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webviewPic, "field 'webView'", WebView.class);
    target.bannerContainerPic = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'bannerContainerPic'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureDetailActivity target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPicDetailSubject = null;
    target.ivPicDetail = null;
    target.webView = null;
    target.bannerContainerPic = null;
  }
}
