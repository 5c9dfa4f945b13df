/*
 * Gives a typed handle to the charge-dot dialog's RecyclerView, plus static factories for the
 * dialog_charge_dot layout. The shorter inflate forms fill in the default DataBindingComponent and
 * end in inflateInternal with that layout id. bind goes through the base bind with the same id and
 * casts the result. The one field is final and set once by the constructor from a view a subclass
 * supplies.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Holds the views of dialog_charge_dot that have ids; the Impl subclass fills them.
 */
public abstract class DialogChargeDotBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView companyList;
    public DialogChargeDotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView companyList
    ) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyList = companyList;
    }

    @NonNull
    public static DialogChargeDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChargeDotBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogChargeDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChargeDotBinding>inflateInternal(inflater, R.layout.dialog_charge_dot, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogChargeDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChargeDotBinding>inflateInternal(inflater, R.layout.dialog_charge_dot, null, false, component);
    }
    public static DialogChargeDotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChargeDotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding the base bind finds for this layout id.
        return (DialogChargeDotBinding)bind(component, view, R.layout.dialog_charge_dot);
    }
}
