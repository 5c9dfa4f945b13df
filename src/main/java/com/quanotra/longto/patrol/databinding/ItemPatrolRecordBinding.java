/*
 * Binds the item_patrol_record layout into a holder for its root LinearLayout and seven TextViews:
 * abnormal, basic, end, point, start, title and video. Both inflate overloads build the view tree,
 * attach it to a parent only when asked, and then call bind. An already inflated view can be
 * passed to bind directly. bind checks the seven children by ID in alphabetical order of their
 * names. It throws on the first one missing, so the message names at most one ID even when several
 * are absent.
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

public final class ItemPatrolRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormal;

  @NonNull
  public final TextView basic;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView video;

  /**
   * Private, so every holder has passed bind's null checks on all seven TextViews.
   */
  private ItemPatrolRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView abnormal,
      @NonNull TextView basic, @NonNull TextView end, @NonNull TextView point,
      @NonNull TextView start, @NonNull TextView title, @NonNull TextView video) {
    this.rootView = rootView;
    this.abnormal = abnormal;
    this.basic = basic;
    this.end = end;
    this.point = point;
    this.start = start;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent, if any, only shapes the layout parameters.
    // The addView below attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patrol_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the failing ID. If end and video were both
    // missing, id stops at R.id.end and that is the ID reported.
    missingId: {
      id = R.id.abnormal;
      // All seven lookups are assigned as TextView, so a view of another type under any of these
      // IDs throws ClassCastException.
      TextView abnormal = rootView.findViewById(id);
      if (abnormal == null) {
        break missingId;
      }

      id = R.id.basic;
      TextView basic = rootView.findViewById(id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The arguments happen to follow the lookup order. The root must be a LinearLayout for the
      // cast to succeed.
      return new ItemPatrolRecordBinding((LinearLayout) rootView, abnormal, basic, end, point,
          start, title, video);
    }
    // Resolves the int ID to its resource name so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
