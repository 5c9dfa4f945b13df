/*
 * Declares the view fields for the patrol list layout (back, reset and search images, a TabLayout
 * and a ViewPager) and the static ways to obtain them. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_patrol_list, and bind casts what the base
 * bind returns for that layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanotra.longto.patrol.R;

public abstract class ActivityPatrolListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Used by the subclass after it has found the views. The three ImageView parameters share a
   * type, so their order must match the subclass's casts exactly.
   */
  public ActivityPatrolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView reset, ImageView search, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.reset = reset;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, yet the binding is still what comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolListBinding>inflateInternal(inflater, R.layout.activity_patrol_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and keeps its own layout params only.
    return ViewDataBinding.<ActivityPatrolListBinding>inflateInternal(inflater, R.layout.activity_patrol_list, null, false, component);
  }

  public static ActivityPatrolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolListBinding bind(@NonNull View view, @Nullable Object component) {
    // The id passed here must match the layout view came from for the cast to hold.
    return (ActivityPatrolListBinding)bind(component, view, R.layout.activity_patrol_list);
  }
}
