// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served: only the
// members the app calls, with refresh and load-more really working. It is NOT the real library.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
