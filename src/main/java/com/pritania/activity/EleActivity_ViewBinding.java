/*
 * Assigns EleActivity's WebView field from the decor view or a given root and clears it in unbind.
 * unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.pritania.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

public class EleActivity_ViewBinding implements Unbinder {
  private EleActivity target;

  public EleActivity_ViewBinding(EleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EleActivity_ViewBinding(EleActivity target, View source) {
    this.target = target;

    // Fails here if the layout lacks webviewEle or if that view is not a WebView.
    target.webviewEle = Utils.findRequiredViewAsType(source, R.id.webviewEle, "field 'webviewEle'", WebView.class);
  }

  @Override
  public void unbind() {
    EleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewEle = null;
  }
}
