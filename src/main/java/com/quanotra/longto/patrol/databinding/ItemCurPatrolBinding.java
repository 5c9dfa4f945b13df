/*
 * Binds the item_cur_patrol layout into a holder whose final fields give typed access to its root
 * LinearLayout and three TextViews: button, subTitle and title. Either inflate overload creates
 * the view tree and passes it to bind. Code that already has an inflated view can call bind
 * directly. bind looks up each child by ID and builds the holder only if all three are found.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.patrol.R;

public final class ItemCurPatrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ItemCurPatrolBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout parameters. Attaching
    // happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cur_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurPatrolBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw, with id still holding the failing ID. For
    // example, a missing sub_title leaves id at R.id.sub_title.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCurPatrolBinding((LinearLayout) rootView, button, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
