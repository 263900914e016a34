// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what a refresh listener gets.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refreshing state and hides the header. */
    RefreshLayout finishRefresh();
}
