/*
 * Exposes the views of the item_patrol_last layout: a root LinearLayout, an ImageView add, a
 * FrameLayout dot, an ImageView icon and a TextView title. Both inflate overloads create the tree
 * and pass it to bind. An existing view can also go straight to bind. bind checks the four
 * children in the order add, dot, icon, title, and throws on the first one it cannot find.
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

public final class ItemPatrolLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final FrameLayout dot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemPatrolLastBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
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
  public static ItemPatrolLastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_patrol_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolLastBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block with id set to the failing ID. For example, a missing icon
    // reports R.id.icon even if title is missing too.
    missingId: {
      id = R.id.add;
      // Here add must be an ImageView. A view of another type under this ID makes the assignment
      // throw ClassCastException.
      ImageView add = rootView.findViewById(id);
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

      // The cast requires the root to be a LinearLayout.
      return new ItemPatrolLastBinding((LinearLayout) rootView, add, dot, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
