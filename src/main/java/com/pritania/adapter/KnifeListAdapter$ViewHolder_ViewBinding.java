/*
 * Looks up each annotated view of a KnifeListAdapter.ViewHolder in its row view and stores it in
 * the matching holder field, and later clears those fields again. The constructor runs when
 * ButterKnife.bind is called on the holder, and unbind may run once per binding.
 */
package com.pritania.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

public class KnifeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KnifeListAdapter.ViewHolder target;

  public KnifeListAdapter$ViewHolder_ViewBinding(KnifeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mBtnKnife = Utils.findRequiredViewAsType(source, R.id.btn_knife, "field 'mBtnKnife'", Button.class);
  }

  @Override
  public void unbind() {
    KnifeListAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mProgress = null;
    target.mTvPercent = null;
    target.mTvTime = null;
    target.mBtnKnife = null;
  }
}
