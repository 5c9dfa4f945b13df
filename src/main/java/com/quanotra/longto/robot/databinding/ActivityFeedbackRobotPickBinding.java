/*
 * Abstract data-binding handle for the robot-pick feedback layout, holding its back ImageView and
 * its RecyclerView. Every static entry point passes that layout id to the data-binding library,
 * which creates the concrete subclass. The overloads without a component argument use
 * DataBindingUtil's default component. The constructor receives both views already located, with a
 * local field count that the subclass passes as zero.
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quanotra.longto.robot.R;

public abstract class ActivityFeedbackRobotPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  /**
   * Protected because instances come from the concrete subclass, which passes the two views it
   * located by id.
   */
  protected ActivityFeedbackRobotPickBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView back,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
  }

  @NonNull
  public static ActivityFeedbackRobotPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackRobotPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackRobotPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFeedbackRobotPickBinding>inflateInternal(inflater, R.layout.activity_feedback_robot_pick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackRobotPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackRobotPickBinding>inflateInternal(inflater, R.layout.activity_feedback_robot_pick, null, false, component);
  }

  public static ActivityFeedbackRobotPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackRobotPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout id and casts the library's result to this
    // type.
    return (ActivityFeedbackRobotPickBinding)bind(component, view, R.layout.activity_feedback_robot_pick);
  }
}
