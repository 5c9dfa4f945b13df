/*
 * Gives callers typed fields for the rename dialog's input box and its two text buttons, plus
 * static entry points that create or attach the binding. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_cleaner_rename, and every bind overload ends in the base
 * bind with the same layout id. The forms without a component argument supply DataBindingUtil's
 * default component. The constructor only stores the views it receives, so which view lands in
 * which field depends on the argument order the subclass uses.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Typed access to the rename dialog layout: the name input and its cancel and confirm buttons.
 */
public abstract class DialogCleanerRenameBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText input;

  /**
   * Cancel and confirm are both TextViews, so passing them in swapped order would compile and
   * leave each field pointing at the other button.
   */
  public DialogCleanerRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.input = input;
  }

  @NonNull
  public static DialogCleanerRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCleanerRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCleanerRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, and with a null root LayoutInflater inflates the view
    // detached whatever the flag says.
    return ViewDataBinding.<DialogCleanerRenameBinding>inflateInternal(inflater, R.layout.dialog_cleaner_rename, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCleanerRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCleanerRenameBinding>inflateInternal(inflater, R.layout.dialog_cleaner_rename, null, false, component);
  }

  public static DialogCleanerRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCleanerRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_cleaner_rename layout.
    return (DialogCleanerRenameBinding)bind(component, view, R.layout.dialog_cleaner_rename);
  }
}
