/*
 * Declares the typed view fields for the edit-patrol-path layout and the static ways to create
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_patrol_path. Each bind overload ends in the base bind with the same
 * layout id. Overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.map.MapView;
import com.quanotra.longto.patrol.R;

public abstract class ActivityEditPatrolPathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView path;

  @NonNull
  public final TextView save;

  /**
   * Called by the subclass once it has found the views in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it tracks. The four views are kept in final
   * fields, so callers reach them without findViewById.
   */
  public ActivityEditPatrolPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MapView map, RecyclerView path, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.map = map;
    this.path = path;
    this.save = save;
  }

  @NonNull
  public static ActivityEditPatrolPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPatrolPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPatrolPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPatrolPathBinding>inflateInternal(inflater, R.layout.activity_edit_patrol_path, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditPatrolPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view tree unattached, without a parent's
    // layout params applied.
    return ViewDataBinding.<ActivityEditPatrolPathBinding>inflateInternal(inflater, R.layout.activity_edit_patrol_path, null, false, component);
  }

  public static ActivityEditPatrolPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPatrolPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and the result is cast to this type, so view should
    // be the root of an activity_edit_patrol_path layout.
    return (ActivityEditPatrolPathBinding)bind(component, view, R.layout.activity_edit_patrol_path);
  }
}
