/*
 * Abstract binding for the activity_chase_finger layout that holds typed references to the back
 * image, the ChoseDegreeView degree picker, the MapView map and the submit text view. Every static
 * inflate and bind path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_chase_finger, which creates the concrete binding. The overloads without a
 * component pass DataBindingUtil's default component. The constructor stores these four references
 * after the superclass has recorded the root and the local field count.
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

import com.quanotra.longto.common.view.ChoseDegreeView;
import com.quanotra.longto.device.R;
import com.quanotra.longto.map.MapView;

public abstract class ActivityChaseFingerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ChoseDegreeView degree;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView submit;

  /**
   * The references are assigned in parameter order, so a subclass must pass the views in the order
   * back, degree, map, submit.
   */
  public ActivityChaseFingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ChoseDegreeView degree, MapView map, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.degree = degree;
    this.map = map;
    this.submit = submit;
  }

  @NonNull
  public static ActivityChaseFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true the inflated
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChaseFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChaseFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChaseFingerBinding>inflateInternal(inflater, R.layout.activity_chase_finger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChaseFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChaseFingerBinding>inflateInternal(inflater, R.layout.activity_chase_finger, null, false, component);
  }

  public static ActivityChaseFingerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChaseFingerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return (ActivityChaseFingerBinding)bind(component, view, R.layout.activity_chase_finger);
  }
}
