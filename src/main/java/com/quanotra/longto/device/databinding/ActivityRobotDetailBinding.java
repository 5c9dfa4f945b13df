/*
 * Holds typed references to thirteen views of the activity_robot_detail layout: a back ImageView,
 * a rename LinearLayout and eleven TextViews. Static inflate overloads resolve to inflateInternal
 * with that layout id, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and a concrete subclass passes
 * the views to the constructor.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

public abstract class ActivityRobotDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView energy;

  @NonNull
  public final TextView hSn;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView rSn;

  @NonNull
  public final LinearLayout rename;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView type;

  /**
   * Eleven of the thirteen view parameters are TextView, so the compiler cannot catch two of them
   * passed in swapped order; the caller's argument order must follow this list.
   */
  public ActivityRobotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView energy, TextView hSn, TextView ip, TextView location, TextView mac,
      TextView name, TextView owner, TextView rSn, LinearLayout rename, TextView status,
      TextView term, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.energy = energy;
    this.hSn = hSn;
    this.ip = ip;
    this.location = location;
    this.mac = mac;
    this.name = name;
    this.owner = owner;
    this.rSn = rSn;
    this.rename = rename;
    this.status = status;
    this.term = term;
    this.type = type;
  }

  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityRobotDetailBinding>inflateInternal(inflater, R.layout.activity_robot_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotDetailBinding>inflateInternal(inflater, R.layout.activity_robot_detail, null, false, component);
  }

  public static ActivityRobotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind reuses a binding already attached to view when there is one.
    return (ActivityRobotDetailBinding)bind(component, view, R.layout.activity_robot_detail);
  }
}
