/*
 * Enables the given confirm view only while the watched text is non-empty, checking again after
 * each edit.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.widget.TextWatcherAdapter;

public final class NicknameTextWatcher extends TextWatcherAdapter {

    public final View confirmView;

    public NicknameTextWatcher(View view) {
        super();
        confirmView = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null view makes the watcher do nothing; a null editable disables the view.
        if (confirmView != null) {
            confirmView.setEnabled(editable != null && !TextUtils.isEmpty(editable.toString()));
        }
    }
}
