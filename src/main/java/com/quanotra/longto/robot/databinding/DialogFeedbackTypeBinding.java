/*
 * Holds the typed view reference for the dialog_feedback_type layout and offers static factories
 * that either inflate that layout or attach to a view that was already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_feedback_type, and both
 * bind overloads end in ViewDataBinding.bind. When no binding component is passed, the default one
 * is used. A concrete subclass locates the views and passes them to the constructor.
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.robot.R;

public abstract class DialogFeedbackTypeBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument; the subclass passes the list it located by id.
   */
  @NonNull
  public final RecyclerView companyList;

  /**
   * Subclasses call this after locating the views; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public DialogFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView companyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyList = companyList;
  }

  @NonNull
  public static DialogFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackTypeBinding>inflateInternal(inflater, R.layout.dialog_feedback_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackTypeBinding>inflateInternal(inflater, R.layout.dialog_feedback_type, null, false, component);
  }

  public static DialogFeedbackTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackTypeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_feedback_type);
  }
}
