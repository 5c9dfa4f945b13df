/*
 * Ends the register activity it was built with each time it runs, for use wherever a Runnable is
 * accepted.
 */
package login.finish;

import com.quanotra.longto.robot.login.ui.RegisterActivity;

/**
 * 结束注册页面
 */
public final class RegisterFinishRunnable implements Runnable {
    public final RegisterActivity owner;

    public RegisterFinishRunnable(RegisterActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Closes the register page.
        owner.finish();
    }
}
