/*
 * Click handler shared by RobotInputMapNameActivity, where action selects the behaviour. Action 0
 * only finishes the activity. Action 1 opens the /devices/RobotCreateMapActivity route with the
 * robot id, serial and typed map name, then finishes the activity. Any other action value throws.
 */
package com.quanotra.longto.device.createmap;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RobotInputMapNameActivity$ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RobotInputMapNameActivity$ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        if (currentAction != 0) {
            if (currentAction != 1) {
                throw null;
            }
            // The fields are read at click time, so map_name carries whatever the text watcher
            // stored last.
            ARouter.getInstance().build("/devices/RobotCreateMapActivity").withString("robot_id", ((RobotInputMapNameActivity) this.target).robotId).withString("robot_sn", ((RobotInputMapNameActivity) this.target).robotSn).withString("map_name", ((RobotInputMapNameActivity) this.target).mapName).navigation();
            ((RobotInputMapNameActivity) this.target).finish();
            return;
        }
        ((RobotInputMapNameActivity) this.target).finish();
    }
}
