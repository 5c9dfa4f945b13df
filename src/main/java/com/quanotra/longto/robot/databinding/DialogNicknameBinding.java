/*
 * Holds typed references to the cancel and confirm TextViews and the input EditText of the
 * dialog_nickname layout, with static factories that inflate the layout or attach to an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_nickname, using the default binding component unless one is given. A concrete
 * subclass locates the views and passes them to the constructor.
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

public abstract class DialogNicknameBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText input;

  /**
   * Expects views in cancel, confirm, input order; the two TextViews share a type, so swapping
   * them would still compile.
   */
  public DialogNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.input = input;
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNicknameBinding>inflateInternal(inflater, R.layout.dialog_nickname, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNicknameBinding>inflateInternal(inflater, R.layout.dialog_nickname, null, false, component);
  }

  public static DialogNicknameBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dialog_nickname.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNicknameBinding)ViewDataBinding.bind(component, view, R.layout.dialog_nickname);
  }
}
