/*
 * Typed view holder for the dialog_choose_language layout, exposing its two TextViews en and zh as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_choose_language, and bind wraps a view that already holds that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanotra.longto.robot.R;

public abstract class DialogChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView en;

  @NonNull
  public final TextView zh;

  /**
   * The subclass calls this after it has located the views; the local field count goes straight to
   * ViewDataBinding.
   */
  protected DialogChooseLanguageBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView en,
      TextView zh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.en = en;
    this.zh = zh;
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseLanguageBinding>inflateInternal(inflater, R.layout.dialog_choose_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseLanguageBinding>inflateInternal(inflater, R.layout.dialog_choose_language, null, false, component);
  }

  public static DialogChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, so the view must have been
    // inflated from dialog_choose_language for this cast to succeed.
    return (DialogChooseLanguageBinding)bind(component, view, R.layout.dialog_choose_language);
  }
}
