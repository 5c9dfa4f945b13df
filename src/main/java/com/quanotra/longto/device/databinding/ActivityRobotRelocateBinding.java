/*
 * Gives typed handles to the relocate layout's back button and MapView, plus static factories for
 * that layout. The two inflate shortcuts supply the default DataBindingComponent and delegate to
 * the four-argument or two-argument forms, which call inflateInternal with
 * R.layout.activity_robot_relocate. bind does the same through the base bind and a cast. A
 * subclass supplies the two views once, through the constructor.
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

import com.quanotra.longto.map.MapView;
import com.quanotra.longto.device.R;

/**
 * Views of the relocate screen: the back button and the map where the pose is picked.
 */
public abstract class ActivityRobotRelocateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MapView map;

  public ActivityRobotRelocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.map = map;
  }

  @NonNull
  public static ActivityRobotRelocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRobotRelocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotRelocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotRelocateBinding>inflateInternal(inflater, R.layout.activity_robot_relocate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRobotRelocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is not added to
    // any ViewGroup.
    return ViewDataBinding.<ActivityRobotRelocateBinding>inflateInternal(inflater, R.layout.activity_robot_relocate, null, false, component);
  }

  public static ActivityRobotRelocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotRelocateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id; the cast narrows it to this type.
    return (ActivityRobotRelocateBinding)bind(component, view, R.layout.activity_robot_relocate);
  }
}
