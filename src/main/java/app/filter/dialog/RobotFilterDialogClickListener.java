/*
 * Handles clicks for a robot filter dialog, with one listener class serving three buttons chosen
 * by the kind given at construction. Each filter button first closes the other filter popup, then
 * toggles its own popup as a dropdown sized to the clicked view. The third button dismisses the
 * dialog.
 */
package app.filter.dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.quanotra.longto.device.dialog.RobotFilterDialog;

public final class RobotFilterDialogClickListener implements View.OnClickListener {
    // 0: toggle the type filter, 1: toggle the state filter, 2: close the dialog
    public final int kind;
    /**
     * Held as Object and cast to RobotFilterDialog on every click.
     */
    public final Object dialog;

    public RobotFilterDialogClickListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RobotFilterDialog robotFilterDialog = (RobotFilterDialog) this.dialog;
                PopupWindow stateFilter = robotFilterDialog.stateFilter;
                if (stateFilter.isShowing()) {
                    stateFilter.dismiss();
                }
                PopupWindow typeFilter = robotFilterDialog.typeFilter;
                if (typeFilter.isShowing()) {
                    typeFilter.dismiss();
                } else {
                    // Matching the popup width to the button lines the dropdown up under it; a
                    // second click on the same button takes the dismiss branch instead.
                    typeFilter.setWidth(view.getWidth());
                    typeFilter.showAsDropDown(view);
                }
                return;
            }
            case 1: {
                RobotFilterDialog robotFilterDialog = (RobotFilterDialog) this.dialog;
                PopupWindow typeFilter = robotFilterDialog.typeFilter;
                if (typeFilter.isShowing()) {
                    typeFilter.dismiss();
                }
                PopupWindow stateFilter = robotFilterDialog.stateFilter;
                if (stateFilter.isShowing()) {
                    stateFilter.dismiss();
                } else {
                    stateFilter.setWidth(view.getWidth());
                    stateFilter.showAsDropDown(view);
                }
                return;
            }
            case 2:
                ((RobotFilterDialog) this.dialog).dismiss();
                return;
            default:
                throw null;
    }
    }
}
