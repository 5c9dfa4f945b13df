/*
 * Connects the charge-dot dialog layout to typed fields and fills its one label with localized
 * text. The public constructor asks mapBindings for a three-slot array built from the root, the
 * view tagged binding_1 and the id table, and the private constructor casts those slots into the
 * base field and the local views. invalidateAll marks bit 0 dirty and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock and writes the label
 * only when bit 0 was set. No variable or observable field feeds the layout, so bit 0 is the only
 * state that changes.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

/**
 * Binding for dialog_charge_dot. Slot 0 is the root; slots 1 to 1 are views tagged binding_N; the rest are
 * looked up by id.
 */
public class DialogChargeDotBindingImpl extends DialogChargeDotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is placed in slot 2, after the root in 0 and the tagged label in 1, and
        // that index must match the cast passed to the base constructor.
        sViewsWithIds.put(R.id.company_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DialogChargeDotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChargeDotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings read to find this view, so the view's tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and replaces the all-ones initial flags with
        // bit 0, so the first executeBindings writes the label.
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
        // Nothing is stored for any id or value, and the method returns true in every case.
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
            // The snapshot and the reset happen together under the lock, so an invalidateAll from
            // another thread either lands before the snapshot or stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass after construction and again after each invalidateAll, and
            // looks up the text for this key afresh each time.
            TextViewBindingAdapter.setText(this.mboundView1, AppUtils.getLocalizedText("lang.dictTranslate.task.type.charge"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
