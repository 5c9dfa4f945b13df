/*
 * Runs on the handler it is posted to and passes its stored int to onProgress of each
 * DownloadCallback the service holds, skipping weak references that are already cleared.
 */
package patrol.download;

import com.quanotra.longto.patrol.service.PatrolDownloadService;

import java.lang.ref.WeakReference;

public final class ProgressNotifier implements Runnable {

    public final PatrolDownloadService.CallbackNotifier handler;

    public final int progress;

    public ProgressNotifier(PatrolDownloadService.CallbackNotifier handler, int progress) {
        this.handler = handler;
        this.progress = progress;
    }

    @Override
    public final void run() {
        PatrolDownloadService.CallbackNotifier handler = this.handler;

        int progress = this.progress;

        for (WeakReference<PatrolDownloadService.DownloadCallback> callbackHolder : handler.service.callbacks) {
            PatrolDownloadService.DownloadCallback callback = callbackHolder.get();

            if (null != callback) {
                callback.onProgress(progress);
            }
        }
    }
}
