/*
 * Fills the operate layout's five frame slots for the parent and keeps the root, binding no data.
 * The id map puts frame_title in slot 1 and the other frames in slots 2 to 5, and the constructor
 * reorders them to match the parent's parameter order. Dirty flags are set and cleared as in the
 * other bindings, but executeBindings writes nothing.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Binding for activity_robot_operate. Slot 0 is the root; slots 1 to 0 are views tagged binding_N; the rest are
 * looked up by id.
 */
public class ActivityRobotOperateBindingImpl extends ActivityRobotOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes last in the parent call, because the parent constructor lists frameTitle
        // after the other four frames.
        sViewsWithIds.put(R.id.frame_title, 1);
        sViewsWithIds.put(R.id.frame_board, 2);
        sViewsWithIds.put(R.id.frame_map, 3);
        sViewsWithIds.put(R.id.frame_menu, 4);
        sViewsWithIds.put(R.id.frame_operate, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityRobotOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 covers slot indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRobotOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; because executeBindings checks no bits, this just keeps
                // hasPendingBindings true until the next rebind.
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
            // The copied flags go unused: this layout has no expressions to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
