/*
 * Holds typed references to the cleaner menu fragment's four action groups: charge, flush, more
 * and qFlush. Each group is a LinearLayout container, an ImageView icon and a TextView label.
 * Static inflate overloads create the layout through inflateInternal with
 * R.layout.fragment_cleaner_menu, and bind overloads wrap an already inflated view through the
 * base bind with the same id. The single-argument forms fill in DataBindingUtil's default
 * component. The constructor copies its twelve view arguments into the fields in order, and a
 * misordered call still compiles, because every group repeats the same three types.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;

/**
 * Holds the views of fragment_cleaner_menu that have ids; the Impl subclass fills them.
 */
public abstract class FragmentCleanerMenuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chargeFl;
    @NonNull
    public final ImageView chargeIcon;
    @NonNull
    public final TextView chargeTv;
    @NonNull
    public final LinearLayout flushFl;
    @NonNull
    public final ImageView flushIcon;
    @NonNull
    public final TextView flushTv;
    @NonNull
    public final LinearLayout moreFl;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView moreTv;
    @NonNull
    public final LinearLayout qFlushFl;
    @NonNull
    public final ImageView qFlushIcon;
    @NonNull
    public final TextView qFlushTv;
    /**
     * The views arrive as four triples of container, icon and label in the order charge, flush,
     * more, qFlush. The type sequence repeats, so the compiler cannot catch a swap between groups.
     */
    public FragmentCleanerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout chargeFl
        , ImageView chargeIcon
        , TextView chargeTv
        , LinearLayout flushFl
        , ImageView flushIcon
        , TextView flushTv
        , LinearLayout moreFl
        , ImageView moreIcon
        , TextView moreTv
        , LinearLayout qFlushFl
        , ImageView qFlushIcon
        , TextView qFlushTv
    ) {
        // _localFieldCount tells the base how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeFl = chargeFl;
        this.chargeIcon = chargeIcon;
        this.chargeTv = chargeTv;
        this.flushFl = flushFl;
        this.flushIcon = flushIcon;
        this.flushTv = flushTv;
        this.moreFl = moreFl;
        this.moreIcon = moreIcon;
        this.moreTv = moreTv;
        this.qFlushFl = qFlushFl;
        this.qFlushIcon = qFlushIcon;
        this.qFlushTv = qFlushTv;
    }

    @NonNull
    public static FragmentCleanerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. A non-null root supplies layout parameters, and
        // attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCleanerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must place getRoot() in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCleanerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the next overload, both with
        // R.layout.fragment_cleaner_menu.
        return ViewDataBinding.<FragmentCleanerMenuBinding>inflateInternal(inflater, R.layout.fragment_cleaner_menu, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCleanerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCleanerMenuBinding>inflateInternal(inflater, R.layout.fragment_cleaner_menu, null, false, component);
    }
    public static FragmentCleanerMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCleanerMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_cleaner_menu layout.
        return (FragmentCleanerMenuBinding)bind(component, view, R.layout.fragment_cleaner_menu);
    }
}
