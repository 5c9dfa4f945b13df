/*
 * Exposes the fourteen views of R.layout.activity_personal_message as public final fields. These
 * are the profile text views (name, phone, e-mail, company, role), the icon and back images, the
 * nick-name and company rows, a NestedScrollView sheet, and the replace, camera, local and cancel
 * texts. Instances are made through the static inflate overloads, which load this layout via
 * ViewDataBinding.inflateInternal, or through bind on an already inflated root. Overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent(). The constructor is protected, so
 * the views are always supplied by a subclass.
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanotra.longto.robot.R;

public abstract class ActivityPersonalMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout company;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView local;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout nickName;

  @NonNull
  public final NestedScrollView operateSheet;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView replace;

  @NonNull
  public final TextView roleTv;

  protected ActivityPersonalMessageBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView back,
      TextView camera,
      TextView cancel,
      LinearLayout company,
      TextView companyTv,
      TextView emailTv,
      ImageView icon,
      TextView local,
      TextView nameTv,
      LinearLayout nickName,
      NestedScrollView operateSheet,
      TextView phoneTv,
      TextView replace,
      TextView roleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.camera = camera;
    this.cancel = cancel;
    this.company = company;
    this.companyTv = companyTv;
    this.emailTv = emailTv;
    this.icon = icon;
    this.local = local;
    this.nameTv = nameTv;
    this.nickName = nickName;
    this.operateSheet = operateSheet;
    this.phoneTv = phoneTv;
    this.replace = replace;
    this.roleTv = roleTv;
  }

  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the result has no parent, so the caller adds binding.getRoot()
    // to the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_personal_message and returns the binding for its
    // root, typed through the explicit type argument.
    return ViewDataBinding.<ActivityPersonalMessageBinding>inflateInternal(inflater, R.layout.activity_personal_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false to the four-argument form.
    return ViewDataBinding.<ActivityPersonalMessageBinding>inflateInternal(inflater, R.layout.activity_personal_message, null, false, component);
  }

  public static ActivityPersonalMessageBinding bind(@NonNull View view) {
    // Binds to a view that is already the root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast assumes view came from
    // activity_personal_message.
    return (ActivityPersonalMessageBinding)bind(component, view, R.layout.activity_personal_message);
  }
}
