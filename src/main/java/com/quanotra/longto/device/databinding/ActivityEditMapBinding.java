/*
 * Exposes the map editing layout's views as typed fields: back, the area, dot, erase and line tool
 * rows, the map and the pickInMap label. Instances come from inflating that layout or from binding
 * a view already inflated from it. The short factory forms add DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads call inflateInternal or
 * ViewDataBinding.bind with the fixed layout id. The constructor stores the seven views once.
 */
package com.quanotra.longto.device.databinding;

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

import com.quanotra.longto.map.MapView;
import com.quanotra.longto.device.R;

/**
 * Views of the map editing screen: back, the four tool buttons, the map and the save label.
 */
public abstract class ActivityEditMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final LinearLayout editDot;

  @NonNull
  public final LinearLayout editErase;

  @NonNull
  public final LinearLayout editLine;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView pickInMap;

  /**
   * A subclass must supply the views in this exact parameter order, already cast. The local field
   * count tells ViewDataBinding how many observable fields it tracks.
   */
  public ActivityEditMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout editArea, LinearLayout editDot, LinearLayout editErase, LinearLayout editLine, MapView map, TextView pickInMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editArea = editArea;
    this.editDot = editDot;
    this.editErase = editErase;
    this.editLine = editLine;
    this.map = map;
    this.pickInMap = pickInMap;
  }

  @NonNull
  public static ActivityEditMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the layout root's layout params are applied; attachToRoot decides whether it
    // is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, using the map editing layout id.
    return ViewDataBinding.<ActivityEditMapBinding>inflateInternal(inflater, R.layout.activity_edit_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless inflate path ends here, with null root and no attachment.
    return ViewDataBinding.<ActivityEditMapBinding>inflateInternal(inflater, R.layout.activity_edit_map, null, false, component);
  }

  public static ActivityEditMapBinding bind(@NonNull View view) {
    // Binds an existing view tree; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to the map editing type.
    return (ActivityEditMapBinding)bind(component, view, R.layout.activity_edit_map);
  }
}
