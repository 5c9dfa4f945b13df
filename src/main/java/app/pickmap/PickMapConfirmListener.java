/*
 * Click handler for the map picker's confirm button. On the first click it asks the view model to
 * pick the selected map and sets the activity's connectedToCloud flag. Every click closes the
 * activity.
 */
package app.pickmap;

import android.view.View;

import com.quanotra.longto.device.pickmap.RobotPickMapActivity;
import com.quanotra.longto.device.pickmap.vm.PickMapVM;

public final class PickMapConfirmListener implements View.OnClickListener {
    public final RobotPickMapActivity activity;

    @Override
    public final void onClick(View it) {
        // Once the flag is true, later clicks skip the request and only finish.
        if (!activity.connectedToCloud) {
            PickMapVM pickMapVM = activity.viewModel;
            if (pickMapVM != null) {
                String mapId = activity.selectedMapId;
                if (mapId == null) {
                    // A null selection is replaced so pickMap never receives null.
                    mapId = "";
                }
                pickMapVM.pickMap(mapId);
            }
            // The flag is set even when no view model exists, so no later click retries.
            activity.connectedToCloud = true;
        }
        activity.finish();
    }

    public PickMapConfirmListener(RobotPickMapActivity activity) {
        this.activity = activity;
    }
}
