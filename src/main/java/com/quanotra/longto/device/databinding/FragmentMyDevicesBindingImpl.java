/*
 * Wires the my-devices layout's root, filter label, top menu and device list into fields, and sets
 * the filter label to a localized string. mapBindings fills a 4-slot array that the constructor
 * casts into the superclass fields. invalidateAll marks bit 0x1 dirty and requests a rebind, and
 * executeBindings clears the flags and writes the text when that bit is set. mDirtyFlags, guarded
 * by the instance lock, is the only state these methods share.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.device.R;

import app.util.AppUtils;

public class FragmentMyDevicesBindingImpl extends FragmentMyDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // top_menu and robot_list take slots 2 and 3. Slot 0 is the root and slot 1 is the filter
        // view, which mapBindings places by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_menu, 2);
        sViewsWithIds.put(R.id.robot_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 through 3. It must exceed the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (HDRecyclerView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // The filter view and the root carry layout tags. These are cleared once the views are
        // captured.
        this.filter.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No layout variables exist, so the arguments are not stored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so a change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the lock, so an invalidation that arrives during the
        // text update still triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The label is set only when bit 0x1 was dirty. This is the case after the
            // constructor's invalidateAll and after any later invalidateAll.
            TextViewBindingAdapter.setText(this.filter, AppUtils.getLocalizedText("lang.dictTranslate.robot.type.all"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
