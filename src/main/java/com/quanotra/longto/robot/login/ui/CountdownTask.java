/*
 * Runs the countdown on RegisterActivity's get-code button. It reads and decrements the activity's
 * countdownRemaining and reschedules itself on the activity's handler. ButtonClickListener starts
 * it, and it stops itself once the counter runs out.
 */
package com.quanotra.longto.robot.login.ui;

import android.widget.TextView;

import com.quanotra.longto.robot.databinding.ActivityRegisterBinding;

// Ticks once a second, showing the remaining seconds on the code button until the countdown ends.
public final class CountdownTask implements Runnable {
    public final RegisterActivity owner;

    public CountdownTask(RegisterActivity registerActivity) {
        this.owner = registerActivity;
    }

    @Override
    public final void run() {
        RegisterActivity registerActivity = this.owner;
        // A value of 0 or below means the countdown is over. The button is enabled again, its text
        // goes back to defaultCodeText, and the loop stops.
        if (registerActivity.countdownRemaining < 1) {
            ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) registerActivity.binding;
            if (activityRegisterBinding != null) {
                TextView getCodeButton = activityRegisterBinding.getCode;
                if (getCodeButton != null) {
                    getCodeButton.setEnabled(true);
                }
            }
            RegisterActivity registerActivity2 = this.owner;
            ActivityRegisterBinding activityRegisterBinding2 = (ActivityRegisterBinding) registerActivity2.binding;
            if (activityRegisterBinding2 != null) {
                TextView getCodeButton = activityRegisterBinding2.getCode;
                if (getCodeButton != null) {
                    getCodeButton.setText(registerActivity2.defaultCodeText);
                }
            }
            // Clears every pending callback on the shared handler, not only this task, including
            // any delayed post that RegisterActivity has queued there.
            this.owner.handler.removeCallbacksAndMessages(null);
        } else {
            ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) registerActivity.binding;
            if (activityRegisterBinding != null) {
                TextView getCodeButton = activityRegisterBinding.getCode;
                if (getCodeButton != null) {
                    // The post-decrement shows the current value and then lowers it. Starting at
                    // 60, the ticks show 60 down to 1, and the run after the one showing 1
                    // restores the button, about 60 seconds after the start. The decrement sits
                    // inside this text update, so it happens only while the binding and the button
                    // exist.
                    getCodeButton.setText(this.owner.resendCodeText + "(" + this.owner.countdownRemaining-- + ")");
                }
            }
            // Reposts this task one second later. Only the branch above ends the chain.
            this.owner.handler.postDelayed(this, 1000L);
        }
    }
}
