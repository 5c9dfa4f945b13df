/*
 * Holds direct references to the views of the robot list item layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the item layout and then hand its root
 * to bind; a caller that already has an inflated root can call bind directly. bind looks up all
 * thirteen child views by id in a fixed order and builds the binding only when every one of them
 * is found. The first id that cannot be found ends the lookup with an exception naming that id.
 * The root must be a LinearLayout.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.device.R;

public final class ItemRobotBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; bind gets it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout chargeFl;

  @NonNull
  public final View chargeReal;

  @NonNull
  public final TextView chargeTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView manage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final FrameLayout status;

  @NonNull
  public final TextView type;

  private ItemRobotBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull FrameLayout chargeFl, @NonNull View chargeReal, @NonNull TextView chargeTv,
      @NonNull View divider, @NonNull ImageView icon, @NonNull AppCompatTextView manage,
      @NonNull TextView name, @NonNull TextView owner, @NonNull TextView serial,
      @NonNull TextView stateTv, @NonNull FrameLayout status, @NonNull TextView type) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.chargeFl = chargeFl;
    this.chargeReal = chargeReal;
    this.chargeTv = chargeTv;
    this.divider = divider;
    this.icon = icon;
    this.manage = manage;
    this.name = name;
    this.owner = owner;
    this.serial = serial;
    this.stateTv = stateTv;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the same as inflate(inflater, null, false); without
   * a parent, LayoutInflater ignores the root's layout_* attributes.
   */
  @NonNull
  public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // always false here and done separately below, so that inflate returns the item root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_robot, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the whole subtree under rootView, rootView included, so a view with
   * a matching id at any depth is accepted.
   */
  @NonNull
  public static ItemRobotBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path after the block can name the view that was
    // not found.
    int id;
    // Labeled block: a missing view breaks out to the throw below, and the block ends only by
    // returning a binding.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.charge_fl;
      FrameLayout chargeFl = rootView.findViewById(id);
      // Example: if bottom_line is found but charge_fl is not, id still holds R.id.charge_fl when
      // the break runs, and that name is the one reported.
      if (chargeFl == null) {
        break missingId;
      }

      id = R.id.charge_real;
      View chargeReal = rootView.findViewById(id);
      if (chargeReal == null) {
        break missingId;
      }

      id = R.id.charge_tv;
      TextView chargeTv = rootView.findViewById(id);
      if (chargeTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.manage;
      AppCompatTextView manage = rootView.findViewById(id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = rootView.findViewById(id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = rootView.findViewById(id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.status;
      FrameLayout status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemRobotBinding((LinearLayout) rootView, bottomLine, chargeFl, chargeReal,
          chargeTv, divider, icon, manage, name, owner, serial, stateTv, status, type);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // exception is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
