/*
 * Concrete binding for the feedback-writing layout. A static table pairs sixteen view ids with
 * slots 1 to 16, and mapBindings fills a seventeen-slot array from it and the root. The private
 * constructor casts each slot into the base constructor's name-ordered parameters and keeps slot 0
 * as the root LinearLayout. Nothing is bound by expression, so the dirty flag only tracks whether
 * a pass is pending.
 */
package com.quanotra.longto.robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.robot.R;

public class ActivityFeedbackWriteBindingImpl extends ActivityFeedbackWriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indices cast in the private constructor; for example, choose_iv at
        // 3 becomes the base's second argument, chooseIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.choose_type, 2);
        sViewsWithIds.put(R.id.choose_iv, 3);
        sViewsWithIds.put(R.id.edit_common, 4);
        sViewsWithIds.put(R.id.layer_app, 5);
        sViewsWithIds.put(R.id.choose_type_app, 6);
        sViewsWithIds.put(R.id.edit_app, 7);
        sViewsWithIds.put(R.id.layer_robot, 8);
        sViewsWithIds.put(R.id.choose_type_robot, 9);
        sViewsWithIds.put(R.id.robot_ll, 10);
        sViewsWithIds.put(R.id.robot, 11);
        sViewsWithIds.put(R.id.serial, 12);
        sViewsWithIds.put(R.id.degree_ll, 13);
        sViewsWithIds.put(R.id.degree, 14);
        sViewsWithIds.put(R.id.edit_robot, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot, 16, plus the root at 0, giving seventeen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor's parameters. Swapping two casts of the same
        // type would compile but bind the wrong view; for example, editApp comes from slot 7 while
        // editCommon comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the pending flag is set only after every view field is assigned.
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
        // Reads the flag under the lock that executeBindings clears it with.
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
        // Copying and clearing in one locked step means a concurrent invalidateAll sets the bit
        // again for a later pass rather than being lost; after this, hasPendingBindings returns
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
