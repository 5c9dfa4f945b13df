/*
 * Filter dialog for a robot list. initContentView creates the state and type popups and wires
 * their callbacks plus the row, cancel and confirm clicks. onStart then refills the name, state,
 * type and serial fields from saved preferences, restoring state and type by replaying a selection
 * through each popup's listener, so the popups must already exist for that step to run. The
 * listener and callback classes all receive this dialog as a reference.
 */
package com.quanotra.longto.device.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.core.util.Pair;

import app.util.PreferencesHolder;
import app.filter.dialog.FilterConfirmClickListener;
import app.filter.dialog.FilterTypePopup;
import app.filter.dialog.StateFilterCallback;
import app.filter.dialog.StateFilterPopup;
import app.filter.dialog.TypeFilterCallback;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.DialogRobotFilterBinding;

import app.filter.dialog.RobotFilterDialogClickListener;

public final class RobotFilterDialog extends BaseDialog {

    /**
     * Set by the caller. onFilter carries the name, state, type and serial of a filter.
     */
    public FilterListener filterListener;
    /**
     * These start empty, and this class itself never changes them.
     */
    public String filterName = "";
    public String filterSerial = "";
    public StateFilterPopup stateFilter;
    public FilterTypePopup typeFilter;

    @Override
    public void initContentView(View view) {
        // The popups are created anew each time the content view is initialised, replacing any
        // earlier ones along with their listeners.
        stateFilter = new StateFilterPopup(getContext());
        typeFilter = new FilterTypePopup(getContext());
        if (view != null) {
            View stateFl = view.findViewById(R.id.state_ll);
            if (stateFl != null) {
                // Each row gets its own code for the shared listener class: 1 for state, 0 for
                // type and 2 for cancel.
                stateFl.setOnClickListener(new RobotFilterDialogClickListener(1, this));
            }
        }

        if (view != null) {
            View typeFl = view.findViewById(R.id.type_ll);
            if (typeFl != null) {
                typeFl.setOnClickListener(new RobotFilterDialogClickListener(0, this));
            }
        }

        if (stateFilter != null) {
            // The callbacks get the dialog and its root view, and they are also what onStart calls
            // to replay saved choices.
            stateFilter.listener = new StateFilterCallback(this, view);
        }

        if (typeFilter != null) {
            typeFilter.listener = new TypeFilterCallback(this, view);
        }

        if (view != null) {
            View left = view.findViewById(R.id.filter_cancel);
            if (left != null) {
                left.setOnClickListener(new RobotFilterDialogClickListener(2, this));
            }
        }

        if (view != null) {
            View right = view.findViewById(R.id.filter_confirm);
            if (right != null) {
                // Confirm uses its own listener class, which is also given the root view.
                right.setOnClickListener(new FilterConfirmClickListener(this, view));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            EditText robotName = view.findViewById(R.id.robot_name);
            if (robotName != null) {
                robotName.setText(PreferencesHolder.INSTANCE.preferences.getString("pre_filter_name", ""));
            }
        }

        // If the popups are still null here, the saved state and type are read but not applied.
        String filterState = PreferencesHolder.INSTANCE.preferences.getString("pre_filter_state", "");
        if (stateFilter != null) {
            // Example: nothing saved under pre_filter_state gives "", which becomes
            // MASK_FOR_FILTER_ALL. If itemMap holds that key, its pair's first and second go to
            // onSelected as if the user had picked that item.
            if ("".equals(filterState)) {
                filterState = "MASK_FOR_FILTER_ALL";
            }
            // A saved value missing from itemMap is skipped, and the state selection is left
            // untouched.
            if (!TextUtils.isEmpty(filterState) && stateFilter.itemMap.get(filterState) != null) {
                Pair<String, String> stateItem = stateFilter.itemMap.get(filterState);
                StateFilterPopup.StateSelectListener stateListener = stateFilter.listener;
                if (stateListener != null) {
                    stateListener.onSelected(stateItem.first, stateItem.second);
                }
            }
        }

        String filterType = PreferencesHolder.INSTANCE.preferences.getString("pre_filter_type", "");
        if (typeFilter != null) {
            // Same fallback as for state: an unset type is treated as MASK_FOR_FILTER_ALL.
            if ("".equals(filterType)) {
                filterType = "MASK_FOR_FILTER_ALL";
            }
            if (!TextUtils.isEmpty(filterType) && typeFilter.itemMap.get(filterType) != null) {
                Pair<String, String> typeItem = typeFilter.itemMap.get(filterType);
                FilterTypePopup.TypeSelectListener typeListener = typeFilter.listener;
                if (typeListener != null) {
                    typeListener.onSelected(typeItem.first, typeItem.second);
                }
            }
        }

        // The view is fetched again, and the serial field is filled last, after the replayed
        // selections.
        View view2 = getView();
        if (view2 != null) {
            EditText robotSerial = view2.findViewById(R.id.robot_serial);
            if (robotSerial != null) {
                robotSerial.setText(PreferencesHolder.INSTANCE.preferences.getString("pre_filter_serial", ""));
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogRobotFilterBinding binding = DialogRobotFilterBinding.inflate(inflater);
        return binding.getRoot();
    }

    public interface FilterListener {

        void onFilter(
            String name,
            String state,
            String type,
            String serial
        );
    }
}
