/*
 * Gives typed access to the robot title fragment's back and more icons and its robot name and
 * status labels, plus static ways to create or attach the binding. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_robot_title, and every bind overload ends in the base
 * bind with the same id. Forms without a component argument use DataBindingUtil's default one. The
 * constructor stores its four view arguments in order without checking them.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Holds the views of fragment_robot_title that have ids; the Impl subclass fills them.
 */
public abstract class FragmentRobotTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView robotName;
    @NonNull
    public final TextView status;
    /**
     * The parameters are two ImageViews, then two TextViews. Each pair shares a type, so swapping
     * back with more, or robotName with status, would compile and mis-wire the fields.
     */
    public FragmentRobotTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView more
        , TextView robotName
        , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.more = more;
        this.robotName = robotName;
        this.status = status;
    }

    @NonNull
    public static FragmentRobotTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. A null root leaves the view detached whatever
        // attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRobotTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRobotTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRobotTitleBinding>inflateInternal(inflater, R.layout.fragment_robot_title, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRobotTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both deprecated inflate overloads pass R.layout.fragment_robot_title to inflateInternal.
        return ViewDataBinding.<FragmentRobotTitleBinding>inflateInternal(inflater, R.layout.fragment_robot_title, null, false, component);
    }
    public static FragmentRobotTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRobotTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_robot_title layout.
        return (FragmentRobotTitleBinding)bind(component, view, R.layout.fragment_robot_title);
    }
}
