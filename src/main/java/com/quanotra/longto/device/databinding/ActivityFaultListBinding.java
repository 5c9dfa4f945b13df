/*
 * Gives typed access to the back button and HDRecyclerView of the activity_fault_list layout. The
 * inflate overloads funnel into inflateInternal with that layout id, and the bind overloads wrap
 * an existing view. Overloads without a component pass DataBindingUtil's default component, and a
 * concrete subclass supplies the views to the constructor.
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

public abstract class ActivityFaultListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final HDRecyclerView list;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  public ActivityFaultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, HDRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
  }

  @NonNull
  public static ActivityFaultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActivityFaultListBinding>inflateInternal(inflater, R.layout.activity_fault_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaultListBinding>inflateInternal(inflater, R.layout.activity_fault_list, null, false, component);
  }

  public static ActivityFaultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_fault_list layout, since the base bind
    // builds or looks up the binding by that layout id.
    return (ActivityFaultListBinding)bind(component, view, R.layout.activity_fault_list);
  }
}
