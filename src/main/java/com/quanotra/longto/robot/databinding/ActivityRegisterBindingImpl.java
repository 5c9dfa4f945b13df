/*
 * Turns an inflated activity_register tree into a binding whose texts come from
 * AppUtils.getLocalizedText rather than from the layout. The constructor maps nine slots, passes
 * six views to the parent and keeps the root, title and success text privately. It clears the
 * views' tags and calls invalidateAll, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. When bit 0x1 was set, it looks
 * up five strings and writes them to the title, the e-mail and code hints, the get-code and
 * register buttons, and the success text. Nothing else sets the bit, so the texts are reloaded
 * only after another invalidateAll.
 */
package com.quanotra.longto.robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

/**
 * Slots: the root at 0, the views with texts at 1 to 6 in layout order, the id-only views at 7 and 8.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only back and register_success are looked up by id. The six views with texts are located
        // through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.register_success, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Title TextView from slot 1; it has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView registerTitle;
    /**
     * Success message TextView from slot 6, written with the lang.login.registerSuccess text.
     */
    @NonNull
    private final android.widget.TextView successText;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8; the count must exceed the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-ordered parameters, not slot order, so code (slot 3)
        // comes before email (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each view found by tag has that tag cleared once it is stored.
        this.email.setTag(null);
        this.code.setTag(null);
        this.getCode.setTag(null);
        this.register.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerTitle = (android.widget.TextView) bindings[1];
        this.registerTitle.setTag(null);
        this.successText = (android.widget.TextView) bindings[6];
        this.successText.setTag(null);
        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so the localized texts are applied on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; 0x1 is the only bit executeBindings
                // checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen together under the lock. An invalidateAll arriving afterwards
            // sets 0x1 again, and its rebind reapplies the texts.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLangloginRegister = null;
        java.lang.String javaLangStringLangplaceholderPleaseInputEmail = null;
        java.lang.String javaLangStringLangplaceholderPleaseInputCode = null;
        java.lang.String javaLangStringLangmenuUserToolsUserManageGetVerifyCode = null;
        java.lang.String javaLangStringLangloginRegisterSuccess = null;

        // Worked case: after invalidateAll, dirtyFlags is 0x1, and 0x1 & 0x1 = 1, so the five
        // strings are read. A second executeBindings without invalidation sees 0 and leaves the
        // views untouched.
        if ((dirtyFlags & 0x1L) != 0) {
                // read app.util.AppUtils.getLocalizedText("lang.login.register")
                javaLangStringLangloginRegister = app.util.AppUtils.getLocalizedText("lang.login.register");
                // read app.util.AppUtils.getLocalizedText("lang.placeholder.pleaseInputEmail")
                javaLangStringLangplaceholderPleaseInputEmail = app.util.AppUtils.getLocalizedText("lang.placeholder.pleaseInputEmail");
                // read app.util.AppUtils.getLocalizedText("lang.placeholder.pleaseInputCode")
                javaLangStringLangplaceholderPleaseInputCode = app.util.AppUtils.getLocalizedText("lang.placeholder.pleaseInputCode");
                // read app.util.AppUtils.getLocalizedText("lang.menu.userTools.userManage.getVerifyCode")
                javaLangStringLangmenuUserToolsUserManageGetVerifyCode = app.util.AppUtils.getLocalizedText("lang.menu.userTools.userManage.getVerifyCode");
                // read app.util.AppUtils.getLocalizedText("lang.login.registerSuccess")
                javaLangStringLangloginRegisterSuccess = app.util.AppUtils.getLocalizedText("lang.login.registerSuccess");
        }
        // All lookups run first and all writes second under the same bit test, so every view is
        // updated in one pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The lang.login.register string is used twice, for the title and for the register
            // button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTitle, javaLangStringLangloginRegister);
            // The e-mail and code fields get hints, not text, so anything the user has typed is
            // kept.
            this.email.setHint(javaLangStringLangplaceholderPleaseInputEmail);
            this.code.setHint(javaLangStringLangplaceholderPleaseInputCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, javaLangStringLangmenuUserToolsUserManageGetVerifyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.register, javaLangStringLangloginRegister);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successText, javaLangStringLangloginRegisterSuccess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
