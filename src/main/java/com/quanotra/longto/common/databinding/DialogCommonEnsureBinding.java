/*
 * Wraps dialog_common_ensure. bind looks up the cancel button, the confirm button and the hint
 * text in that order, and keeps them with the root LinearLayout. The first missing view ends the
 * lookups with an exception that names it. The inflate overloads inflate the layout and go through
 * bind.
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

/**
 * Typed access to dialog_common_ensure: the message and the cancel and confirm buttons.
 */
public final class DialogCommonEnsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView hint;

  private DialogCommonEnsureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonEnsureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break jumps past the constructor call to the error, so no binding with a null field is
    // ever created.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // Reached only when all three views are found. The root must be a LinearLayout for the cast.
      return new DialogCommonEnsureBinding((LinearLayout) rootView, btnCancel, btnConfirm, hint);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
