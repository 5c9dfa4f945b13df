/*
 * Declares the robot map layout's fields: a loading ProgressBar, a MapView and a no-map ImageView.
 * It also declares static helpers that inflate R.layout.fragment_robot_map or bind an existing
 * view to it. Overloads without a component pass DataBindingUtil's default component to the
 * component-taking overloads. Those call inflateInternal or ViewDataBinding.bind and cast the
 * result to this type.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;
import com.quanotra.longto.map.MapView;

public abstract class FragmentRobotMapBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final MapView map;
    @NonNull
    public final ImageView noMap;
    /**
     * The three views are stored as given. A subclass supplies them already cast to ProgressBar,
     * MapView and ImageView.
     */
    public FragmentRobotMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loading
        , MapView map
        , ImageView noMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.map = map;
        this.noMap = noMap;
    }

    @NonNull
    public static FragmentRobotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRobotMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument overload, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRobotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_robot_map into the given parent, attaching it only if attachToRoot is
        // true.
        return ViewDataBinding.<FragmentRobotMapBinding>inflateInternal(inflater, R.layout.fragment_robot_map, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRobotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRobotMapBinding>inflateInternal(inflater, R.layout.fragment_robot_map, null, false, component);
    }
    public static FragmentRobotMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRobotMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding associated with the view through fragment_robot_map, cast to this
        // type.
        return (FragmentRobotMapBinding)bind(component, view, R.layout.fragment_robot_map);
    }
}
