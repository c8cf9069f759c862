// Replacement for BaseRecyclerViewAdapterHelper's SimpleLoadMoreView (com.chad.library.adapter.base.loadmore, 2.x API), written from the app's calls: a text footer made in code.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        // The library inflates its own footer layout with a progress bar; here one padded TextView
        // is built in code.
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void convert(View view, int status) {
        TextView text = (TextView) view;
        switch (status) {
            case STATUS_LOADING:
                text.setText("正在加载...");
                break;
            case STATUS_FAIL:
                text.setText("加载失败，请点我重试");
                break;
            case STATUS_END:
                text.setText("没有更多数据");
                break;
            default:
                text.setText("");
                break;
        }
    }
}
