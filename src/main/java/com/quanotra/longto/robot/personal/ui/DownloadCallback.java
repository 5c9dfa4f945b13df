/*
 * Receives download progress and the final result from UpdateService and reflects them on
 * AppUpdateActivity's screen. Progress changes are posted to the views as ProgressRunnable and
 * LoadingTextRunnable. The result stores the apk path in preferences and switches the button
 * either to install or to a failure label. The apkReady flag set here is what the main button
 * reads on its next click.
 */
package com.quanotra.longto.robot.personal.ui;

import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanotra.longto.robot.databinding.ActivityUpdateBinding;
import com.quanotra.longto.robot.update.UpdateService;

import app.util.AppUtils;
import app.util.PreferencesHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCallback extends UpdateService.ProgressCallback {
    public final AppUpdateActivity activity;
    /**
     * Last percent posted; it starts at 0, so a progress of 0% posts nothing.
     */
    public int lastPercent;
    /**
     * Ensures the loading text with the total size is posted only once per callback instance.
     */
    public boolean progressShown;

    @Override
    public void onProgress(long current, long total) {
        // Total size is unknown
        if (total == -1) {
            return;
        }
        // Example: 2,500,000 of 10,000,000 bytes gives 25. Integer division rounds down, so 99.9%
        // shows 99.
        int percent = (int) ((current * 100) / total);
        if (this.lastPercent != percent) {
            this.lastPercent = percent;
            AppUpdateActivity appUpdateActivity = this.activity;
            int initialState = AppUpdateActivity.INITIAL_STATE;
            ActivityUpdateBinding binding = appUpdateActivity.binding;
            ProgressBar mProgress;
            if (!(binding == null || (mProgress = binding.progress) == null)) {
                // View.post runs the update on the UI thread, and only when the whole percent
                // changes, not on every chunk.
                mProgress.post(new ProgressRunnable(this, percent));
            }
        }
        if (!this.progressShown) {
            this.progressShown = true;
            AppUpdateActivity appUpdateActivity2 = this.activity;
            int initialState = AppUpdateActivity.INITIAL_STATE;
            ActivityUpdateBinding binding2 = appUpdateActivity2.binding;
            TextView mButton;
            if (!(binding2 == null || (mButton = binding2.button) == null)) {
                mButton.post(new LoadingTextRunnable(this, total));
            }
        }
    }

    @Override
    public void onResult(boolean success, String filePath, String errMsg) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        if (success) {
            // commit writes synchronously, so the path is saved before apkReady is set, and
            // ButtonClickListener reads it later.
            SharedPreferences.Editor editor = PreferencesHolder.INSTANCE.preferences.edit();
            editor.putString("update_apk_path", filePath);
            editor.commit();
            AppUpdateActivity appUpdateActivity = this.activity;
            int initialState = AppUpdateActivity.INITIAL_STATE;
            ActivityUpdateBinding binding = appUpdateActivity.binding;
            TextView mButton;
            TextView mButton2;
            if (!(binding == null || (mButton2 = binding.button) == null)) {
                mButton2.setText(AppUtils.getLocalizedText("lang.msg.prompt.installNow"));
            }
            ActivityUpdateBinding binding2 = this.activity.binding;
            if (!(binding2 == null || (mButton = binding2.button) == null)) {
                mButton.setEnabled(true);
            }
            this.activity.apkReady = true;
            return;
        }
        // On failure the button shows the download-failed text and is enabled again, while
        // apkReady stays false, so the next click binds the service again.
        AppUpdateActivity appUpdateActivity2 = this.activity;
        int initialState = AppUpdateActivity.INITIAL_STATE;
        ActivityUpdateBinding binding3 = appUpdateActivity2.binding;
        TextView mButton3;
        if (!(binding3 == null || (mButton3 = binding3.button) == null)) {
            mButton3.setText(AppUtils.getLocalizedText("lang.network.downloadFail"));
            mButton3.setEnabled(true);
        }
    }

    public DownloadCallback(AppUpdateActivity appUpdateActivity) {
        this.activity = appUpdateActivity;
    }
}
