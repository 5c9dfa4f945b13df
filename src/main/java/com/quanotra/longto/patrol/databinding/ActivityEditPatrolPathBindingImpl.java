/*
 * Concrete binding for the edit-patrol-path layout: it locates seven views, hands four to the
 * parent's fields, keeps three private and fills three of them with localized text. The only state
 * is the mDirtyFlags word, always read and written under synchronized(this). invalidateAll sets
 * bit 0 and requests a rebind. executeBindings then takes and clears the flags and, when bit 0 was
 * set, fetches the strings through AppUtils.getLocalizedText and writes them into the two labels
 * and the save button. setVariable and onFieldChange change nothing, so invalidation is the only
 * thing that refreshes the texts.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanotra.longto.patrol.R;

public class ActivityEditPatrolPathBindingImpl extends ActivityEditPatrolPathBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slots 0 to 3 are absent from this map
        // because mapBindings finds those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.path, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView editPathLabel;
    @NonNull
    private final android.widget.TextView patrolMapLabel;

    public ActivityEditPatrolPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size. Slots 0 to 3 hold the root, editPathLabel, save and patrolMapLabel,
        // and slots 4 to 6 hold back, map and path.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditPatrolPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange has nothing
        // to handle. Save comes from tagged slot 2; back, map and path come from id slots 4 to 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.quanotra.longto.map.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate these views, so they are cleared once the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.editPathLabel = (android.widget.TextView) bindings[1];
        this.editPathLabel.setTag(null);
        this.patrolMapLabel = (android.widget.TextView) bindings[3];
        this.patrolMapLabel.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the localized texts are written on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag this binding uses.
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
        // Nothing is stored, and the result is true for any id.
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
        // Copying and clearing under the lock means an invalidateAll that arrives while the texts
        // are being set raises the flag again, instead of being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgEditPath = null;
        java.lang.String bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgPatrolMap = null;
        java.lang.String bindAppUtilsGetLocalizedTextLangBtnSave = null;

        // Example: after invalidateAll the flags are 0x1, so the three lookups run. A second
        // executeBindings with no invalidation in between sees 0 and leaves the texts as they are.
        if ((dirtyFlags & 0x1L) != 0) {
                    bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgEditPath = app.util.AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.editPath");
                    bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgPatrolMap = app.util.AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.patrolMap");
                    bindAppUtilsGetLocalizedTextLangBtnSave = app.util.AppUtils.getLocalizedText("lang.btn.save");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPathLabel, bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgEditPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patrolMapLabel, bindAppUtilsGetLocalizedTextLangMenuRobotManageSecurityPatrolCfgPatrolMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.save, bindAppUtilsGetLocalizedTextLangBtnSave);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
