/*
 * Wires the robot board layout's views into the superclass fields and fills the area and time hint
 * labels with localized text. The constructor resolves ten slots through mapBindings, clears the
 * layout tags, and calls invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings
 * then takes and clears the flags under the lock and writes both hints in one step. No variables
 * or observed fields exist, so only invalidateAll sets the dirty bit after construction.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

public class FragmentRobotBoardBindingImpl extends FragmentRobotBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 through 9. Slots 1 and 2 hold timeHint and areaHint, which are found by
        // layout tag, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_value, 3);
        sViewsWithIds.put(R.id.time_unit, 4);
        sViewsWithIds.put(R.id.area_value, 5);
        sViewsWithIds.put(R.id.area_unit, 6);
        sViewsWithIds.put(R.id.energy, 7);
        sViewsWithIds.put(R.id.energy_frame, 8);
        sViewsWithIds.put(R.id.battery, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRobotBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 10 matches the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRobotBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order. For example, areaHint is slot 2 and the first
        // argument, while timeValue is slot 3 and the last argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[9]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Only the tag-located views (both hints and the root) have their tags cleared. Id-mapped
        // views keep their tags.
        this.areaHint.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeHint.setTag(null);
        setRootTag(root);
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
            // Copy-then-clear keeps the lock short and lets a concurrent invalidateAll set the bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both hints update together because a single dirty bit covers them. There is no way
            // to refresh just one.
            TextViewBindingAdapter.setText(this.areaHint, AppUtils.getLocalizedText("lang.wx.index.cleanArea"));
            TextViewBindingAdapter.setText(this.timeHint, AppUtils.getLocalizedText("lang.wx.index.cleanTime"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
