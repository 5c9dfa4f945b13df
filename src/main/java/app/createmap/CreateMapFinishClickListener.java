package app.createmap;

import android.view.View;

import com.quanotra.longto.device.createmap.RobotCreateMapActivity;
import com.quanotra.longto.device.createmap.RobotCreateMapActivity.FinishAction;
import com.quanotra.longto.device.createmap.vm.CreateMapVM;

public final class CreateMapFinishClickListener implements View.OnClickListener {
    public final FinishAction outer;

    public CreateMapFinishClickListener(FinishAction outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(View view) {
        RobotCreateMapActivity activity = outer.activity;
        // The finish order is sent at most once; the flag is set even when viewModel is null.
        if (!activity.cloudConnected) {
            CreateMapVM vm = activity.viewModel;
            if (vm != null) {
                vm.sendFinishOrder();
            }

            outer.activity.cloudConnected = true;
        }


        // The activity closes whether or not an order was sent.
        outer.activity.finish();
    }
}
