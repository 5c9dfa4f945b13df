/*
 * Opens the robot operation screen when a robot list item is tapped, passing the item's id, name,
 * type, energy, status and status translation code as ARouter extras under fixed keys.
 */
package app.device.listener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.device.main.model.RobotItem;

/**
 * 机器人点击回调
 */
public final class RobotItemClickListener<T> implements BasicAdapter.OnItemClickListener {
    /**
     * Holds no state, so this single shared instance can serve every adapter.
     */
    public static final RobotItemClickListener INSTANCE = new RobotItemClickListener<>();

    @Override
    public void onItemClick(Object item) {
        // Assumes the adapter holds only RobotItem entries; any other item type throws
        // ClassCastException.
        RobotItem robotItem = (RobotItem) item;
        ARouter.getInstance().build("/devices/RobotOperateActivity").withString("robot_id", robotItem.getRobotId()).withString("robot_name", robotItem.getRobotName()).withString("robot_type", robotItem.getRobotType()).withInt("robot_energy", robotItem.getRobotEnergy()).withString("robot_status", robotItem.getRobotStatus()).withString("robot_status_translate", robotItem.getRobotStatusTranslateCode()).navigation();
    }
}
