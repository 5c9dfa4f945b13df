/*
 * Marks one message as read when its id is observed. It scans the adapter's items in order, sets
 * hasRead to "1" on the first item whose id matches, and refreshes only that row.
 */
package notify.ui.listeners;

import androidx.lifecycle.Observer;

import com.quanotra.longto.notify.adapter.NotifyMessageAdapter;
import com.quanotra.longto.notify.model.NotifyItem;
import com.quanotra.longto.notify.ui.MessageNotifyFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReadStatusObserver<T> implements Observer {
    public final MessageNotifyFragment fragment;

    public ReadStatusObserver(MessageNotifyFragment messageNotifyFragment) {
        this.fragment = messageNotifyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object str) {
        String str2 = (String) str;
        NotifyMessageAdapter notifyMessageAdapter = this.fragment.adapter;
        if (notifyMessageAdapter != null) {
            // A null id fails these checks with an exception, and an id with no matching item
            // leaves the list unchanged.
            Intrinsics.checkNotNullExpressionValue(str2, "it");
            Intrinsics.checkNotNullParameter(str2, "id");
            Iterable<NotifyItem> mList = notifyMessageAdapter.items;
            Intrinsics.checkNotNullExpressionValue(mList, "mList");
            int i = 0;
            for (NotifyItem notifyItem : mList) {
                if (Intrinsics.areEqual(notifyItem.getMsgId(), str2)) {
                    notifyItem.setHasRead("1");
                    // Index i counts items from 0 as the adapter position. Returning at the first
                    // match leaves any later item with the same id unread.
                    notifyMessageAdapter.notifyItemChanged(i);
                    return;
                }
                i++;
            }
        }
    }
}
