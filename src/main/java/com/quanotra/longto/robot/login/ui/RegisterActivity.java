/*
 * Runs the email registration screen: an email field, a verification code field with a get-code
 * button, a register button and a success panel. initView starts both buttons disabled and the
 * panel hidden. initData attaches text watchers that enable the buttons, plus ButtonClickListener
 * instances for back, get-code and register, and initListener reacts to the view model's send-code
 * and register results. countdownRemaining, handler and countdownTask are shared with
 * ButtonClickListener and CountdownTask, which together run the 60-second resend countdown, and
 * onDestroy clears the handler.
 */
package com.quanotra.longto.robot.login.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.SingleLiveData;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.databinding.ActivityRegisterBinding;
import com.quanotra.longto.robot.login.vm.RegisterVM;

import app.widget.TextWatcherAdapter;
import login.finish.RegisterFinishRunnable;
import app.util.AppUtils;

/**
 * ARouter resolves this path to the activity, so any caller that navigates by path depends on this
 * exact string.
 */
@Route(path = "/login/RegisterActivity")
public final class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterVM> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * This is 0 when no countdown is running. ButtonClickListener sets it to countdownSeconds,
     * CountdownTask lowers it each second, and the email watcher keeps the get-code button
     * disabled while it is 1 or more.
     */
    public int countdownRemaining;
    public final String defaultCodeText;
    public final int countdownSeconds = 60;
    public final String resendCodeText;
    /**
     * The handler is bound to the main looper, so the countdown ticks and the delayed post after
     * registration run on the UI thread. CountdownTask and onDestroy both call
     * removeCallbacksAndMessages(null) on it, which drops every pending post, not just their own.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CountdownTask countdownTask = new CountdownTask(this);

    public RegisterActivity() {
        // Both labels are resolved once here and stored in final fields, so CountdownTask reuses
        // these exact strings for the life of the activity.
        String localizedText = AppUtils.getLocalizedText("lang.menu.userTools.userManage.getVerifyCode");
        this.defaultCodeText = localizedText;
        String localizedText2 = AppUtils.getLocalizedText("lang.login.reGetVerifyCode");
        this.resendCodeText = localizedText2;
    }

    @Override // com.quanotra.longto.base.frame.BaseActivity
    public void initData() {
        ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) this.binding;
        if (activityRegisterBinding != null) {
            ImageView imageView = activityRegisterBinding.back;
            if (imageView != null) {
                imageView.setOnClickListener(new ButtonClickListener(0, this));
            }
        }
        ActivityRegisterBinding activityRegisterBinding2 = (ActivityRegisterBinding) this.binding;
        if (activityRegisterBinding2 != null) {
            EditText editText = activityRegisterBinding2.email;
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegisterActivity registerActivity = RegisterActivity.this;
                        ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) registerActivity.binding;
                        if (activityRegisterBinding != null) {
                            TextView textView = activityRegisterBinding.getCode;
                            if (textView != null) {
                                // The get-code button is enabled only when no countdown is running
                                // and the email is non-empty, so typing during a countdown cannot
                                // unlock it early. For example, with countdownRemaining at 42 it
                                // stays disabled whatever the email holds.
                                textView.setEnabled(registerActivity.countdownRemaining < 1 && !TextUtils.isEmpty(editable));
                            }
                        }
                        RegisterActivity registerActivity2 = RegisterActivity.this;
                        ActivityRegisterBinding activityRegisterBinding2 = (ActivityRegisterBinding) registerActivity2.binding;
                        EditText codeInput;
                        Editable codeText;
                        // The code text is read fresh so that the register check sees both fields.
                        // A missing binding or view passes null, which TextUtils.isEmpty treats as
                        // empty.
                        if (activityRegisterBinding2 != null && (codeInput = activityRegisterBinding2.code) != null) {
                            codeText = codeInput.getText();
                        } else {
                            codeText = null;
                        }
                        RegisterActivity.updateRegisterButton(registerActivity2, editable, codeText);
                    }
                });
            }
        }
        ActivityRegisterBinding activityRegisterBinding3 = (ActivityRegisterBinding) this.binding;
        if (activityRegisterBinding3 != null) {
            EditText editText2 = activityRegisterBinding3.code;
            if (editText2 != null) {
                editText2.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        RegisterActivity registerActivity = RegisterActivity.this;
                        ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) registerActivity.binding;
                        EditText emailInput;
                        Editable emailText;
                        if (activityRegisterBinding != null && (emailInput = activityRegisterBinding.email) != null) {
                            emailText = emailInput.getText();
                        } else {
                            emailText = null;
                        }
                        // This is the same register check as in the email watcher, with the
                        // current email text as the first argument. The get-code button is not
                        // touched from this watcher.
                        RegisterActivity.updateRegisterButton(registerActivity, emailText, editable);
                    }
                });
            }
        }
        ActivityRegisterBinding activityRegisterBinding4 = (ActivityRegisterBinding) this.binding;
        if (activityRegisterBinding4 != null) {
            TextView textView = activityRegisterBinding4.getCode;
            if (textView != null) {
                textView.setOnClickListener(new ButtonClickListener(1, this));
            }
        }
        ActivityRegisterBinding activityRegisterBinding5 = (ActivityRegisterBinding) this.binding;
        if (activityRegisterBinding5 != null) {
            TextView textView2 = activityRegisterBinding5.register;
            if (textView2 != null) {
                textView2.setOnClickListener(new ButtonClickListener(2, this));
            }
        }
    }

    @Override // com.quanotra.longto.base.frame.BaseActivity
    public void initListener() {
        RegisterVM registerVM = (RegisterVM) this.viewModel;
        if (registerVM != null) {
            // INSTANCE has the raw type ErrorToastObserver, which is what lets an observer
            // declared for Response<Object> be attached to this Response<Void> live data.
            SingleLiveData<Response<Void>> singleLiveData = registerVM.sendCodeResult;
            if (singleLiveData != null) {
                // Code results only produce a toast on failure here.
                singleLiveData.observe(this, ErrorToastObserver.INSTANCE);
            }
        }
        RegisterVM registerVM2 = (RegisterVM) this.viewModel;
        if (registerVM2 != null) {
            SingleLiveData<Response<Void>> singleLiveData2 = registerVM2.registerResult;
            if (singleLiveData2 != null) {
                singleLiveData2.observe(this, new Observer<Response<Void>>() {
                    @Override
                    public final void onChanged(Response<Void> response) {
                        // On failure, the message is shown in a toast and the register button,
                        // which was disabled when the request went out, is enabled again. The
                        // email and code fields keep their text.
                        if (200 != response.getCode()) {
                            AppUtils.showToast(response.getMsg());
                            ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) RegisterActivity.this.binding;
                            if (activityRegisterBinding != null) {
                                TextView textView = activityRegisterBinding.register;
                                if (textView != null) {
                                    textView.setEnabled(true);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        ActivityRegisterBinding activityRegisterBinding2 = (ActivityRegisterBinding) RegisterActivity.this.binding;
                        if (activityRegisterBinding2 != null) {
                            LinearLayout linearLayout = activityRegisterBinding2.registerSuccess;
                            if (linearLayout != null) {
                                // 0 is View.VISIBLE. RegisterFinishRunnable goes on the shared
                                // handler one second later, so a CountdownTask reaching zero, or
                                // onDestroy, can remove it before it runs.
                                linearLayout.setVisibility(0);
                            }
                        }
                        RegisterActivity.this.handler.postDelayed(new RegisterFinishRunnable(RegisterActivity.this), 1000);
                    }
                });
            }
        }
    }

    @Override // com.quanotra.longto.base.frame.BaseActivity
    public void initView() {
        TextView textView;
        TextView textView2;
        LinearLayout linearLayout;
        ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) this.binding;
        if (!(activityRegisterBinding == null || (textView2 = activityRegisterBinding.getCode) == null)) {
            // Both buttons start disabled. Only the text watchers enable register; the email
            // watcher or a finished countdown enables get-code.
            textView2.setEnabled(false);
        }
        ActivityRegisterBinding activityRegisterBinding2 = (ActivityRegisterBinding) this.binding;
        if (!(activityRegisterBinding2 == null || (textView = activityRegisterBinding2.register) == null)) {
            textView.setEnabled(false);
        }
        ActivityRegisterBinding activityRegisterBinding3 = (ActivityRegisterBinding) this.binding;
        if (activityRegisterBinding3 != null && (linearLayout = activityRegisterBinding3.registerSuccess) != null) {
            // 4 is View.INVISIBLE, which hides the panel but, unlike GONE, keeps its space in the
            // layout. The success observer later sets it to 0, which is VISIBLE.
            linearLayout.setVisibility(4);
        }
    }

    public static final void updateRegisterButton(RegisterActivity registerActivity, CharSequence charSequence, CharSequence charSequence2) {
        ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) registerActivity.binding;
        if (activityRegisterBinding != null) {
            TextView textView = activityRegisterBinding.register;
            if (textView != null) {
                textView.setEnabled(!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks and the delayed post after registration, so none of them
        // runs against a destroyed activity.
        this.handler.removeCallbacksAndMessages(null);
    }
}
