/*
 * View binding for the hd_recyclerview layout. inflate builds the layout and passes its root to
 * bind. bind looks up the RecyclerView and the StateView by id and stores them, with the root, in
 * final fields. bind casts the root to FrameLayout and throws a NullPointerException that names
 * the first child it cannot find. Callers show getRoot() and reach the children through the public
 * fields.
 */
package com.quanotra.longto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.base.R;
import com.quanotra.longto.base.view.StateView;

public final class HdRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateView stateView;

  private HdRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false, so the view is added
    // once at most, by the next line. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.hd_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding that child's id, so
    // the error names the first missing view.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new HdRecyclerviewBinding((FrameLayout) rootView, recyclerview, stateView);
    }
    // getResourceName turns the int id into a readable name such as "package:id/stateView" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
