/*
 * Robolectric tests of the account jobs S2 to S9, each started from the login or register screen
 * with `LoginTestSupport`. A test taps and types on real activities, follows started intents with
 * `awaitStarted`, and reads dialogs by fragment tag. It then checks the result in three places:
 * the next screen, the stored preferences, and the server's own answers. Every test begins from
 * `reset()`. Most tests also call `agreePrivacy()`, so the privacy dialog does not hide the login
 * screen.
 */
package com.quanotra.longto.robot.login;

import static com.quanotra.longto.robot.login.LoginTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.login.ui.LoginActivity;
import com.quanotra.longto.robot.login.ui.RegisterActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import app.crypto.CryptoUtil;
import app.user.UserSession;
import app.util.AppUtils;
import app.util.PreferencesHolder;

/** The account jobs S2-S9, each driven from the screen as a user would, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Runs before each test so the server, the session token and the logged tokens start empty.
     */
    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void s2_firstStartAsksForPrivacyConsentAndRemembersAgree() {
        LoginActivity login = launchFromLauncher();
        DialogFragment privacy = dialog(login, "TAG_PRIVACY");
        assertNotNull("privacy dialog on first start", privacy);
        WebView page = privacy.getView().findViewById(R.id.web_view);
        // Only the asset prefix is checked, because the file name continues with a part that the
        // test does not fix.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("file:///android_asset/PrivacyPolicy-"));
        click(privacy.getView(), R.id.btn_confirm);
        assertNull(dialog(login, "TAG_PRIVACY"));
        assertTrue(PreferencesHolder.INSTANCE.preferences.getBoolean("key_enter_privacy", false));
        // A second login screen opened after agreeing must show no privacy dialog, which proves
        // the stored flag is read.
        assertNull("agree is remembered", dialog(openLogin(), "TAG_PRIVACY"));
    }

    @Test
    public void s2_refusingPrivacyLeavesTheApp() {
        LoginActivity login = launchFromLauncher();
        // Cancel must end the process with status 0. `exitStatusOf` turns that `System.exit` call
        // into a returned value, so the test run keeps going.
        Integer status = exitStatusOf(() -> click(dialog(login, "TAG_PRIVACY").getView(), R.id.btn_cancel));
        assertEquals(Integer.valueOf(0), status);
        assertTrue(login.isFinishing());
        // Refusing must not store consent, or the next start would skip the dialog.
        assertFalse(PreferencesHolder.INSTANCE.preferences.getBoolean("key_enter_privacy", false));
    }

    @Test
    public void s3_loginStoresEncryptedCredentialsAndOpensHome() {
        agreePrivacy();
        LoginActivity login = openLogin();
        fill(login, "solo@longto.test", "Solo1234");
        // A single tap must tick the box, because login is refused while it is unticked.
        login.binding.checkbox.performClick();
        assertTrue("one tap ticks the box", login.binding.checkbox.isChecked());
        login.binding.login.performClick();
        Intent home = awaitStarted("HomePageActivity");
        assertTrue(home.getBooleanExtra("refresh_dic", false));
        SharedPreferences prefs = PreferencesHolder.INSTANCE.preferences;
        // `assertStoredEncrypted` checks that the stored value differs from the plain text and
        // that it decrypts back to the plain text.
        assertStoredEncrypted(prefs, "USER_ACCOUNT", "solo@longto.test");
        assertStoredEncrypted(prefs, "USER_PSW", "Solo1234");
        String token = prefs.getString("USER_TOKEN", "");
        assertFalse(token.isEmpty());
        // The token is stored encrypted, so it is decrypted before it is sent as `X-TOKEN`. The
        // server must then answer with this account's login info.
        assertTrue(server("GET", "sys/userInfo/getLoginInfo", null, CryptoUtil.decrypt(token)).contains("solo@longto.test"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void s4_companyChoiceLogsInAgainWithTheCompany() {
        agreePrivacy();
        LoginActivity login = openLogin();
        fill(login, "demo@longto.test", "Demo1234");
        login.binding.checkbox.performClick();
        login.binding.login.performClick();
        // This account belongs to two companies, so instead of going home the app must first ask
        // which company to use.
        assertTrue(StandIn.await(() -> dialog(login, "TAG_CHOOSE_COMPANY") != null, 5000));
        DialogFragment choose = dialog(login, "TAG_CHOOSE_COMPANY");
        androidx.recyclerview.widget.RecyclerView list = choose.getView().findViewById(R.id.rv_company);
        assertEquals(2, list.getAdapter().getItemCount());
        // `row` lays out the list so that the second row's view exists and can be clicked.
        View second = row(list, 1);
        assertEquals("Harbor Logistics", ((TextView) second.findViewById(R.id.company)).getText().toString());
        second.performClick();
        assertTrue(awaitStarted("HomePageActivity").getBooleanExtra("refresh_dic", false));
        String token = CryptoUtil.decrypt(PreferencesHolder.INSTANCE.preferences.getString("USER_TOKEN", ""));
        // The new token's login info must name the picked company, which shows that the second
        // login carried the choice.
        assertTrue(server("GET", "sys/userInfo/getLoginInfo", null, token).contains("Harbor Logistics"));
    }

    @Test
    public void s4_lockedAccountShowsTheLockDialog() {
        agreePrivacy();
        LoginActivity login = openLogin();
        fill(login, "locked@longto.test", "Lock1234");
        login.binding.checkbox.performClick();
        login.binding.login.performClick();
        assertTrue(StandIn.await(() -> dialog(login, "TAG_ACCOUNT_LOCKED") != null, 5000));
        View content = dialog(login, "TAG_ACCOUNT_LOCKED").getView();
        // The lock dialog uses the shared hint layout, so its text is read from the same view ids
        // as other hint dialogs.
        assertEquals(AppUtils.getLocalizedText("lang.login.contactToOpenMsg"),
                ((TextView) content.findViewById(R.id.tv_content_common_hint)).getText().toString());
        click(content, R.id.tv_confirm_common_hint);
        assertNull(dialog(login, "TAG_ACCOUNT_LOCKED"));
    }

    @Test
    public void s5_firstLoginChangesThePasswordThenOpensHome() {
        agreePrivacy();
        // A freshly registered account still has its mailed temporary password, which is what
        // brings up the first-login dialog.
        String[] account = registerAccount();
        LoginActivity login = openLogin();
        fill(login, account[0], account[1]);
        login.binding.checkbox.performClick();
        login.binding.login.performClick();
        assertTrue(StandIn.await(() -> dialog(login, "TAG_FIRST_LOGIN") != null, 5000));
        resetFirstPassword(login, account[1]);
        assertTrue(awaitStarted("HomePageActivity").getBooleanExtra("refresh_dic", false));
        // The stored password must be the new `abc123`, not the temporary one typed at login.
        assertStoredEncrypted(PreferencesHolder.INSTANCE.preferences, "USER_PSW", "abc123");
        // Logging in directly with `abc123` must return code 200, which shows the change reached
        // the server.
        assertTrue(server("POST", "sys/userInfo/login/anon",
                "{\"userAccount\":\"" + account[0] + "\",\"userPwd\":\"abc123\"}", null).contains("\"code\":200"));
    }

    @Test
    public void s5_firstLoginResetGoesOnAfterTheScreenTurns() {
        agreePrivacy();
        String[] account = registerAccount();
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        // The screen is built through an `ActivityController` from the routed intent, so the test
        // can recreate it later as a turned screen would.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, awaitStarted("LoginActivity")).setup();
        LoginActivity login = screen.get();
        fill(login, account[0], account[1]);
        login.binding.checkbox.performClick();
        login.binding.login.performClick();
        assertTrue(StandIn.await(() -> dialog(login, "TAG_FIRST_LOGIN") != null, 5000));
        // Recreates the activity while the first-login dialog is open, then runs the main looper
        // so the restored dialog is attached before it is filled in.
        LoginActivity turned = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        resetFirstPassword(turned, account[1]);
        awaitStarted("HomePageActivity");
    }

    @Test
    public void s6_forgotPasswordHintAndDocumentLinks() {
        agreePrivacy();
        LoginActivity login = openLogin();
        login.binding.forgetPassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View hint = dialog(login, "TAG_FORGET_PASSWORD").getView();
        assertEquals(AppUtils.getLocalizedText("lang.login.contactMsg"),
                ((TextView) hint.findViewById(R.id.tv_content_common_hint)).getText().toString());
        click(hint, R.id.tv_confirm_common_hint);
        assertNull(dialog(login, "TAG_FORGET_PASSWORD"));

        // The protocol line is a `Spanned` with one `ClickableSpan` per document. The full text
        // check assumes English, and the language is asserted first.
        Spanned text = (Spanned) login.binding.protocol.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("en_US", AppUtils.currentLanguage);
        assertEquals("I have read and agree to Terms of Service and Privacy Policy", text.toString());
        assertEquals("Terms of Service", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Document names are in the same order as the spans: terms first, then privacy.
        String[] docs = {"LongtoPlatformServiceAgreement", "LongtoPlatformPrivacyPolicy"};
        for (int k = 0; k < 2; k++) {
            links[k].onClick(login.binding.protocol);
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment doc = dialog(login, "TAG_PROTOCOL");
            // Each link must load a page named after the document and the current language, for
            // example `LongtoPlatformPrivacyPolicy-en_US.html`.
            assertEquals("https://portal.example/doc/" + docs[k] + "-" + AppUtils.currentLanguage + ".html",
                    shadowOf((WebView) doc.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
            click(doc.getView(), R.id.dialog_got);
            assertNull(dialog(login, "TAG_PROTOCOL"));
        }
    }

    @Test
    public void s7_languagePacksAreLoadedAndTheSwitchFlipsTheLanguage() {
        agreePrivacy();
        LoginActivity login = openLogin();
        // Waits up to 5 s for `codeResult` to reach 2. The test takes that to mean both language
        // packs are cached, and then checks each pack's `cache.txt` is not empty.
        assertTrue("both packs cached", StandIn.await(() -> Integer.valueOf(2).equals(login.viewModel.codeResult.getValue()), 5000));
        for (String tag : new String[]{"en_US", "zh_CN"}) {
            File cache = new File(AppUtils.getInternationalDir(tag), "cache.txt");
            assertTrue(cache.getPath(), cache.length() > 0);
        }
        String before = AppUtils.currentLanguage;
        login.binding.switchLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch toggles between exactly two languages, so the expected value is whichever one
        // was not current before.
        assertEquals("zh_CN".equals(before) ? "en_US" : "zh_CN", AppUtils.currentLanguage);
        assertEquals(AppUtils.currentLanguage, PreferencesHolder.INSTANCE.preferences.getString("CURRENT_LANG", ""));
        // The activity's resource locale must follow the switch, not just the stored setting.
        assertEquals(AppUtils.currentLocale, login.getResources().getConfiguration().getLocales().get(0));
        // If the language was Chinese before, the first tap went to English. A second tap returns
        // to Chinese, so the screen opened below is always Chinese.
        if ("zh_CN".equals(before)) {
            login.binding.switchLanguage.performClick();
        }
        // in Chinese, the screen's own texts and those of the language pack are Chinese
        LoginActivity chinese = openLogin();
        assertEquals("登录", chinese.binding.login.getText().toString());
        assertTrue(chinese.binding.protocol.getText().toString().startsWith("我已阅读并同意"));
    }

    @Test
    public void s8_registerByEmailCodeShowsTheSuccessPanel() {
        agreePrivacy();
        LoginActivity login = openLogin();
        login.binding.registerAccount.performClick();
        RegisterActivity register = started(RegisterActivity.class);
        // The code button stays disabled until an e-mail is typed.
        assertFalse(register.binding.getCode.isEnabled());
        String email = uniqueEmail();
        register.binding.email.setText(email);
        assertTrue(register.binding.getCode.isEnabled());
        register.binding.getCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(register.binding.getCode.isEnabled());
        // After sending, the button counts down and shows 60 seconds at first.
        assertTrue(register.binding.getCode.getText().toString().endsWith("(60)"));
        String code = awaitMail(email, 0);
        register.binding.code.setText(code);
        register.binding.register.performClick();
        assertTrue(StandIn.await(() -> register.binding.registerSuccess.getVisibility() == View.VISIBLE, 5000));
        // Advances the main looper by 1 s, after which the register screen must have finished on
        // its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(register.isFinishing());
        // Registration mails a temporary password (mailbox field 1) that is separate from the code
        // (field 0).
        assertFalse("temporary password mailed", awaitMail(email, 1).isEmpty());
    }

    @Test
    public void s9_expiredSessionSendsTheUserBackToLogin() {
        agreePrivacy();
        String[] account = registerAccount();
        LoginActivity login = openLogin();
        fill(login, account[0], account[1]);
        login.binding.checkbox.performClick();
        login.binding.login.performClick();
        assertTrue(StandIn.await(() -> dialog(login, "TAG_FIRST_LOGIN") != null, 5000));
        // Replaces the session token just before the password reset, so that request carries this
        // value instead of the real token.
        UserSession.INSTANCE.setToken("expired-" + account[0]);
        resetFirstPassword(login, account[1]);
        Intent back = awaitStarted("LoginActivity");
        assertNotNull(back);
        // After returning to login, the stored token must no longer be the replaced value.
        assertNotEquals("expired-" + account[0], CryptoUtil.decrypt(PreferencesHolder.INSTANCE.preferences.getString("USER_TOKEN", "")));
    }
}
