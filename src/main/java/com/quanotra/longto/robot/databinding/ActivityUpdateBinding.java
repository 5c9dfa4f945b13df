/*
 * Gives typed access to seven views of R.layout.activity_update: the back image, a version text, a
 * conclusion text, a tip title, a RecyclerView of tips, a ProgressBar and a button text. Callers
 * create it through the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * that layout id. Alternatively they attach it to an existing root with bind. Forms without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quanotra.longto.robot.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView conclusion;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final RecyclerView tipsView;

  @NonNull
  public final TextView version;

  /**
   * Protected, so instances come only from a subclass, which passes its observed-field count and
   * the seven views in this parameter order.
   */
  protected ActivityUpdateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView back,
      TextView button,
      TextView conclusion,
      ProgressBar progress,
      TextView tipTitle,
      RecyclerView tipsView,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.button = button;
    this.conclusion = conclusion;
    this.progress = progress;
    this.tipTitle = tipTitle;
    this.tipsView = tipsView;
    this.version = version;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component and no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_update.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root that the caller must place itself.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    // Uses the default component on a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_update.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
