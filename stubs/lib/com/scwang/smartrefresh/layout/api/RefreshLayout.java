/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which Maven Central does not serve: only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The refresh layout as its listeners and header/footer creators see it.
 */
public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * Whether the content moves down below the header while refreshing (true) or the header
     * covers the top of the content (false).
     */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    /**
     * Whether the content moves up above the footer while loading (true) or the footer covers the
     * bottom of the content (false).
     */
    RefreshLayout setEnableFooterTranslationContent(boolean enabled);

    /**
     * While true, load-more is not triggered and the footer shows that all data is loaded.
     */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /**
     * Ends a refresh after delayed ms.
     *
     * @param noMoreData when not null, also applied through {@link #setNoMoreData}
     */
    RefreshLayout finishRefresh(int delayed, boolean success, @Nullable Boolean noMoreData);

    /**
     * Ends a load-more after delayed ms; noMoreData true also marks that all data is loaded.
     */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    RefreshState getState();

    /**
     * Starts a refresh as a pull-down would.
     *
     * @return false when refreshing is disabled or another refresh or load is running
     */
    boolean autoRefresh();

    /**
     * Starts a load-more as a pull-up would.
     *
     * @return false when load-more is disabled, no more data is marked, or another refresh or
     * load is running
     */
    boolean autoLoadMore();
}
