/*
 * Binds the relocate layout and writes two localized strings, a title and a hint. The constructor
 * maps five slots, hands back and map to the parent, keeps the root, title and hint, and calls
 * invalidateAll to set bit 0. executeBindings takes and clears the flags under the lock. When bit
 * 0 was set it writes both texts in the same branch, so they are refreshed as a pair.
 */
package com.quanotra.longto.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

/**
 * Writes the localized title and hint of the relocate screen. It has no variables or observed fields.
 */
public class ActivityRobotRelocateBindingImpl extends ActivityRobotRelocateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Root, title and hint hold slots 0 to 2; back and map take 3 and 4.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.map, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView hint;

    public ActivityRobotRelocateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 must be present in the layout, since the constructor calls setTag on each.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRobotRelocateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; only slots 3 and 4 go to the parent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.quanotra.longto.map.MapView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.hint = (android.widget.TextView) bindings[2];
        this.hint.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests finds title and hint already assigned.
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
            // Any nonzero value, including the all-ones start of the field, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: every id is reported as set and the value is dropped.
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
            mDirtyFlags = 0;
        }

        // Example: with dirtyFlags 0x1 the test passes and both texts are set; with 0 neither is
        // touched.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, AppUtils.getLocalizedText("lang.wx.index.detail.positioning"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, AppUtils.getLocalizedText("lang.menu.robotManage.mapManage.relocationTip"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
