/*
 * Abstract binding for the activity_chase_dot layout that holds typed references to the back
 * image, the list RecyclerView, and the pickInMap and submit text views. Every static inflate and
 * bind path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_chase_dot,
 * which creates the concrete binding. The overloads without a component pass DataBindingUtil's
 * default component. The constructor stores the view references only after the superclass has
 * recorded the root and the local field count.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.device.R;

public abstract class ActivityChaseDotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView pickInMap;

  @NonNull
  public final TextView submit;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * straight to the superclass.
   */
  public ActivityChaseDotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView list, TextView pickInMap, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.pickInMap = pickInMap;
    this.submit = submit;
  }

  @NonNull
  public static ActivityChaseDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true the inflated
    // views are added to root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChaseDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChaseDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChaseDotBinding>inflateInternal(inflater, R.layout.activity_chase_dot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChaseDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChaseDotBinding>inflateInternal(inflater, R.layout.activity_chase_dot, null, false, component);
  }

  public static ActivityChaseDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChaseDotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return (ActivityChaseDotBinding)bind(component, view, R.layout.activity_chase_dot);
  }
}
