/*
 * Text watcher that enables the given view only while the watched text is non-empty and disables
 * it when the text is cleared.
 */
package com.quanotra.longto.patrol.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.widget.TextWatcherAdapter;

public final class ConfirmEnableWatcher extends TextWatcherAdapter {
    public final View confirmView;
    
    public ConfirmEnableWatcher(final View confirmView) {
        this.confirmView = confirmView;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        final View confirmView = this.confirmView;
        if (confirmView != null) {
            // XOR with true negates isEmpty, so non-empty text enables the view.
            confirmView.setEnabled(TextUtils.isEmpty(editable) ^ true);
        }
    }
}
