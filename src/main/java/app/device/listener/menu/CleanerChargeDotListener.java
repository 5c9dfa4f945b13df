/*
 * Receives the charge dot picked in the charge-dot dialog and asks the cleaner menu fragment's
 * view model to charge the robot identified by its currentId at that dot.
 */
package app.device.listener.menu;

import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.dialog.ChooseChargeDotDialog;
import com.quanotra.longto.device.main.fragment.menu.MenuCleanerFragment;
import com.quanotra.longto.device.main.vm.RobotOperateVM;

/**
 * 扫地机充电点回调
 */
public final class CleanerChargeDotListener implements ChooseChargeDotDialog.DotSelectListener {
    public final MenuCleanerFragment fragment;

    public CleanerChargeDotListener(MenuCleanerFragment menuCleanerFragment) {
        this.fragment = menuCleanerFragment;
    }

    @Override
    public void onDotSelected(DotBean bean) {
        MenuCleanerFragment menuCleanerFragment = this.fragment;
        // currentId is read at selection time, not construction, so it reflects the robot shown
        // when the dot is picked; a null view model drops the choice.
        RobotOperateVM robotOperateVM = menuCleanerFragment.robotViewModel;
        if (robotOperateVM != null) {
            robotOperateVM.chargeRobot(menuCleanerFragment.currentId, bean);
        }
    }
}
