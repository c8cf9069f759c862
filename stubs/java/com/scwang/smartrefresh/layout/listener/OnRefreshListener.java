// Replacement for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh.layout.listener, 1.x API), written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
