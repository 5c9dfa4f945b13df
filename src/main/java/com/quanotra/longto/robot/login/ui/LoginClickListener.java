/*
 * Single click listener for the login screen whose mode chooses the action: 0 toggles the
 * agreement checkbox, 1 validates the input and sends the login, 2 shows or masks the password, 3
 * opens the forgot-password dialog, and 4 switches the language. target is cast to LoginActivity
 * on each click, so any other object fails there with a ClassCastException. A mode outside 0 to 4
 * throws NullPointerException through throw null.
 */
package com.quanotra.longto.robot.login.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.login.dialog.ForgetPasswordDialog;
import com.quanotra.longto.robot.login.model.LoginParam;
import com.quanotra.longto.robot.login.model.LoginResult;
import com.quanotra.longto.robot.login.vm.LoginVM;

import app.international.cache.InternationalHelper;
import login.api.LoginApi;
import login.api.LoginCallback;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public LoginClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LoginActivity activity = (LoginActivity) this.target;
                if (activity.binding != null) {
                    if (activity.binding.checkbox != null) {
                        activity.binding.checkbox.toggle();
                    }
                }
                break;
            case 1:
                LoginActivity activity2 = (LoginActivity) this.target;
                // Stays false when the binding or the checkbox is missing, so the login is blocked
                // and the policy toast is shown.
                boolean isChecked = false;
                if (activity2.binding != null) {
                    if (activity2.binding.checkbox != null) {
                        isChecked = activity2.binding.checkbox.isChecked();
                    }
                }
                if (!isChecked) {
                    AppUtils.showToast(AppUtils.getLocalizedText("lang.login.checkPolicyMsg"));
                    break;
                }
                Editable nameText = null;
                if (activity2.binding != null && activity2.binding.name != null) {
                    nameText = activity2.binding.name.getText();
                }
                String nameValue = String.valueOf(nameText);
                Editable passwordText = null;
                if (activity2.binding != null && activity2.binding.password != null) {
                    passwordText = activity2.binding.password.getText();
                }
                String passwordValue = String.valueOf(passwordText);

                boolean nameIsEmpty = TextUtils.isEmpty(nameValue);
                boolean pwdIsEmpty = TextUtils.isEmpty(passwordValue);

                // Both hints are set before either early return, so one tap shows every empty
                // field. For example, an empty name with password "x" sets only the name hint and
                // clears the password hint.
                if (null != activity2.binding && null != activity2.binding.enterNameHint) {
                    activity2.binding.enterNameHint.setText(nameIsEmpty ? AppUtils.getLocalizedText("lang.placeholder.pleaseInputUserName") : "");
                }
                if (null != activity2.binding && null != activity2.binding.enterPasswordHint) {
                    activity2.binding.enterPasswordHint.setText(pwdIsEmpty ? AppUtils.getLocalizedText("lang.wx.login.pwd") : "");
                }

                if (nameIsEmpty) {
                    break;
                }
                if (pwdIsEmpty) {
                    break;
                }

                LoginVM viewModel = activity2.viewModel;
                if (viewModel != null) {
                    LoginApi loginApi = viewModel.service;
                    if (loginApi != null) {
                        // The request is built from the raw field text; it runs on the io
                        // scheduler and delivers on the main thread to LoginCallback, which gets
                        // the view model and the typed credentials.
                        Observable<Response<LoginResult>> login = loginApi.login(new LoginParam(nameValue, passwordValue));
                        if (login != null) {
                            login.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new LoginCallback(viewModel, nameValue, passwordValue));
                        }
                    }
                }
                break;
            case 2:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // The flag is flipped first, and the icon and transformation then follow its new
                // value.
                loginActivity.passwordVisible = !loginActivity.passwordVisible;
                if (loginActivity.passwordVisible) {
                    if (loginActivity.binding != null && loginActivity.binding.showPassword != null) {
                        loginActivity.binding.showPassword.setImageResource(R.drawable.login_open);
                    }
                    if (loginActivity.binding != null && loginActivity.binding.password != null) {
                        loginActivity.binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                    if (loginActivity.binding != null && loginActivity.binding.password != null) {
                        // Puts the cursor back at the end of the text after the transformation
                        // method has changed.
                        loginActivity.binding.password.setSelection(loginActivity.binding.password.getText().length());
                    }
                } else {
                    if (loginActivity.binding != null && loginActivity.binding.showPassword != null) {
                        loginActivity.binding.showPassword.setImageResource(R.drawable.login_close);
                    }
                    if (loginActivity.binding != null && loginActivity.binding.password != null) {
                        loginActivity.binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (loginActivity.binding != null && loginActivity.binding.password != null) {
                        loginActivity.binding.password.setSelection(loginActivity.binding.password.getText().length());
                    }
                }
                break;
            case 3:
                new ForgetPasswordDialog().show(((LoginActivity) this.target).getSupportFragmentManager(), "TAG_FORGET_PASSWORD");
                break;
            case 4:
                String language;
                // zh_CN becomes en_US, and any other current language becomes zh_CN.
                if ("zh_CN".equals(AppUtils.currentLanguage)) {
                    language = "en_US";
                } else {
                    language = "zh_CN";
                }

                // Both language holders are updated before recreate(), so the rebuilt screen reads
                // the new language for its localized texts.
                AppUtils.setLanguage(language);
                InternationalHelper.INSTANCE.setLanguage(language);
                ((LoginActivity) this.target).recreate();
                break;
            default:
                throw null;
        }
    }
}
