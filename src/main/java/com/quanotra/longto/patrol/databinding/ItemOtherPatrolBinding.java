/*
 * Wraps the item_other_patrol layout in a holder exposing its root LinearLayout and the TextViews
 * button, subTitle and title. Inflation through either inflate overload always ends in bind. bind
 * resolves the three children by ID, in a fixed order, and builds the holder only when every
 * lookup succeeds. Any missing child raises an exception that names its resource.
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

public final class ItemOtherPatrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ItemOtherPatrolBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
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
  public static ItemOtherPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets it supply layout parameters without attaching, because the third
    // argument is false. The explicit addView then does the attaching, so attachToParent true with
    // a null parent would fail.
    View root = inflater.inflate(R.layout.item_other_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPatrolBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the throw. Because id is assigned before each
    // lookup, the error names exactly that ID.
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

      return new ItemOtherPatrolBinding((LinearLayout) rootView, button, subTitle, title);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
