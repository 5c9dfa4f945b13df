/*
 * Gives typed, non-null access to the three views of R.layout.activity_personal_feedback: the add
 * button text, the back image and the HDRecyclerView list. It also creates or attaches instances
 * of the concrete binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. The variants without a
 * component pass DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * constructor, so callers can read them straight after inflating.
 */
package com.quanotra.longto.robot.databinding;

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
import com.quanotra.longto.robot.R;

public abstract class ActivityPersonalFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCallback;

  @NonNull
  public final ImageView back;

  @NonNull
  public final HDRecyclerView list;

  /**
   * Only a subclass can call this. It passes the views it located in the inflated tree, and
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ActivityPersonalFeedbackBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addCallback,
      ImageView back,
      HDRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCallback = addCallback;
    this.back = back;
    this.list = list;
  }

  @NonNull
  public static ActivityPersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the new root is not attached to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a root but false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalFeedbackBinding>inflateInternal(inflater, R.layout.activity_personal_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller
    // places the returned root itself.
    return ViewDataBinding.<ActivityPersonalFeedbackBinding>inflateInternal(inflater, R.layout.activity_personal_feedback, null, false, component);
  }

  public static ActivityPersonalFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_personal_feedback, since the result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityPersonalFeedbackBinding)bind(component, view, R.layout.activity_personal_feedback);
  }
}
