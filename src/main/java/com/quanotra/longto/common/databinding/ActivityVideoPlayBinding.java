/*
 * Wraps activity_video_play. bind checks that the VideoView is present and keeps it together with
 * the root FrameLayout, and both inflate overloads inflate the layout and then go through bind.
 */
package com.quanotra.longto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.common.R;

/**
 * Typed access to activity_video_play, a FrameLayout holding the VideoView with id videoView.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the root is added by hand
    // afterwards. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup finds nothing, the code breaks out of this block to the error below instead of
    // returning.
    missingId: {
      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((FrameLayout) rootView, videoView);
    }
    // getResourceName gives the full "package:id/name" form of the id, which the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
