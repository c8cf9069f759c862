package com.pritania;

/**
 * on viewpager changeMore
 */

public interface OnPagerChangeListener {
    /**
     * Receives the position and index of a tapped pager item.
     */
    void onClickPagerItem(int position, int index);
}
