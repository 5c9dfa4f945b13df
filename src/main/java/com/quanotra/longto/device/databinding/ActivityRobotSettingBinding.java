/*
 * Gives typed handles to the robot settings layout's back button and RecyclerView, plus static
 * factories for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_robot_setting, and the shorter ones supply the default DataBindingComponent.
 * bind uses the base bind with the same layout id and casts the result. The constructor sets both
 * final fields once from views a subclass passes in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.device.R;

/**
 * Typed access to the robot settings layout: the back button and the list of setting entries.
 */
public abstract class ActivityRobotSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  public ActivityRobotSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView list) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
  }

  @NonNull
  public static ActivityRobotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates without a parent and returns an
    // unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotSettingBinding>inflateInternal(inflater, R.layout.activity_robot_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotSettingBinding>inflateInternal(inflater, R.layout.activity_robot_setting, null, false, component);
  }

  public static ActivityRobotSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for this layout id.
    return (ActivityRobotSettingBinding)bind(component, view, R.layout.activity_robot_setting);
  }
}
