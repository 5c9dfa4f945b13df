/*
 * Collects an old password, a new one and its confirmation, checks them locally, then asks the
 * LoginVM service to reset the password. initContentView wires three eye icons to
 * PasswordToggleListener instances that flip this dialog's visibility flags. It also wires a
 * confirm view that validates and sends the request, and a cancel view that dismisses. The caller
 * must assign loginVM and put KEY_USER_NAME in the arguments; without loginVM, a valid confirm
 * does nothing.
 */
package com.quanotra.longto.robot.login.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogFirstLoginBinding;
import com.quanotra.longto.robot.login.model.ResetParam;
import com.quanotra.longto.robot.login.model.ResetResult;
import com.quanotra.longto.robot.login.vm.LoginVM;

import login.api.LoginApi;
import login.api.ResetCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FirstLoginDialog extends BaseDialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * These flags start false. They live here but are flipped by PasswordToggleListener: index 0
     * flips passwordVisible for edit_origin, 1 flips oldPasswordVisible for edit_new, and 2 flips
     * confirmPasswordVisible for edit_confirm.
     */
    public boolean passwordVisible;
    public boolean oldPasswordVisible;
    public boolean confirmPasswordVisible;
    public LoginVM loginVM;


    @Override
    public View createContentView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        cancelable = false;
        DialogFirstLoginBinding binding = DialogFirstLoginBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogFirstLoginBinding.inflate(inflater)");
        View dialogFirstLoginRoot = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(dialogFirstLoginRoot, "DialogFirstLoginBinding.inflate(inflater).root");
        return dialogFirstLoginRoot;
    }

    @Override
    public void initContentView(View view) {
        EditText oldPasswordInput = null;
        if (view != null)
            oldPasswordInput = (EditText) view.findViewById((R.id.edit_origin));

        EditText oldPassword = oldPasswordInput;
        EditText newPasswordEditText = null;
        if (view != null) {
            newPasswordEditText = (EditText) view.findViewById(R.id.edit_new);
        }

        EditText confirmPasswordInput = null;
        if (view != null) {
            confirmPasswordInput = (EditText) view.findViewById(R.id.edit_confirm);
        }

        EditText confirmPassword = confirmPasswordInput;
        ImageView oldPasswordEyeImageView = view != null ? (ImageView) view.findViewById(R.id.original_show) : null;
        ImageView newPasswordEyeImageView = view != null ? (ImageView) view.findViewById(R.id.new_show) : null;
        ImageView confirmPasswordEyeImageView = view != null ? (ImageView) view.findViewById(R.id.confirm_show) : null;
        if (null != oldPasswordEyeImageView) {
            // The first icon gets its listener on the ImageView found above. The other two
            // listeners are set on a fresh lookup of the same id, but they still receive the
            // earlier ImageView to change.
            oldPasswordEyeImageView.setOnClickListener(new PasswordToggleListener(0, this, oldPasswordEyeImageView, oldPassword));
        }
        if (view != null) {
            View tempView1 = view.findViewById(R.id.new_show);
            if (null != tempView1) {
                tempView1.setOnClickListener(new PasswordToggleListener(1, this, newPasswordEyeImageView, newPasswordEditText));
            }
        }

        if (view != null) {
            View tempView2 = view.findViewById(R.id.confirm_show);

            if (null != tempView2) {
                tempView2.setOnClickListener(new PasswordToggleListener(2, this, confirmPasswordEyeImageView, confirmPassword));
            }
        }

        if (view != null) {
            View tempView3 = view.findViewById(R.id.login_confirm);
            if (null != tempView3) {
                EditText finalOldPassword = oldPassword;
                EditText finalNewPasswordEditText = newPasswordEditText;
                EditText finalConfirmPassword = confirmPassword;
                tempView3.setOnClickListener(clickedView -> {
                    boolean validParams;
                    Editable oldText = null;
                    if (null != finalOldPassword) {
                        oldText = finalOldPassword.getText();
                    }
                    // String.valueOf on a null Editable gives the text "null". A missing field
                    // therefore yields four characters, which fail the 6 to 8 length check for the
                    // new and confirm fields.
                    String oldPwd = String.valueOf(oldText);
                    Editable newText = null;
                    if (null != finalNewPasswordEditText) {
                        newText = finalNewPasswordEditText.getText();
                    }
                    String newPwd = String.valueOf(newText);
                    Editable confirmText = null;
                    if (null != finalConfirmPassword) {
                        confirmText = finalConfirmPassword.getText();
                    }
                    String confirmPwd = String.valueOf(confirmText);
                    validParams = false;
                    String message;
                    // Checks run in order and stop at the first failure, each showing one toast.
                    // For example, "abc12" fails on length and "abc1234!" fails on characters.
                    // "abc1234" with the confirmation "abc1235" passes both format checks but gets
                    // the different-password message. The old password is not checked here.
                    if (newPwd.length() < 6 || newPwd.length() > 8 || !(this.isValidPassword(newPwd))) {
                        message = AppUtils.getLocalizedText("lang.login.pwdFormatHint");
                        AppUtils.showToast(message);
                    } else if (!(confirmPwd.length() >= 6) || !(confirmPwd.length() <= 8) || !(this.isValidPassword(confirmPwd))) {
                        message = AppUtils.getLocalizedText("lang.login.pwdFormatHint");
                        AppUtils.showToast(message);
                    } else if (!TextUtils.equals(newPwd, confirmPwd)) {
                        message = AppUtils.getLocalizedText("lang.login.differentPwdMsg");
                        AppUtils.showToast(message);
                    } else {
                        validParams = true;
                    }

                    // After a failed check nothing is sent and the dialog stays open.
                    if (!validParams) return;
                    LoginVM tempViewModel = loginVM;
                    if (tempViewModel != null) {
                        String account = null;
                        Bundle localBundle = getArguments();
                        if (null != localBundle) {
                            account = localBundle.getString("KEY_USER_NAME");
                        }
                        // An absent name becomes an empty string before it is handed to
                        // ResetCallback along with the new password.
                        if (account == null) {
                            account = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(account, "arguments?.getString(Con…ants.KEY_USER_NAME) ?: \"\"");
                        LoginApi api = tempViewModel.service;
                        if (api != null) {
                            // The request carries all three texts. It is subscribed on an io
                            // thread and observed on the main thread, and the dialog does not
                            // dismiss itself here.
                            Observable<ResetResult> request = api.resetPassword(new ResetParam(oldPwd, newPwd, confirmPwd));
                            if (request != null) {
                                request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResetCallback(tempViewModel, account, newPwd));
                            }
                        }
                    }

                });
            }
        }

        if (view != null) {
            View closeView = view.findViewById(R.id.login_cancel);
            if (null != closeView) {
                closeView.setOnClickListener(clickedView -> dismiss());
            }
        }
    }

    /**
     * A valid password uses only digits and latin letters and contains at least one of each.
     */
    public final boolean isValidPassword(String plain) {
        // Makes three passes over the text: first it rejects any character outside 0-9, a-z and
        // A-Z, then hasValidChar records whether a digit occurs, then hasSpecialCharacter records
        // whether a letter occurs.
        boolean hasSpecialCharacter = false;

        for (int i = 0; i < plain.length(); ++i) {

            // The comparison is case-sensitive with ignoreCase false, but both cases are listed,
            // so "A1" and "a1" pass this loop while "a 1" returns false at the space.
            if (!StringsKt.contains("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", plain.charAt(i), false)) {
                return false;
            }
        }

        boolean hasValidChar = false;
        for (int i = 0; i < plain.length(); ++i) {
            if (StringsKt.contains("0123456789", plain.charAt(i), false)) {
                hasValidChar = true;
            }
        }

        for (int i = 0; i < plain.length(); ++i) {
            if (StringsKt.contains("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", plain.charAt(i), false)) {
                hasSpecialCharacter = true;
            }
        }

        // Both flags are required: "abc123" returns true, while "abcdef" and "123456" return
        // false. An empty string skips every loop and also returns false.
        if (hasValidChar) {
            if (hasSpecialCharacter) {
                return true;
            }
        }

        return false;
    }
}
