// Replacement for MZBannerView's MZHolderCreator (com.zhouwei.mzbanner.holder, 2.0.x API), written from the app's calls.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
