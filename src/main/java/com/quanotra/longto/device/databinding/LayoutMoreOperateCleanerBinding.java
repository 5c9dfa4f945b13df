/*
 * Declares the data-binding type for the more-operations sheet of the cleaner layout, exposing the
 * scroll sheet and seven action rows as public fields. Creation goes through ViewDataBinding: the
 * inflate overloads reach inflateInternal with this layout's id, and bind reaches
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete object returned is whatever ViewDataBinding
 * creates for the layout, and it is cast to this type.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

public abstract class LayoutMoreOperateCleanerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chase;

  @NonNull
  public final LinearLayout createMap;

  @NonNull
  public final LinearLayout editMap;

  @NonNull
  public final NestedScrollView operateSheet;

  @NonNull
  public final LinearLayout pickMap;

  @NonNull
  public final LinearLayout relocate;

  @NonNull
  public final LinearLayout remoteControl;

  @NonNull
  public final LinearLayout securityPatrol;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the rest become the final view
   * fields, so each view must be passed in its declared position.
   */
  public LayoutMoreOperateCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chase, LinearLayout createMap, LinearLayout editMap,
      NestedScrollView operateSheet, LinearLayout pickMap, LinearLayout relocate,
      LinearLayout remoteControl, LinearLayout securityPatrol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chase = chase;
    this.createMap = createMap;
    this.editMap = editMap;
    this.operateSheet = operateSheet;
    this.pickMap = pickMap;
    this.relocate = relocate;
    this.remoteControl = remoteControl;
    this.securityPatrol = securityPatrol;
  }

  @NonNull
  public static LayoutMoreOperateCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoreOperateCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoreOperateCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_more_operate_cleaner and returns its binding;
    // attaching to root follows attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_more_operate_cleaner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMoreOperateCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutMoreOperateCleanerBinding>inflateInternal(inflater, R.layout.layout_more_operate_cleaner, null, false, component);
  }

  public static LayoutMoreOperateCleanerBinding bind(@NonNull View view) {
    // Uses the default binding component for a view whose layout is already inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreOperateCleanerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is the one the binding is looked up for, and the result is cast to
    // this type.
    return (LayoutMoreOperateCleanerBinding)bind(component, view, R.layout.layout_more_operate_cleaner);
  }
}
