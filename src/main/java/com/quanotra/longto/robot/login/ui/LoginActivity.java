/*
 * Login screen: it checks the agreement box and the input, sends a login through the view model,
 * and reacts to the login, second-login and password-reset results. A successful result takes one
 * of three paths: a first-login reset dialog, a company-choice dialog, or saving the credentials
 * and moving to the home route. handleBundle finishes every other activity. It sends the
 * SWITCH_COMPANY route straight home, gives restored dialogs the current view model, shows the
 * privacy dialog until it has been accepted, and loads the languages. routeParam must be injected
 * before handleBundle runs, or the SWITCH_COMPANY check only sees the empty default. needResetPwd
 * is shared by the result observers, handleBundle and onDestroy, so that a reset left unfinished
 * takes the stored token with it.
 */
package com.quanotra.longto.robot.login.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.ActivityLoginBinding;
import com.quanotra.longto.robot.login.dialog.AccountLockedDialog;
import com.quanotra.longto.robot.login.dialog.ChooseCompanyDialog;
import com.quanotra.longto.robot.login.dialog.FirstLoginDialog;
import com.quanotra.longto.robot.login.dialog.PrivacyDialog;
import com.quanotra.longto.robot.login.dialog.ProtocolDialog;
import com.quanotra.longto.robot.login.model.CompanyBean;
import com.quanotra.longto.robot.login.model.LoginResult;
import com.quanotra.longto.robot.login.model.OutputBean;
import com.quanotra.longto.robot.login.vm.LoginVM;
import com.quanotra.longto.robot.personal.model.LanguageBean;

import app.activity.ActivityStack;
import app.crypto.CryptoUtil;
import app.net.observer.BaseObserver;
import app.user.UserSession;
import app.util.PreferencesHolder;
import app.widget.TextWatcherAdapter;
import app.avatar.AvatarUtil;
import login.api.LanguagesCallback;
import login.api.LoginApi;
import app.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/login/LoginActivity")
public final class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginVM> {
    public static final int INITIAL_STATE = 0;
    /**
     * True while a first-login password reset is still pending. onDestroy clears the token while
     * this is set, unless the screen is only being recreated.
     */
    public boolean needResetPwd;
    /**
     * Starts false, which means masked; LoginClickListener mode 2 flips it and switches the
     * password field's transformation to match.
     */
    public boolean passwordVisible;
    /**
     * Filled from the launching Intent; only the value "SWITCH_COMPANY" changes behaviour, sending
     * handleBundle directly to the home route.
     */
    @Autowired(name = "login_router")
    public String routeParam = "";

    /**
     * Holds the last reset dialog shown by an observer, so that a successful resetResult can
     * dismiss it.
     */
    public FirstLoginDialog firstLoginDialog;

