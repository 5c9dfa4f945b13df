/*
 * Exposes the views of the map creation layout: back, map, submit and wheel. Instances come from
 * inflating that layout or from binding a view already inflated from it. The three-argument and
 * one-argument inflate forms add DataBindingUtil's default component and forward to deprecated
 * overloads that call inflateInternal with the fixed layout id. Likewise, bind(view) forwards with
 * the default component to a single ViewDataBinding.bind call. The constructor only stores the
 * views that the subclass has already located and cast.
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

import com.quanotra.longto.common.view.Wheel;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.device.R;

/**
 * Views of the map creation screen: back, the live map, the finish button and the drive wheel.
 */
public abstract class ActivityCreateMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Wheel wheel;

  /**
   * Parameter order is back, map, submit, wheel, and the subclass must pass its slots in exactly
   * this order. The local field count is 0 in the shown subclass.
   */
  public ActivityCreateMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MapView map, TextView submit, Wheel wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.map = map;
    this.submit = submit;
    this.wheel = wheel;
  }

  @NonNull
  public static ActivityCreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout root's layout params apply. With attachToRoot false, the
    // caller still adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, using the map creation layout id.
    return ViewDataBinding.<ActivityCreateMapBinding>inflateInternal(inflater, R.layout.activity_create_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless inflate path ends here, with null root and no attachment.
    return ViewDataBinding.<ActivityCreateMapBinding>inflateInternal(inflater, R.layout.activity_create_map, null, false, component);
  }

  public static ActivityCreateMapBinding bind(@NonNull View view) {
    // For a view tree that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to the map creation type.
    return (ActivityCreateMapBinding)bind(component, view, R.layout.activity_create_map);
  }
}
