/*
 * Passes file-write progress from a DownloadTask to the update service's ProgressCallback.
 */
package app.update;

import androidx.annotation.NonNull;

import app.util.Marker;

import com.quanotra.longto.robot.update.DownloadVM;
import com.quanotra.longto.robot.update.UpdateService;

/**
 * 负责监听进度条
 */
public final class DownloadProgressListener implements Marker {
    @NonNull
    public final DownloadTask task;

    public DownloadProgressListener(@NonNull DownloadTask task) {
        this.task = task;
    }

    public final void onWriteProgress(long progress, long total) {
        DownloadVM.UpdateListener cb = task.callback;
        if (cb != null) {
            // The cast assumes the task's callback is a DownloadNotifier. Progress is dropped
            // silently when either callback is null.
            UpdateService.ProgressCallback pc = ((DownloadNotifier) cb).service.callback;
            if (pc != null) {
                pc.onProgress(progress, total);
            }
        }

    }
}
