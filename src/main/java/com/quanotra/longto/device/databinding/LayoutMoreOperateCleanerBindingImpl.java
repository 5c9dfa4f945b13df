/*
 * Implements the more-operations cleaner binding, whose only work is filling seven text views with
 * localized labels. The constructor collects sixteen views with mapBindings: indexes 8 to 15 come
 * from the id table, and 0 to 7 are the root and the seven label views. A dirty-flag word records
 * pending work. The constructor marks bit 0x1 and requests a rebind, and executeBindings then
 * clears the flags under the object lock and sets every label through AppUtils.getLocalizedText.
 * There are no variables and no observed fields, so nothing else marks the flags dirty.
 */
package com.quanotra.longto.device.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

public class LayoutMoreOperateCleanerBindingImpl extends LayoutMoreOperateCleanerBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.chase goes to
        // slot 11, which the constructor passes as the chase argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.operate_sheet, 8);
        sViewsWithIds.put(R.id.remote_control, 9);
        sViewsWithIds.put(R.id.relocate, 10);
        sViewsWithIds.put(R.id.chase, 11);
        sViewsWithIds.put(R.id.create_map, 12);
        sViewsWithIds.put(R.id.pick_map, 13);
        sViewsWithIds.put(R.id.security_patrol, 14);
        sViewsWithIds.put(R.id.edit_map, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutMoreOperateCleanerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slots 0 to 7 for the root and labels plus slots 8 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutMoreOperateCleanerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: chase 11, createMap
        // 12, editMap 15, operateSheet 8, pickMap 13, relocate 10, remoteControl 9, securityPatrol
        // 14. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on each bound view after mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding, so later lookups of the root view can find it.
        setRootTag(root);
        // Marks the labels dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this call narrows it to 0x1, the only bit
                // executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass; the labels are not set until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, even bits that executeBindings never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change ever marks the flags dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a concurrent invalidateAll sets bits
        // afresh for a later pass instead of having them lost here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 covers all seven labels, so they are always set together. The key strings are
        // passed unchanged to AppUtils.getLocalizedText.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AppUtils.getLocalizedText("lang.wx.index.detail.remote"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, AppUtils.getLocalizedText("lang.msg.prompt.locationAgain"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, AppUtils.getLocalizedText("lang.wx.index.detail.control"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, AppUtils.getLocalizedText("lang.wx.index.map.createMap"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, AppUtils.getLocalizedText("lang.wx.index.detail.map"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, AppUtils.getLocalizedText("lang.menuTitle.securityPatrol"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, AppUtils.getLocalizedText("lang.wx.index.detail.mapEdit"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
