/*
 * Routes clicks on the create-map screen's back and finish buttons to RobotCreateMapActivity.
 * Action 0 runs its onBackPressed. Action 1 moves the view model's step from 0 to 1, which the
 * activity's step observer treats as a finish request. Any other action makes onClick throw a
 * NullPointerException.
 */
package com.quanotra.longto.device.createmap;

import android.view.View;

import app.log.Logger;
import com.quanotra.longto.device.createmap.vm.CreateMapVM;

/**
 * 0: back button, 1: finish button
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ButtonClickListener(int tag, Object obj) {
        action = tag;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        if (i == 0) {
            ((RobotCreateMapActivity) target).onBackPressed();
            return;
        }

        if (i == 1) {
            RobotCreateMapActivity act = (RobotCreateMapActivity) target;
            CreateMapVM vm = act.viewModel;
            if (null != vm) {
                Logger.info("TAG_CreateMap", "finish button pressed");
                Integer step = vm.stepLiveData.getValue();
                // Only step 0 moves on, so a repeated press after finishing or cancelling does
                // nothing.
                if (null != step && step == 0) {
                    vm.stepLiveData.setValue(1);
                }
            }
            return;
        }

        throw null;
    }
}
