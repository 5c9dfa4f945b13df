/*
 * Starts the patrol shown on the detail screen. It asks the activity's view model to execute it
 * with the activity's robot and patrol ids, opens the live screen for that robot, then finishes
 * the detail activity.
 */
package patrol.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.patrol.ui.PatrolDetailActivity;
import com.quanotra.longto.patrol.vm.PatrolVM;

/**
 * 巡检详情开始巡检
 */
public final class PatrolDetailLiveClickListener implements View.OnClickListener {
    public final PatrolDetailActivity.DetailHolder detailHolder;

    public PatrolDetailLiveClickListener(PatrolDetailActivity.DetailHolder detailHolder) {
        super();
        this.detailHolder = detailHolder;
    }


    @Override
    public final void onClick(View view) {
        PatrolDetailActivity patrolDetail = detailHolder.activity;
        PatrolVM mo = patrolDetail.viewModel;
        if (mo != null) {
            mo.executePatrol(patrolDetail.robotId, patrolDetail.patrolId);
        }
        // Navigation does not depend on the view model being set.
        ARouter.getInstance().build("/patrol/PatrolLiveActivity")
                .withString("robot_id", detailHolder.activity.robotId)
                .withString("robot_sn", detailHolder.activity.robotSn)
                .navigation();
        // Finishing after navigation takes the detail screen off the back stack.
        detailHolder.activity.finish();
    }
}
