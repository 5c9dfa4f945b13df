/*
 * Concrete binding that finds the layout's views once, keeps the root and one text view privately,
 * and fills that text view with a localized string. The constructor maps the views into a
 * four-slot array, passes slots 2 and 3 to the base class and calls invalidateAll; executeBindings
 * then applies the text whenever the single dirty bit is set. setVariable and onFieldChange change
 * nothing, so only invalidateAll triggers a refresh.
 */
package com.quanotra.longto.robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.robot.R;

import app.util.AppUtils;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into fixed slots of the bindings array: the first id fills slot 2,
        // passed on as back, and R.id.content fills slot 3. Slots 0 and 1 hold the root and the
        // tagged text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230803, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags these views carried from the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // The flags are read and cleared under the lock, so an invalidateAll that arrives during
        // binding sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The text is looked up at bind time, so a later language change appears only after
            // invalidateAll and a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AppUtils.getLocalizedText("lang.wx.mine.setting.aboutUs"));
        }
    }
}
