/*
 * Finish-button handler for the map-creation screen: it sends the finish order only while
 * cloudConnected is false, then always closes the activity.
 */
package app.createmap;

import android.view.View;

import com.quanotra.longto.device.createmap.RobotCreateMapActivity;
import com.quanotra.longto.device.createmap.vm.CreateMapVM;

public final class CreateMapFinishClickListener implements View.OnClickListener {
    public final RobotCreateMapActivity activity;

    public CreateMapFinishClickListener(RobotCreateMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Setting cloudConnected to true afterwards stops a second tap from sending another finish
        // order; the flag is set even when the view model is null.
        if (!activity.cloudConnected) {
            CreateMapVM vm = activity.viewModel;
            if (vm != null) {
                vm.sendFinishOrder();
            }

            activity.cloudConnected = true;
        }


        activity.finish();
    }
}
