/*
 * Holds the inflated root of the record filter dialog layout as a LinearLayout and declares no
 * child view fields. Every inflate path parses the layout detached, optionally adds it to the
 * parent, and finishes in bind.
 */
package com.quanotra.longto.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.patrol.R;

/**
 * Typed access to dialog_patrol_record_filter, the record filter dialog; its views are looked up by the dialog.
 */
public final class DialogPatrolRecordFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPatrolRecordFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatrolRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatrolRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind must cast.
    View root = inflater.inflate(R.layout.dialog_patrol_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatrolRecordFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new DialogPatrolRecordFilterBinding((LinearLayout) rootView);
  }
}
