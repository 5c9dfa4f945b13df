/*
 * Walks the personal-centre tab and the screens behind it (profile, settings, app update,
 * feedback, contact, about) as the demo user, checking both the screens and the server's copy of
 * the data. Each test signs in with HomeTestSupport.signIn, then opens a screen from the home page
 * built by HomeJobsTest.openHome or directly by its ARouter path through HomeTestSupport.route.
 * Started screens are taken from Robolectric's queue in the order they were started, so each
 * started call must match the click order. Changes to the nickname, app version stub and language
 * are undone in finally blocks.
 */
package com.quanotra.longto.robot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quanotra.longto.common.webview.WebViewActivity;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.homepage.adapter.HomePageFragmentAdapter;
import com.quanotra.longto.robot.homepage.ui.HomePageActivity;
import com.quanotra.longto.robot.login.ui.LoginActivity;
import com.quanotra.longto.robot.personal.model.FeedbackBean;
import com.quanotra.longto.robot.personal.ui.AboutUsActivity;
import com.quanotra.longto.robot.personal.ui.AppSettingActivity;
import com.quanotra.longto.robot.personal.ui.AppUpdateActivity;
import com.quanotra.longto.robot.personal.ui.ConnectUsActivity;
import com.quanotra.longto.robot.personal.ui.FeedbackPickRobotActivity;
import com.quanotra.longto.robot.personal.ui.FeedbackWriteActivity;
import com.quanotra.longto.robot.personal.ui.PersonalCenterFragment;
import com.quanotra.longto.robot.personal.ui.PersonalFeedBackActivity;
import com.quanotra.longto.robot.personal.ui.PersonalMessageActivity;
import com.quanotra.longto.robot.update.UpdateService;
import com.quanotra.longto.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.international.cache.InternationalHelper;
import app.user.UserSession;
import app.util.AppUtils;

