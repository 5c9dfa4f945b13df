/*
 * Gives typed access to the item_patrol_media layout: a root FrameLayout, a plain View indicator,
 * a PatrolLoadingView loader, a RoundImageView thumb and a TextView time. Either inflate overload
 * creates the tree and passes it to bind. A view inflated elsewhere can be bound directly. bind
 * looks up the four children in the order indicator, loader, thumb, time, and returns a holder
 * only if all are present.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.base.view.RoundImageView;
import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.view.PatrolLoadingView;

public final class ItemPatrolMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so any view type under R.id.indicator satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final PatrolLoadingView loader;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final TextView time;

  /**
   * Private; instances come only from bind, after every view has been checked for null.
   */
  private ItemPatrolMediaBinding(@NonNull FrameLayout rootView, @NonNull View indicator,
      @NonNull PatrolLoadingView loader, @NonNull RoundImageView thumb, @NonNull TextView time) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loader = loader;
    this.thumb = thumb;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout parameters. Attachment
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patrol_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolMediaBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits to the throw with id holding that ID. For example, a found
    // indicator but a missing loader reports R.id.loader.
    missingId: {
      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loader;
      // Assigning to PatrolLoadingView throws ClassCastException if the view under this ID is of
      // another type.
      PatrolLoadingView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.thumb;
      RoundImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemPatrolMediaBinding((FrameLayout) rootView, indicator, loader, thumb, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
