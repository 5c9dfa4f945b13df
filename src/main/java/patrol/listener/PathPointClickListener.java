/*
 * Handles clicks on a point row of the patrol path editor, passing the row's position to the
 * adapter's path action listener. Kind 0 reports a dot click at that position, and kind 1 asks for
 * a point to be added at the next index. Any other kind throws a NullPointerException.
 */
package patrol.listener;

import android.view.View;

import com.quanotra.longto.patrol.adapter.EditPatrolPathAdapter;

public final class PathPointClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object adapter;

    public PathPointClickListener(int kind, int position, Object adapter) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // Adds a new point after the clicked one
                EditPatrolPathAdapter.OnPathActionListener listener = ((EditPatrolPathAdapter) this.adapter).listener3;
                if (listener != null) {
                    // For example, a click on the point at position 2 requests an insert at index
                    // 3.
                    listener.onAddClick(this.position + 1);
                    return;
                }
                return;
            }
            throw null;
        }
        EditPatrolPathAdapter.OnPathActionListener listener = ((EditPatrolPathAdapter) this.adapter).listener3;
        if (listener != null) {
            listener.onDotClick(this.position);
        }
    }
}
