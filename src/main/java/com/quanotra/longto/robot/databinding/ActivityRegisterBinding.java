/*
 * Holds typed references to the six register views and is the entry point for inflating or binding
 * R.layout.activity_register. Each inflate overload funnels into ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload into ViewDataBinding.bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass fills the fields and writes
 * their localized texts and hints.
 */
package com.quanotra.longto.robot.databinding;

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

import com.quanotra.longto.robot.R;

/**
 * Typed handle on R.layout.activity_register: back, e-mail and code fields, the code and register
 * buttons and the success panel.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout registerSuccess;

  /**
   * Stores each view exactly as passed. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields, which the subclass gives as 0.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText code,
      EditText email,
      TextView getCode,
      TextView register,
      LinearLayout registerSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.email = email;
    this.getCode = getCode;
    this.register = register;
    this.registerSuccess = registerSuccess;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated activity_register root, typed through the
    // explicit type argument.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind explicitly; the cast expects view to be the root of
    // activity_register.
    return (ActivityRegisterBinding)ViewDataBinding.bind(component, view, R.layout.activity_register);
  }
}
