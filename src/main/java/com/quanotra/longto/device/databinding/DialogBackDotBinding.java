/*
 * Gives a typed handle to the back-dot dialog's RecyclerView, plus static factories for the
 * dialog_back_dot layout. The inflate shortcuts supply the default DataBindingComponent and end in
 * inflateInternal with that layout id. bind goes through the base bind and casts. The single field
 * is final and set once from the view a subclass passes to the constructor.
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
 * Holds the views of dialog_back_dot that have ids; the Impl subclass fills them.
 */
public abstract class DialogBackDotBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView companyList;
    public DialogBackDotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView companyList
    ) {
        // _localFieldCount is how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyList = companyList;
    }

    @NonNull
    public static DialogBackDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBackDotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBackDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBackDotBinding>inflateInternal(inflater, R.layout.dialog_back_dot, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogBackDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBackDotBinding>inflateInternal(inflater, R.layout.dialog_back_dot, null, false, component);
    }
    public static DialogBackDotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBackDotBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding by layout id; the cast narrows it to this type.
        return (DialogBackDotBinding)bind(component, view, R.layout.dialog_back_dot);
    }
}
