/*
 * Concrete binding for the protocol dialog that fills in one piece of text: the TextView handed to
 * the parent first gets the localized string for key "lang.btn.iknow". Construction maps the
 * views, clears their tags and calls invalidateAll, which sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock. While bit 0x1 was set,
 * it looks the text up through AppUtils.getLocalizedText and applies it with
 * TextViewBindingAdapter.setText.
 */
package com.quanotra.longto.robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

/**
 * Slots: the root at 0, the button at 1, the web view at 2.
 */
public class DialogProtocolBindingImpl extends DialogProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id; the slot-1 TextView is absent from this map, so
        // mapBindings has to find it by its binding tag.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.dialogGot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLangbtnIknow = null;

        // Bit 0x1 is set only through invalidateAll, because no variable or observed field exists
        // here, so the text is looked up again only on a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                // read app.util.AppUtils.getLocalizedText("lang.btn.iknow")
                javaLangStringLangbtnIknow = app.util.AppUtils.getLocalizedText("lang.btn.iknow");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogGot, javaLangStringLangbtnIknow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
