/*
 * Handles the two buttons of UpdateDialog, choosing the action by the type given at construction:
 * the update button routes to the AppUpdateActivity page through ARouter and then closes the
 * dialog, while the cancel button only closes it.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UpdateDialogButtonListener implements View.OnClickListener {
    // 0: open the update page, 1: close the dialog
    public final int type;
    /**
     * Held as Object but cast to UpdateDialog on every click, so any other kind of object fails
     * with ClassCastException when clicked.
     */
    public final Object dialog;

    public UpdateDialogButtonListener(int type, Object dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ARouter.getInstance().build("/personal/AppUpdateActivity").navigation();
                ((UpdateDialog)dialog).dismiss();
                break;
            case 1:
                ((UpdateDialog)dialog).dismiss();
                break;
            // Any type other than 0 or 1 throws NullPointerException on click, since throw null
            // throws one.
            default:
                throw null;
        }
    }
}
