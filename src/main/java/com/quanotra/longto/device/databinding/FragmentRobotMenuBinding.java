/*
 * Declares the robot menu layout's fields: left and more operation entries, each a LinearLayout
 * with an icon and a label, and a middle operation FrameLayout with its icon. It also declares
 * static helpers that inflate R.layout.fragment_robot_menu or bind an existing view to it. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * overloads that take one. Those reach inflateInternal or ViewDataBinding.bind. A subclass
 * resolves the views and passes them to the constructor, which stores each in its final field.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

public abstract class FragmentRobotMenuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftOperate;
    @NonNull
    public final ImageView leftOperateIcon;
    @NonNull
    public final TextView leftOperateTv;
    @NonNull
    public final FrameLayout middleOperate;
    @NonNull
    public final ImageView middleOperateIcon;
    /**
     * The middle entry has no text field, unlike the left and more entries.
     */
    @NonNull
    public final LinearLayout moreOperate;
    @NonNull
    public final ImageView moreOperateIcon;
    @NonNull
    public final TextView moreOperateTv;
    /**
     * The eight views are assigned strictly by position. Because several parameters share a type
     * (three ImageViews, two TextViews and two LinearLayouts), a subclass that swaps two of them
     * compiles but binds the wrong view.
     */
    public FragmentRobotMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftOperate
        , ImageView leftOperateIcon
        , TextView leftOperateTv
        , FrameLayout middleOperate
        , ImageView middleOperateIcon
        , LinearLayout moreOperate
        , ImageView moreOperateIcon
        , TextView moreOperateTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftOperate = leftOperate;
        this.leftOperateIcon = leftOperateIcon;
        this.leftOperateTv = leftOperateTv;
        this.middleOperate = middleOperate;
        this.middleOperateIcon = middleOperateIcon;
        this.moreOperate = moreOperate;
        this.moreOperateIcon = moreOperateIcon;
        this.moreOperateTv = moreOperateTv;
    }
    @NonNull
    public static FragmentRobotMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the parent and attachToRoot choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRobotMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument form, which inflates with a null parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRobotMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRobotMenuBinding>inflateInternal(inflater, R.layout.fragment_robot_menu, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRobotMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated menu is returned unattached even though layout
        // params from a parent are not applied.
        return ViewDataBinding.<FragmentRobotMenuBinding>inflateInternal(inflater, R.layout.fragment_robot_menu, null, false, component);
    }
    public static FragmentRobotMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRobotMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for fragment_robot_menu to this
        // type.
        return (FragmentRobotMenuBinding)bind(component, view, R.layout.fragment_robot_menu);
    }
}
