/*
 * Concrete binding for the patrol list layout: it finds seven views, passes five to the parent,
 * keeps the root and a title label privately and writes a localized title into that label. The
 * mDirtyFlags word, guarded by synchronized(this), drives updates. invalidateAll sets bit 0 and
 * requests a rebind, and executeBindings takes and clears the flags, then on bit 0 looks up one
 * string with AppUtils.getLocalizedText and sets it on titleLabel. setVariable and onFieldChange
 * leave the state alone.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.patrol.R;

public class ActivityPatrolListBindingImpl extends ActivityPatrolListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 6. Slots 0 and 1, the root and titleLabel, are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.reset, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleLabel;

    public ActivityPatrolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: two tagged views plus five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: reset comes from slot 4 before search
        // from slot 3, although search has the lower slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[1];
        // The tag was only needed to find this view, so it is cleared.
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Raises bit 0 so the title is set on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because bit 0 is the single flag.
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
        // Returns true for every id and stores nothing.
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
        // Reading and clearing under one lock keeps a concurrent invalidateAll from being erased
        // by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindAppUtilsGetLocalizedTextLangMenuTitleSecurityPatrol = null;

        // Example: flags 0x1 fetch the title once and set it. Flags of 0 skip both blocks and
        // leave the label unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
                    bindAppUtilsGetLocalizedTextLangMenuTitleSecurityPatrol = app.util.AppUtils.getLocalizedText("lang.menuTitle.securityPatrol");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, bindAppUtilsGetLocalizedTextLangMenuTitleSecurityPatrol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
