/*
 * Concrete binding for the patrol detail layout: it locates twenty-two views and passes twenty-one
 * of them to the parent, keeps the root privately and writes localized text into the two group
 * titles. mDirtyFlags, guarded by synchronized(this), is the only state. invalidateAll sets bit 0
 * and requests a rebind, and executeBindings reads and clears the flags, then on bit 0 fetches two
 * strings through AppUtils.getLocalizedText and sets them on groupTitle1 and groupTitle2.
 * setVariable stores nothing and onFieldChange always reports no change, so only invalidation
 * triggers a rebind.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.patrol.R;

public class ActivityPatrolDetailBindingImpl extends ActivityPatrolDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids map to slots 3 through 21. Slots 0 to 2, the root and the two group titles,
        // are not listed because mapBindings finds those views by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.ev, 5);
        sViewsWithIds.put(R.id.group_min_1, 6);
        sViewsWithIds.put(R.id.group_seek_1, 7);
        sViewsWithIds.put(R.id.group_max_1, 8);
        sViewsWithIds.put(R.id.group_line_1, 9);
        sViewsWithIds.put(R.id.group_min_2, 10);
        sViewsWithIds.put(R.id.group_seek_2, 11);
        sViewsWithIds.put(R.id.group_max_2, 12);
        sViewsWithIds.put(R.id.play, 13);
        sViewsWithIds.put(R.id.record, 14);
        sViewsWithIds.put(R.id.alert, 15);
        sViewsWithIds.put(R.id.notify, 16);
        sViewsWithIds.put(R.id.point, 17);
        sViewsWithIds.put(R.id.pre, 18);
        sViewsWithIds.put(R.id.shadow, 19);
        sViewsWithIds.put(R.id.enter, 20);
        sViewsWithIds.put(R.id.loader, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityPatrolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: three tagged slots plus nineteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot given above. For example, R.id.enter was put at 20,
        // so bindings[20] becomes the enter TextView. The parameters follow the parent
        // constructor's order, not slot order, so alert comes first from slot 15. The zero local
        // field count matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.quanotra.longto.patrol.view.PatrolAlert) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (com.quanotra.longto.patrol.view.PatrolEVLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (com.quanotra.longto.patrol.view.PatrolName) bindings[4]
            , (com.quanotra.longto.patrol.view.PatrolNotify) bindings[16]
            , (com.quanotra.longto.patrol.view.PatrolPlay) bindings[13]
            , (com.quanotra.longto.patrol.view.PatrolDotRecord) bindings[17]
            , (com.quanotra.longto.patrol.view.PatrolPre) bindings[18]
            , (com.quanotra.longto.patrol.view.PatrolVideoRecord) bindings[14]
            , (android.view.View) bindings[19]
            , (com.quanotra.longto.patrol.view.PatrolTitle) bindings[3]
            );
        // Clears the tags on the three views that are not in sViewsWithIds, now that fields hold
        // them.
        this.groupTitle1.setTag(null);
        this.groupTitle2.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the two titles get text on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the word is enough because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock lets a concurrent invalidateAll set bit 0
        // again for a later pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgMinWorkPower = null;
        java.lang.String bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgSpeed = null;

        // Example: flags 0x1 after construction lead to two lookups here and two setText calls
        // below. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x1L) != 0) {
                    bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgMinWorkPower = app.util.AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.minWorkPower");
                    bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgSpeed = app.util.AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.speed");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // minWorkPower text goes to the first group and speed text to the second, matching the
            // key order above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle1, bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgMinWorkPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle2, bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
