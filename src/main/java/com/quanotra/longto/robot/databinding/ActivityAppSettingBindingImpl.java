/*
 * Concrete binding that finds the layout's twenty views once, passes twelve to the base class and
 * keeps the root and seven text views privately. invalidateAll sets the single dirty bit, and
 * executeBindings then writes eight localized labels, the seven private texts and quit. With no
 * variables or observed fields, a rebind happens only through invalidateAll.
 */
package com.quanotra.longto.robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eleven id-found views fill slots 9 to 19. Slots 0 to 8 are tagged views: the root,
        // the seven text views and quit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230803, 9);
        sViewsWithIds.put(2131230840, 10);
        sViewsWithIds.put(2131230736, 11);
        sViewsWithIds.put(2131231261, 12);
        sViewsWithIds.put(2131231006, 13);
        sViewsWithIds.put(2131231213, 14);
        sViewsWithIds.put(2131231214, 15);
        sViewsWithIds.put(2131231143, 16);
        sViewsWithIds.put(2131231144, 17);
        sViewsWithIds.put(2131231346, 18);
        sViewsWithIds.put(2131231347, 19);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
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

    public ActivityAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots = 1 root + 7 private text views + quit + 11 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to its field, for example slot 11 to aboutUs, slot 9 to back and slot 8
        // to quit. The order must match the base constructor's alphabetical parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // quit is both a public field and a bound label, so its tag is cleared like the private
        // views.
        this.quit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and one bit refreshes all eight labels together.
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
        // Reading and clearing the flags under the lock means an invalidateAll during binding
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Labels are looked up at bind time, so after a language change they update only on
            // invalidateAll and a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AppUtils.getLocalizedText("lang.wx.mine.cell.setting"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, AppUtils.getLocalizedText("lang.wx.mine.setting.update"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, AppUtils.getLocalizedText("lang.wx.mine.setting.aboutUs"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, AppUtils.getLocalizedText("lang.wx.mine.setting.language"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, AppUtils.getLocalizedText("lang.msg.prompt.servicePolicy"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, AppUtils.getLocalizedText("lang.msg.prompt.privacyPolicy"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, AppUtils.getLocalizedText("lang.login.deleteAccount"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quit, AppUtils.getLocalizedText("lang.wx.mine.setting.logout"));
        }
    }
}
