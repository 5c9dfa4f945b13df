/*
 * Handles clicks on a media download item by passing its mId and a fixed action code to the
 * adapter's item action listener. The kind chosen at construction picks the code: 0 sends 11, 1
 * sends 12, 2 sends 13 and 3 sends 14. Any other kind throws a NullPointerException. Nothing
 * happens when the adapter has no listener set.
 */
package patrol.listener;

import android.view.View;

import com.quanotra.longto.patrol.adapter.PatrolLoadingAdapter;
import com.quanotra.longto.patrol.model.MediaDownloadInfo;

public final class MediaDownloadClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The adapter and info are kept as Object and cast on each click, to PatrolLoadingAdapter and
     * MediaDownloadInfo respectively.
     */
    public final Object adapter;
    public final Object info;

    public MediaDownloadClickListener(int kind, Object adapter, Object info) {
        this.kind = kind;
        this.adapter = adapter;
        this.info = info;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            // The listener is read at click time, so one set on the adapter after this object was
            // built is still used.
            PatrolLoadingAdapter.OnItemActionListener listener = ((PatrolLoadingAdapter) this.adapter).actionListener;
            if (listener != null) {
                listener.onAction(((MediaDownloadInfo) this.info).mId, 11);
            }
        } else if (kind == 1) {
            PatrolLoadingAdapter.OnItemActionListener listener = ((PatrolLoadingAdapter) this.adapter).actionListener;
            if (listener != null) {
                listener.onAction(((MediaDownloadInfo) this.info).mId, 12);
            }
        } else if (kind != 2) {
            if (kind != 3) {
                throw null;
            }
            PatrolLoadingAdapter.OnItemActionListener listener = ((PatrolLoadingAdapter) this.adapter).actionListener;
            if (listener != null) {
                listener.onAction(((MediaDownloadInfo) this.info).mId, 14);
            }
        } else {
            PatrolLoadingAdapter.OnItemActionListener listener = ((PatrolLoadingAdapter) this.adapter).actionListener;
            if (listener != null) {
                listener.onAction(((MediaDownloadInfo) this.info).mId, 13);
            }
        }
    }
}
