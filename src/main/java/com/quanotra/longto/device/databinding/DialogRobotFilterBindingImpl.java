/*
 * Builds the robot filter dialog binding by finding its eight views that have ids and handing them
 * to the base fields; nothing is bound after that. mapBindings returns a nine-slot array, with the
 * root in slot 0 and slots 1 to 8 filled through sViewsWithIds. The private constructor casts each
 * slot to its widget type in the base class's parameter order. invalidateAll sets the dirty flag
 * to 0x1, and executeBindings clears it without writing any view.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Binding for dialog_robot_filter. Slot 0 is the root; slots 1 to 0 are views tagged binding_N; the rest are
 * looked up by id.
 */
public class DialogRobotFilterBindingImpl extends DialogRobotFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.robot_name, 1);
        sViewsWithIds.put(R.id.state_ll, 2);
        sViewsWithIds.put(R.id.robot_state, 3);
        sViewsWithIds.put(R.id.type_ll, 4);
        sViewsWithIds.put(R.id.robot_type, 5);
        sViewsWithIds.put(R.id.robot_serial, 6);
        sViewsWithIds.put(R.id.filter_cancel, 7);
        // Slot order here differs from the base constructor order, so each index must be kept in
        // step with its cast: filterCancel comes from slot 7, for example, and robotName from slot
        // 1.
        sViewsWithIds.put(R.id.filter_confirm, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogRobotFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRobotFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order (cancel, confirm, name, serial, state, type,
        // state row, type row), not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 after the fields are set and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
