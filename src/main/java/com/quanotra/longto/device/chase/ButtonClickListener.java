/*
 * Handles the two button types used by the dot-picking page. BACK closes the activity, while
 * PICK_IN_MAP opens the map-picking route with the activity's robot id, map path and serial
 * number, and then closes the dot page too.
 */
package com.quanotra.longto.device.chase;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ButtonClickListener implements View.OnClickListener {
    public static final int BACK = 0;
    public static final int PICK_IN_MAP = 1;
    private final int clickType;
    private final RobotChaseDotActivity activity;

    /**
     * clickType is not checked here, so a value other than BACK or PICK_IN_MAP only fails later,
     * when the button is clicked.
     */
    public ButtonClickListener(int clickType, RobotChaseDotActivity activity) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case BACK:
                //关闭页面
                activity.finish();
                break;
            case PICK_IN_MAP:
                //跳转地图选点页面
                ARouter.getInstance()
                        .build("/devices/RobotChaseFingerActivity")
                        .withString("robot_id", activity.robotId)
                        .withString("map_path", activity.mapPath)
                        .withString("robot_sn", activity.robotSn)
                        .navigation();
                activity.finish();
                break;
            default:
                // Any other clickType throws, because throwing null raises a NullPointerException.
                throw null;
        }
    }
}
