/*
 * Runnable that DownloadCallback posts once per download to put the loading text, with the total
 * size in megabytes, on the update button.
 */
package com.quanotra.longto.robot.personal.ui;

import android.widget.TextView;

import com.quanotra.longto.robot.databinding.ActivityUpdateBinding;

import app.util.AppUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingTextRunnable implements Runnable {
    public final DownloadCallback callback;
    public final long total;

    @Override // java.lang.Runnable
    public final void run() {
        int initialState = AppUpdateActivity.INITIAL_STATE;
        ActivityUpdateBinding binding = this.callback.activity.binding;
        TextView mButton;
        // If the activity's binding or button is null, nothing is written.
        if (binding != null && (mButton = binding.button) != null) {
            // The localized text is a format pattern filled with total divided by 1048576 (1024 ×
            // 1024) using integer division, so 52,428,800 bytes gives 50 and 1,000,000 bytes gives
            // 0.
            String localizedText = AppUtils.getLocalizedText("lang.msg.prompt.updateLoading");
            Intrinsics.checkNotNullExpressionValue(localizedText, "XmlUtil.getXml(\n        …  XmlUtil.UPDATE_LOADING)");

            // Show the total size in MB
            String format = String.format(localizedText, Arrays.copyOf(new Object[]{Long.valueOf(this.total / 1048576)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");

            mButton.setText(format);
        }
    }

    public LoadingTextRunnable(DownloadCallback downloadCallback, long total) {
        this.callback = downloadCallback;
        this.total = total;
    }
}
