/*
 * Serves both buttons of the update screen with one click listener class, choosing its behaviour
 * from the action number passed in. Action 0 closes the owner activity; action 1 either opens the
 * system installer for the downloaded apk or binds UpdateService to start a download. The owner is
 * cast to AppUpdateActivity in both cases, so it must be one.
 */
package com.quanotra.longto.robot.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.quanotra.longto.robot.databinding.ActivityUpdateBinding;
import com.quanotra.longto.robot.update.UpdateService;

import app.log.Logger;
import app.util.PreferencesHolder;

import java.io.File;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Any action other than 0 or 1 reaches the throw.
        int action = this.action;
        if (action != 0) {
            if (action == 1) {
                AppUpdateActivity appUpdateActivity = (AppUpdateActivity) this.owner;
                if (appUpdateActivity.apkReady) {
                    // Hand the downloaded apk to the system installer
                    String filePath = PreferencesHolder.INSTANCE.preferences.getString("update_apk_path", "");
                    Context context = (AppUpdateActivity) this.owner;
                    File file = new File(filePath);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(268435456);
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri uriForFile = FileProvider.getUriForFile(QuanoTraApplication.appInstance,
                                "com.quanotra.longto.robot.fileprovider", file);
                        intent.addFlags(1);
                        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                        Logger.debug("UpdateUtil", "apkUri: " + uriForFile);
                    } else {
                        intent.setDataAndType(Uri.parse("file://" + file), "application/vnd.android.package-archive");
                    }
                    Logger.debug("UpdateUtil", "current, start system install");
                    context.startActivity(intent);
                } else {
                    ActivityUpdateBinding binding = appUpdateActivity.binding;
                    TextView mButton;
                    if (!(binding == null || (mButton = binding.button) == null)) {
                        // Disabling the button keeps a second click from binding again while the
                        // download starts; DownloadCallback enables it again on success or
                        // failure.
                        mButton.setEnabled(false);
                    }
                    AppUpdateActivity activity = (AppUpdateActivity) this.owner;
                    // Binding leads to UpdateServiceConnection.onServiceConnected, which starts
                    // the download from apkPath and versionCode.
                    activity.bindService(new Intent(activity, UpdateService.class), activity.serviceConnection, 1);
                }
            } else {
                throw null;
            }
        } else {
            ((AppUpdateActivity) this.owner).finish();
        }
    }

    public ButtonClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}
