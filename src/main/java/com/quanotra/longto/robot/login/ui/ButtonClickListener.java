/*
 * Handles the three register-screen buttons for a RegisterActivity by reading the activity's
 * binding fields and view model directly. The register and get-code actions build a RegisterParam
 * from the inputs and call the RegisterApi held by RegisterVM on the io scheduler. The result is
 * delivered on the main thread to RegisterCallback or VerifyCodeCallback. The get-code action also
 * starts the activity's shared countdown by resetting countdownRemaining and posting countdownTask
 * to the activity's handler.
 */
package com.quanotra.longto.robot.login.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.databinding.ActivityRegisterBinding;
import com.quanotra.longto.robot.login.model.RegisterParam;
import com.quanotra.longto.robot.login.vm.RegisterVM;

import login.api.RegisterApi;
import login.api.RegisterCallback;
import login.api.VerifyCodeCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Shared click handler of the register screen: action 0 goes back, 1 requests a verification code, 2 registers.
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Every branch casts this to RegisterActivity, so any other owner fails with
     * ClassCastException on click.
     */
    public final Object owner;

    public ButtonClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            // A shared fallback for whichever text the branch reads: the code text for action 2
            // and the email text for action 1. It stays "" when the binding, the view or the text
            // is missing.
            Object input = "";
            if (action != 1) {
                if (action != 2) {
                    // Any action other than 0, 1 or 2 ends here, and throwing null raises a
                    // NullPointerException.
                    throw null;
                }
                RegisterActivity activity = (RegisterActivity) this.owner;
                ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) activity.binding;
                if (activityRegisterBinding != null) {
                    TextView registerButton = activityRegisterBinding.register;
                    if (registerButton != null) {
                        // The button is disabled before the request, so repeated taps cannot send
                        // a second register call. RegisterActivity's registerResult observer
                        // enables it again only on a non-200 response.
                        registerButton.setEnabled(false);
                    }
                }
                ActivityRegisterBinding activityRegisterBinding2 = (ActivityRegisterBinding) ((RegisterActivity) this.owner).binding;
                EditText emailInput;
                Object emailText;
                // If the binding, the email view or its text is missing, emailText stays "", so
                // the toString() call below never meets null.
                if (activityRegisterBinding2 == null || (emailInput = activityRegisterBinding2.email) == null || (emailText = emailInput.getText()) == null) {
                    emailText = "";
                }
                ActivityRegisterBinding activityRegisterBinding3 = (ActivityRegisterBinding) ((RegisterActivity) this.owner).binding;
                if (activityRegisterBinding3 != null) {
                    EditText codeInput = activityRegisterBinding3.code;
                    if (codeInput != null) {
                        Editable codeText = codeInput.getText();
                        if (codeText != null) {
                            input = codeText;
                        }
                    }
                }
                RegisterVM registerVM = (RegisterVM) ((RegisterActivity) this.owner).viewModel;
                if (registerVM != null) {
                    // The email goes first and the code second, matching the order of
                    // RegisterParam's constructor.
                    RegisterParam param = new RegisterParam(emailText.toString(), input.toString());
                    RegisterApi registerApi = registerVM.service;
                    if (registerApi != null) {
                        Observable<Response<Void>> single = registerApi.register(param);
                        if (single != null) {
                            // subscribeOn moves the network call off the main thread, and
                            // observeOn brings the callback back to the main thread, where it can
                            // touch views.
                            single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegisterCallback(registerVM));
                        }
                    }
                }
                return;
            }
            RegisterActivity activity = (RegisterActivity) this.owner;
            ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) activity.binding;
            if (activityRegisterBinding != null) {
                EditText emailInput = activityRegisterBinding.email;
                if (emailInput != null) {
                    Editable emailText = emailInput.getText();
                    if (emailText != null) {
                        input = emailText;
                    }
                }
            }
            RegisterVM registerVM = (RegisterVM) ((RegisterActivity) this.owner).viewModel;
            if (registerVM != null) {
                // For the send-code request, the code field is fixed at "1" instead of being read
                // from the code input.
                RegisterParam param = new RegisterParam(input.toString(), "1");
                RegisterApi registerApi = registerVM.service;
                if (registerApi != null) {
                    Observable<Response<Void>> single = registerApi.sendEmail(param);
                    if (single != null) {
                        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyCodeCallback(registerVM));
                    }
                }
            }
            // The button is disabled and the countdown started as soon as the request is issued,
            // without waiting for its result.
            ActivityRegisterBinding activityRegisterBinding2 = (ActivityRegisterBinding) ((RegisterActivity) this.owner).binding;
            if (activityRegisterBinding2 != null) {
                TextView getCodeButton = activityRegisterBinding2.getCode;
                if (getCodeButton != null) {
                    getCodeButton.setEnabled(false);
                }
            }
            RegisterActivity registerActivity = (RegisterActivity) this.owner;
            // Resets the counter to countdownSeconds, which is 60, and posts the task at once, so
            // the first tick shows 60 without delay.
            registerActivity.countdownRemaining = registerActivity.countdownSeconds;
            registerActivity.handler.post(registerActivity.countdownTask);
            return;
        }
        ((RegisterActivity) this.owner).finish();
    }
}
