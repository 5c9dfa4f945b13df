/*
 * Handles the two buttons of PrivacyDialog, chosen by index. Index 1 dismisses and saves consent,
 * and index 0 dismisses and shuts the app down. Any other index throws a NullPointerException.
 */
package com.quanotra.longto.robot.login.dialog;

import android.content.SharedPreferences;
import android.os.Process;
import android.view.View;

import app.activity.ActivityStack;
import app.util.PreferencesHolder;

public final class PrivacyClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    /**
     * The target is cast to PrivacyDialog in both branches, so only that dialog can be passed.
     */
    public PrivacyClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            // agree: remember the consent
            PrivacyDialog dialog = (PrivacyDialog) this.target;
            dialog.dismiss();
            SharedPreferences.Editor edit = PreferencesHolder.INSTANCE.preferences.edit();
            edit.putBoolean("key_enter_privacy", true);
            // commit writes synchronously, so the flag is stored before the click returns.
            edit.commit();
        } else {
            // refuse: close everything and quit the app
            PrivacyDialog dialog = (PrivacyDialog) this.target;
            dialog.dismiss();
            ActivityStack.INSTANCE.finishAll();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }
}
