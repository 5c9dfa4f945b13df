/*
 * Holds the item_patrol_empty_add layout: a root FrameLayout and a single ImageView with ID add.
 * The inflate overloads build the tree, attach it to a parent only on request, and then call bind.
 * bind fails with an exception naming the add ID when that child is absent. It also requires the
 * root to be a FrameLayout.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.patrol.R;

public final class ItemPatrolEmptyAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * Reached only through bind, once add has been found non-null.
   */
  private ItemPatrolEmptyAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView add) {
    this.rootView = rootView;
    this.add = add;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolEmptyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolEmptyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. The addView below does that
    // instead, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_patrol_empty_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolEmptyAddBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the labeled block has a single exit: a null add sends control to the
    // throw with id equal to R.id.add.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a FrameLayout.
      return new ItemPatrolEmptyAddBinding((FrameLayout) rootView, add);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
