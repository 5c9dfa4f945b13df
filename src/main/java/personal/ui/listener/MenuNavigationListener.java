/*
 * Maps each click to one of four ARouter routes chosen by an int action code: the four static
 * instances cover codes 0 to 3, and onClick builds the matching path and navigates on every click.
 */
package personal.ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * These instances hold only an action code, so the shared constants can be attached to any number
 * of views.
 */
public final class MenuNavigationListener implements View.OnClickListener {
    public static final MenuNavigationListener instructionsClick = new MenuNavigationListener(0);
    public static final MenuNavigationListener feedbackClick = new MenuNavigationListener(1);
    public static final MenuNavigationListener connectUsClick = new MenuNavigationListener(2);
    public static final MenuNavigationListener appSettingsClick = new MenuNavigationListener(3);
    /**
     * Valid codes are 0 to 3 and the code is fixed at construction.
     */
    public final int action;

    /**
     * Any int is accepted here, so a bad code only fails later, on click.
     */
    public MenuNavigationListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // Code 0 is the one route under the devices group rather than personal.
                ARouter.getInstance().build("/devices/RobotInstructionsActivity").navigation();
                return;
            case 1:
                ARouter.getInstance().build("/personal/AppFeedBackActivity").navigation();
                return;
            case 2:
                ARouter.getInstance().build("/personal/ConnectUsActivity").navigation();
                return;
            case 3:
                ARouter.getInstance().build("/personal/AppSettingActivity").navigation();
                return;
            // Any action outside 0–3 throws NullPointerException.
            default:
                throw null;
    }
    }
}
