/*
 * Attaches the refresh layout and the list view that `VideoTypeFragment` needs, found by id in the
 * inflated layout. A missing view or a wrong view type makes binding fail at once. `unbind` nulls
 * both fields and may be called only once.
 */
package com.pritania.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritania.R;

public class VideoTypeFragment_ViewBinding implements Unbinder {
  private VideoTypeFragment target;

  @UiThread
  public VideoTypeFragment_ViewBinding(VideoTypeFragment target, View source) {
    this.target = target;

    target.srlVideoVP = Utils.findRequiredViewAsType(source, R.id.srlVideoVP, "field 'srlVideoVP'", SmartRefreshLayout.class);
    target.rvVideoVP = Utils.findRequiredViewAsType(source, R.id.rvVideoVP, "field 'rvVideoVP'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoTypeFragment target = this.target;
    // Calling `unbind` twice throws, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlVideoVP = null;
    target.rvVideoVP = null;
  }
}
