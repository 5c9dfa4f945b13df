/*
 * Resolves the robot map layout's views into the superclass fields and keeps the standard
 * dirty-flag bookkeeping, with nothing to write. mapBindings fills a 4-slot array in which all
 * three child views are found by id and the FrameLayout root sits at slot 0. invalidateAll still
 * sets a flag and requests a rebind, and executeBindings simply clears the flag.
 * hasPendingBindings is therefore true only until the first executeBindings run.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;
import com.quanotra.longto.map.MapView;

public class FragmentRobotMapBindingImpl extends FragmentRobotMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // no_map, loading and map take slots 1 to 3. No view needs a layout tag, so only the
        // root's tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_map, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.map, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentRobotMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRobotMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout. A different type at slot 2 or
        // 3 would fail with ClassCastException here.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (MapView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a rebind even though there is no expression to evaluate. This clears the
        // initial all-ones flags on the next pass.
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
        // No layout variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, because this layout has no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
