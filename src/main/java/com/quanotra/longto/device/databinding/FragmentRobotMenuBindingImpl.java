/*
 * Binds the robot menu fragment's views into its base fields and sets the more-operation label to
 * localized text. mapBindings builds a nine-slot array: the root in slot 0, the view tagged
 * binding_1 in slot 1, and the seven ids of sViewsWithIds in slots 2 to 8. The private constructor
 * casts these into the base class, clears the tags on the root and on moreOperateTv, and calls
 * invalidateAll, which marks bit 0 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and, when bit 0 was set, writes the text that AppUtils.getLocalizedText
 * returns for lang.wx.index.moreOperation.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Binding for fragment_robot_menu. Slot 0 is the root; slots 1 to 1 are views tagged binding_N; the rest are
 * looked up by id.
 */
public class FragmentRobotMenuBindingImpl extends FragmentRobotMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_operate, 2);
        sViewsWithIds.put(R.id.left_operate_icon, 3);
        sViewsWithIds.put(R.id.left_operate_tv, 4);
        sViewsWithIds.put(R.id.middle_operate, 5);
        sViewsWithIds.put(R.id.middle_operate_icon, 6);
        sViewsWithIds.put(R.id.more_operate, 7);
        // Ids fill slots 2 to 8 in the order listed, and slot 1 stays reserved for the tagged
        // label. Each index must match its cast in the private constructor; for example,
        // middle_operate in slot 5 is cast to FrameLayout.
        sViewsWithIds.put(R.id.more_operate_icon, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRobotMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, one tagged view and seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRobotMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // moreOperateTv is the view that executeBindings writes. Its marker tag is cleared the
        // same way as the root's.
        this.moreOperateTv.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so it replaces the all-ones initial flags with bit 0
        // and the first pass writes the label.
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
            // The snapshot and the reset happen together under the lock, so a concurrent
            // invalidateAll is either captured now or left for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass after construction and again after each invalidateAll, and
            // fetches the text anew each time.
            TextViewBindingAdapter.setText(this.moreOperateTv, AppUtils.getLocalizedText("lang.wx.index.moreOperation"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
