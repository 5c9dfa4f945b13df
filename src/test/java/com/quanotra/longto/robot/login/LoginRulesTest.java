/*
 * Robolectric tests of the rules that login and registration enforce before and after reaching the
 * server. Each test starts with a fresh server and session and with privacy already agreed, then
 * opens a screen directly. Errors are read from field backgrounds, hint texts and the latest
 * toast. The absence of a started activity shows that a refused attempt went nowhere.
 */
package com.quanotra.longto.robot.login;

import static com.quanotra.longto.robot.login.LoginTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.login.ui.LoginActivity;
import com.quanotra.longto.robot.login.ui.RegisterActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.AppUtils;

/** The rules and error paths the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @Before
    public void setUp() {
        // Agreeing to privacy up front keeps the privacy dialog from covering the login screen in
        // every test here.
        reset();
        agreePrivacy();
    }

    /**
     * Returns the drawable resource the view's background was created from, so a field's error
     * state can be compared with `R.drawable` ids.
     */
    private static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void unknownAccountAndWrongPasswordAreShownAtTheirField() {
        LoginActivity login = openLogin();
        login.binding.checkbox.performClick();
        fill(login, "nobody@longto.test", "Whatever1");
        login.binding.login.performClick();
        // The unknown account is reported at the name field: the error background, then the
        // localized hint, plus the server's message as a toast.
        assertTrue(StandIn.await(() -> background(login.binding.name) == R.drawable.record_sound_error_bg, 5000));
        assertEquals(AppUtils.getLocalizedText("lang.login.accountNotExist"), login.binding.enterNameHint.getText().toString());
        assertEquals("account does not exist", ShadowToast.getTextOfLatestToast());

        fill(login, "solo@longto.test", "Wrong999");
        // Editing the fields must put the name field back to its normal background before anything
        // is sent.
        assertEquals("editing clears the error", R.drawable.record_sound_bg, background(login.binding.name));
        login.binding.login.performClick();
        assertTrue(StandIn.await(() -> background(login.binding.password) == R.drawable.record_sound_error_bg, 5000));
        assertEquals(AppUtils.getLocalizedText("lang.login.passWordError"), login.binding.enterPasswordHint.getText().toString());
        assertEquals(R.drawable.record_sound_bg, background(login.binding.name));
        // Neither refused login may start another screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void loginNeedsTheProtocolBoxAndBothFields() {
        LoginActivity login = openLogin();
        fill(login, "solo@longto.test", "Solo1234");
        login.binding.login.performClick();
        // With the box unticked, login is refused before the fields are checked, even though both
        // are filled.
        assertEquals(AppUtils.getLocalizedText("lang.login.checkPolicyMsg"), ShadowToast.getTextOfLatestToast());
        login.binding.protocolLayout.performClick();
        assertTrue("the protocol row ticks the box", login.binding.checkbox.isChecked());
        // Empty account and password must each get their own hint below the field.
        fill(login, "", "");
        login.binding.login.performClick();
        assertEquals(AppUtils.getLocalizedText("lang.placeholder.pleaseInputUserName"), login.binding.enterNameHint.getText().toString());
        assertEquals(AppUtils.getLocalizedText("lang.wx.login.pwd"), login.binding.enterPasswordHint.getText().toString());
        // Waits about 300 ms so that any request sent by mistake would have time to start a
        // screen.
        StandIn.await(() -> false, 300);
        assertNull("no request, no screen", shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void firstLoginPasswordMustBeSixToEightLettersAndDigitsTwice() {
        String[] account = registerAccount();
        LoginActivity login = openLogin();
        fill(login, account[0], account[1]);
        login.binding.checkbox.performClick();
        login.binding.login.performClick();
        assertTrue(StandIn.await(() -> dialog(login, "TAG_FIRST_LOGIN") != null, 5000));
        View form = dialog(login, "TAG_FIRST_LOGIN").getView();
        // The correct old password is typed once, so the three bad cases below fail only on the
        // new password.
        type(form, R.id.edit_origin, account[1]);
        // Each row holds the new password, its confirmation, and the expected message key. The
        // cases are six letters without digits, nine characters, and two values that differ.
        String[][] bad = {{"abcdef", "abcdef", "lang.login.pwdFormatHint"}, {"abcd12345", "abcd12345", "lang.login.pwdFormatHint"},
                {"abc123", "abc124", "lang.login.differentPwdMsg"}};
        for (String[] b : bad) {
            // Clears toasts so each case is judged only by its own message. The first value is
            // used as the assertion message to name the failing case.
            ShadowToast.reset();
            type(form, R.id.edit_new, b[0]);
            type(form, R.id.edit_confirm, b[1]);
            click(form, R.id.login_confirm);
            assertEquals(b[0], AppUtils.getLocalizedText(b[2]), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("the message states the rule checked", "6-8 letters and digits", AppUtils.getLocalizedText("lang.login.pwdFormatHint"));
        type(form, R.id.edit_origin, "not-the-old");
        // In the last loop case the new password was `abc123` with confirmation `abc124`. Setting
        // the confirmation to `abc123` makes the new pair valid, so only the wrong old password
        // can be refused.
        type(form, R.id.edit_confirm, "abc123");
        click(form, R.id.login_confirm);
        assertTrue(StandIn.await(() -> "old password is wrong".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNotNull("the dialog stays", dialog(login, "TAG_FIRST_LOGIN"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void theCodeButtonWaitsSixtySecondsAndAWrongCodeIsRefused() {
        ARouter.getInstance().build("/login/RegisterActivity").navigation();
        RegisterActivity register = started(RegisterActivity.class);
        String email = uniqueEmail();
        register.binding.email.setText(email);
        register.binding.getCode.performClick();
        // After 58 of the 60 seconds, the label must show between 1 and 3 seconds left, which
        // allows for timer rounding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue(register.binding.getCode.getText().toString(), register.binding.getCode.getText().toString().matches(".*\\([1-3]\\)"));
        // Changing the e-mail during the countdown must not re-enable the button.
        register.binding.email.setText(email + "x");
        assertFalse("typing does not end the countdown", register.binding.getCode.isEnabled());
        // After 62 seconds in all, the countdown is over and the label returns to its normal text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(register.binding.getCode.isEnabled());
        assertEquals(AppUtils.getLocalizedText("lang.menu.userTools.userManage.getVerifyCode"), register.binding.getCode.getText().toString());

        register.binding.email.setText(email);
        String code = awaitMail(email, 0);
        // Types a six-digit code that surely differs from the mailed one: `000000`, or `111111` if
        // the mailed code happens to be `000000`.
        register.binding.code.setText("000000".equals(code) ? "111111" : "000000");
        register.binding.register.performClick();
        // The register button is disabled while the request runs and comes back once the refusal
        // arrives.
        assertFalse("disabled while the request runs", register.binding.register.isEnabled());
        assertTrue(StandIn.await(() -> register.binding.register.isEnabled(), 5000));
        assertEquals("verification code is wrong or expired", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, register.binding.registerSuccess.getVisibility());
    }
}
