/*
 * View binding for the state_view layout, which holds a LinearLayout hint, a loader ProgressBar,
 * an operate TextView, a state image and a state text view inside a FrameLayout root. inflate
 * creates the layout and delegates to bind, which resolves all five children by id into final
 * public fields. Lookups run in a fixed order, and the first one that fails aborts the binding.
 * For example, if both loader and state_tv are absent, the exception names only loader.
 */
package com.quanotra.longto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.base.R;

public final class StateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView operate;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateTv;

  private StateViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout hint,
      @NonNull ProgressBar loader, @NonNull TextView operate, @NonNull ImageView stateImage,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.hint = hint;
    this.loader = loader;
    this.operate = operate;
    this.stateImage = stateImage;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means attachToParent with a null
    // parent fails at addView, not during inflation.
    View root = inflater.inflate(R.layout.state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block gives every lookup a single exit. Reaching the constructor call proves all
    // five views were found.
    missingId: {
      id = R.id.hint;
      LinearLayout hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.operate;
      TextView operate = rootView.findViewById(id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws before any binding is returned.
      return new StateViewBinding((FrameLayout) rootView, hint, loader, operate, stateImage,
          stateTv);
    }
    // Because id is reassigned before each lookup, it names exactly the view whose findViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
