/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which Maven Central does not serve: only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The view shown above the content while refreshing.
 */
public interface RefreshHeader {
    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
