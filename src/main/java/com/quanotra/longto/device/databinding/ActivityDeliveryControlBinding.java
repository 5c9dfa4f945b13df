/*
 * Exposes the delivery control layout's back button, controller, speed seek bar and speed label as
 * typed fields. Instances come from inflating that layout or from binding an existing view of it.
 * The short factories add DataBindingUtil's default component and forward to deprecated overloads:
 * one path uses inflateInternal with the layout id, the other ViewDataBinding.bind. The
 * constructor stores the four views exactly as the subclass passes them.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.quanotra.longto.common.view.WheelAndHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Holds the views of activity_delivery_control that have ids; the Impl subclass fills them.
 */
public abstract class ActivityDeliveryControlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final WheelAndHeader controller;
    @NonNull
    public final SeekBar seek;
    @NonNull
    public final TextView speedTv;
    /**
     * The subclass must pass views in this parameter order: back, controller, seek, speedTv. The
     * local field count is 0 in the shown subclass.
     */
    public ActivityDeliveryControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , WheelAndHeader controller
        , SeekBar seek
        , TextView speedTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.controller = controller;
        this.seek = seek;
        this.speedTv = speedTv;
    }

    @NonNull
    public static ActivityDeliveryControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the root to the given parent straight away; false only borrows
        // the parent for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeliveryControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths with a parent end here, with the delivery control layout id.
        return ViewDataBinding.<ActivityDeliveryControlBinding>inflateInternal(inflater, R.layout.activity_delivery_control, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityDeliveryControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless inflate path ends here, with null root and no attachment.
        return ViewDataBinding.<ActivityDeliveryControlBinding>inflateInternal(inflater, R.layout.activity_delivery_control, null, false, component);
    }
    public static ActivityDeliveryControlBinding bind(@NonNull View view) {
        // Binds an already inflated tree without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeliveryControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding found for this layout id to the delivery control type.
        return (ActivityDeliveryControlBinding)bind(component, view, R.layout.activity_delivery_control);
    }
}
