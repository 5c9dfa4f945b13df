/*
 * Click handler bound to one consumable row: each click passes that row bean's rcrId to the
 * adapter's listener2 through onReset, and does nothing while no listener is set.
 */
package device.consumables.view;

import android.view.View;

import com.quanotra.longto.device.settings.consumables.adapter.ConsumableAdapter;
import com.quanotra.longto.device.settings.consumables.model.ConsumablesBean;

/**
 * 重置耗材
 */
public final class ConsumableClickListener implements View.OnClickListener {
    private final ConsumableAdapter adapter;
    private final ConsumablesBean bean;

    public ConsumableClickListener(ConsumableAdapter adapter, ConsumablesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, not at construction, so one set on the adapter after
        // the row was bound is still used.
        ConsumableAdapter.OnResetListener listener = adapter.listener2;
        if (listener != null) {
            String rcrId = bean.getRcrId();
            listener.onReset(rcrId);
        }
    }
}
