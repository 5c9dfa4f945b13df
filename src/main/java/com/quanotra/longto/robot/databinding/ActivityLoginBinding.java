/*
 * Declares the twelve login views as public final fields filled once by the concrete subclass,
 * which locates them in the inflated layout. All static inflate and bind overloads reach
 * ViewDataBinding with R.layout.activity_login, and the library creates the concrete binding. The
 * default component from DataBindingUtil is used wherever none is given.
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.R;

/**
 * Typed handle on R.layout.activity_login: account and password fields with their error lines, the
 * protocol box and text, and the login, forgot-password, language and register actions.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView enterNameHint;

  @NonNull
  public final TextView enterPasswordHint;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView login;

  /**
   * name and password are the EditTexts that the subclass gives localized hints.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView registerAccount;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final TextView switchLanguage;

  /**
   * Arguments arrive in field name order and are supplied from the subclass's slot array; for
   * example, switchLanguage, last here, comes from slot 1.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      TextView enterNameHint,
      TextView enterPasswordHint,
      TextView forgetPassword,
      TextView login,
      EditText name,
      EditText password,
      TextView protocol,
      LinearLayout protocolLayout,
      TextView registerAccount,
      ImageView showPassword,
      TextView switchLanguage) {
    // The subclass passes a local field count of zero, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.enterNameHint = enterNameHint;
    this.enterPasswordHint = enterPasswordHint;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.name = name;
    this.password = password;
    this.protocol = protocol;
    this.protocolLayout = protocolLayout;
    this.registerAccount = registerAccount;
    this.showPassword = showPassword;
    this.switchLanguage = switchLanguage;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component and no parent, so the view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated login view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves R.layout.activity_login to the concrete login
    // binding.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
