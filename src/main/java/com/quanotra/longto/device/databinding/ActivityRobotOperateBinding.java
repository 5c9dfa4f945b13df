/*
 * Gives typed handles to the five frame containers of the robot operate layout, plus static
 * factories that build or attach to that layout. Each inflate overload ends in inflateInternal
 * with R.layout.activity_robot_operate, filling in the default DataBindingComponent when none is
 * passed. bind goes through the base bind with the same layout id. The fields are final and set
 * once by the constructor, which a subclass calls with views taken from its slot array.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Holds the views of activity_robot_operate that have ids; the Impl subclass fills them.
 */
public abstract class ActivityRobotOperateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameBoard;
    @NonNull
    public final FrameLayout frameMap;
    @NonNull
    public final FrameLayout frameMenu;
    @NonNull
    public final FrameLayout frameOperate;
    @NonNull
    public final FrameLayout frameTitle;
    public ActivityRobotOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameBoard
        , FrameLayout frameMap
        , FrameLayout frameMenu
        , FrameLayout frameOperate
        , FrameLayout frameTitle
    ) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameBoard = frameBoard;
        this.frameMap = frameMap;
        this.frameMenu = frameMenu;
        this.frameOperate = frameOperate;
        this.frameTitle = frameTitle;
    }

    @NonNull
    public static ActivityRobotOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRobotOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent this ends in inflateInternal with a null root and attachToRoot false, so
        // the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRobotOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRobotOperateBinding>inflateInternal(inflater, R.layout.activity_robot_operate, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityRobotOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRobotOperateBinding>inflateInternal(inflater, R.layout.activity_robot_operate, null, false, component);
    }
    public static ActivityRobotOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRobotOperateBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a binding for this layout id; the cast narrows it to this type.
        return (ActivityRobotOperateBinding)bind(component, view, R.layout.activity_robot_operate);
    }
}
