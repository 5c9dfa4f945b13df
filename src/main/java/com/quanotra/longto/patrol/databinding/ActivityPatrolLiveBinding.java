package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.common.view.Wheel;
import com.quanotra.longto.patrol.R;

import io.vov.vitamio.widget.VideoView;

/**
 * Typed access to activity_patrol_live, the live camera page.
 */
public final class ActivityPatrolLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Switch checkbox;

  @NonNull
  public final FrameLayout flowLayer;

  @NonNull
  public final FrameLayout listenLayer;

  @NonNull
  public final View operateShadow;

  @NonNull
  public final ImageView retryFlow;

  @NonNull
  public final FrameLayout retryLayer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final Wheel wheel;

  private ActivityPatrolLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull Switch checkbox, @NonNull FrameLayout flowLayer, @NonNull FrameLayout listenLayer, @NonNull View operateShadow, @NonNull ImageView retryFlow, @NonNull FrameLayout retryLayer, @NonNull VideoView videoView, @NonNull Wheel wheel) {
    this.rootView = rootView;
    this.back = back;
    this.checkbox = checkbox;
    this.flowLayer = flowLayer;
    this.listenLayer = listenLayer;
    this.operateShadow = operateShadow;
    this.retryFlow = retryFlow;
    this.retryLayer = retryLayer;
    this.videoView = videoView;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patrol_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      Switch checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.flow_layer;
      FrameLayout flowLayer = rootView.findViewById(id);
      if (flowLayer == null) {
        break missingId;
      }

      id = R.id.listen_layer;
      FrameLayout listenLayer = rootView.findViewById(id);
      if (listenLayer == null) {
        break missingId;
      }

      id = R.id.operate_shadow;
      View operateShadow = rootView.findViewById(id);
      if (operateShadow == null) {
        break missingId;
      }

      id = R.id.retry_flow;
      ImageView retryFlow = rootView.findViewById(id);
      if (retryFlow == null) {
        break missingId;
      }

      id = R.id.retry_layer;
      FrameLayout retryLayer = rootView.findViewById(id);
      if (retryLayer == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wheel;
      Wheel wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      return new ActivityPatrolLiveBinding((FrameLayout) rootView, back, checkbox, flowLayer, listenLayer, operateShadow, retryFlow, retryLayer, videoView, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
