/*
 * Typed view holder for one inflated layout that exposes twelve views: six LinearLayouts, five
 * ImageViews and the quit TextView. All inflate overloads end in ViewDataBinding.inflateInternal
 * with one layout id, and bind casts the base bind result for an existing view; overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout checkUpdate;

  @NonNull
  public final ImageView languageMore;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final ImageView privacyMore;

  @NonNull
  public final TextView quit;

  @NonNull
  public final LinearLayout server;

  @NonNull
  public final ImageView serverMore;

  @NonNull
  public final LinearLayout switchLanguage;

  @NonNull
  public final LinearLayout withdraw;

  @NonNull
  public final ImageView withdrawMore;

  /**
   * The parameters come in alphabetical order of field names, and the implementation must pass its
   * slots in this order. Swapping two views of the same type would still compile but would wire
   * the wrong view.
   */
  public ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutUs, ImageView back, LinearLayout checkUpdate, ImageView languageMore,
      LinearLayout privacy, ImageView privacyMore, TextView quit, LinearLayout server,
      ImageView serverMore, LinearLayout switchLanguage, LinearLayout withdraw,
      ImageView withdrawMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.back = back;
    this.checkUpdate = checkUpdate;
    this.languageMore = languageMore;
    this.privacy = privacy;
    this.privacyMore = privacyMore;
    this.quit = quit;
    this.server = server;
    this.serverMore = serverMore;
    this.switchLanguage = switchLanguage;
    this.withdraw = withdraw;
    this.withdrawMore = withdrawMore;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated layout to that parent.
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, 2131427357, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, 2131427357, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppSettingBinding)bind(component, view, 2131427357);
  }
}
