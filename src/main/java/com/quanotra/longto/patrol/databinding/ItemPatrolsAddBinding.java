/*
 * Holds the item_patrols_add layout: a root FrameLayout with a single TextView, hint. The inflate
 * overloads inflate the layout, add it to a parent only when attachToParent is true, and then call
 * bind. bind throws, naming R.id.hint, when that child cannot be found.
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

import com.quanotra.longto.patrol.R;

public final class ItemPatrolsAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * Private; bind calls it only after hint has been found non-null.
   */
  private ItemPatrolsAddBinding(@NonNull FrameLayout rootView, @NonNull TextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The addView below attaches instead and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patrols_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolsAddBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so the only path to the throw is a missing hint, and id then equals
    // R.id.hint.
    missingId: {
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemPatrolsAddBinding((FrameLayout) rootView, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