    /**
     * Back exits instead of returning to an earlier screen: after the default handling, the shared
     * token set is emptied and ActivityStack finishes every tracked activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        BaseObserver.loggedTokens.clear();

        // Exit the program.
        ActivityStack.INSTANCE.finishAll();
    }

    @Override
    public void initData() {
        // Clear the name error when the name changes.
        if (null != binding) {
            if (null != binding.name) {
                // Editing the name removes any error text and the error background that
                // showLoginError may have set, so a stale error does not stay while the user
                // corrects it.
                binding.name.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (null != binding && null != binding.enterNameHint) {
                            binding.enterNameHint.setText("");
                        }
                        if (null != binding && null != binding.name) {
                            binding.name.setBackground(getDrawable(R.drawable.record_sound_bg));
                        }
                    }
                });
            }
        }
        // Clear the password error when the password changes.
        if (null != binding) {
            if (null != binding.password) {
                // Same reset for the password field, which undoes the 10003 error marking.
                binding.password.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (null != binding && null != binding.enterPasswordHint) {
                            binding.enterPasswordHint.setText("");
                        }
                        if (null != binding && null != binding.password) {
                            binding.password.setBackground(getDrawable(R.drawable.record_sound_bg));
                        }
                    }
                });
            }
        }
        // Toggle the checkbox from the protocol text.
        if (null != binding) {
            if (null != binding.protocolLayout) {
                // Mode 0 toggles the checkbox, so a tap anywhere on the agreement row ticks or
                // clears it.
                binding.protocolLayout.setOnClickListener(new LoginClickListener(0, this));
            }
        }
        // Login button.
        if (null != binding) {
            if (null != binding.login) {
                // Mode 1 requires the ticked box and a non-empty name and password before it sends
                // the login request.
                binding.login.setOnClickListener(new LoginClickListener(1, this));
            }
        }
        // Click to view the password.
        if (null != binding) {
            if (null != binding.showPassword) {
                // Mode 2 toggles between the masked and the plain password text.
                binding.showPassword.setOnClickListener(new LoginClickListener(2, this));
            }
        }
        // forget password
        if (null != binding) {
            if (null != binding.forgetPassword) {
                // Mode 3 opens the forgot-password dialog.
                binding.forgetPassword.setOnClickListener(new LoginClickListener(3, this));
            }
        }
        // Toggle Language.
        if (null != binding) {
            if (null != binding.switchLanguage) {
                // Mode 4 switches between zh_CN and en_US and then recreates this activity.
                binding.switchLanguage.setOnClickListener(new LoginClickListener(4, this));
            }
        }
        // Click Register.
        if (null != binding) {
            if (null != binding.registerAccount) {
                // Uses the shared static listener, which opens the register route.
                binding.registerAccount.setOnClickListener(ViewActionListener.registerNavigation);
            }
        }
    }

    @Override
    public void initListener() {
        // Log in.
        if (null != viewModel) {
            if (null != viewModel.loginResult) {
                // A 200 response with a token means this account is logged in; a 200 response with
                // an empty token means the account belongs to several companies and the user must
                // pick one. For example, a token with needResetPwd "1" opens the reset dialog,
                // while a token with needResetPwd "0" or null saves the login and goes home.
                viewModel.loginResult.observe(this, response -> {
                    if (200 == response.getCode()) {
                        LoginResult result = response.getData();
                        if (!TextUtils.isEmpty(result.getToken())) {
                            // The token is stored before the branch, so it is held even while a
                            // reset is pending; onDestroy clears it again if that reset is never
                            // completed.
                            UserSession.INSTANCE.setToken(result.getToken());
                            // First login.
                            if ("1".equals(result.getNeedResetPwd())) {
                                // Marks the reset as pending; resetResult clears the flag on
                                // success before navigating, so the finish() inside navigateToHome
                                // does not wipe the token.
                                needResetPwd = true;
                                // Set the password.
                                FirstLoginDialog firstLoginDialog = new FirstLoginDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_USER_NAME", result.getUserAccount());
                                firstLoginDialog.setArguments(bundle);
                                // The view model is set as a field rather than passed in the
                                // Bundle; handleBundle sets it again on a restored dialog.
                                firstLoginDialog.loginVM = viewModel;
                                // handleBundle looks this tag up after a recreation, so the two
                                // must stay identical.
                                firstLoginDialog.show(getSupportFragmentManager(), "TAG_FIRST_LOGIN");
                                LoginActivity.this.firstLoginDialog = firstLoginDialog;
                            } else {
                                // Go to the Home page.
                                saveLoginAndEnter(this, result.getUserAccount(), result.getUserPwd());
                            }
                        } else {
                            // Multiple companies.
                            ArrayList<CompanyBean> list = result.getCompanyList();
                            // Throws NullPointerException when the response has neither a token
                            // nor a company list, so no empty choice dialog is shown.
                            Objects.requireNonNull(list);
                            ChooseCompanyDialog chooseCompanyDialog = new ChooseCompanyDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_USER_NAME", result.getUserAccount());
                            bundle.putString("KEY_USER_PASSWORD", result.getUserPwd());
                            bundle.putParcelableArrayList("KEY_COMPANY_LIST", list);
                            chooseCompanyDialog.setArguments(bundle);
                            chooseCompanyDialog.loginVM = viewModel;
                            // handleBundle finds the restored dialog by this tag as well.
                            chooseCompanyDialog.show(getSupportFragmentManager(), "TAG_CHOOSE_COMPANY");
                        }
                    } else {
                        // Every failure shows the server message. Code 10004 also opens the
                        // locked-account dialog, and showLoginError marks the field for codes
                        // 10001 and 10003.
                        AppUtils.showToast(response.getMsg());
                        if (10004 == response.getCode()) {
                            new AccountLockedDialog().show(getSupportFragmentManager(), "TAG_ACCOUNT_LOCKED");
                        }
                        showLoginError(this, response.getCode());
                    }
                });
            }
        }
        // Log in.
        if (null != viewModel) {
            if (null != viewModel.secondLoginResult) {
                // Handled like loginResult, but without a company branch. The token comes from
                // data, which may be null: null data gives a null needResetPwd and a null token on
                // the else path. The account and password come from the response wrapper itself.
                viewModel.secondLoginResult.observe(this, secondLoginResult -> {
                    if (200 == secondLoginResult.getCode()) {
                        OutputBean data = secondLoginResult.getData();
                        // First login.
                        String needResetPwd = data != null ? data.getNeedResetPwd() : null;
                        if ("1".equals(needResetPwd)) {
                            this.needResetPwd = true;
                            // First login. Token controls whether it is logged in or not.
                            UserSession.INSTANCE.setToken(secondLoginResult.getData() != null ? secondLoginResult.getData().getToken() : null);
                            FirstLoginDialog firstLoginDialog = new FirstLoginDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_USER_NAME", secondLoginResult.getUserAccount());
                            firstLoginDialog.setArguments(bundle);
                            firstLoginDialog.loginVM = viewModel;
                            firstLoginDialog.show(getSupportFragmentManager(), "TAG_FIRST_LOGIN");
                            this.firstLoginDialog = firstLoginDialog;
                        } else {
                            // First login. Token controls whether it is logged in or not.
                            UserSession.INSTANCE.setToken(secondLoginResult.getData() != null ? secondLoginResult.getData().getToken() : null);
                            // Go to the Home page.
                            saveLoginAndEnter(this, secondLoginResult.getUserAccount(), secondLoginResult.getUserPwd());
                        }
                    } else {
                        AppUtils.showToast(secondLoginResult.getMsg());
                        if (10004 == secondLoginResult.getCode()) {
                            // Lock the account.
                            new AccountLockedDialog().show(getSupportFragmentManager(), "TAG_ACCOUNT_LOCKED");
                        }
                        showLoginError(this, secondLoginResult.getCode());
                    }
                });
            }
        }
        // Modify the password on your first login.
        if (null != viewModel) {
            if (null != viewModel.resetResult) {
                // A null code counts as a failure, just like any code other than 200.
                viewModel.resetResult.observe(this, result -> {
                    Integer code = result.getCode();
                    if (null == code || 200 != code) {
                        AppUtils.showToast(result.getMsg());
                    } else {
                        // Cleared before saveLoginAndEnter reaches finish(); otherwise onDestroy
                        // would still see a pending reset and clear the new token.
                        this.needResetPwd = false;
                        if (null != firstLoginDialog) {
                            firstLoginDialog.dismiss();
                        }
                        // Enter the Home page.
                        saveLoginAndEnter(this, result.getUserAccount(), result.getUserPwd());
                    }
                });
            }
        }
    }

    /**
     * The agreement sentence is built from four localized pieces, and each link span is placed by
     * summing their lengths. For example, lengths 10, 6, 3 and 8 put the service span on [10,16)
     * and the privacy span on [19,27).
     */
    @Override
    public void initView() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // I have read and agree to the service Agreement _ Privacy Policy.
        String hasRead = AppUtils.getLocalizedText("lang.login.hasRead");
        String service = AppUtils.getLocalizedText("lang.login.service");
        String and = AppUtils.getLocalizedText("lang.login.and");
        String private$ = AppUtils.getLocalizedText("lang.login.private");
        builder.append(hasRead);
        builder.append(service);
        builder.append(and);
        builder.append(private$);
        ClickableSpan serviceSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolDialog dialog = new ProtocolDialog();
                Bundle bundle = new Bundle();
                // The document link is formatted from the agreement's name and
                // AppUtils.currentLanguage, so each language opens its own page.
                String format = String.format("https://portal.example/doc/%1$s-%2$s.html", "LongtoPlatformServiceAgreement", AppUtils.currentLanguage);
                bundle.putString("KEY_PROTOCOL_URL", format);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "TAG_PROTOCOL");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link style first; the underline and colour are then
                // overridden.
                super.updateDrawState(ds);
                // Remove the underline.
                ds.setUnderlineText(false);
                // Set the color.
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF8C42));
            }
        };
        ClickableSpan privateSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolDialog dialog = new ProtocolDialog();
                Bundle bundle = new Bundle();
                // Same pattern as the service span, naming the privacy policy document instead.
                String format = String.format("https://portal.example/doc/%1$s-%2$s.html", "LongtoPlatformPrivacyPolicy", AppUtils.currentLanguage);
                bundle.putString("KEY_PROTOCOL_URL", format);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "TAG_PROTOCOL");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Remove the underline.
                ds.setUnderlineText(false);
                // Set the color.
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF8C42));
            }
        };
        builder.setSpan(serviceSpan, hasRead.length(), hasRead.length() + service.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privateSpan, hasRead.length() + service.length() + and.length(), hasRead.length() + service.length() + and.length() + private$.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (null != binding) {
            if (null != binding.protocol) {
                // Without LinkMovementMethod, a tap on the TextView would not reach the
                // ClickableSpans.
                binding.protocol.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (null != binding) {
            if (null != binding.protocol) {
                binding.protocol.setText(builder);
            }
        }
        // Clicking without color changes.
        if (null != binding) {
            if (null != binding.protocol) {
                binding.protocol.setHighlightColor(ContextCompat.getColor(getApplicationContext(), 2131034366));
            }
        }
        // The box starts ticked only when the stored value is "VALUE_AGREE", which
        // saveLoginAndEnter writes after each successful login.
        boolean isCheck = "VALUE_AGREE".equals(PreferencesHolder.INSTANCE.preferences.getString("key_agree_protocol", ""));
        if (null != binding) {
            if (null != binding.checkbox) {
                binding.checkbox.setChecked(isCheck);
            }
        }
    }

    @Override
    public void handleBundle(@Nullable Bundle savedInstanceState) {
        // Finish every other activity.
        ActivityStack activityStack = ActivityStack.INSTANCE;
        // Every other tracked activity is finished, and the stack is then reset to hold only this
        // one, so the login screen becomes the only entry.
        for (Activity activity : activityStack.activities) {
            if (!Objects.equals(activity, this)) {
                activity.finish();
            }
        }
        activityStack.activities.clear();
        activityStack.activities.add(this);

        // A company switch skips the privacy dialog and the language load. It clears the avatar
        // directory and goes home without the refresh flag.
        if ("SWITCH_COMPANY".equals(routeParam)) {
            // Clear Avatar data.
            ArrayList<String> avatarPaths = AvatarUtil.pendingNames;
            File file = new File(AppUtils.getAvatarDir());
            if (file.exists()) {
                AppUtils.deleteRecursively(file);
            }
            // Jump to Home.
            navigateToHome(false);
            return;
        }
        // Give restored dialogs the current view model.
        if (null != savedInstanceState) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("TAG_FIRST_LOGIN");
            Fragment chooseFragment = getSupportFragmentManager().findFragmentByTag("TAG_CHOOSE_COMPANY");
            if (null != fragment) {
                // needResetPwd is not saved in the instance state, so it is derived again from the
                // restored reset dialog still being present.
                needResetPwd = true;
                ((FirstLoginDialog) fragment).loginVM = viewModel;
            }
            if (null != chooseFragment) {
                ((ChooseCompanyDialog) chooseFragment).loginVM = viewModel;
            }
        }
        // The privacy dialog is shown until "key_enter_privacy" is true; that key is not written
        // here. The tag check stops a second copy appearing after a recreation.
        if (!PreferencesHolder.INSTANCE.preferences.getBoolean("key_enter_privacy", false)) {
            if (null == getSupportFragmentManager().findFragmentByTag("TAG_PRIVACY")) {
                PrivacyDialog dialog = new PrivacyDialog();
                Bundle bundle = new Bundle();
                String url;
                // zh_CN gets the Chinese asset, and every other language falls back to the en_US
                // page.
                if ("zh_CN".equals(AppUtils.currentLanguage)) {
                    url = "file:///android_asset/PrivacyPolicy-zh_CN.html";
                } else {
                    url = "file:///android_asset/PrivacyPolicy-en_US.html";
                }
                bundle.putString("KEY_PROTOCOL_URL", url);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "TAG_PRIVACY");
            }
        }
        // Load the languages unless the previous state asked to skip it.
        if (null == savedInstanceState || !savedInstanceState.getBoolean("KEY_SKIP_NEXT_LANG")) {
            if (null != viewModel) {
                // codeResult is reset to 0 before the request; the result goes to
                // LanguagesCallback together with the view model.
                viewModel.codeResult.setValue(0);
                LoginApi loginApi = viewModel.service;
                if (null != loginApi) {
                    Observable<Response<List<LanguageBean>>> languages = loginApi.getLanguages();
                    if (null != languages) {
                        languages.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LanguagesCallback(viewModel));
                    }
                }
            }
        }
    }

    /**
     * Static, taking the activity explicitly; the observers pass this. The account and password
     * are kept in UserSession and also stored encrypted in preferences.
     */
    public static final void saveLoginAndEnter(LoginActivity activity, String account, String password) {
        // Save the account and password.
        UserSession userInfo = UserSession.INSTANCE;
        userInfo.loginName = account;
        PreferencesHolder accountHolder = PreferencesHolder.INSTANCE;
        String encryptedAccount = CryptoUtil.encrypt(account);
        SharedPreferences.Editor accountEditor = accountHolder.preferences.edit();
        accountEditor.putString("USER_ACCOUNT", encryptedAccount);
        // commit() writes synchronously, so the credentials are on disk before the screen
        // finishes; the same holds for the password and agreement writes below.
        accountEditor.commit();
        userInfo.sessionKey = password;
        PreferencesHolder passwordHolder = PreferencesHolder.INSTANCE;
        String encryptedPassword = CryptoUtil.encrypt(password);
        SharedPreferences.Editor passwordEditor = passwordHolder.preferences.edit();
        passwordEditor.putString("USER_PSW", encryptedPassword);
        passwordEditor.commit();
        // Clear Avatar data.
        ArrayList<String> avatarPaths = AvatarUtil.pendingNames;
        // Removes the avatar directory, so the next account starts without the previous account's
        // cached files.
        File file = new File(AppUtils.getAvatarDir());
        if (file.exists()) {
            AppUtils.deleteRecursively(file);
        }
        // Go to the Home page.
        SharedPreferences.Editor protocolEditor = PreferencesHolder.INSTANCE.preferences.edit();
        // Records the agreement, so that initView pre-ticks the checkbox on the next visit.
        protocolEditor.putString("key_agree_protocol", "VALUE_AGREE");
        protocolEditor.commit();
        activity.navigateToHome(true);
    }

    /**
     * saveLoginAndEnter passes true, adding "refresh_dic"; the SWITCH_COMPANY route passes false.
     */
    public final void navigateToHome(boolean refresh) {
        Postcard postcard = ARouter
                .getInstance()
                .build("/homepage/HomePageActivity");
        if (refresh) {
            postcard.withBoolean("refresh_dic", true);
        }
        postcard.navigation();
        // Finishing removes the login screen from the back stack; this also leads to onDestroy,
        // which checks needResetPwd.
        finish();
    }

    /**
     * Both fields are reset first, so only the error matching this code stays visible. 10001 marks
     * the name, 10003 marks the password, and any other code, such as 10004, leaves both cleared.
     */
    public static final void showLoginError(LoginActivity activity, int code) {
        if (null != activity.binding && null != activity.binding.enterNameHint) {
            activity.binding.enterNameHint.setText("");
        }
        if (null != activity.binding && null != activity.binding.name) {
            activity.binding.name.setBackground(activity.getDrawable(R.drawable.record_sound_bg));
        }
        if (null != activity.binding && null != activity.binding.enterPasswordHint) {
            activity.binding.enterPasswordHint.setText("");
        }
        if (null != activity.binding && null != activity.binding.password) {
            activity.binding.password.setBackground(activity.getDrawable(R.drawable.record_sound_bg));
        }
        if (10001 == code) {
            // Wrong username.
            if (null != activity.binding && null != activity.binding.enterNameHint) {
                activity.binding.enterNameHint.setText(AppUtils.getLocalizedText("lang.login.accountNotExist"));
            }
            if (null != activity.binding && null != activity.binding.name) {
                activity.binding.name.setBackground(activity.getDrawable(R.drawable.record_sound_error_bg));
            }
        } else if (10003 == code) {
            // Password error.
            if (null != activity.binding && null != activity.binding.enterPasswordHint) {
                activity.binding.enterPasswordHint.setText(AppUtils.getLocalizedText("lang.login.passWordError"));
            }
            if (null != activity.binding && null != activity.binding.password) {
                activity.binding.password.setBackground(activity.getDrawable(R.drawable.record_sound_error_bg));
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Integer value = null;
        if (null != viewModel) {
            value = null != viewModel.codeResult ? viewModel.codeResult.getValue() : null;
        }
        // Stays false when the view model or codeResult is null, or when the value is anything but
        // 2.
        outState.putBoolean("KEY_SKIP_NEXT_LANG", null != value && 2 == value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clear the token of an unfinished first login. A screen that turns keeps it, as the
        // restored dialog goes on with the reset.
        if (this.needResetPwd && !isChangingConfigurations()) {
            UserSession.INSTANCE.setToken("");
        }
    }
}
