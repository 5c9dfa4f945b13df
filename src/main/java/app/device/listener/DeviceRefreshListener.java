/*
 * Bridges pull-to-refresh and load-more gestures to the devices fragment. Each gesture changes the
 * fragment's shared page index and then re-runs its current filter type, so paging always reuses
 * the active filter.
 */
package app.device.listener;

import com.quanotra.longto.device.main.MineDevicesFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public final class DeviceRefreshListener implements OnRefreshLoadMoreListener {
    public final MineDevicesFragment fragment;

    public DeviceRefreshListener(MineDevicesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 刷新：从第一页重新加载
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MineDevicesFragment mineDevicesFragment = this.fragment;
        // Refresh restarts at page 1 however deep the list was paged.
        mineDevicesFragment.pageIndex = 1;
        mineDevicesFragment.applyFilter(mineDevicesFragment.filterType);
    }

    /**
     * 加载更多：请求下一页
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MineDevicesFragment mineDevicesFragment = this.fragment;
        // Incremented before the request so applyFilter sees the new index: after page 1 the next
        // call asks for page 2.
        mineDevicesFragment.pageIndex++;
        mineDevicesFragment.applyFilter(mineDevicesFragment.filterType);
    }
}
