/*
 * Binds the dialog_nickname layout by taking six views from a tag-based lookup and keeping the
 * root and two labels in private fields. On each rebind it writes localized text into both labels
 * and the cancel and confirm views, and a localized hint into the input. One dirty bit carries the
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it under the lock before reading the texts.
 */
package com.quanotra.longto.robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNicknameBindingImpl extends DialogNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id, so each of the six views is found by its tag and each has its
        // tag cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.TextView nickNameLabel;
    @NonNull
    private final android.widget.TextView newNickNameLabel;

    public DialogNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 hold root, nickNameLabel, newNickNameLabel, input, cancel and confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes slots 4, 5 and 3, matching its cancel, confirm, input parameter
        // order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        // Once each view is held in a field, the tag mapBindings used to find it is cleared.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.input.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameLabel = (android.widget.TextView) bindings[1];
        this.nickNameLabel.setTag(null);
        this.newNickNameLabel = (android.widget.TextView) bindings[2];
        this.newNickNameLabel.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones initial value and is the only bit executeBindings
                // tests.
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

    /**
     * The local field count is 0, so nothing is observed and no change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed in one locked step, so an invalidateAll that arrives
            // during the text lookups is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLangbtncancel = null;
        java.lang.String javaLangStringLangbtnconfirm = null;
        java.lang.String javaLangStringLangplaceholderpleaseInput = null;
        java.lang.String javaLangStringLangmineprofilenickName = null;
        java.lang.String javaLangStringLangmineprofilenewNickName = null;

        // Keys are read only on a pass where bit 0x1 was set; otherwise the locals stay null and
        // the next block is skipped by the same test.
        if ((dirtyFlags & 0x1L) != 0) {
                // read app.util.AppUtils.getLocalizedText("lang.btn.cancel")
                javaLangStringLangbtncancel = app.util.AppUtils.getLocalizedText("lang.btn.cancel");
                // read app.util.AppUtils.getLocalizedText("lang.btn.confirm")
                javaLangStringLangbtnconfirm = app.util.AppUtils.getLocalizedText("lang.btn.confirm");
                // read app.util.AppUtils.getLocalizedText("lang.placeholder.pleaseInput")
                javaLangStringLangplaceholderpleaseInput = app.util.AppUtils.getLocalizedText("lang.placeholder.pleaseInput");
                // read app.util.AppUtils.getLocalizedText("lang.wx.mine.profile.nickName")
                javaLangStringLangmineprofilenickName = app.util.AppUtils.getLocalizedText("lang.wx.mine.profile.nickName");
                // read app.util.AppUtils.getLocalizedText("lang.wx.mine.profile.newNickName")
                javaLangStringLangmineprofilenewNickName = app.util.AppUtils.getLocalizedText("lang.wx.mine.profile.newNickName");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, javaLangStringLangbtncancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, javaLangStringLangbtnconfirm);
            // The input gets a hint rather than text, so whatever the user has typed is left in
            // place.
            this.input.setHint(javaLangStringLangplaceholderpleaseInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameLabel, javaLangStringLangmineprofilenickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNickNameLabel, javaLangStringLangmineprofilenewNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
