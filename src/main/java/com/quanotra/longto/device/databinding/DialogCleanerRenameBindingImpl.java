/*
 * Maps the rename dialog's views into the typed fields of its base class and keeps a dirty flag
 * that only invalidation touches. mapBindings fills a four-slot array, with the root in slot 0 and
 * the views found by id in slots 1 to 3 through sViewsWithIds. The private constructor casts those
 * slots into input, cancel and confirm. executeBindings only clears the flags, since no text or
 * variable is bound, so a rebind leaves the views as they were inflated.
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
 * Binding for dialog_cleaner_rename. Slot 0 is the root; slots 1 to 0 are views tagged binding_N; the rest are
 * looked up by id.
 */
public class DialogCleanerRenameBindingImpl extends DialogCleanerRenameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        // Indexes 1 to 3 must match the casts in the private constructor: slot 1 becomes input,
        // slot 2 cancel and slot 3 confirm.
        sViewsWithIds.put(R.id.confirm, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogCleanerRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCleanerRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set and replaces the all-ones initial flags with 0x1, so
        // hasPendingBindings reports true until the first executeBindings.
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
            // Clearing the flags is the only effect here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
