/*
 * Binds the view_wheel_and_header layout: a LinearLayout root containing a header with up and down
 * head views, a consumer label, a Wheel and its hint text. The inflate methods always go through
 * bind, which resolves six children by id in a fixed order and throws naming the first missing
 * one. The root is exposed twice, through getRoot and through the public parent field.
 */
package com.quanotra.longto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.common.R;
import com.quanotra.longto.common.view.HeadDownView;
import com.quanotra.longto.common.view.HeadUpView;
import com.quanotra.longto.common.view.Wheel;

public final class ViewWheelAndHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumer;

  @NonNull
  public final HeadDownView down;

  @NonNull
  public final LinearLayout header;

  /**
   * This is the same object as rootView, not a looked-up child; it is filled from the root cast
   * rather than by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final HeadUpView up;

  @NonNull
  public final Wheel wheel;

  @NonNull
  public final TextView wheelHint;

  private ViewWheelAndHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView consumer,
      @NonNull HeadDownView down, @NonNull LinearLayout header, @NonNull LinearLayout parent,
      @NonNull HeadUpView up, @NonNull Wheel wheel, @NonNull TextView wheelHint) {
    this.rootView = rootView;
    this.consumer = consumer;
    this.down = down;
    this.header = header;
    this.parent = parent;
    this.up = up;
    this.wheel = wheel;
    this.wheelHint = wheelHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelAndHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelAndHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.view_wheel_and_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelAndHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.consumer;
      TextView consumer = rootView.findViewById(id);
      if (consumer == null) {
        break missingId;
      }

      id = R.id.down;
      HeadDownView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // No id is set before this step because no lookup happens. A root that is not a LinearLayout
      // fails with a ClassCastException, not with the missing-view error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.up;
      HeadUpView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.wheel;
      Wheel wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.wheel_hint;
      TextView wheelHint = rootView.findViewById(id);
      if (wheelHint == null) {
        break missingId;
      }

      return new ViewWheelAndHeaderBinding((LinearLayout) rootView, consumer, down, header, parent,
          up, wheel, wheelHint);
    }
    // id holds the last lookup attempted. For example, if up and wheel were both absent, the
    // message names up, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
