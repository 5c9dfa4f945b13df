package notify.ui.listeners;

import com.quanotra.longto.notify.ui.MessageNotifyFragment;
import com.quanotra.longto.notify.vm.NotifyMessageVM;

import i.d.a.b.b.i_2;
import i.d.a.b.e.b;

import k.h.b.g;

public final class RefreshListener implements b {
    public final MessageNotifyFragment fragment;

    public RefreshListener(MessageNotifyFragment messageNotifyFragment) {
        this.fragment = messageNotifyFragment;
    }

    // load more: request the next page
    @Override
    public void b(i_2 refreshLayout) {
        g.e(refreshLayout, "refreshLayout");
        // The page counter advances before the request and is not rolled back, even when no view
        // model is present.
        int i = this.fragment.page + 1;
        this.fragment.page = i;
        NotifyMessageVM notifyMessageVM = this.fragment.viewModel;
        if (notifyMessageVM != null) {
            notifyMessageVM.loadNotifies(i);
        }
    }

    // pull to refresh
    @Override
    public void a(i_2 refreshLayout) {
        g.e(refreshLayout, "refreshLayout");
        // Pull-to-refresh hands the reload entirely to the fragment.
        this.fragment.refresh();
    }
}
