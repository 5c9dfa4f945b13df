/*
 * Confirm-button handler of the robot filter dialog: reads the name and serial fields, saves them
 * together with the dialog's chosen state and type codes to shared preferences, passes the choices
 * to the dialog's filterListener, then dismisses the dialog.
 */
package app.filter.dialog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import app.util.PreferencesHolder;

import com.quanotra.longto.device.R;
import com.quanotra.longto.device.dialog.RobotFilterDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FilterConfirmClickListener implements View.OnClickListener {
    public final RobotFilterDialog dialog;
    public final View view;

    public FilterConfirmClickListener(RobotFilterDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        EditText nameText = (EditText) this.view.findViewById(R.id.robot_name);
        // If the field is not found, String.valueOf receives null and the saved value becomes the
        // text "null", not an empty string.
        String name = String.valueOf(nameText != null ? nameText.getText() : null);
        EditText serialText = (EditText) this.view.findViewById(R.id.robot_serial);
        String serial = String.valueOf(serialText != null ? serialText.getText() : null);

        // Each key gets its own editor and synchronous commit, so all four values are written
        // before the listener runs.
        SharedPreferences.Editor nameEditor = PreferencesHolder.INSTANCE.preferences.edit();
        nameEditor.putString("pre_filter_name", name);
        nameEditor.commit();

        SharedPreferences.Editor serialEditor = PreferencesHolder.INSTANCE.preferences.edit();
        serialEditor.putString("pre_filter_serial", serial);
        serialEditor.commit();

        PreferencesHolder stateHolder = PreferencesHolder.INSTANCE;
        // filterSerial holds the state code set by StateFilterCallback, where "" means all states;
        // here it is turned back into MASK_FOR_FILTER_ALL for storage.
        String state = Intrinsics.areEqual("", this.dialog.filterSerial) ? "MASK_FOR_FILTER_ALL" : this.dialog.filterSerial;
        SharedPreferences.Editor stateEditor = stateHolder.preferences.edit();
        stateEditor.putString("pre_filter_state", state);
        stateEditor.commit();

        PreferencesHolder typeHolder = PreferencesHolder.INSTANCE;
        // Same mapping for the type code in filterName: "" is stored as MASK_FOR_FILTER_ALL, any
        // other code as is.
        String type = !Intrinsics.areEqual("", this.dialog.filterName) ? this.dialog.filterName : "MASK_FOR_FILTER_ALL";
        SharedPreferences.Editor typeEditor = typeHolder.preferences.edit();
        typeEditor.putString("pre_filter_type", type);
        typeEditor.commit();

        RobotFilterDialog target = this.dialog;
        RobotFilterDialog.FilterListener listener = target.filterListener;
        if (listener != null) {
            // The listener gets the dialog fields directly, so an "all" choice arrives as ""
            // rather than the stored mask.
            listener.onFilter(name, target.filterSerial, target.filterName, serial);
        }

        this.dialog.dismiss();
    }
}
