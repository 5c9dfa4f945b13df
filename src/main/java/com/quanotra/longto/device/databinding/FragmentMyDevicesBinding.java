/*
 * Declares the typed view fields of the my-devices layout and static helpers that inflate that
 * layout or bind an existing view to it. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call inflateInternal with R.layout.fragment_my_devices, or ViewDataBinding.bind followed by a
 * cast. A concrete subclass supplies the view instances through the constructor.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.device.R;

public abstract class FragmentMyDevicesBinding extends ViewDataBinding {
    @NonNull
    public final TextView filter;
    @NonNull
    public final HDRecyclerView robotList;
    @NonNull
    public final LinearLayout topMenu;
    /**
     * _localFieldCount tells the base class how many observable fields to track. The subclass
     * shown passes 0.
     */
    public FragmentMyDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView filter
        , HDRecyclerView robotList
        , LinearLayout topMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.robotList = robotList;
        this.topMenu = topMenu;
    }

    @NonNull
    public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so root and
        // attachToRoot keep their meaning from LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyDevicesBinding>inflateInternal(inflater, R.layout.fragment_my_devices, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated tree is returned without
        // being attached anywhere.
        return ViewDataBinding.<FragmentMyDevicesBinding>inflateInternal(inflater, R.layout.fragment_my_devices, null, false, component);
    }
    public static FragmentMyDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyDevicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_my_devices, so that bind returns this
        // binding type.
        return (FragmentMyDevicesBinding)bind(component, view, R.layout.fragment_my_devices);
    }
}
