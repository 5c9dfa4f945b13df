/*
 * Fills in the delivery control binding. mapBindings builds six slots; four id-based views go to
 * the parent, and the root and one text view are kept here. invalidateAll sets the single dirty
 * bit and requests a rebind. executeBindings then takes and clears it under the lock and writes
 * the remote-control heading from AppUtils.getLocalizedText into that text view. No variables are
 * held and no fields observed, so only invalidation leads to a write.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.quanotra.longto.common.view.WheelAndHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

/**
 * Binding for activity_delivery_control. Slot 0 is the root; slots 1 to 1 are views tagged binding_N; the rest are
 * looked up by id.
 */
public class ActivityDeliveryControlBindingImpl extends ActivityDeliveryControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the tagged text view, so id lookups start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.controller, 3);
        sViewsWithIds.put(R.id.speed_tv, 4);
        sViewsWithIds.put(R.id.seek, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityDeliveryControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, heading, and the four ids up to slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seek is slot 5 but is passed before speedTv in slot 4, because the parent constructor
        // takes seek first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (WheelAndHeader) bindings[3]
            , (SeekBar) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the locating tag on the root and the heading once each has its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Raises the dirty bit so the heading text is set on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever read, so the flag word is reset to that bit alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the lock; false is returned after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted as set and the value is discarded; this class keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps a concurrent invalidateAll from being
            // lost while the text is written outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // mboundView1 is the slot-1 view, which gets the localized heading on each pass with
            // the bit set.
            TextViewBindingAdapter.setText(this.mboundView1, AppUtils.getLocalizedText("lang.wx.index.detail.remote"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
