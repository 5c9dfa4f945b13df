/*
 * Concrete login binding. It maps the root and fifteen more views into a sixteen-slot array,
 * passes twelve of them to the base class, and keeps the root and three label TextViews privately.
 * It fills eight texts and hints from localized strings. invalidateAll sets the single dirty bit
 * and schedules a pass. executeBindings takes and clears the flags under the lock, then, when bit
 * 0x1 was set, looks up each string once through AppUtils.getLocalizedText and writes it to its
 * view.
 */
package com.quanotra.longto.robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

/**
 * Slots: the root at 0, the views with texts at 1 to 8 in layout order, the id-only views at 9 to 15.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with bound text are not listed, since mapBindings places them by their layout
        // tags; this table only covers the seven id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enter_name_hint, 9);
        sViewsWithIds.put(R.id.show_password, 10);
        sViewsWithIds.put(R.id.enter_password_hint, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.protocol_layout, 13);
        sViewsWithIds.put(R.id.checkbox, 14);
        sViewsWithIds.put(R.id.protocol, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These three labels have no field in the base class, so only this class and executeBindings
     * reach them.
     */
    @NonNull
    private final android.widget.TextView welcomeTitle;
    @NonNull
    private final android.widget.TextView accountLabel;
    @NonNull
    private final android.widget.TextView passwordLabel;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen covers slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches a base parameter in name order. For example, forgetPassword takes slot
        // 7 and registerAccount slot 8; swapping them would compile but show each other's text.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Every view that receives bound text, including the root and the three private labels,
        // has its tag reset to null once mapped.
        this.switchLanguage.setTag(null);
        this.name.setTag(null);
        this.password.setTag(null);
        this.forgetPassword.setTag(null);
        this.registerAccount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.welcomeTitle = (android.widget.TextView) bindings[2];
        this.welcomeTitle.setTag(null);
        this.accountLabel = (android.widget.TextView) bindings[3];
        this.accountLabel.setTag(null);
        this.passwordLabel = (android.widget.TextView) bindings[5];
        this.passwordLabel.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests, and it gates every text write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or an invalidateAll until executeBindings clears the
            // flags.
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
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing in one locked step means a call to invalidateAll during the pass
        // sets the bit again for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string starts null; the write block below runs under the same bit test, so a null
        // is never written from here.
        java.lang.String javaLangStringLangloginChangeLan = null;
        java.lang.String javaLangStringLangloginWelcome = null;
        java.lang.String javaLangStringLangloginUserAccount = null;
        java.lang.String javaLangStringLangplaceholderPleaseInputUserName = null;
        java.lang.String javaLangStringLangloginPassWord = null;
        java.lang.String javaLangStringLangwxLoginPwd = null;
        java.lang.String javaLangStringLangloginForgotPwd = null;
        java.lang.String javaLangStringLangloginRegisterAccount = null;

        // All eight lookups happen only on a full invalidation. For example, with dirtyFlags 0
        // nothing is read or written, and texts set earlier remain.
        if ((dirtyFlags & 0x1L) != 0) {
                // read app.util.AppUtils.getLocalizedText("lang.login.changeLan")
                javaLangStringLangloginChangeLan = app.util.AppUtils.getLocalizedText("lang.login.changeLan");
                // read app.util.AppUtils.getLocalizedText("lang.login.welcome")
                javaLangStringLangloginWelcome = app.util.AppUtils.getLocalizedText("lang.login.welcome");
                // read app.util.AppUtils.getLocalizedText("lang.login.userAccount")
                javaLangStringLangloginUserAccount = app.util.AppUtils.getLocalizedText("lang.login.userAccount");
                // read app.util.AppUtils.getLocalizedText("lang.placeholder.pleaseInputUserName")
                javaLangStringLangplaceholderPleaseInputUserName = app.util.AppUtils.getLocalizedText("lang.placeholder.pleaseInputUserName");
                // read app.util.AppUtils.getLocalizedText("lang.login.passWord")
                javaLangStringLangloginPassWord = app.util.AppUtils.getLocalizedText("lang.login.passWord");
                // read app.util.AppUtils.getLocalizedText("lang.wx.login.pwd")
                javaLangStringLangwxLoginPwd = app.util.AppUtils.getLocalizedText("lang.wx.login.pwd");
                // read app.util.AppUtils.getLocalizedText("lang.login.forgotPwd")
                javaLangStringLangloginForgotPwd = app.util.AppUtils.getLocalizedText("lang.login.forgotPwd");
                // read app.util.AppUtils.getLocalizedText("lang.login.registerAccount")
                javaLangStringLangloginRegisterAccount = app.util.AppUtils.getLocalizedText("lang.login.registerAccount");
        }
        // Six views take text through TextViewBindingAdapter.setText, while the two EditTexts get
        // hints, leaving any text already typed in them unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchLanguage, javaLangStringLangloginChangeLan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTitle, javaLangStringLangloginWelcome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountLabel, javaLangStringLangloginUserAccount);
            this.name.setHint(javaLangStringLangplaceholderPleaseInputUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordLabel, javaLangStringLangloginPassWord);
            this.password.setHint(javaLangStringLangwxLoginPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPassword, javaLangStringLangloginForgotPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerAccount, javaLangStringLangloginRegisterAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
