/*
 * Bridges the pull-to-refresh layout to the current-map patrol fragment. Pulling down calls
 * resetAndLoad, and pulling up bumps the fragment's shared page field before loading that page.
 */
package patrol.listener;

import com.quanotra.longto.patrol.ui.PatrolCurMapFragment;

public final class PatrolCurRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    public final PatrolCurMapFragment fragment;

    public PatrolCurRefreshListener(PatrolCurMapFragment fragment) {
        super();
        this.fragment = fragment;
    }


    // 刷新
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Unlike load more, refresh does not change the page counter here.
        fragment.resetAndLoad();
    }

    // 加载下一页
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page is bumped before loading, so after page 1 this requests page 2.
        fragment.loadPage(++fragment.page);
    }
}
