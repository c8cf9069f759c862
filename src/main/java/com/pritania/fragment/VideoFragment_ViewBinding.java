/*
 * Attaches the two views that `VideoFragment` needs, looking each up by id in the inflated layout
 * and failing if a view is absent or of the wrong type. `unbind` nulls them again and may be
 * called only once.
 */
package com.pritania.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.pritania.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.tabVideo = Utils.findRequiredViewAsType(source, R.id.tabVideo, "field 'tabVideo'", PagerSlidingTabStrip.class);
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vpVideo, "field 'vpVideo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A second call finds `target` already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabVideo = null;
    target.vpVideo = null;
  }
}
