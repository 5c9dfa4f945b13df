/*
 * Typed view holder for the fragment_personal_center layout: an ImageView, two TextViews and four
 * LinearLayout rows, each held as a final public field. Instances come only from the static
 * inflate and bind methods, which reach ViewDataBinding with R.layout.fragment_personal_center and
 * let it build the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanotra.longto.robot.R;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appSettings;

  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout connectUs;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout productInstruction;

  /**
   * The seven views are taken in alphabetical field order, appSettings first and
   * productInstruction last. A subclass must pass its mapped views in exactly this order; swapping
   * two LinearLayouts would compile but bind the wrong rows.
   */
  protected FragmentPersonalCenterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout appSettings,
      TextView company,
      LinearLayout connectUs,
      LinearLayout feedBack,
      ImageView icon,
      TextView nickName,
      LinearLayout productInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSettings = appSettings;
    this.company = company;
    this.connectUs = connectUs;
    this.feedBack = feedBack;
    this.icon = icon;
    this.nickName = nickName;
    this.productInstruction = productInstruction;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller has to add the root view to its parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }
}
