/*
 * Typed view holder for one inflated layout that exposes three image views: back, iconEmail and
 * iconPhone. All inflate overloads end in ViewDataBinding.inflateInternal with the same layout id,
 * and bind casts the base bind result for a view that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityConnectUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iconEmail;

  @NonNull
  public final ImageView iconPhone;

  /**
   * Called by a generated implementation with the views already found; all three are ImageViews,
   * so passing them in the wrong order would still compile.
   */
  public ActivityConnectUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView iconEmail, ImageView iconPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.iconEmail = iconEmail;
    this.iconPhone = iconPhone;
  }

  @NonNull
  public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectUsBinding>inflateInternal(inflater, 2131427361, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectUsBinding>inflateInternal(inflater, 2131427361, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityConnectUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnectUsBinding)bind(component, view, 2131427361);
  }
}
