package com.pritania.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pritania.util.DpAndPx;

/**
 * Even gaps around the cells of the two-column draw grid: the same gap at the outer edges and
 * between the columns and rows.
 */
public class LuckDrawItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPAN_COUNT = 2;
    private final int mSpace;

    public LuckDrawItemDecoration(Context context) {
        mSpace = DpAndPx.dip2px(context, 8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();
        // Column 0 gets the full gap on the left and half on the right; column 1 the reverse. For
        // example, a 16px gap gives 16|8 and 8|16, so the middle gap is 8+8=16, equal to each
        // edge.
        outRect.left = mSpace - column * mSpace / SPAN_COUNT;
        outRect.right = (column + 1) * mSpace / SPAN_COUNT;
        // Only the first row, positions 0 and 1, gets a top gap; later rows sit on the previous
        // row's bottom gap.
        outRect.top = parent.getChildAdapterPosition(view) < SPAN_COUNT ? mSpace : 0;
        outRect.bottom = mSpace;
    }
}
