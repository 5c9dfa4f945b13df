/*
 * Applies a picked state to the filter dialog: its code is stored in filterSerial, with
 * MASK_FOR_FILTER_ALL turned into "" to mean no state filter, and its name is shown in
 * robot_state.
 */
package app.filter.dialog;

import android.view.View;
import android.widget.TextView;

import com.quanotra.longto.device.R;
import com.quanotra.longto.device.dialog.RobotFilterDialog;

import kotlin.jvm.internal.Intrinsics;

public final class StateFilterCallback implements StateFilterPopup.StateSelectListener {
    public final RobotFilterDialog dialog;
    public final View view;

    public StateFilterCallback(RobotFilterDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onSelected(String code, String name) {
        RobotFilterDialog target = dialog;
        if (Intrinsics.areEqual("MASK_FOR_FILTER_ALL", code)) {
            code = "";
        }

        target.filterSerial = code;
        View root = view;
        // With a null view only filterSerial changes.
        if (root != null) {
            TextView stateView = (TextView) root.findViewById(R.id.robot_state);
            if (stateView != null) {
                stateView.setText(name);
            }
        }

    }
}
