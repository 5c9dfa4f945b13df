/*
 * Shows a localized toast asking the user to switch remote control on; the single shared instance
 * is used as the shadow's click listener.
 */
package com.quanotra.longto.patrol.ui;

import android.view.View;

import app.util.AppUtils;

public final class RemoteControlClickListener implements View.OnClickListener {
    public static final RemoteControlClickListener INSTANCE = new RemoteControlClickListener();

    @Override
    public final void onClick(View view) {
        AppUtils.showToast(
                AppUtils.getLocalizedText("lang.msg.prompt.openRemoteControl"));
    }
}
