/*
 * Binds the dialog_privacy layout by finding the root and the two TextViews by tag and the WebView
 * by id, then writing localized disagree and agree texts into the cancel and confirm views on each
 * rebind. A single dirty bit decides whether a rebind writes anything: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it under the instance lock. The
 * WebView is only located here; nothing is bound to it.
 */
package com.quanotra.longto.robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The WebView fills slot 3 by id; slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Only the tagged views get their lookup tag cleared; the WebView, found by id, is
        // skipped.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind writes both texts.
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
            // The bits are read and cleared in one locked step, so an invalidateAll during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLangbtndisagree = null;
        java.lang.String javaLangStringLangbtnagree = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // read app.util.AppUtils.getLocalizedText("lang.btn.disagree")
                javaLangStringLangbtndisagree = app.util.AppUtils.getLocalizedText("lang.btn.disagree");
                // read app.util.AppUtils.getLocalizedText("lang.btn.agree")
                javaLangStringLangbtnagree = app.util.AppUtils.getLocalizedText("lang.btn.agree");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // btnCancel shows the lang.btn.disagree text and btnConfirm the lang.btn.agree text,
            // both read only on passes where bit 0x1 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, javaLangStringLangbtndisagree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, javaLangStringLangbtnagree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
