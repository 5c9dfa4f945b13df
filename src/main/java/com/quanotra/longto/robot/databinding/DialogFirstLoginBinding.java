/*
 * Exposes typed references to eight views of the dialog_first_login layout: three EditTexts, three
 * ImageViews and two TextViews. Static factories either inflate the layout or wrap a view that was
 * already inflated. They all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_first_login, and they pass the default binding component when the caller
 * gives none. A concrete subclass locates the views and hands them to the constructor in the
 * parameter order shown.
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

public abstract class DialogFirstLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmShow;

  @NonNull
  public final EditText editConfirm;

  @NonNull
  public final EditText editNew;

  @NonNull
  public final EditText editOrigin;

  @NonNull
  public final TextView loginCancel;

  @NonNull
  public final TextView loginConfirm;

  @NonNull
  public final ImageView newShow;

  @NonNull
  public final ImageView originalShow;

  /**
   * Parameters follow the field order, not the layout order. A subclass must put each view in its
   * matching slot, because swapping two EditTexts, two ImageViews or the two TextViews would still
   * compile.
   */
  public DialogFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmShow, EditText editConfirm, EditText editNew, EditText editOrigin,
      TextView loginCancel, TextView loginConfirm, ImageView newShow, ImageView originalShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmShow = confirmShow;
    this.editConfirm = editConfirm;
    this.editNew = editNew;
    this.editOrigin = editOrigin;
    this.loginCancel = loginCancel;
    this.loginConfirm = loginConfirm;
    this.newShow = newShow;
    this.originalShow = originalShow;
  }

  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstLoginBinding>inflateInternal(inflater, R.layout.dialog_first_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFirstLoginBinding>inflateInternal(inflater, R.layout.dialog_first_login, null, false, component);
  }

  public static DialogFirstLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_first_login instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstLoginBinding)ViewDataBinding.bind(component, view, R.layout.dialog_first_login);
  }
}
