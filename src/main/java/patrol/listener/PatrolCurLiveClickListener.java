/*
 * Starts a patrol from the current-map list after two gates. First, the robot's cached charge must
 * reach the patrol's minimum work power. Then checkRobotTaskStatus decides whether to start at
 * once, ask first or do nothing. Starting means calling patrolExe on the fragment's view model
 * when it is set, then opening the live screen for the robot. The robot state comes from
 * StateRegistry, keyed by robotId.
 */
package patrol.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.common.dialog.EnsureCommonDialog;
import com.quanotra.longto.patrol.adapter.PatrolCurAdapter;
import com.quanotra.longto.patrol.model.PatrolBean;
import com.quanotra.longto.patrol.ui.PatrolCurMapFragment;
import com.quanotra.longto.patrol.vm.PatrolsVM;

import app.battery.PageState;
import app.battery.StateRegistry;

/**
 * 开始巡检
 */
public final class PatrolCurLiveClickListener implements PatrolCurAdapter.OnPatrolActionListener {
    public final PatrolCurMapFragment fragment;

    public PatrolCurLiveClickListener(PatrolCurMapFragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public void onPatrolClick(PatrolBean bean) {
        PageState batteryState = StateRegistry.instance.getState(fragment.robotId);
        // A missing state or total counts as 0, and so does a missing minimum. For example, a
        // total of 30 against a minimum of 40 shows the low-battery toast and stops, while both
        // missing gives 0 < 0, which passes.
        int total = batteryState != null && batteryState.total != null ? batteryState.total : 0;
        int battery = bean.getMinWorkPower() != null ? bean.getMinWorkPower() : 0;

        if (total < battery) {
            app.util.AppUtils.showToast(app.util.AppUtils.getLocalizedText("lang.msg.prompt.newPatrolbatteryTip"));
            return;
        }

        String status = batteryState != null ? batteryState.state : null;
        Integer rank = batteryState != null ? batteryState.rank : null;
        // Status and rank are passed as null when no state is cached. The sign of the result picks
        // the branch below, and a negative result ends the method with no action.
        int status2 = app.util.AppUtils.checkRobotTaskStatus(status, rank);

        if (status2 > 0) {
            PatrolsVM model = fragment.viewModel;
            if (model != null) {
                String field = fragment.robotId;
                String pcId = bean.getPcId();
                if (pcId == null) {
                    pcId = "";
                }
                model.patrolExe(field, pcId);
            }
            ARouter.getInstance().build("/patrol/PatrolLiveActivity")
                    .withString("robot_id", fragment.robotId)
                    .withString("robot_sn", fragment.robotSn)
                    .navigation();
        } else if (status2 == 0) {
            // Nothing starts until the user confirms. The confirm listener repeats the
            // start-and-navigate steps of the branch above, reading the fragment and bean at click
            // time.
            EnsureCommonDialog dt = app.util.AppUtils.buildConfirmDialog(batteryState != null ? batteryState.rank : null, 9);
            dt.confirmListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    PatrolsVM model = fragment.viewModel;
                    if (model != null) {
                        String field = fragment.robotId;
                        String pcId = bean.getPcId();
                        if (pcId == null) {
                            pcId = "";
                        }
                        model.patrolExe(field, pcId);
                    }

                    ARouter.getInstance().build("/patrol/PatrolLiveActivity")
                            .withString("robot_id", fragment.robotId)
                            .withString("robot_sn", fragment.robotSn)
                            .navigation();
                }
            };
            dt.show(fragment.getChildFragmentManager(), "TAG_OPERATE_ENSURE");
        }
    }
}
