/*
 * Fills an H5Activity's view fields with views looked up by resource id, and sets them back to
 * null on unbind. The one-argument constructor searches from the activity window's decor view.
 * Each lookup throws with the quoted field name when the id is absent or the view is of the wrong
 * type. unbind clears the target first, so a second call throws.
 */
package com.pritania.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvivio.view.RoundProgressBar;
import com.pritania.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  public H5Activity_ViewBinding(H5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Only this field is bound without a type check, because it is declared as a plain View.
    target.mViewProgress = Utils.findRequiredView(source, R.id.progress_view, "field 'mViewProgress'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleName = null;
    target.mToolbar = null;
    target.mViewProgress = null;
    target.mWebView = null;
    target.mProgress = null;
  }
}
