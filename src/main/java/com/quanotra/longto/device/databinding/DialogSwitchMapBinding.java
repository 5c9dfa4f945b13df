/*
 * Gives typed access to the switch-map dialog's title and background text views, plus static ways
 * to create or attach the binding. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_switch_map, and every bind overload ends in the base bind with the same id.
 * Forms without a component argument use DataBindingUtil's default one. The constructor only
 * stores the two views passed to it.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Holds the views of dialog_switch_map that have ids; the Impl subclass fills them.
 */
public abstract class DialogSwitchMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView background;
    @NonNull
    public final TextView title;
    /**
     * The subclass must pass background before title. Both are TextViews, so swapped arguments
     * would compile and swap the fields.
     */
    public DialogSwitchMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView background
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.title = title;
    }

    @NonNull
    public static DialogSwitchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. A null root leaves the view detached whatever
        // attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSwitchMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSwitchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSwitchMapBinding>inflateInternal(inflater, R.layout.dialog_switch_map, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogSwitchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSwitchMapBinding>inflateInternal(inflater, R.layout.dialog_switch_map, null, false, component);
    }
    public static DialogSwitchMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSwitchMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_switch_map layout.
        return (DialogSwitchMapBinding)bind(component, view, R.layout.dialog_switch_map);
    }
}
