/*
 * Binds the fault list item layout, which has a bottom divider line and two text views for a name
 * and a time. inflate creates the layout and passes its root to bind. bind finds the three
 * children by id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. On success it wraps the LinearLayout root with the three views.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.device.R;

public final class ItemSpecificFaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemSpecificFaultBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the returned view is the item root, and it is
    // added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_specific_fault, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificFaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bottom_line, name, time, so with several ids missing only
      // bottom_line, the first of them, is reported.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All three views were found; the cast requires rootView to be a LinearLayout.
      return new ItemSpecificFaultBinding((LinearLayout) rootView, bottomLine, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
