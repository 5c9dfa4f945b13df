/*
 * Concrete data binding for the contact-us screen. The constructor maps the root and three
 * id-registered ImageViews into a four-slot array, hands slots 1 to 3 to the base class and keeps
 * slot 0 as the root LinearLayout. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which binds nothing else, so the bit only records whether a pass is still
 * pending.
 */
package com.quanotra.longto.robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.robot.R;

/**
 * Binds the contact-us layout: back and the two icons are located by id; no variables, no bound
 * texts.
 */
public class ActivityConnectUsBindingImpl extends ActivityConnectUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the array that mapBindings fills; these slots are the
        // indices the private constructor casts, so changing one requires changing the matching
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.icon_email, 2);
        sViewsWithIds.put(R.id.icon_phone, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConnectUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConnectUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first scheduled pass finds the binding
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings and hasPendingBindings use.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
