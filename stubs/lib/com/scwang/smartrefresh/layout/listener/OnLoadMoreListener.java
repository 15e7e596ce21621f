/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which Maven Central does not serve: only the members this app calls. */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
