/*
 * Click handler for one list item that passes the item to the adapter's listener, read when the
 * click happens; with no listener, the click is ignored.
 */
package ui.recycler.click;

import android.view.View;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;

/**
 * 列表项点击监听
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BasicAdapter adapter;
    public final Object item;

    public ItemClickListener(BasicAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BasicAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
