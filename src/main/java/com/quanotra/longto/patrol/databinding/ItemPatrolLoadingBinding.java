/*
 * Binds the item_patrol_loading layout into a holder for its root FrameLayout and nine children.
 * These are the TextViews cancel, load, reload, stop and title, the ImageViews error and pause, a
 * SeekBar named seekbar, and a RoundImageView named thumb. inflate creates the view tree, attaches
 * it to a parent only when asked, and always finishes in bind. bind resolves the nine children by
 * ID in alphabetical order of their names. It builds the holder only if every one is present;
 * otherwise it throws, naming the first ID it failed to find.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.base.view.RoundImageView;
import com.quanotra.longto.patrol.R;

public final class ItemPatrolLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView load;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final TextView reload;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView stop;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final TextView title;

  /**
   * Private, so every holder has passed bind's null check on all nine views.
   */
  private ItemPatrolLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView error, @NonNull TextView load, @NonNull ImageView pause,
      @NonNull TextView reload, @NonNull SeekBar seekbar, @NonNull TextView stop,
      @NonNull RoundImageView thumb, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.error = error;
    this.load = load;
    this.pause = pause;
    this.reload = reload;
    this.seekbar = seekbar;
    this.stop = stop;
    this.thumb = thumb;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only provides layout parameters. The explicit
    // addView does the attaching, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_patrol_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one fails the throw reports that ID. The check order
    // decides which ID is reported: if both pause and title were missing, only R.id.pause would
    // appear in the message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.load;
      TextView load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = rootView.findViewById(id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The found view is assigned as a SeekBar, so a view of another type under this ID throws
      // ClassCastException.
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.thumb;
      // The view under R.id.thumb must be a RoundImageView, or the assignment throws
      // ClassCastException.
      RoundImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Argument order follows the constructor parameters, not the lookup order. The root must be
      // a FrameLayout or the cast throws.
      return new ItemPatrolLoadingBinding((FrameLayout) rootView, cancel, error, load, pause,
          reload, seekbar, stop, thumb, title);
    }
    // getResourceName gives the full resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
