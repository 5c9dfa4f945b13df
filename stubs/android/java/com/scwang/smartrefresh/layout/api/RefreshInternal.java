// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served: only the
// members the app calls, with refresh and load-more really working. It is NOT the real library.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A header or footer: a view told about the layout's state. */
public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
