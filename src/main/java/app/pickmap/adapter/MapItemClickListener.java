/*
 * Handles a tap on one row of the map list. It stores the tapped map as the adapter's selection
 * and gathers the rows whose look must change. It redraws only those rows, then forwards the item
 * to the adapter's outer click listener.
 */
package app.pickmap.adapter;

import android.view.View;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.device.pickmap.adapter.MapAdapter;
import com.quanotra.longto.device.pickmap.model.MapItemBean;

import kotlin.jvm.internal.Intrinsics;

public final class MapItemClickListener implements View.OnClickListener {
    public final MapAdapter adapter;
    public final MapItemBean item;
    public final int position;

    @Override
    public final void onClick(View it) {
        // Returns before any change when the item is the map in use (lastMapId).
        if (Intrinsics.areEqual(this.adapter.lastMapId, this.item.getMapId())) {
            return;
        }
        this.adapter.selectedMapId = this.item.getMapId();
        // positions is reused on each click, so it is cleared first and then holds the tapped row
        // plus every row whose bean reports selected.
        this.adapter.positions.clear();
        this.adapter.positions.add(Integer.valueOf(this.position));
        // index follows each bean's place in items; for example, a third bean flagged selected
        // adds row 2.
        int index = 0;
        for (MapItemBean bean : this.adapter.items) {
            if (bean.getMSelected()) {
                this.adapter.positions.add(Integer.valueOf(index));
            }
            index++;
        }
        for (Integer changedItem : this.adapter.positions) {
            this.adapter.notifyItemChanged(changedItem.intValue());
        }
        // The outer listener is optional and is called after the redraw requests.
        BasicAdapter.OnItemClickListener<MapItemBean> listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemClick(this.item);
        }
    }

    public MapItemClickListener(MapAdapter adapter, MapItemBean item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
