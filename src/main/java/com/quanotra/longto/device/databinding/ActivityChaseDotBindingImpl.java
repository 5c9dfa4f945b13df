/*
 * Concrete binding for activity_chase_dot that maps the inflated views into a six-slot array and
 * passes the back, list, pickInMap and submit entries to the base class. On a binding pass it
 * fills three text views with localized strings from AppUtils. mDirtyFlags starts at -1 so a pass
 * is pending; invalidateAll sets it to bit 1 and requests a rebind, and executeBindings clears it
 * under the lock before writing the texts. setVariable accepts any id without storing anything,
 * and onFieldChange reports no change.
 */
package com.quanotra.longto.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

import app.util.AppUtils;

public class ActivityChaseDotBindingImpl extends ActivityChaseDotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views known only by id go in slots 4 and 5. Slots 0 to 3 hold the root and the text views
    // that receive strings, and their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.list, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityChaseDotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 6 covers slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityChaseDotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed. Slot 2 is pickInMap and slot 3 is submit, which must match
    // the order of the superclass constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.pickInMap.setTag(null);
    this.submit.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings sets the three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, so the initial -1 and a later invalidate lead to the same text pass.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an invalidate that arrives during the pass sets
      // the flag again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the initial -1 & 0x1 gives 1, so the texts are written; after clearing, 0 & 0x1
    // skips them.
    if ((dirtyFlags & 0x1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AppUtils.getLocalizedText("lang.wx.index.detail.control"));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickInMap, AppUtils.getLocalizedText("lang.wx.index.map.mapSelectPoint"));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, AppUtils.getLocalizedText("lang.wx.index.btn.confirmStart"));
    }
  }
}
