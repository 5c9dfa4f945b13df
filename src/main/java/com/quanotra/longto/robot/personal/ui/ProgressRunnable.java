/*
 * Runnable posted by DownloadCallback that sets the update screen's progress bar to the
 * whole-number percent captured when it was created.
 */
package com.quanotra.longto.robot.personal.ui;

import android.widget.ProgressBar;

import com.quanotra.longto.robot.databinding.ActivityUpdateBinding;

public final class ProgressRunnable implements Runnable {
    public final DownloadCallback callback;
    public final int percent;

    @Override // java.lang.Runnable
    public final void run() {
        int initialState = AppUpdateActivity.INITIAL_STATE;
        ActivityUpdateBinding binding = this.callback.activity.binding;
        ProgressBar mProgress;
        // Skipped when the binding or the progress bar is null.
        if (!(binding == null || (mProgress = binding.progress) == null)) {
            mProgress.setProgress(this.percent);
        }
    }

    public ProgressRunnable(DownloadCallback downloadCallback, int percent) {
        this.callback = downloadCallback;
        this.percent = percent;
    }
}
