/*
 * Binds the map-name entry screen to localized strings. mapBindings gathers ten views: six go to
 * the superclass, while the root, title, hint and tip texts stay here. The tags of every view that
 * receives text are cleared. invalidateAll then sets the one dirty bit and requests a rebind, so
 * executeBindings sets the input's hint and the title, hint, tip and submit texts from
 * AppUtils.getLocalizedText. No variables or observed fields exist, so only invalidateAll triggers
 * that write.
 */
package com.quanotra.longto.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

public class ActivityInputMapNameBindingImpl extends ActivityInputMapNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.layer_business, 7);
        sViewsWithIds.put(R.id.layer_hint, 8);
        sViewsWithIds.put(R.id.icon_hint, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.widget.TextView tipText;

    public ActivityInputMapNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInputMapNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // input and submit are superclass fields already assigned by the super call, so their tags
        // can be cleared here, ahead of the private fields.
        this.input.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.hintText = (android.widget.TextView) bindings[2];
        this.hintText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[5];
        this.tipText.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Placed after all assignments, since the scheduled executeBindings dereferences input,
        // title, hintText, tipText and submit.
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
            return false;
        }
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
        // Reading and zeroing together under the lock keeps a parallel invalidateAll from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After the constructor the flags are 0x1, and 0x1 & 0x1 is nonzero, so the hint and all
        // four texts are written; a second pass with no new invalidateAll sees 0 and writes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.input.setHint(AppUtils.getLocalizedText("lang.placeholder.pleaseInput"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, AppUtils.getLocalizedText("lang.wx.index.map.createMap"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, AppUtils.getLocalizedText("lang.placeholder.pleaseInputMapName"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, AppUtils.getLocalizedText("lang.wx.index.map.createMapTip"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, AppUtils.getLocalizedText("lang.btn.nextStep"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
