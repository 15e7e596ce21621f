/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which Maven Central does not serve: only the members this app calls. */
package com.scwang.smartrefresh.layout.constant;

/**
 * State of a {@link com.scwang.smartrefresh.layout.SmartRefreshLayout}.
 */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}
