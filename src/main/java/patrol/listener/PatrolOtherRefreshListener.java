/*
 * Bridges the pull-to-refresh layout to the other-map patrol fragment. Pulling down calls reload,
 * and pulling up bumps the fragment's page field before asking it to load that page.
 */
package patrol.listener;

import com.quanotra.longto.patrol.ui.PatrolOtherMapFragment;

public final class PatrolOtherRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    public final PatrolOtherMapFragment fragment;

    public PatrolOtherRefreshListener(PatrolOtherMapFragment fragment) {
        super();
        this.fragment = fragment;
    }


    // 刷新
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        // Unlike load more, refresh leaves the page counter to the fragment.
        fragment.reload();
    }

    // 加载下一页
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        // The page is bumped before loading, so after page 1 this requests page 2.
        fragment.loadPage(++fragment.page);

    }
}
