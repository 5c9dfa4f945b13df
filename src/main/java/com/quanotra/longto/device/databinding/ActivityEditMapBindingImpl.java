/*
 * Binds the map-editing screen's views to localized strings. The constructor lets
 * ViewDataBinding.mapBindings collect 13 views into an array, hands seven of them to the
 * superclass and keeps six as private fields. It then clears their tags and calls invalidateAll,
 * which sets the single dirty bit and requests a rebind. On that rebind, executeBindings takes and
 * clears the flags under the lock and writes the title, four tool labels and save button text.
 */
package com.quanotra.longto.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

public class ActivityEditMapBindingImpl extends ActivityEditMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array. Slots 0 to 6 hold tagged views
     * that receive text, and slots 7 to 12 hold views found by id, so the size 13 passed to
     * mapBindings must stay one past the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.edit_area, 9);
        sViewsWithIds.put(R.id.edit_line, 10);
        sViewsWithIds.put(R.id.edit_dot, 11);
        sViewsWithIds.put(R.id.edit_erase, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView drawAreaLabel;
    @NonNull
    private final android.widget.TextView drawLineLabel;
    @NonNull
    private final android.widget.TextView drawPointsLabel;
    @NonNull
    private final android.widget.TextView removeGrainLabel;

    public ActivityEditMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices must match sViewsWithIds and the layout tags. For example, R.id.back sits at
     * 7, so bindings[7] is cast to ImageView, and a view of another type at that slot would fail
     * the cast.
     */
    private ActivityEditMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quanotra.longto.map.MapView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view,
        // leaving the view's tag empty.
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.drawAreaLabel = (android.widget.TextView) bindings[3];
        this.drawAreaLabel.setTag(null);
        this.drawLineLabel = (android.widget.TextView) bindings[4];
        this.drawLineLabel.setTag(null);
        this.drawPointsLabel = (android.widget.TextView) bindings[5];
        this.drawPointsLabel.setTag(null);
        this.removeGrainLabel = (android.widget.TextView) bindings[6];
        this.removeGrainLabel.setTag(null);
        this.pickInMap.setTag(null);
        // Stores this binding on the root so the static bind methods can return it instead of
        // building a second one.
        setRootTag(root);
        // Must come after every field is set, since the rebind it schedules reads those fields in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used, so assigning it rather than OR-ing it in loses nothing.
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
        // No variables are declared for this layout, and any id is reported as accepted without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a concurrent invalidateAll either lands before
        // the copy or leaves a fresh flag for the next pass, so no request is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the texts are written on the first pass and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, AppUtils.getLocalizedText("lang.wx.index.detail.mapEdit"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawAreaLabel, AppUtils.getLocalizedText("lang.map.drawForbiddenArea"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawLineLabel, AppUtils.getLocalizedText("lang.map.drawForbiddenLine"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawPointsLabel, AppUtils.getLocalizedText("lang.map.drawPoints"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeGrainLabel, AppUtils.getLocalizedText("lang.map.removeGrain"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickInMap, AppUtils.getLocalizedText("lang.btn.save"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
