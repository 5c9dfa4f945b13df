/*
 * Passes the charge dot picked in the charge-dot dialog to the menu fragment's view model as a
 * charge request for the robot whose id is in currentId.
 */
package app.device.listener.menu;

import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.dialog.ChooseChargeDotDialog;
import com.quanotra.longto.device.main.fragment.menu.MenuFragment;
import com.quanotra.longto.device.main.vm.RobotOperateVM;

public final class MenuChargeDotListener implements ChooseChargeDotDialog.DotSelectListener {
    public final MenuFragment fragment;

    public MenuChargeDotListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public void onDotSelected(DotBean bean) {
        MenuFragment menuFragment = this.fragment;
        int defaultIndex = MenuFragment.DEFAULT_POSITION;
        // Both the view model and currentId are fetched at selection time; a null view model means
        // nothing is sent and the choice is lost.
        RobotOperateVM robotOperateVM = menuFragment.robotViewModel;
        if (robotOperateVM != null) {
            robotOperateVM.chargeRobot(menuFragment.currentId, bean);
        }
    }
}
