/*
 * Binds the dialog_first_login layout by locating thirteen views and keeping the root and four
 * text labels in private fields. On each rebind it writes localized strings into those labels and
 * the cancel and confirm texts, and sets localized hints on the three EditTexts. State is a single
 * dirty bit shared by invalidateAll, hasPendingBindings and executeBindings, each of which touches
 * it under the instance lock. The constructor sets the bit through invalidateAll, so the first
 * rebind writes every text. With no variables or observed fields, later rebinds rewrite the texts
 * only after another invalidateAll.
 */
package com.quanotra.longto.robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

public class DialogFirstLoginBindingImpl extends DialogFirstLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ImageViews are located by id into slots 10 to 12; slots 0 to 9 come from
        // tagged views.
        sViewsWithIds.put(R.id.original_show, 10);
        sViewsWithIds.put(R.id.new_show, 11);
        sViewsWithIds.put(R.id.confirm_show, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.TextView confirmPwdLabel;
    @NonNull
    private final android.widget.TextView firstLoginTitle;
    @NonNull
    private final android.widget.TextView newPwdLabel;
    @NonNull
    private final android.widget.TextView oldPwdLabel;

    public DialogFirstLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFirstLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, confirmShow is the first
        // argument but comes from slot 12, editConfirm from 7, editNew from 5 and editOrigin from
        // 3, so both lists must be kept in step when the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the tagged views; the three ImageViews
        // found by id are left as they are.
        this.editConfirm.setTag(null);
        this.editNew.setTag(null);
        this.editOrigin.setTag(null);
        this.loginCancel.setTag(null);
        this.loginConfirm.setTag(null);
        // Views without a public field follow the same pattern: cast from their slot, then clear
        // the tag.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmPwdLabel = (android.widget.TextView) bindings[6];
        this.confirmPwdLabel.setTag(null);
        this.firstLoginTitle = (android.widget.TextView) bindings[1];
        this.firstLoginTitle.setTag(null);
        this.newPwdLabel = (android.widget.TextView) bindings[4];
        this.newPwdLabel.setTag(null);
        this.oldPwdLabel = (android.widget.TextView) bindings[2];
        this.oldPwdLabel.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind, which writes all the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 overwrites the all-ones starting value and is the only bit
                // executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the bits.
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
     * The super call passes 0 local fields, so nothing is observed and no field change ever needs
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a concurrent invalidateAll sets
        // them again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLangloginpleaseConfirmPwd = null;
        java.lang.String javaLangStringLanglogininputNewPwd = null;
        java.lang.String javaLangStringLanglogininputOriginalPwd = null;
        java.lang.String javaLangStringLangbtncancel = null;
        java.lang.String javaLangStringLangbtnconfirm = null;
        java.lang.String javaLangStringLangloginfirstLogin = null;
        java.lang.String javaLangStringLangloginoldPwd = null;
        java.lang.String javaLangStringLangloginnewPwd = null;
        java.lang.String javaLangStringLangloginconfirmPwd = null;

        // All nine keys are read in one pass, only when bit 0x1 was set. Otherwise the locals stay
        // null and the block below is skipped by the same test.
        if ((dirtyFlags & 0x1L) != 0) {
                // read app.util.AppUtils.getLocalizedText("lang.login.pleaseConfirmPwd")
                javaLangStringLangloginpleaseConfirmPwd = app.util.AppUtils.getLocalizedText("lang.login.pleaseConfirmPwd");
                // read app.util.AppUtils.getLocalizedText("lang.login.inputNewPwd")
                javaLangStringLanglogininputNewPwd = app.util.AppUtils.getLocalizedText("lang.login.inputNewPwd");
                // read app.util.AppUtils.getLocalizedText("lang.login.inputOriginalPwd")
                javaLangStringLanglogininputOriginalPwd = app.util.AppUtils.getLocalizedText("lang.login.inputOriginalPwd");
                // read app.util.AppUtils.getLocalizedText("lang.btn.cancel")
                javaLangStringLangbtncancel = app.util.AppUtils.getLocalizedText("lang.btn.cancel");
                // read app.util.AppUtils.getLocalizedText("lang.btn.confirm")
                javaLangStringLangbtnconfirm = app.util.AppUtils.getLocalizedText("lang.btn.confirm");
                // read app.util.AppUtils.getLocalizedText("lang.login.firstLogin")
                javaLangStringLangloginfirstLogin = app.util.AppUtils.getLocalizedText("lang.login.firstLogin");
                // read app.util.AppUtils.getLocalizedText("lang.login.oldPwd")
                javaLangStringLangloginoldPwd = app.util.AppUtils.getLocalizedText("lang.login.oldPwd");
                // read app.util.AppUtils.getLocalizedText("lang.login.newPwd")
                javaLangStringLangloginnewPwd = app.util.AppUtils.getLocalizedText("lang.login.newPwd");
                // read app.util.AppUtils.getLocalizedText("lang.login.confirmPwd")
                javaLangStringLangloginconfirmPwd = app.util.AppUtils.getLocalizedText("lang.login.confirmPwd");
        }
        // Hints on the three EditTexts go through setHint directly, while the six TextViews get
        // their text through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x1L) != 0) {
            this.editConfirm.setHint(javaLangStringLangloginpleaseConfirmPwd);
            this.editNew.setHint(javaLangStringLanglogininputNewPwd);
            this.editOrigin.setHint(javaLangStringLanglogininputOriginalPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCancel, javaLangStringLangbtncancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginConfirm, javaLangStringLangbtnconfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLoginTitle, javaLangStringLangloginfirstLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwdLabel, javaLangStringLangloginoldPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdLabel, javaLangStringLangloginnewPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdLabel, javaLangStringLangloginconfirmPwd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
