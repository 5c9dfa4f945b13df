/*
 * Concrete binding for activity_chase_finger that maps the inflated views into a seven-slot array
 * and passes the back, degree, map and submit entries to the base class. Its binding pass writes
 * localized strings from AppUtils into two text views and the submit button. mDirtyFlags starts at
 * -1 so the first pass is pending; invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings clears the flags under the lock before writing. setVariable accepts any id
 * without storing anything, and onFieldChange always reports no change, because the layout
 * declares neither variables nor observed fields.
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

public class ActivityChaseFingerBindingImpl extends ActivityChaseFingerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views known only by id take slots 4 (back), 5 (map) and 6 (degree). Slots 0 to 3 hold the
    // root FrameLayout and the text views that receive strings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.map, 5);
    sViewsWithIds.put(R.id.degree, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ActivityChaseFingerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 7 covers slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityChaseFingerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 goes to degree and slot 5 to map, so the array order differs from the parameter
    // order. Changing the sViewsWithIds slots would require changing these casts too.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.quanotra.longto.common.view.ChoseDegreeView) bindings[6]
        , (com.quanotra.longto.map.MapView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Tags are cleared after the views have been found.
    this.mboundView2.setTag(null);
    this.submit.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, so any invalidate leads to the same full text pass.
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
      // The flags are copied and cleared under the lock, so an invalidate that arrives while texts
      // are being written schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: -1 & 0x1 is 1 on the first pass, so the texts are written; after that the flags are
    // 0 until the next invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AppUtils.getLocalizedText("lang.wx.index.map.mapSelectPoint"));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, AppUtils.getLocalizedText("lang.menu.robotManage.mapManage.invalidAreaTip"));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, AppUtils.getLocalizedText("lang.wx.index.btn.confirmStart"));
    }
  }
}
