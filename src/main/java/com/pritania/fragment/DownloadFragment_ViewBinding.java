/*
 * Connects DownloadFragment's two view fields to the inflated layout and clears them again. The
 * constructor looks up rvDownload and srlDownload in the source view and assigns them. unbind
 * nulls both fields and drops the target, and a second unbind throws IllegalStateException because
 * target is already null.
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

public class DownloadFragment_ViewBinding implements Unbinder {
  private DownloadFragment target;

  @UiThread
  public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvDownload, "field 'mRecyclerView'", RecyclerView.class);
    target.srlDownload = Utils.findRequiredViewAsType(source, R.id.srlDownload, "field 'srlDownload'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.srlDownload = null;
  }
}
