/*
 * Builds the personal message binding from an inflated tree. mapBindings places the
 * CoordinatorLayout root in slot 0 and the fourteen id-bearing views in slots 1 to 14, and the
 * private constructor passes them to the parent in its parameter order. After storing itself on
 * the root it calls invalidateAll, which sets the dirty flag and requests a rebind. With no
 * variables or expressions, executeBindings only clears that flag, and hasPendingBindings reports
 * whether it is still nonzero.
 */
package com.quanotra.longto.robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.robot.R;

public class ActivityPersonalMessageBindingImpl extends ActivityPersonalMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are the values put here, from back at 1 to cancel at 14; mapBindings uses them to
        // index the array it returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.nick_name, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.phone_tv, 5);
        sViewsWithIds.put(R.id.email_tv, 6);
        sViewsWithIds.put(R.id.company, 7);
        sViewsWithIds.put(R.id.company_tv, 8);
        sViewsWithIds.put(R.id.role_tv, 9);
        sViewsWithIds.put(R.id.operate_sheet, 10);
        sViewsWithIds.put(R.id.replace, 11);
        sViewsWithIds.put(R.id.camera, 12);
        sViewsWithIds.put(R.id.local, 13);
        sViewsWithIds.put(R.id.cancel, 14);
    }
    /**
     * -1L has all 64 bits set, so a binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPersonalMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: camera is slot 12 and
        // cancel slot 14, yet they come second and third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root view itself; its tag is cleared, and setRootTag then records this
        // binding on root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it marks a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and value but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock as invalidateAll means an invalidation cannot slip in
            // between the read and the reset.
            mDirtyFlags = 0;
        }
    }
}
