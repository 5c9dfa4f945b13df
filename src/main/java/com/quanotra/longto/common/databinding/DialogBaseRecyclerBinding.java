/*
 * Wraps dialog_base_recycler. bind requires the RecyclerView rc_content and keeps it with the root
 * LinearLayout, and both inflate overloads inflate the layout and then go through bind.
 */
package com.quanotra.longto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.common.R;

/**
 * Typed access to dialog_base_recycler: a dialog that is one list.
 */
public final class DialogBaseRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcContent;

  private DialogBaseRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcContent) {
    this.rootView = rootView;
    this.rcContent = rcContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseRecyclerBinding bind(@NonNull View rootView) {
    // With only one required view, a plain check replaces the labelled block the other bindings
    // use. A missing view throws with its full resource name.
    int id = R.id.rc_content;
    RecyclerView rcContent = rootView.findViewById(id);
    if (rcContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new DialogBaseRecyclerBinding((LinearLayout) rootView, rcContent);
  }
}
