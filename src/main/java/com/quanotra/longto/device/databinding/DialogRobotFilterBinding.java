/*
 * Exposes the robot filter dialog's views as typed fields: two text inputs for name and serial,
 * state and type labels each inside its own LinearLayout row, and cancel and confirm text buttons.
 * Every inflate overload ends in inflateInternal with R.layout.dialog_robot_filter, and every bind
 * overload ends in the base bind with the same id. Forms without a component argument use
 * DataBindingUtil's default one. The constructor stores each view in the field that matches its
 * parameter position, so the subclass must pass the views in the declared order.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Holds the views of dialog_robot_filter that have ids; the Impl subclass fills them.
 */
public abstract class DialogRobotFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterCancel;
    @NonNull
    public final TextView filterConfirm;
    @NonNull
    public final EditText robotName;
    @NonNull
    public final EditText robotSerial;
    @NonNull
    public final TextView robotState;
    @NonNull
    public final TextView robotType;
    @NonNull
    public final LinearLayout stateLl;
    @NonNull
    public final LinearLayout typeLl;
    /**
     * Parameters of equal type sit next to each other, such as the two EditTexts and the two
     * LinearLayouts, so a swapped pair compiles and wires the wrong field.
     */
    public DialogRobotFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView filterCancel
        , TextView filterConfirm
        , EditText robotName
        , EditText robotSerial
        , TextView robotState
        , TextView robotType
        , LinearLayout stateLl
        , LinearLayout typeLl
    ) {
        // _localFieldCount tells the base how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterCancel = filterCancel;
        this.filterConfirm = filterConfirm;
        this.robotName = robotName;
        this.robotSerial = robotSerial;
        this.robotState = robotState;
        this.robotType = robotType;
        this.stateLl = stateLl;
        this.typeLl = typeLl;
    }

    @NonNull
    public static DialogRobotFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. A non-null root supplies
        // layout parameters, and attachToRoot decides whether the inflated view is added to that
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRobotFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRobotFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRobotFilterBinding>inflateInternal(inflater, R.layout.dialog_robot_filter, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogRobotFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRobotFilterBinding>inflateInternal(inflater, R.layout.dialog_robot_filter, null, false, component);
    }
    public static DialogRobotFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRobotFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_robot_filter layout.
        return (DialogRobotFilterBinding)bind(component, view, R.layout.dialog_robot_filter);
    }
}
