/*
 * Wraps dialog_camera. bind looks up six views in order (the two buttons, the check row, the
 * CheckView, the hint and the protocol text) and builds the binding only when all six are found.
 * If one is missing, it throws a NullPointerException naming the first missing id. The inflate
 * overloads inflate the layout and then hand the root to bind, and the binding keeps the root
 * LinearLayout for getRoot.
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

import com.quanotra.longto.base.view.CheckView;
import com.quanotra.longto.common.R;

/**
 * Typed access to dialog_camera: the camera prompt, the "do not show again" row and the two buttons.
 */
public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final CheckView checkbox;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView protocol;

  private DialogCameraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm,
      @NonNull LinearLayout checkLayout,
      @NonNull CheckView checkbox,
      @NonNull TextView hint,
      @NonNull TextView protocol) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkLayout = checkLayout;
    this.checkbox = checkbox;
    this.hint = hint;
    this.protocol = protocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each break skips the remaining lookups and the constructor call. Control then reaches the
    // error with id still holding the view that failed.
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

      id = R.id.check_layout;
      LinearLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The root must be a LinearLayout,
      // or the cast throws.
      return new DialogCameraBinding((LinearLayout) rootView, btnCancel, btnConfirm, checkLayout, checkbox, hint, protocol);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
