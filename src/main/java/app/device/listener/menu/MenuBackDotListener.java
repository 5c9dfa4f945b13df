/*
 * Passes the back dot picked in the back-dot dialog to the menu fragment's view model as an anchor
 * request for the robot whose id is in currentId.
 */
package app.device.listener.menu;

import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.dialog.ChooseBackDotDialog;
import com.quanotra.longto.device.main.fragment.menu.MenuFragment;
import com.quanotra.longto.device.main.vm.RobotOperateVM;

public final class MenuBackDotListener implements ChooseBackDotDialog.DotSelectListener {
    public final MenuFragment fragment;

    public MenuBackDotListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public void onDotSelected(DotBean bean) {
        MenuFragment menuFragment = this.fragment;
        int defaultIndex = MenuFragment.DEFAULT_POSITION;
        // The fragment fields are read when the dot is chosen; if the view model has not been
        // assigned, the selection is silently dropped.
        RobotOperateVM robotOperateVM = menuFragment.robotViewModel;
        if (robotOperateVM != null) {
            robotOperateVM.anchorRobot(menuFragment.currentId, bean);
        }
    }
}
