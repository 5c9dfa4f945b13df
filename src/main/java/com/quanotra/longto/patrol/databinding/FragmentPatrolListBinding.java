/*
 * Binds the patrol task list tab: the FrameLayout root plus a hint layer, an HDRecyclerView and a
 * no-map text view, each found by id and each required. inflate parses the layout and hands the
 * root to bind. bind checks the three views in order and builds the binding only when all are
 * present; otherwise it names the first missing id in a NullPointerException.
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

import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.patrol.R;

/**
 * Typed access to fragment_patrol_list, one tab of patrol tasks.
 */
public final class FragmentPatrolListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layerHint;

  @NonNull
  public final HDRecyclerView list;

  @NonNull
  public final TextView noMapHint;

  private FragmentPatrolListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layerHint, @NonNull HDRecyclerView list, @NonNull TextView noMapHint) {
    this.rootView = rootView;
    this.layerHint = layerHint;
    this.list = list;
    this.noMapHint = noMapHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the root returned is the layout's own
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_patrol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if layer_hint is found but list is not, the message names list,
    // and no_map_hint is never searched.
    missingId: {
      id = R.id.layer_hint;
      FrameLayout layerHint = rootView.findViewById(id);
      if (layerHint == null) {
        break missingId;
      }

      id = R.id.list;
      HDRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_map_hint;
      TextView noMapHint = rootView.findViewById(id);
      if (noMapHint == null) {
        break missingId;
      }

      return new FragmentPatrolListBinding((FrameLayout) rootView, layerHint, list, noMapHint);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
