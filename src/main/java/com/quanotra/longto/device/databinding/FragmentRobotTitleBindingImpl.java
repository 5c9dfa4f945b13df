/*
 * Maps the robot title fragment's four id-carrying views into the base class's fields under a
 * FrameLayout root, with no data bound afterwards. mapBindings fills a five-slot array, with the
 * root in slot 0 and the id-mapped views in slots 1 to 4. The private constructor reorders those
 * slots to fit the base constructor. invalidateAll sets the dirty flag to 0x1 and requests a
 * rebind, and executeBindings clears the flag without writing any view.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Binding for fragment_robot_title. Slot 0 is the root; slots 1 to 0 are views tagged binding_N; the rest are
 * looked up by id.
 */
public class FragmentRobotTitleBindingImpl extends FragmentRobotTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.robot_name, 2);
        sViewsWithIds.put(R.id.status, 3);
        // The slots are back 1, robot_name 2, status 3 and more 4. The constructor reorders them
        // to the base order back, more, robotName, status, so more is taken from slot 4.
        sViewsWithIds.put(R.id.more, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentRobotTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRobotTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 after the fields are set, so a rebind is
        // pending until executeBindings runs.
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
