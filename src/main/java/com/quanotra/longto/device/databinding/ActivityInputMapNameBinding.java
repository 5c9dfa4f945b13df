/*
 * Exposes the views of the activity_input_map_name layout that code outside the binding uses,
 * including the text input, the two layers and the submit text. The inflate overloads pass the
 * layout id to inflateInternal, using the default DataBindingUtil component when none is given.
 * The bind overloads attach to a view already inflated from that layout, and a subclass fills the
 * constructor from its bindings array.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

public abstract class ActivityInputMapNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iconHint;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout layerBusiness;

  @NonNull
  public final LinearLayout layerHint;

  @NonNull
  public final TextView submit;

  /**
   * Parameter order must match the subclass's call, which passes bindings 6, 9, 3, 7, 8 and 4 in
   * this order. Swapping two views of the same type, such as the two layers, would compile but
   * wire the wrong view.
   */
  public ActivityInputMapNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView iconHint, EditText input,
      LinearLayout layerBusiness, LinearLayout layerHint, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.iconHint = iconHint;
    this.input = input;
    this.layerBusiness = layerBusiness;
    this.layerHint = layerHint;
    this.submit = submit;
  }

  @NonNull
  public static ActivityInputMapNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputMapNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMapNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputMapNameBinding>inflateInternal(inflater, R.layout.activity_input_map_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInputMapNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, so the caller must add it to its own
    // hierarchy.
    return ViewDataBinding.<ActivityInputMapNameBinding>inflateInternal(inflater, R.layout.activity_input_map_name, null, false, component);
  }

  public static ActivityInputMapNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputMapNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding already attached to view when there is one, otherwise it
    // builds one for this layout id.
    return (ActivityInputMapNameBinding)bind(component, view, R.layout.activity_input_map_name);
  }
}
