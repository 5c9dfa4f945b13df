/*
 * Gives typed access to the back button and list view of the consumables layout. Instances come
 * either from inflating that layout or from attaching to a view already inflated from it. Each
 * short factory fills in DataBindingUtil's default component and forwards to a deprecated overload
 * that takes the component explicitly. As a result, all inflation ends in one inflateInternal call
 * and all binding in one bind call. The concrete subclass finds the views and hands them to the
 * constructor, which stores them once.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.device.R;

/**
 * Typed access to the consumables layout's back button and refreshable list.
 */
public abstract class ActivityConsumableListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final HDRecyclerView list;

  /**
   * Views arrive already cast by the subclass. The local field count is the number of observable
   * fields the subclass watches; the consumables subclass passes 0.
   */
  public ActivityConsumableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, HDRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
  }

  @NonNull
  public static ActivityConsumableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsumableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in this call, with the consumables layout id fixed.
    return ViewDataBinding.<ActivityConsumableListBinding>inflateInternal(inflater, R.layout.activity_consumable_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsumableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumableListBinding>inflateInternal(inflater, R.layout.activity_consumable_list, null, false, component);
  }

  public static ActivityConsumableListBinding bind(@NonNull View view) {
    // Use when the view tree already exists, so nothing is inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumableListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for this layout id to the consumables type.
    return (ActivityConsumableListBinding)bind(component, view, R.layout.activity_consumable_list);
  }
}
