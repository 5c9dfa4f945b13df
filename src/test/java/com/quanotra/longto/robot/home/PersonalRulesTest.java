/*
 * Robolectric tests that drive the signed-in personal screens through `HomeTestSupport` and check
 * refusals and quiet outcomes. Each test asserts what the screen shows, and, where it matters,
 * what stayed unchanged on the server or in preferences. Screens opened by a test are closed after
 * it by `closeScreens`, so tests do not see each other's activities. The update test changes the
 * published app version on the server and always puts it back in a `finally` block.
 */
package com.quanotra.longto.robot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.homepage.ui.HomePageActivity;
import com.quanotra.longto.robot.personal.ui.AppUpdateActivity;
import com.quanotra.longto.robot.personal.ui.FeedbackWriteActivity;
import com.quanotra.longto.robot.personal.ui.PersonalMessageActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.user.UserSession;
import app.util.AppUtils;
import app.util.PreferencesHolder;

/** Rules and error paths under H1 and M2-M5. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRulesTest {
    @After
    public void closeScreens() {
        HomeTestSupport.closeAll();
    }

    /**
     * Reads the feedback total from `data.total` of a one-item page. The total does not depend on
     * the page size, so comparing it before and after a test shows whether anything was posted.
     */
    static int feedbackCount() {
        return HomeTestSupport.call("GET", "bu/robotFaultInformation/page?current=1&pageSize=1", null, UserSession.INSTANCE.getToken())
                .getAsJsonObject("data").get("total").getAsInt();
    }

    @Test
    public void robotFeedbackNeedsARobotBeforeAnythingIsSent() {
        HomeTestSupport.signIn();
        int before = feedbackCount();
        // The form is submitted with nothing chosen, so the first refusal must name the missing
        // type.
        FeedbackWriteActivity write = HomeTestSupport.route("/personal/FeedbackWriteActivity", FeedbackWriteActivity.class);
        write.binding.submit.performClick();
        assertEquals(AppUtils.getLocalizedText("lang.wx.mine.feedback.typeText"), ShadowToast.getTextOfLatestToast());

        // The type picker may not be usable yet, so this waits up to 5 s until it becomes
        // clickable.
        assertTrue(StandIn.await(() -> write.binding.chooseType.isClickable(), 5000));
        write.binding.chooseType.performClick();
        // Picks the first type in the `TAG_CHOOSE_TYPE` dialog, so the next refusal can only come
        // from the robot.
        HomeTestSupport.tapRow(HomeTestSupport.dialog(write, "TAG_CHOOSE_TYPE").findViewById(R.id.company_list), 0);
        // Free text typed into the robot field does not count as a picked robot, and submit must
        // still be refused.
        write.binding.editRobot.setText("No robot picked");
        write.binding.submit.performClick();
        assertEquals(AppUtils.getLocalizedText("lang.wx.mine.feedback.robotText"), ShadowToast.getTextOfLatestToast());
        // The condition never holds and the result is ignored, so this only lets about 300 ms pass
        // before checking that nothing was sent.
        StandIn.await(() -> false, 300);
        assertFalse(write.isFinishing());
        assertEquals(before, feedbackCount());
    }

    @Test
    public void aRefusedNicknameLeavesTheProfileAsItWas() {
        HomeTestSupport.signIn();
        PersonalMessageActivity profile = HomeTestSupport.route("/personal/PersonalMessageActivity", PersonalMessageActivity.class);
        // Waits for the profile to load the known name first, so the final check compares against
        // a value that was really shown.
        assertTrue(StandIn.await(() -> "Demo User".contentEquals(profile.binding.nameTv.getText()), 5000));
        profile.binding.nickName.performClick();
        View rename = HomeTestSupport.dialog(profile, "TAG_RE_NICKNAME");
        EditText input = rename.findViewById(R.id.input);
        // Typing and then clearing makes the dialog react to a text change, rather than checking
        // its initial state.
        input.setText("x");
        input.setText("");
        assertFalse("confirm needs text", rename.findViewById(R.id.confirm).isEnabled());
        // Blank names are refused by the server (1-20 characters); the screen reloads what it holds.
        input.setText("   ");
        rename.findViewById(R.id.confirm).performClick();
        // Gives the refused request up to 1 s to come back before checking that the shown name is
        // still the old one.
        StandIn.await(() -> false, 1000);
        assertEquals("Demo User", profile.binding.nameTv.getText().toString());
    }

    @Test
    public void noNewerVersionMeansNoUpdate() {
        HomeTestSupport.signIn();
        AppUpdateActivity update = HomeTestSupport.route("/personal/AppUpdateActivity", AppUpdateActivity.class);
        String none = AppUtils.getLocalizedText("lang.btn.noUpdate");
        // The button label changes once the version check answers, so this waits for that label
        // before checking the disabled state.
        assertTrue(StandIn.await(() -> none.contentEquals(update.binding.button.getText()), 5000));
        assertFalse(update.binding.button.isEnabled());
        assertEquals("V" + AppUtils.getVersionName(update), update.binding.version.getText().toString());
    }

    @Test
    public void theDailyUpdateCheckRunsOnceADay() {
        HomeTestSupport.signIn();
        // Publishes a newer version (code 8) on the server before home is opened.
        HomeTestSupport.call("POST", "stub/appVersion", "{\"code\":\"8\",\"version\":\"1.2.5\"}", null);
        try {
            HomePageActivity home = HomeJobsTest.openHome(true);
            StandIn.await(() -> false, 1500);
            // Even with a newer version published, no update dialog may appear within 1.5 s of
            // opening home this way.
            assertNull(home.getSupportFragmentManager().findFragmentByTag("TAG_UPDATE_DIALOG"));
        } finally {
            // Restores code 1 / 1.0.0 even if an assertion fails, so later tests and the rest of
            // this one see nothing newer.
            HomeTestSupport.call("POST", "stub/appVersion", "{\"code\":\"1\",\"version\":\"1.0.0\"}", null);
        }
        // Checked today with nothing newer: no dialog, but the day is kept.
        HomePageActivity home = HomeJobsTest.openHome(false);
        // The check still records today's date under `KEY_PRE_UPDATE_DIALOG`, so it counts as done
        // for the day.
        assertTrue(StandIn.await(() -> HomeJobsTest.today().equals(
                PreferencesHolder.INSTANCE.preferences.getString("KEY_PRE_UPDATE_DIALOG", "")), 5000));
        StandIn.await(() -> false, 300);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("TAG_UPDATE_DIALOG"));
    }
}
