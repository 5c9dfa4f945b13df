/*
 * Exposes the robot instructions layout's back button and its five entry rows (guide, intro,
 * maintenance, problems, video) as typed fields. Instances come from inflating that layout or from
 * binding a view already inflated from it. The short factories add DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads call inflateInternal or
 * ViewDataBinding.bind with the fixed layout id. The constructor stores the six views as given.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Typed access to the instructions layout: the back button and the five help entries.
 */
public abstract class ActivityRobotInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout guide;

  @NonNull
  public final LinearLayout intro;

  @NonNull
  public final LinearLayout maintenance;

  @NonNull
  public final LinearLayout problems;

  @NonNull
  public final LinearLayout video;

  /**
   * A subclass must pass the views in this parameter order, already cast. The local field count
   * tells ViewDataBinding how many observable fields it tracks.
   */
  public ActivityRobotInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout guide, LinearLayout intro, LinearLayout maintenance, LinearLayout problems, LinearLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guide = guide;
    this.intro = intro;
    this.maintenance = maintenance;
    this.problems = problems;
    this.video = video;
  }

  @NonNull
  public static ActivityRobotInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRobotInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lends the root its layout params; attachToRoot decides whether the root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, using the instructions layout id.
    return ViewDataBinding.<ActivityRobotInstructionsBinding>inflateInternal(inflater, R.layout.activity_robot_instructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRobotInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless inflate path ends here, with null root and no attachment.
    return ViewDataBinding.<ActivityRobotInstructionsBinding>inflateInternal(inflater, R.layout.activity_robot_instructions, null, false, component);
  }

  public static ActivityRobotInstructionsBinding bind(@NonNull View view) {
    // Binds an existing view tree; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for this layout id to the instructions type.
    return (ActivityRobotInstructionsBinding)bind(component, view, R.layout.activity_robot_instructions);
  }
}
