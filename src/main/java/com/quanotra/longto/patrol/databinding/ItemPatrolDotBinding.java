/*
 * Gives typed access to the children of the item_patrol_dot layout: a root LinearLayout, two
 * FrameLayouts (add and dot), an ImageView icon and a TextView title. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind finds the four children by ID in the
 * order add, dot, icon, title. It returns a holder only when all four exist; otherwise it throws
 * an exception naming the first missing ID.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.patrol.R;

public final class ItemPatrolDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout add;

  @NonNull
  public final FrameLayout dot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Private, so no holder exists without the null checks done in bind.
   */
  private ItemPatrolDotBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout add,
      @NonNull FrameLayout dot, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.dot = dot;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolDotBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attachment is handled by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patrol_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolDotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both dot and title were missing, id would hold R.id.dot
    // and only that ID would be reported.
    missingId: {
      id = R.id.add;
      // The find result is cast to the declared type. If the view with this ID is not a
      // FrameLayout, the assignment throws ClassCastException.
      FrameLayout add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.dot;
      FrameLayout dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemPatrolDotBinding((LinearLayout) rootView, add, dot, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
