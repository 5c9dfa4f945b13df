/*
 * Shared click handler for CameraDialog, whose action code picks the behaviour: 0 dismisses a
 * CameraDialog target, and 1 toggles the checkbox inside a View target.
 */
package com.quanotra.longto.common.dialog;

import android.view.View;

import com.quanotra.longto.base.view.CheckView;
import com.quanotra.longto.common.R;

public final class CameraDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CameraDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((CameraDialog) this.target).dismiss();
        } else if (i == 1) {
            ((CheckView) ((View) this.target).findViewById(R.id.checkbox)).toggle();
        } else {
            // Any other action code throws a NullPointerException.
            throw null;
        }
    }
}
