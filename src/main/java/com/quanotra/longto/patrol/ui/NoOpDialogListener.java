/*
 * Dialog button listener that does nothing, shared as one instance, so the button only dismisses
 * its dialog.
 */
package com.quanotra.longto.patrol.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
