/*
 * Applies one status event from a download to the service on the handler's thread. Events 3 and 4
 * persist the item's state and byte counts and call onFailed, 6 only persists them, and 7 deletes
 * the stored record, drops the item from the service and calls onComplete. Any other event code
 * does nothing.
 */
package patrol.download;

import com.quanotra.longto.patrol.model.MediaDownloadInfo;
import com.quanotra.longto.patrol.service.PatrolDownloadService;

import java.lang.ref.WeakReference;

public final class StateNotifier implements Runnable {
    public final PatrolDownloadService.CallbackNotifier handler;

    public final int eventType;

    public final MediaDownloadInfo info;

    public StateNotifier(PatrolDownloadService.CallbackNotifier handler, int eventType, MediaDownloadInfo info) {
        this.handler = handler;
        this.eventType = eventType;
        this.info = info;
    }

    @Override
    public final void run() {
        PatrolDownloadService.CallbackNotifier handler = this.handler;

        int eventType = this.eventType;

        MediaDownloadInfo info = this.info;

        if (3 == eventType || 4 == eventType) {
            // Persists info.mState rather than eventType, so the snapshot's own state is what gets
            // saved.
            PatrolDownloadService.updateTaskProgress(handler.service, handler.service.downloadDao, info.mId, info.mState, info.mLoaded, info.mContentLength);

            for (WeakReference<PatrolDownloadService.DownloadCallback> callbackHolder : handler.service.callbacks) {
                PatrolDownloadService.DownloadCallback callback = callbackHolder.get();

                if (null != callback) {
                    callback.onFailed(info.mId);
                }
            }
        } else if (6 == eventType) {
            PatrolDownloadService.updateTaskProgress(handler.service, handler.service.downloadDao, info.mId, info.mState, info.mLoaded, info.mContentLength);
        } else if (7 == eventType) {
            handler.service.downloadDao.deleteById(info.mId);

            // onComplete fires only when removeInfoById returns true, while the database row is
            // deleted either way.
            if (PatrolDownloadService.removeInfoById(handler.service, info.mId)) {
                for (WeakReference<PatrolDownloadService.DownloadCallback> callbackHolder : handler.service.callbacks) {
                    PatrolDownloadService.DownloadCallback callback = callbackHolder.get();

                    if (null != callback) {
                        callback.onComplete(info.mId);
                    }
                }
            }

            // Called for every event 7, whether or not callbacks were notified.
            handler.service.stopIfIdle();
        }
    }
}
