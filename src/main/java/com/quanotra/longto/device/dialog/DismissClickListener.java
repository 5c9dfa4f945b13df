/*
 * Click listener that closes a RelocateFailDialog, with one class serving both of that dialog's
 * buttons and a kind code telling them apart.
 */
package com.quanotra.longto.device.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object but cast to RelocateFailDialog on click, so passing any other dialog type
     * fails there with a ClassCastException.
     */
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        // Both the cancel (0) and the confirm (1) button only close the dialog.
        switch (this.kind) {
            case 0:
                ((RelocateFailDialog)this.dialog).dismiss();
                return;
            case 1:
                ((RelocateFailDialog)this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }

    public DismissClickListener(int n, Object object) {
        this.kind = n;
        this.dialog = object;
    }
}
