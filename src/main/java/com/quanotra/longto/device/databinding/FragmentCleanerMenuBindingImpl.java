/*
 * Connects the cleaner menu layout's views to typed fields and fills one label with localized
 * text. The constructor has mapBindings collect the views into a 13-slot array, passes them to the
 * superclass fields, clears the layout tags on the bound views and calls invalidateAll.
 * invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings then clears the flags and
 * writes the text of moreTv. There are no layout variables or observed fields, so the only mutable
 * state is mDirtyFlags, guarded by this instance's lock.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

public class FragmentCleanerMenuBindingImpl extends FragmentCleanerMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // moreTv, which is placed by its layout tag rather than by id, so the id-mapped slots
        // start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_fl, 2);
        sViewsWithIds.put(R.id.charge_icon, 3);
        sViewsWithIds.put(R.id.charge_tv, 4);
        sViewsWithIds.put(R.id.q_flush_fl, 5);
        sViewsWithIds.put(R.id.q_flush_icon, 6);
        sViewsWithIds.put(R.id.q_flush_tv, 7);
        sViewsWithIds.put(R.id.flush_fl, 8);
        sViewsWithIds.put(R.id.flush_icon, 9);
        sViewsWithIds.put(R.id.flush_tv, 10);
        sViewsWithIds.put(R.id.more_fl, 11);
        sViewsWithIds.put(R.id.more_icon, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCleanerMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 13 covers the root at slot 0, moreTv at slot 1 and the eleven id-mapped
        // views at slots 2 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCleanerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, in the superclass parameter order
        // rather than slot order. For example, moreTv comes from slot 1 but is the ninth view
        // argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to locate these two
        // views.
        this.mboundView0.setTag(null);
        this.moreTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier value is replaced by the single bit that
                // executeBindings tests.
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
        // Reads and clears the flags in one locked step, so an invalidateAll that arrives while
        // the text is being set still leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Also true on the first pass if this runs before invalidateAll, because the field starts
        // with every bit set.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.moreTv, AppUtils.getLocalizedText("lang.wx.index.moreOperation"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
