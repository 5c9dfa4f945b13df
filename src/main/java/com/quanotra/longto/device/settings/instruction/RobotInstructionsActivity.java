/*
 * Screen listing the robot's instruction documents: a back button and five rows. Each row is wired
 * to the matching shared InstructionLinkClickListener, so a tap opens that document in the web
 * view. All wiring happens in initData, and the activity keeps no state of its own, using EmptyVM
 * as its view model type.
 */
package com.quanotra.longto.device.settings.instruction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.device.databinding.ActivityRobotInstructionsBinding;

/**
 * Registered under this ARouter path so other screens can open it by path rather than by class.
 */
@Route(path = "/devices/RobotInstructionsActivity")
public final class RobotInstructionsActivity extends BaseActivity<ActivityRobotInstructionsBinding, EmptyVM> {
    @Override
    public void initData() {
        // Each view is read through a fresh null check on binding, so a missing binding or a null
        // row is skipped instead of throwing.
        ActivityRobotInstructionsBinding activityRobotInstructionsBindingVar = binding;
        ImageView imageViewVar = activityRobotInstructionsBindingVar != null ? activityRobotInstructionsBindingVar.back : null;
        if (imageViewVar != null) {
            imageViewVar.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Back just finishes the activity, which returns to the previous screen on the
                    // back stack.
                    RobotInstructionsActivity.this.finish();
                }
            });
        }
        ActivityRobotInstructionsBinding activityRobotInstructionsBindingVar2 = binding;
        LinearLayout linearLayoutVar = activityRobotInstructionsBindingVar2 != null ? activityRobotInstructionsBindingVar2.intro : null;
        if (linearLayoutVar != null) {
            // The listener instance's index, not the row, decides which document opens, so
            // attaching the wrong shared instance to a row opens the wrong document.
            linearLayoutVar.setOnClickListener(InstructionLinkClickListener.intro);
        }
        ActivityRobotInstructionsBinding activityRobotInstructionsBindingVar3 = binding;
        LinearLayout linearLayoutVar2 = activityRobotInstructionsBindingVar3 != null ? activityRobotInstructionsBindingVar3.guide : null;
        if (linearLayoutVar2 != null) {
            linearLayoutVar2.setOnClickListener(InstructionLinkClickListener.guide);
        }
        ActivityRobotInstructionsBinding activityRobotInstructionsBindingVar4 = binding;
        LinearLayout linearLayoutVar3 = activityRobotInstructionsBindingVar4 != null ? activityRobotInstructionsBindingVar4.video : null;
        if (linearLayoutVar3 != null) {
            linearLayoutVar3.setOnClickListener(InstructionLinkClickListener.video);
        }
        ActivityRobotInstructionsBinding activityRobotInstructionsBindingVar5 = binding;
        LinearLayout linearLayoutVar4 = activityRobotInstructionsBindingVar5 != null ? activityRobotInstructionsBindingVar5.maintenance : null;
        if (linearLayoutVar4 != null) {
            linearLayoutVar4.setOnClickListener(InstructionLinkClickListener.maintenance);
        }
        ActivityRobotInstructionsBinding activityRobotInstructionsBindingVar6 = binding;
        LinearLayout linearLayoutVar5 = activityRobotInstructionsBindingVar6 != null ? activityRobotInstructionsBindingVar6.problems : null;
        if (linearLayoutVar5 != null) {
            // The problems row uses index 4, the last case the listener handles, so a sixth row
            // would need both a new instance and a new case there.
            linearLayoutVar5.setOnClickListener(InstructionLinkClickListener.problems);
        }
    }
}
