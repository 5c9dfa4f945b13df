/*
 * Click handler for one dot row: clears selection on every adapter item, selects this bean,
 * refreshes the list, then notifies the adapter's listener if one is set.
 */
package app.chase.adapter;

import android.view.View;

import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.chase.adapter.DotAdapter;

public final class DotClickListener implements View.OnClickListener {
    public final DotAdapter adapter;
    public final DotBean bean;

    public DotClickListener(DotAdapter adapter, DotBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        for (DotBean itemState : adapter.items) {
            itemState.setSelected(false);
        }

        // Set after the clearing loop so only this bean ends up selected; the listener runs last
        // and sees that state.
        bean.setSelected(true);
        adapter.notifyDataSetChanged();
        DotAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(bean);
        }

    }
}
