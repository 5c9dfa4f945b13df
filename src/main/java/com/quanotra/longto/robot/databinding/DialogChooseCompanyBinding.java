/*
 * Exposes the company RecyclerView of R.layout.dialog_choose_company and provides the inflate and
 * bind entry points for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled
 * in where no component is given. The title has no public field; the subclass keeps it and sets
 * its text.
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

/**
 * Typed handle on R.layout.dialog_choose_company: a title and the company list.
 */
public abstract class DialogChooseCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCompany;

  /**
   * Public constructor that stores only the list; the subclass passes 0 for _localFieldCount.
   */
  public DialogChooseCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompany = rvCompany;
  }

  @NonNull
  public static DialogChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseCompanyBinding>inflateInternal(inflater, R.layout.dialog_choose_company, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent and attachToRoot false.
    return ViewDataBinding.<DialogChooseCompanyBinding>inflateInternal(inflater, R.layout.dialog_choose_company, null, false, component);
  }

  public static DialogChooseCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_choose_company.
    return (DialogChooseCompanyBinding)ViewDataBinding.bind(component, view, R.layout.dialog_choose_company);
  }
}
