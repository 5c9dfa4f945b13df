/*
 * Drives the home screen and its messages tab through Robolectric, signing in with
 * HomeTestSupport.signIn and reading the server back with HomeTestSupport.call to check what the
 * screens show. Each test opens HomePageActivity through openHome, which first sets the daily
 * update-check preference and registers the screen so closeScreens destroys it afterwards. The
 * helpers openHome, messages and today are also used by PersonalJobsTest. The test that stubs a
 * newer app version sets the stub back in a finally block.
 */
package com.quanotra.longto.robot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.JsonObject;
import com.quanotra.longto.notify.model.NotifyItem;
import com.quanotra.longto.notify.ui.MessageNotifyFragment;
import com.quanotra.longto.notify.ui.NotifyDetailActivity;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.ActivityHomepageBinding;
import com.quanotra.longto.robot.homepage.adapter.HomePageFragmentAdapter;
import com.quanotra.longto.robot.homepage.ui.HomePageActivity;
import com.quanotra.longto.robot.personal.ui.AppUpdateActivity;
import com.quanotra.longto.testing.StandIn;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.user.UserSession;
import app.util.PreferencesHolder;

/** H1 home page and H2 messages, driven as a signed-in user against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Runs after every test, failed ones included, so the static list of opened screens is emptied
     * before the next test.
     */
    @After
    public void closeScreens() {
        HomeTestSupport.closeAll();
    }

    /**
     * Opaque red in ARGB; the message badge must use exactly this colour once the unread count has
     * loaded.
     */
    static final int RED = 0xFFFF0000;

    /**
     * openHome stores this string to mark today's update check as done, and the update test
     * expects the app to store the same string after its own check.
     */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE).format(new Date());
    }

    /**
     * With true, KEY_PRE_UPDATE_DIALOG holds today's date, so today's update check counts as done
     * and no update dialog gets in the way; with false it is emptied so the check runs. commit
     * writes synchronously, so the value is in place before the activity is created.
     */
    static HomePageActivity openHome(boolean updateCheckDone) {
        PreferencesHolder.INSTANCE.preferences.edit()
                .putString("KEY_PRE_UPDATE_DIALOG", updateCheckDone ? today() : "").commit();
        return HomeTestSupport.open(Robolectric.buildActivity(HomePageActivity.class));
    }

    /**
     * Index 1 of the pager's fragment list is the messages page, the page the navigationMessage
     * tab selects in h1; the cast fails if that order changes.
     */
    static MessageNotifyFragment messages(HomePageActivity home) {
        return (MessageNotifyFragment) ((HomePageFragmentAdapter) home.binding.viewPager.getAdapter()).fragments.get(1);
    }

    static int unread() {
        return HomeTestSupport.call("GET", "sys/msgInfo/getUnreadMsgCount", null, UserSession.INSTANCE.getToken())
                .get("data").getAsInt();
    }

    @Test
    public void h1_homeShowsTheThreeTabsTheUnreadBadgeAndLiveNotices() {
        HomeTestSupport.signIn();
        HomePageActivity home = openHome(true);
        ActivityHomepageBinding b = home.binding;
        assertEquals(3, b.viewPager.getAdapter().getCount());

        // The unread count (>0 for the demo user) colours the message tab's badge.
        BadgeDrawable badge = b.bottomNavigationBar.getBadge(R.id.navigationMessage);
        // The count arrives asynchronously, so the badge colour is polled for up to 5 seconds.
        assertTrue(StandIn.await(() -> badge.getBackgroundColor() == RED, 5000));

        // Tapping a tab switches the page.
        b.bottomNavigationBar.setSelectedItemId(R.id.navigationMessage);
        assertEquals(1, b.viewPager.getCurrentItem());
        b.bottomNavigationBar.setSelectedItemId(R.id.navigationMe);
        assertEquals(2, b.viewPager.getCurrentItem());
        b.bottomNavigationBar.setSelectedItemId(R.id.navigationMine);
        assertEquals(0, b.viewPager.getCurrentItem());

        // A notice pushed over SSE (type 5) refreshes the message list.
        MessageNotifyFragment list = messages(home);
        HomeTestSupport.call("POST", "stub/notify",
                "{\"userAccount\":\"" + HomeTestSupport.ACCOUNT + "\",\"title\":\"Lift inspection\",\"content\":\"Today 14:00\"}", null);
        assertTrue("pushed notice listed", StandIn.await(() -> {
            for (NotifyItem item : list.adapter.items) {
                if ("Lift inspection".equals(item.getTitle())) {
                    return true;
                }
            }
            return false;
        }, 8000));
        assertEquals(RED, badge.getBackgroundColor());
    }

    @Test
    public void h1_dailyUpdateCheckOffersANewerVersion() {
        HomeTestSupport.signIn();
        // The dialog and the update screen must both show this stubbed 1.2.0; the finally block
        // resets the stub to code 1, version 1.0.0, so later tests don't see it.
        HomeTestSupport.call("POST", "stub/appVersion", "{\"code\":\"7\",\"version\":\"1.2.0\",\"detail\":\"Faster maps#*#Fixes\"}", null);
        try {
            HomePageActivity home = openHome(false);
            assertTrue(StandIn.await(() -> home.getSupportFragmentManager().findFragmentByTag("TAG_UPDATE_DIALOG") != null, 5000));
            DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("TAG_UPDATE_DIALOG");
            // The dialog's window appears after the fragment is added; the result is not checked,
            // and the next line fails if the dialog is still missing.
            StandIn.await(() -> dialog.getView() != null || dialog.getDialog() != null, 1000);
            View content = dialog.getDialog().findViewById(R.id.tv_version);
            assertEquals("V1.2.0", ((TextView) content).getText().toString());
            // Checked once a day: today's date is kept.
            assertEquals(today(), PreferencesHolder.INSTANCE.preferences.getString("KEY_PRE_UPDATE_DIALOG", ""));

            // The update button starts AppUpdateActivity; started takes it from the queue of
            // started screens and fails if a different screen comes first.
            dialog.getDialog().findViewById(R.id.tv_update).performClick();
            AppUpdateActivity update = HomeTestSupport.started(AppUpdateActivity.class);
            assertTrue(StandIn.await(() -> "V1.2.0".contentEquals(update.binding.version.getText()), 5000));
        } finally {
            HomeTestSupport.call("POST", "stub/appVersion", "{\"code\":\"1\",\"version\":\"1.0.0\"}", null);
        }
    }

    @Test
    public void h2_messagesPageRefreshLoadMoreAndOpenANotice() {
        HomeTestSupport.signIn();
        HomePageActivity home = openHome(true);
        home.binding.bottomNavigationBar.setSelectedItemId(R.id.navigationMessage);
        MessageNotifyFragment list = messages(home);
        assertTrue(StandIn.await(() -> !list.adapter.items.isEmpty(), 5000));
        int unread = unread();
        // The title must end with the server's unread count in brackets, e.g. "(3)" for three
        // unread notices.
        assertTrue(StandIn.await(() -> list.binding.pageTitle.getText().toString().endsWith("(" + unread + ")"), 5000));

        // More than one page (20): pull to refresh, then load more reaches the rest.
        for (int k = 0; k < 21; k++) {
            // Twenty-one notices, one more than the page size of 20, guarantee at least two pages
            // whatever the demo data holds.
            HomeTestSupport.call("POST", "stub/notify",
                    "{\"userAccount\":\"" + HomeTestSupport.ACCOUNT + "\",\"title\":\"Bulk " + k + "\"}", null);
        }
        // A one-row page is requested only to read total, the number of notices on the server.
        int total = HomeTestSupport.call("GET", "sys/msgInfo/page?current=1&pageSize=1", null, UserSession.INSTANCE.getToken())
                .getAsJsonObject("data").get("total").getAsInt();
        assertTrue(list.binding.list.autoRefresh());
        // The wait ends only when the refresh has finished and the list holds exactly the first
        // page of 20.
        assertTrue(StandIn.await(() -> list.binding.list.getState() == RefreshState.None && list.adapter.items.size() == 20, 8000));
        assertTrue(list.binding.list.autoLoadMore());
        // Loading more appends a second page, so the list holds 40 items or every notice if there
        // are fewer: total 25 expects 25, total 60 expects 40.
        assertTrue(StandIn.await(() -> list.adapter.items.size() == Math.min(40, total), 8000));

        // Tapping the unread notice with a picture opens it, marks it read and shows the picture.
        int pos = -1;
        // There is no break, so pos ends as the last matching index; the notice must be among the
        // loaded items or the assert below fails.
        for (int k = 0; k < list.adapter.items.size(); k++) {
            if ("Patrol-03 finished Lobby round".equals(list.adapter.items.get(k).getTitle())) {
                pos = k;
            }
        }
        assertTrue(pos >= 0);
        NotifyItem item = list.adapter.items.get(pos);
        RecyclerView rv = list.binding.list.recyclerView;
        // A view holder exists only once the row is scrolled into view and laid out; the 100 ms
        // wait gives that time.
        rv.scrollToPosition(pos);
        StandIn.await(() -> false, 100);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull(holder);
        holder.itemView.performClick();
        NotifyDetailActivity detail = HomeTestSupport.started(NotifyDetailActivity.class);
        assertEquals("Patrol-03 finished Lobby round", detail.binding.title.getText().toString());
        assertEquals("4 points were recorded. See the patrol records.", detail.binding.content.getText().toString());
        assertTrue(StandIn.await(() -> detail.binding.pic.getVisibility() == View.VISIBLE, 5000));
        // item is the adapter's own object, so this passes only once the app marks that entry read
        // in place with "1".
        assertTrue(StandIn.await(() -> "1".equals(item.getHasRead()), 5000));
        int after = unread();
        assertTrue(StandIn.await(() -> list.binding.pageTitle.getText().toString().endsWith("(" + after + ")"), 5000));
    }

    @Test
    public void s9_oneExpiryOpensOneLoginScreen() {
        HomeTestSupport.signIn();
        HomePageActivity home = openHome(true);
        home.binding.bottomNavigationBar.setSelectedItemId(R.id.navigationMessage);
        MessageNotifyFragment list = messages(home);
        assertTrue(StandIn.await(() -> !list.adapter.items.isEmpty(), 5000));
        // Each round uses a different expired token and then signs in again, so the second round
        // checks that a later expiry again opens exactly one login screen.
        for (int round = 0; round < 2; round++) {
            // Empties Robolectric's queue of started screens, so the count below sees only starts
            // caused by this round's expiry.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // screens started before the expiry
            }
            // The session ends on the server; pulling to refresh makes two calls that fail with it.
            UserSession.INSTANCE.setToken("expired-" + round);
            assertTrue(list.binding.list.autoRefresh());
            StandIn.await(() -> false, 1500);
            int logins = 0;
            // Drains every queued start, counting those whose class name ends with LoginActivity
            // and ignoring the rest.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().endsWith("LoginActivity")) {
                    logins++;
                }
            }
            assertEquals("login screens after expiry " + round, 1, logins);
            // logged in again, as the login screen does
            UserSession.INSTANCE.setToken(HomeTestSupport.call("POST", "sys/userInfo/login/anon", "{\"userAccount\":\""
                    + HomeTestSupport.ACCOUNT + "\",\"userPwd\":\"Demo1234\",\"companyId\":\"c1\"}", null)
                    .getAsJsonObject("data").get("token").getAsString());
        }
    }
}
