/*
 * Per-row click handler for back dots. It captures the row's label and dot when constructed and
 * forwards both to the adapter's item listener on click.
 */
package app.device.listener.dot;

import android.view.View;

import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.main.adapter.BackDotAdapter;

public final class BackDotClickListener implements View.OnClickListener {
    public final BackDotAdapter adapter;
    public final DotBean dot;
    public final String label;

    public BackDotClickListener(BackDotAdapter backDotAdapter, String label, DotBean dotBean) {
        this.adapter = backDotAdapter;
        this.label = label;
        this.dot = dotBean;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after the row was bound still receives
        // clicks; with none set, the click is ignored.
        BackDotAdapter.OnItemClickListener onItemClickListener = this.adapter.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this.label, this.dot);
        }
    }
}
