/*
 * Connects the refresh layout's gestures to the notification fragment. Pulling down delegates to
 * the fragment's refresh, and loading more advances the fragment's page counter and asks the view
 * model for that page.
 */
package notify.ui.listeners;

import com.quanotra.longto.notify.ui.MessageNotifyFragment;
import com.quanotra.longto.notify.vm.NotifyMessageVM;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements OnRefreshLoadMoreListener {
    public final MessageNotifyFragment fragment;

    public RefreshListener(MessageNotifyFragment messageNotifyFragment) {
        this.fragment = messageNotifyFragment;
    }

    // load more: request the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The page is incremented before the request, so from page 1 the next call loads page 2.
        // With a null view model the counter still advances, but no request is sent.
        int i = this.fragment.page + 1;
        this.fragment.page = i;
        NotifyMessageVM notifyMessageVM = this.fragment.viewModel;
        if (notifyMessageVM != null) {
            notifyMessageVM.loadNotifies(i);
        }
    }

    // pull to refresh
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.fragment.refresh();
    }
}
