/*
 * Handles the title bar's two buttons by index, reading state from the owning TitleFragment at tap
 * time. Index 0 asks the fragment's load callback to retry, and index 1 opens the robot settings
 * screen with the current type and robot detail.
 */
package com.quanotra.longto.device.main.fragment.title;

import android.view.View;

import app.device.listener.callback.LoadCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public final class TitleClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public TitleClickHandler(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // A null callback makes this tap do nothing.
                LoadCallback callback = ((TitleFragment)owner).callback;
                if (callback != null) { callback.onRetry(); }
                return;
            }
            case 1:
                ARouter.getInstance().build("/devices/RobotSettingActivity")
                    .withString("robot_type", ((TitleFragment)owner).currentType)
                    .withParcelable("robot_detail", ((TitleFragment)owner).robotDetail)
                    .navigation();
                return;
            default:
                // Throwing null raises a NullPointerException for any other index.
                throw null;
        }
    }
}
