/*
 * Reacts to each new list result by handing three things to AppUtils.updateListStateDefault: the
 * fragment's list view (or null without a binding), its adapter and the received VBean.
 */
package notify.ui.listeners;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.notify.databinding.FragmentNotifyMessageBinding;
import com.quanotra.longto.notify.ui.MessageNotifyFragment;

public final class ListDataObserver<T> implements Observer {
    public final MessageNotifyFragment fragment;

    public ListDataObserver(MessageNotifyFragment messageNotifyFragment) {
        this.fragment = messageNotifyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        // The value must be a VBean, or the cast throws. A null binding still makes the call, just
        // with a null list.
        VBean vBean = (VBean) o;
        MessageNotifyFragment messageNotifyFragment = this.fragment;
        int i = MessageNotifyFragment.DEFAULT_VALUE;
        FragmentNotifyMessageBinding fragmentNotifyMessageBinding = messageNotifyFragment.binding;
        AppUtils.updateListStateDefault(fragmentNotifyMessageBinding != null ? fragmentNotifyMessageBinding.list : null, messageNotifyFragment.adapter, vBean);
    }
}
