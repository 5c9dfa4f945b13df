/*
 * Declares the view fields of the robot board layout: a time and an area readout, each made of a
 * hint, a value and a unit, plus an energy text, its frame and a battery view. It also declares
 * static helpers that inflate or bind R.layout.fragment_robot_board. The inflate and bind
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * component-taking versions. Those versions reach inflateInternal or ViewDataBinding.bind. The
 * fields are final and set once by the constructor from the views the subclass resolves.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

public abstract class FragmentRobotBoardBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaHint;
    @NonNull
    public final TextView areaUnit;
    @NonNull
    public final TextView areaValue;
    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View battery;
    @NonNull
    public final TextView energy;
    @NonNull
    public final FrameLayout energyFrame;
    @NonNull
    public final TextView timeHint;
    @NonNull
    public final TextView timeUnit;
    @NonNull
    public final TextView timeValue;
    /**
     * The view arguments are assigned in parameter order. A subclass must pass each view in the
     * matching position, because several parameters share the TextView type and a swap would still
     * compile.
     */
    public FragmentRobotBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView areaHint
        , TextView areaUnit
        , TextView areaValue
        , View battery
        , TextView energy
        , FrameLayout energyFrame
        , TextView timeHint
        , TextView timeUnit
        , TextView timeValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaHint = areaHint;
        this.areaUnit = areaUnit;
        this.areaValue = areaValue;
        this.battery = battery;
        this.energy = energy;
        this.energyFrame = energyFrame;
        this.timeHint = timeHint;
        this.timeUnit = timeUnit;
        this.timeValue = timeValue;
    }

    @NonNull
    public static FragmentRobotBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The parent and attachToRoot flag are passed
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRobotBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRobotBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRobotBoardBinding>inflateInternal(inflater, R.layout.fragment_robot_board, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRobotBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, which is the same as a null root with attachToRoot false in
        // the four-argument overload.
        return ViewDataBinding.<FragmentRobotBoardBinding>inflateInternal(inflater, R.layout.fragment_robot_board, null, false, component);
    }
    public static FragmentRobotBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRobotBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind associates with fragment_robot_board for
        // this view.
        return (FragmentRobotBoardBinding)bind(component, view, R.layout.fragment_robot_board);
    }
}
