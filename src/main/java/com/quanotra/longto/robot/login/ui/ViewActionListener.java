/*
 * Shared click listener whose mode picks the action: mode 0 toggles the clicked view if it is
 * Checkable, and mode 1 opens the register route through ARouter. The two static instances cover
 * both modes, and any other mode throws NullPointerException on click.
 */
package com.quanotra.longto.robot.login.ui;

import android.view.View;
import android.widget.Checkable;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ViewActionListener implements View.OnClickListener {
    public final int mode;

    public static final ViewActionListener checkToggle = new ViewActionListener(0);
    public static final ViewActionListener registerNavigation = new ViewActionListener(1);

    public ViewActionListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A view that is not Checkable is ignored.
                if (view instanceof Checkable) {
                    ((Checkable) view).toggle();
                }

                break;
            case 1:
                ARouter.getInstance().build("/login/RegisterActivity").navigation();
                break;
            default:
                throw null;
        }
    }
}
