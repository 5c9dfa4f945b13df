/*
 * Keeps a button's enabled state tied to whether the watched text is empty, re-checking it after
 * every edit.
 */
package com.quanotra.longto.device.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.widget.TextWatcherAdapter;

public final class ButtonEnableWatcher extends TextWatcherAdapter {
    public final View confirmButton;

    public ButtonEnableWatcher(View confirmButton) {
        this.confirmButton = confirmButton;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null button is allowed, and edits are then ignored.
        if (confirmButton != null) {
            confirmButton.setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
