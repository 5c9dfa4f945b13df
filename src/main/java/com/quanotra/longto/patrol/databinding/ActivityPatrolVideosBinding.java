package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.patrol.R;

/**
 * Typed access to activity_patrol_videos, the media grid.
 */
public final class ActivityPatrolVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final HDRecyclerView list;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout nonEdit;

  @NonNull
  public final TextView title;

  private ActivityPatrolVideosBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView download, @NonNull ImageView edit, @NonNull HDRecyclerView list, @NonNull ImageView loading, @NonNull LinearLayout nonEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.download = download;
    this.edit = edit;
    this.list = list;
    this.loading = loading;
    this.nonEdit = nonEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patrol_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.list;
      HDRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.non_edit;
      LinearLayout nonEdit = rootView.findViewById(id);
      if (nonEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPatrolVideosBinding((LinearLayout) rootView, back, download, edit, list, loading, nonEdit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
