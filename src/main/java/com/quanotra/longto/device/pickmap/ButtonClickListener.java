/*
 * Handles both buttons of RobotPickMapActivity with one listener chosen by an action code. 0
 * finishes the activity. 1 sets the view model's pickSuccess to true, which the activity observes
 * to start listening for the switch result.
 */
package com.quanotra.longto.device.pickmap;

import android.view.View;

import app.log.Logger;

import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.device.pickmap.vm.PickMapVM;

/**
 * Click handler of the map picker: action 0 closes the screen, action 1 confirms the picked map.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be a RobotPickMapActivity; it is cast on every click.
     */
    public final Object target;

    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((RobotPickMapActivity) this.target).finish();
        } else if (i == 1) {
            BaseActivity activity = (RobotPickMapActivity) this.target;
            PickMapVM viewModel = (PickMapVM) activity.viewModel;
            if (viewModel != null) {
                Logger.info("TAG_PickMap", "pick button pressed");
                viewModel.pickSuccess.setValue(Boolean.TRUE);
            }
        } else {
            // Any other action code throws a NullPointerException, so only 0 and 1 may be passed.
            throw null;
        }
    }
}
