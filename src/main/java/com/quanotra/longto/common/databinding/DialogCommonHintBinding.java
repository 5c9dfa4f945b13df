/*
 * Wraps dialog_common_hint. bind looks up the confirm text and then the content text, and keeps
 * both with the root LinearLayout. A missing view throws a NullPointerException naming the first
 * id not found. The inflate overloads inflate the layout and go through bind.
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
 * Typed access to dialog_common_hint: the message and its one confirm button.
 */
public final class DialogCommonHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirmCommonHint;

  @NonNull
  public final TextView tvContentCommonHint;

  private DialogCommonHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirmCommonHint, @NonNull TextView tvContentCommonHint) {
    this.rootView = rootView;
    this.tvConfirmCommonHint = tvConfirmCommonHint;
    this.tvContentCommonHint = tvContentCommonHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break jumps past the constructor call to the error, so a binding is built only when both
    // views exist.
    missingId: {
      id = R.id.tv_confirm_common_hint;
      TextView tvConfirmCommonHint = rootView.findViewById(id);
      if (tvConfirmCommonHint == null) {
        break missingId;
      }

      id = R.id.tv_content_common_hint;
      TextView tvContentCommonHint = rootView.findViewById(id);
      if (tvContentCommonHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogCommonHintBinding((LinearLayout) rootView, tvConfirmCommonHint,
          tvContentCommonHint);
    }
    // getResourceName gives the "package:id/name" form of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