/** M1-M6: the "me" tab and the screens behind it, driven as the demo user against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    /**
     * Destroys every screen the test opened, newest first, even when the test failed.
     */
    @After
    public void closeScreens() {
        HomeTestSupport.closeAll();
    }

    /**
     * Reads the user from the server afresh on each call, so the polling waits below see
     * server-side changes rather than what a screen shows.
     */
    static JsonObject me() {
        return HomeTestSupport.call("GET", "sys/userInfo/getLoginInfo", null, UserSession.INSTANCE.getToken()).getAsJsonObject("data");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void m1_personalCentreShowsTheUserAndOpensItsRows() {
        HomeTestSupport.signIn();
        HomePageActivity home = HomeJobsTest.openHome(true);
        home.binding.bottomNavigationBar.setSelectedItemId(R.id.navigationMe);
        PersonalCenterFragment me = (PersonalCenterFragment) ((HomePageFragmentAdapter) home.binding.viewPager.getAdapter()).fragments.get(2);
        // The fragment's binding stays null until its view exists, so the wait checks that before
        // reading the nickname.
        assertTrue(StandIn.await(() -> me.binding != null && "Demo User".contentEquals(me.binding.nickName.getText()), 5000));
        assertEquals("Longto Demo Co.", me.binding.company.getText().toString());

        // Each click is paired with a started call that takes the next queued screen and checks
        // its class.
        me.binding.feedBack.performClick();
        HomeTestSupport.started(PersonalFeedBackActivity.class);
        me.binding.appSettings.performClick();
        HomeTestSupport.started(AppSettingActivity.class);
        me.binding.icon.performClick();
        PersonalMessageActivity profile = HomeTestSupport.started(PersonalMessageActivity.class);
        assertTrue(StandIn.await(() -> HomeTestSupport.ACCOUNT.contentEquals(profile.binding.emailTv.getText()), 5000));
        assertEquals("Longto Demo Co.", profile.binding.companyTv.getText().toString());
    }

    @Test
    public void m2_profileRenameNewAvatarAndSwitchCompany() throws Exception {
        HomeTestSupport.signIn();
        PersonalMessageActivity profile = HomeTestSupport.route("/personal/PersonalMessageActivity", PersonalMessageActivity.class);
        assertTrue(StandIn.await(() -> "Demo User".contentEquals(profile.binding.nameTv.getText()), 5000));
        try {
            profile.binding.nickName.performClick();
            View rename = HomeTestSupport.dialog(profile, "TAG_RE_NICKNAME");
            // The rename dialog opens with an empty field and its confirm button disabled.
            assertFalse("no confirming the empty field", rename.findViewById(R.id.confirm).isEnabled());
            ((EditText) rename.findViewById(R.id.input)).setText("Demo Renamed");
            rename.findViewById(R.id.confirm).performClick();
            assertTrue(StandIn.await(() -> "Demo Renamed".contentEquals(profile.binding.nameTv.getText()), 5000));
            // The nickname must be changed on the server too; the finally block names the user
            // Demo User again.
            assertEquals("Demo Renamed", me().get("userNickName").getAsString());

            // New avatar: gallery -> crop (the two system apps answer) -> OSS upload -> saved on the user.
            String avatar = me().get("avatarUrl").getAsString();
            ShadowActivity screen = shadowOf(profile);
            profile.binding.local.performClick();
            // The gallery is asked for a picture for a result; nothing answers until receiveResult
            // below.
            Intent gallery = screen.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            // A real 8 by 8 PNG is written to the cache so the file URI returned as the gallery's
            // pick can be opened.
            File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            try (FileOutputStream out = new FileOutputStream(picked)) {
                out.write(png.toByteArray());
            }
            screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            Intent crop = screen.getNextStartedActivityForResult().intent;
            assertEquals("com.android.camera.action.CROP", crop.getAction());
            // Accepting the pick makes the screen request a crop; the crop's EXTRA_OUTPUT URI is
            // given the same PNG bytes through the shadow content resolver, so opening it yields
            // an image.
            Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertNotNull(cropped);
            shadowOf(profile.getContentResolver()).registerInputStream(cropped, new ByteArrayInputStream(png.toByteArray()));
            screen.receiveResult(crop, Activity.RESULT_OK, new Intent());
            // Upload and save run asynchronously, so the server's avatarUrl is polled for up to 10
            // seconds until it differs.
            assertTrue("avatar saved", StandIn.await(() -> !avatar.equals(me().get("avatarUrl").getAsString()), 10000));

            // Switch company: pick the other one -> second login -> login screen -> home.
            profile.binding.company.performClick();
            View switcher = HomeTestSupport.dialog(profile, "TAG_SWITCH_COMPANY");
            // Row 1 is the second company in the switcher; the server must then report Harbor
            // Logistics as the user's company.
            HomeTestSupport.tapRow(switcher.findViewById(R.id.rv_company), 1);
            assertTrue(StandIn.await(() -> me().getAsJsonObject("companyInfo").get("companyName").getAsString().equals("Harbor Logistics"), 5000));
            // Switching starts the login screen and then home, in that order.
            HomeTestSupport.started(LoginActivity.class);
            HomeTestSupport.started(HomePageActivity.class);
        } finally {
            // Uses whatever token the session holds at this point, including one issued by a
            // company switch.
            HomeTestSupport.call("POST", "sys/userInfo/saveOrUpdate", "{\"userNickName\":\"Demo User\"}", UserSession.INSTANCE.getToken());
        }
    }

    @Test
    public void m3_appSettingsPagesWithdrawLanguageAndLogout() {
        HomeTestSupport.signIn();
        AppSettingActivity settings = HomeTestSupport.route("/personal/AppSettingActivity", AppSettingActivity.class);
        settings.binding.aboutUs.performClick();
        HomeTestSupport.started(AboutUsActivity.class);
        settings.binding.privacy.performClick();
        // The privacy page is read straight from the queue rather than through started, so
        // WebViewActivity is never built; only its class and URL extra are checked.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // e.g. currentLanguage en_US requires a URL ending in
        // LongtoPlatformPrivacyPolicy-en_US.html.
        assertTrue(page.getStringExtra("web_url").endsWith("LongtoPlatformPrivacyPolicy-" + AppUtils.currentLanguage + ".html"));

        settings.binding.withdraw.performClick();
        View hint = HomeTestSupport.dialog(settings, "tag_withdraw");
        assertEquals(AppUtils.getLocalizedText("lang.login.deleteAccountHint"), text(hint, R.id.tv_content_common_hint));
        hint.findViewById(R.id.tv_confirm_common_hint).performClick();
        // Confirming the withdraw hint must dismiss its dialog within 2 seconds.
        assertTrue(StandIn.await(() -> settings.getSupportFragmentManager().findFragmentByTag("tag_withdraw") == null, 2000));

        settings.binding.quit.performClick();
        View quit = HomeTestSupport.dialog(settings, "quit_ensure");
        quit.findViewById(R.id.btn_confirm).performClick();
        // The token is already empty right after the confirm click, before the login screen is
        // taken from the queue.
        assertEquals("", UserSession.INSTANCE.token);
        HomeTestSupport.started(LoginActivity.class);

        // Language: the other one of zh/en is fetched, kept, and the app restarts into home.
        String before = AppUtils.currentLanguage;
        // zh_CN gives en_US; any other current value gives zh_CN.
        String after = "zh_CN".equals(before) ? "en_US" : "zh_CN";
        assertTrue(StandIn.await(() -> settings.binding.switchLanguage.isEnabled(), 5000));
        settings.binding.switchLanguage.performClick();
        View choose = HomeTestSupport.dialog(settings, "choose_language");
        try {
            // Choosing a language leads to System.exit, which exitStatusOf refuses and records;
            // the action waits up to 5 seconds for currentLanguage to change, then 100 ms more,
            // before the status is read.
            Integer status = HomeTestSupport.exitStatusOf(() -> {
                choose.findViewById("en_US".equals(after) ? R.id.en : R.id.zh).performClick();
                StandIn.await(() -> AppUtils.currentLanguage.equals(after), 5000);
                StandIn.await(() -> false, 100);
            });
            // Status 0 is required; null would mean System.exit was never called.
            assertEquals(Integer.valueOf(0), status);
            assertEquals(after, AppUtils.currentLanguage);
            HomeTestSupport.started(HomePageActivity.class);
            // Only for Chinese is a label checked: a newly routed settings screen must show the
            // Chinese quit text, so the fetched texts are in use.
            if ("zh_CN".equals(after)) {
                AppSettingActivity chinese = HomeTestSupport.route("/personal/AppSettingActivity", AppSettingActivity.class);
                assertEquals("退出登录", chinese.binding.quit.getText().toString());
            }
        } finally {
            // Both AppUtils and InternationalHelper go back to the earlier language so later tests
            // run in it.
            AppUtils.setLanguage(before);
            InternationalHelper.INSTANCE.setLanguage(before);
        }

    }

    @Test
    public void m4_updateDownloadsTheApkWithProgressThenInstalls() {
        HomeTestSupport.signIn();
        // Code 9 also names the update directory where the APK is expected below; the finally
        // block resets the stub to 1.0.0.
        HomeTestSupport.call("POST", "stub/appVersion", "{\"code\":\"9\",\"version\":\"1.3.0\"}", null);
        try {
            // Android's part: binding UpdateService hands back its binder.
            UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), UpdateService.class), service.onBind(null));
            AppUpdateActivity update = HomeTestSupport.route("/personal/AppUpdateActivity", AppUpdateActivity.class);
            assertTrue(StandIn.await(() -> update.binding.button.isEnabled(), 5000));
            assertEquals("V1.3.0", update.binding.version.getText().toString());
            update.binding.button.performClick();
            String install = AppUtils.getLocalizedText("lang.msg.prompt.installNow");
            // The first click downloads; when it ends, the button shows the localized install-now
            // label, the bar reads 100 and a non-empty update_longto.apk lies in the directory for
            // code 9.
            assertTrue(StandIn.await(() -> install.contentEquals(update.binding.button.getText()), 10000));
            assertEquals(100, update.binding.progress.getProgress());
            assertTrue(new File(AppUtils.getUpdateDir("9"), "update_longto.apk").length() > 0);

            update.binding.button.performClick();
            // The second click starts the installer with the APK MIME type and a content URI, not
            // a file URI.
            Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            assertEquals("content", installer.getData().getScheme());
        } finally {
            HomeTestSupport.call("POST", "stub/appVersion", "{\"code\":\"1\",\"version\":\"1.0.0\"}", null);
        }
    }

    @Test
    public void m5_feedbackListAndWriteARobotFeedback() {
        HomeTestSupport.signIn();
        // The list screen stays open during writing, so the final wait can see it reload.
        PersonalFeedBackActivity list = HomeTestSupport.route("/personal/AppFeedBackActivity", PersonalFeedBackActivity.class);
        list.binding.addCallback.performClick();
        FeedbackWriteActivity write = HomeTestSupport.started(FeedbackWriteActivity.class);
        assertTrue(StandIn.await(() -> write.binding.chooseType.isClickable(), 5000));

        write.binding.chooseType.performClick();
        // Row 0 of the type list reveals the robot layer, so it must be the robot feedback type.
        HomeTestSupport.tapRow(HomeTestSupport.dialog(write, "TAG_CHOOSE_TYPE").findViewById(R.id.company_list), 0);
        assertEquals(View.VISIBLE, write.binding.layerRobot.getVisibility());

        write.binding.robotLl.performClick();
        // The robot picker is requested for a result; it is built from that same intent and
        // registered with open so closeAll destroys it.
        Intent pickIntent = shadowOf(write).getNextStartedActivityForResult().intent;
        FeedbackPickRobotActivity pick = HomeTestSupport.open(Robolectric.buildActivity(FeedbackPickRobotActivity.class, pickIntent));
        HomeTestSupport.tapRow(pick.binding.list, 0);
        assertTrue(pick.isFinishing());
        // Tapping a robot finishes the picker; its result code and intent are handed to the write
        // screen by hand through receiveResult.
        shadowOf(write).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        String robot = write.binding.robot.getText().toString();
        assertFalse(robot.isEmpty());

        write.binding.degreeLl.performClick();
        // Row 1 of the degree list must be the localized urgent level.
        HomeTestSupport.tapRow(HomeTestSupport.dialog(write, "TAG_CHOOSE_DEGREE").findViewById(R.id.rc_content), 1);
        assertEquals(AppUtils.getLocalizedText("lang.dictTranslate.feedback.urgentType.urgent"), write.binding.degree.getText().toString());
        // nanoTime makes the description unique, so the list check cannot match feedback from an
        // earlier run.
        String desc = "Brush stuck " + System.nanoTime();
        write.binding.editRobot.setText(desc);
        write.binding.submit.performClick();
        assertTrue(StandIn.await(write::isFinishing, 5000));
        assertEquals(AppUtils.getLocalizedText("lang.msg.prompt.submitSuccess"), ShadowToast.getTextOfLatestToast());
        // The list reloads and shows it first.
        assertTrue(StandIn.await(() -> {
            // The first row must be the new feedback, matched on both its description and the
            // chosen robot's name.
            FeedbackBean first = list.adapter.items.isEmpty() ? null : list.adapter.items.get(0);
            return first != null && desc.equals(first.getFaultDescription()) && robot.equals(first.getRobotName());
        }, 5000));
    }

    @Test
    public void m6_contactAndAboutPages() {
        HomeTestSupport.signIn();
        HomePageActivity home = HomeJobsTest.openHome(true);
        home.binding.bottomNavigationBar.setSelectedItemId(R.id.navigationMe);
        PersonalCenterFragment me = (PersonalCenterFragment) ((HomePageFragmentAdapter) home.binding.viewPager.getAdapter()).fragments.get(2);
        // The result is not checked; if the binding is still null, the next line throws.
        StandIn.await(() -> me.binding != null, 2000);
        me.binding.connectUs.performClick();
        ConnectUsActivity contact = HomeTestSupport.started(ConnectUsActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text matches the contact phone string; found.get(0) throws if there
        // is none, and isShown needs the view and its parents to be visible.
        contact.binding.getRoot().findViewsWithText(found, contact.getString(R.string.me_contact_phone), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).isShown());
        contact.binding.back.performClick();
        assertTrue(contact.isFinishing());

        AboutUsActivity about = HomeTestSupport.route("/personal/AboutUsActivity", AboutUsActivity.class);
        // zh_CN selects the Chinese about text; any other language selects the English one.
        int text = "zh_CN".equals(AppUtils.currentLanguage) ? R.string.about_us_content_zh : R.string.about_us_content_en;
        assertEquals(about.getString(text), about.binding.content.getText().toString());
    }
}
