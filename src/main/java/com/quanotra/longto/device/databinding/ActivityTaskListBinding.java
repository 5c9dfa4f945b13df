/*
 * Gives typed handles to the task list layout's back button and HDRecyclerView, plus static
 * factories for that layout. The inflate shortcuts fill in the default DataBindingComponent and
 * delegate to forms that call inflateInternal with R.layout.activity_task_list. bind goes through
 * the base bind with the same id and casts. A subclass passes both views to the constructor, which
 * stores them in final fields.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.device.R;

/**
 * Typed access to the task list layout's back button and refreshable list.
 */
public abstract class ActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final HDRecyclerView list;

  public ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, HDRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's result, found by layout id, to this type.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
