/*
 * Opens the patrol detail screen in create mode from the add-task button of an empty patrol list.
 * It reads the robot and map values from the fragment held by the PatrolListObserver that built
 * it.
 */
package patrol.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 创建新的巡检点击事件
 */
public final class PatrolCreateClickListener implements View.OnClickListener {
    public final PatrolListObserver holder;

    public PatrolCreateClickListener(PatrolListObserver holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        String operate = "patrol_create";
        // patrol_id goes out empty because no patrol point exists yet in create mode.
        ARouter.getInstance().build("/patrol/PatrolDetailActivity")
                .withString("patrol_operate", operate)
                .withString("patrol_id", "")
                .withString("robot_sn", holder.fragment.robotSn)
                .withString("map_id", holder.fragment.mapId)
                .withString("map_url", holder.fragment.mapUrl)
                .navigation();
    }
}
