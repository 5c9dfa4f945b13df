/*
 * Exposes the robot feedback layout's views as typed fields: back, the degree text and its row,
 * the description input, and the robot, serial and submit text views. Instances come from
 * inflating that layout or from binding a view already inflated from it. The short factory forms
 * add DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * call inflateInternal or ViewDataBinding.bind with the fixed layout id. The constructor stores
 * the seven views once.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Typed access to the robot feedback form: robot name and serial, degree row, description input and submit.
 */
public abstract class ActivityRobotFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView degree;

  @NonNull
  public final LinearLayout degreeLl;

  @NonNull
  public final EditText editRobot;

  @NonNull
  public final TextView robot;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView submit;

  /**
   * Views must come in this parameter order, already cast by the subclass. The local field count
   * is 0 in the shown subclass.
   */
  public ActivityRobotFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView degree, LinearLayout degreeLl, EditText editRobot, TextView robot, TextView serial, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.degree = degree;
    this.degreeLl = degreeLl;
    this.editRobot = editRobot;
    this.robot = robot;
    this.serial = serial;
    this.submit = submit;
  }

  @NonNull
  public static ActivityRobotFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRobotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies layout params for the root; it is only attached when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, using the feedback layout id.
    return ViewDataBinding.<ActivityRobotFeedbackBinding>inflateInternal(inflater, R.layout.activity_robot_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRobotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless inflate path ends here, with null root and no attachment.
    return ViewDataBinding.<ActivityRobotFeedbackBinding>inflateInternal(inflater, R.layout.activity_robot_feedback, null, false, component);
  }

  public static ActivityRobotFeedbackBinding bind(@NonNull View view) {
    // For a view tree that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for this layout id to the feedback type.
    return (ActivityRobotFeedbackBinding)bind(component, view, R.layout.activity_robot_feedback);
  }
}
