/*
 * Offers typed fields for the back button, HDRecyclerView list and submit text of the
 * activity_pick_map layout. Every inflate overload ends in inflateInternal with that layout id.
 * The bind overloads cast the result of the base bind for an existing view. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.device.R;

public abstract class ActivityPickMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final HDRecyclerView list;

  @NonNull
  public final TextView submit;

  /**
   * The subclass passes bindings 3, 4 and 2 in this order, so back, list and submit must stay in
   * this parameter order to line up with those slots.
   */
  public ActivityPickMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, HDRecyclerView list, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.submit = submit;
  }

  @NonNull
  public static ActivityPickMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickMapBinding>inflateInternal(inflater, R.layout.activity_pick_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller adds the
    // returned root to its hierarchy.
    return ViewDataBinding.<ActivityPickMapBinding>inflateInternal(inflater, R.layout.activity_pick_map, null, false, component);
  }

  public static ActivityPickMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_pick_map layout for the cast to hold.
    return (ActivityPickMapBinding)bind(component, view, R.layout.activity_pick_map);
  }
}
