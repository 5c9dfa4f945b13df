/*
 * Holds typed references to the twenty-one views of the patrol detail layout and provides the
 * inflate and bind entry points for it. The constructor only stores the views it receives, in
 * parameter order; it configures none of them. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All inflate paths end in ViewDataBinding.inflateInternal
 * with R.layout.activity_patrol_detail. bind ends in the base bind with the same id and casts the
 * result.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.view.PatrolAlert;
import com.quanotra.longto.patrol.view.PatrolDotRecord;
import com.quanotra.longto.patrol.view.PatrolEVLayout;
import com.quanotra.longto.patrol.view.PatrolName;
import com.quanotra.longto.patrol.view.PatrolNotify;
import com.quanotra.longto.patrol.view.PatrolPlay;
import com.quanotra.longto.patrol.view.PatrolPre;
import com.quanotra.longto.patrol.view.PatrolTitle;
import com.quanotra.longto.patrol.view.PatrolVideoRecord;

public abstract class ActivityPatrolDetailBinding extends ViewDataBinding {
  @NonNull
  public final PatrolAlert alert;

  @NonNull
  public final TextView enter;

  @NonNull
  public final PatrolEVLayout ev;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View groupLine1;

  @NonNull
  public final TextView groupMax1;

  @NonNull
  public final TextView groupMax2;

  @NonNull
  public final TextView groupMin1;

  @NonNull
  public final TextView groupMin2;

  @NonNull
  public final SeekBar groupSeek1;

  @NonNull
  public final SeekBar groupSeek2;

  /**
   * This title and groupTitle2 get their text in the subclass's executeBindings, not from any
   * caller.
   */
  @NonNull
  public final TextView groupTitle1;

  @NonNull
  public final TextView groupTitle2;

  /**
   * Typed as FrameLayout, so children can be added to it directly.
   */
  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final PatrolName name;

  @NonNull
  public final PatrolNotify notify;

  @NonNull
  public final PatrolPlay play;

  @NonNull
  public final PatrolDotRecord point;

  @NonNull
  public final PatrolPre pre;

  @NonNull
  public final PatrolVideoRecord record;

  /**
   * A plain View like groupLine1.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final PatrolTitle title;

  /**
   * Arguments arrive as the subclass casts them out of its bindings array. Swapping two arguments
   * of the same type, such as groupMin1 and groupMax1 or groupSeek1 and groupSeek2, would still
   * compile but would point the fields at the wrong views. Keep the parameter order and the
   * subclass's argument order in step.
   */
  public ActivityPatrolDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatrolAlert alert, TextView enter, PatrolEVLayout ev, View groupLine1,
      TextView groupMax1, TextView groupMax2, TextView groupMin1, TextView groupMin2,
      SeekBar groupSeek1, SeekBar groupSeek2, TextView groupTitle1, TextView groupTitle2,
      FrameLayout loader, PatrolName name, PatrolNotify notify, PatrolPlay play,
      PatrolDotRecord point, PatrolPre pre, PatrolVideoRecord record, View shadow,
      PatrolTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.enter = enter;
    this.ev = ev;
    this.groupLine1 = groupLine1;
    this.groupMax1 = groupMax1;
    this.groupMax2 = groupMax2;
    this.groupMin1 = groupMin1;
    this.groupMin2 = groupMin2;
    this.groupSeek1 = groupSeek1;
    this.groupSeek2 = groupSeek2;
    this.groupTitle1 = groupTitle1;
    this.groupTitle2 = groupTitle2;
    this.loader = loader;
    this.name = name;
    this.notify = notify;
    this.play = play;
    this.point = point;
    this.pre = pre;
    this.record = record;
    this.shadow = shadow;
    this.title = title;
  }

  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the tree is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the views are added to root, but the binding, not root, is what is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns an unattached tree that ignores any parent's layout params.
    return ViewDataBinding.<ActivityPatrolDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_detail, null, false, component);
  }

  public static ActivityPatrolDetailBinding bind(@NonNull View view) {
    // view should be the root inflated from activity_patrol_detail, because the lookup below is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this layout.
    return (ActivityPatrolDetailBinding)bind(component, view, R.layout.activity_patrol_detail);
  }
}
