/*
 * Abstract binding for the activity_cleaner_control layout that holds typed references to the back
 * image, a parent LinearLayout, a SeekBar, the speedTv text view and a Wheel control. Every static
 * inflate and bind path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_cleaner_control, which creates the concrete binding. The overloads without a
 * component pass DataBindingUtil's default component. The constructor stores the five references
 * after the superclass has recorded the root and the local field count.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.common.view.Wheel;
import com.quanotra.longto.device.R;

public abstract class ActivityCleanerControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final Wheel wheel;

  /**
   * The references are assigned in parameter order, so a subclass must pass the views in the order
   * back, parent, seek, speedTv, wheel.
   */
  public ActivityCleanerControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout parent, SeekBar seek, TextView speedTv,
      Wheel wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.parent = parent;
    this.seek = seek;
    this.speedTv = speedTv;
    this.wheel = wheel;
  }

  @NonNull
  public static ActivityCleanerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true the inflated
    // views are added to root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanerControlBinding>inflateInternal(inflater, R.layout.activity_cleaner_control, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCleanerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityCleanerControlBinding>inflateInternal(inflater, R.layout.activity_cleaner_control, null, false, component);
  }

  public static ActivityCleanerControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanerControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return (ActivityCleanerControlBinding)bind(component, view, R.layout.activity_cleaner_control);
  }
}
