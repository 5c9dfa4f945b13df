/*
 * Robolectric tests of the robot settings screens, opened through ARouter routes as the demo
 * account, with each result checked against what the server returns through StandIn.call. Settings
 * are opened from a robot record fetched by robot(), rows are clicked by their titles, helpers lay
 * out lists to read row views, and next() hands over the screen just started. Renames are observed
 * through EventBus: logIn registers the test instance, onRename collects every RenameEvent in
 * renames, and tearDown unregisters it, puts robot r4's name back and destroys every screen in
 * DeviceJobsTest.OPENED. The tests cover rename, tasks, fault log, consumables, feedback and
 * instruction links, then the rules: entries per robot type and serial, a refused rename, feedback
 * validation and an unknown robot id.
 */
package com.quanotra.longto.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanotra.longto.common.model.eventbus.RenameEvent;
import com.quanotra.longto.device.main.MineDevicesFragment;
import com.quanotra.longto.device.main.model.RobotDetailBean;
import com.quanotra.longto.device.main.ui.RobotOperateActivity;
import com.quanotra.longto.device.settings.consumables.RobotConsumablesActivity;
import com.quanotra.longto.device.settings.detail.RobotDetailActivity;
import com.quanotra.longto.device.settings.faults.RobotFaultsActivity;
import com.quanotra.longto.device.settings.feedback.RobotFeedbackActivity;
import com.quanotra.longto.device.settings.instruction.RobotInstructionsActivity;
import com.quanotra.longto.device.settings.tasks.RobotTasksActivity;
import com.quanotra.longto.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.callback.RobotDictionaryLoader;
import app.user.UserSession;

/** Robot settings (D12-D17) driven through their screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Await timeout in milliseconds for these tests.
     */
    private static final long WAIT = 10_000;
    /**
     * JUnit creates a new instance for each test, so this list only holds the events of the
     * running test.
     */
    private final List<RenameEvent> renames = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        StandIn.start();
        JsonObject login = StandIn.call("POST", "sys/userInfo/login/anon",
                "{\"userAccount\":\"demo@longto.test\",\"userPwd\":\"Demo1234\",\"companyId\":\"c1\"}");
        UserSession.INSTANCE.token = login.getAsJsonObject("data").get("token").getAsString();
        // Registering before any screen opens lets renames see every event the test causes.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // Restores r4's name whether or not the test renamed it, so the rename test finds
        // Scrubber-04 again next time.
        StandIn.call("POST", "bu/robotInfo/rename", "{\"robotId\":\"r4\",\"robotName\":\"Scrubber-04\"}");
        for (ActivityController<?> screen : DeviceJobsTest.OPENED) {
            // Each controller goes through pause, stop and destroy, and then the shared list is
            // cleared for the next test.
            screen.pause().stop().destroy();
        }
        DeviceJobsTest.OPENED.clear();
    }

    @Subscribe
    public void onRename(RenameEvent event) {
        renames.add(event);
    }

    // ---- one test a job

    @Test
    public void renameFromRobotHomeFollowsInDetailTitleAndList() throws Exception {
        // The device list is created before the rename so the later check can see it react.
        MineDevicesFragment devices = devices();
        RobotOperateActivity home = DeviceJobsTest.openRobot("r4");
        // The more button is enabled only once the robot home has loaded, so clicking earlier
        // would do nothing.
        assertTrue(StandIn.await(() -> home.findViewById(R.id.more).isEnabled(), WAIT));
        home.findViewById(R.id.more).performClick();
        clickRow(next(), "Robot info");
        RobotDetailActivity detail = next();
        TextView name = detail.findViewById(R.id.name);
        assertEquals("Scrubber-04", name.getText().toString());

        // A suffix of up to five digits from nanoTime keeps the new name apart from earlier runs.
        String newName = "Scrub-" + (System.nanoTime() % 100000);
        rename(detail, newName);
        assertTrue(StandIn.await(() -> newName.equals(name.getText().toString()), WAIT));
        // Exactly one RenameEvent must be posted, and the robot home title, list row 3 and the
        // server record must all show the new name.
        assertEquals(1, renames.size());
        assertEquals(newName, ((TextView) home.findViewById(R.id.robot_name)).getText().toString());
        RecyclerView list = devices.binding.robotList.recyclerView;
        // rowText lays the list out first, so row 3 can be read even if the fragment was never
        // drawn.
        assertTrue(StandIn.await(() -> rowText(list, 3, R.id.name).equals(newName), WAIT));
        assertEquals(newName, robot("r4").get("robotName").getAsString());
    }

    @Test
    public void tasksFirstPageLoadsOnOpen() throws Exception {
        clickRow(openSettings("r1", "1"), "Tasks");
        RobotTasksActivity tasks = next();
        RecyclerView list = tasks.binding.list.recyclerView;
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2, WAIT));
        JsonArray records = page("bu/robotTaskInfo/page?robotId=r1&current=1&pageSize=10");
        // The first row's time must equal taskStartTime of the first record of the server's first
        // page.
        assertEquals(records.get(0).getAsJsonObject().get("taskStartTime").getAsString(), rowText(list, 0, R.id.time));
    }

    @Test
    public void faultLogFirstPageLoadsOnOpen() throws Exception {
        clickRow(openSettings("r5", "3"), "Fault log");
        RobotFaultsActivity faults = next();
        RecyclerView list = faults.binding.list.recyclerView;
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2, WAIT));
        JsonArray records = page("bu/robotFaultLogInfo/page?robotId=r5&current=1&pageSize=10");
        // The second row's time is compared with createdTime of the server's second record.
        assertEquals(records.get(1).getAsJsonObject().get("createdTime").getAsString(), rowText(list, 1, R.id.time));
    }

    @Test
    public void consumableResetRestoresItsLifetime() throws Exception {
        clickRow(openSettings("r1", "1"), "Consumables");
        RobotConsumablesActivity consumables = next();
        RecyclerView list = consumables.binding.list.recyclerView;
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 3, WAIT));
        // The server's first consumable matches list row 0; its lifetime is what reset must
        // restore.
        JsonObject first = StandIn.call("GET", "bu/robotConsumableDetail/listRobotConsumableDetail?robotId=r1", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        String lifetime = first.get("consumableLifetime").getAsString();

        rowView(list, 0, R.id.reset).performClick();
        // After reset, the left field must show the full lifetime and the used field a 0.
        assertTrue(StandIn.await(() -> rowText(list, 0, R.id.left).contains(lifetime), WAIT));
        assertTrue(rowText(list, 0, R.id.used).contains("0"));
    }

    @Test
    public void feedbackWithDegreeAndTextIsSaved() throws Exception {
        clickRow(openSettings("r1", "1"), "Feedback");
        RobotFeedbackActivity feedback = next();
        // The screen is prefilled with r1's name; the degree row becomes clickable only once its
        // choices are loaded.
        assertEquals("Scrubber-01", feedback.binding.robot.getText().toString());
        assertTrue(StandIn.await(() -> feedback.binding.degreeLl.isClickable(), WAIT));

        feedback.binding.degreeLl.performClick();
        // Short pauses let the degree dialog show and then deliver the chosen degree.
        StandIn.await(() -> false, 200);
        DialogFragment dialog = (DialogFragment) feedback.getSupportFragmentManager().findFragmentByTag("TAG_CHOOSE_DEGREE");
        RecyclerView degrees = dialog.getDialog().findViewById(R.id.rc_content);
        assertTrue(StandIn.await(() -> degrees.getChildCount() == 3, WAIT));
        // The second of the three degrees must set emergencyDegree to "2".
        degrees.getChildAt(1).performClick();
        StandIn.await(() -> false, 200);
        assertEquals("2", feedback.emergencyDegree);

        String text = "Brush squeaks " + System.nanoTime();
        feedback.binding.editRobot.setText(text);
        feedback.binding.submit.performClick();
        assertTrue(StandIn.await(feedback::isFinishing, WAIT));
        // The newest feedback is expected first on page one; both its text and its degree must
        // match what was submitted.
        JsonObject saved = page("bu/robotFaultInformation/page?current=1&pageSize=10").get(0).getAsJsonObject();
        assertEquals(text, saved.get("faultDescription").getAsString());
        assertEquals("2", saved.get("emergencyDegree").getAsString());
    }

    @Test
    public void instructionLinksOpenWebPages() throws Exception {
        ARouter.getInstance().build("/devices/RobotInstructionsActivity").navigation();
        RobotInstructionsActivity instructions = next();
        // ids and pages are parallel arrays: clicking ids[k] must start WebViewActivity with a
        // web_url ending in pages[k].
        int[] ids = {R.id.intro, R.id.guide, R.id.video, R.id.maintenance, R.id.problems};
        String[] pages = {"product-introduction.pdf", "product-instructions.html", "product-introduction.html",
                "routine-maintenance.html", "Q&A.html"};
        for (int k = 0; k < ids.length; k++) {
            instructions.findViewById(ids[k]).performClick();
            StandIn.await(() -> false, 50);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each click is
            // checked on its own.
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(web.getComponent().getClassName().endsWith(".WebViewActivity"));
            assertEquals("http://docs.example/guide/" + pages[k], web.getStringExtra("web_url"));
        }
    }

    // ---- rules and error paths

    @Test
    public void entriesFollowRobotTypeAndSerial() throws Exception {
        // Type "1" adds Consumables, type "3" adds Patrol data, and type "2" has neither.
        assertEquals("[Robot info, Tasks, Fault log, Consumables, Feedback]", titles(openSettings("r1", "1")).toString());
        assertEquals("[Robot info, Tasks, Fault log, Feedback]", titles(openSettings("r2", "2")).toString());
        assertEquals("[Robot info, Tasks, Patrol data, Fault log, Feedback]", titles(openSettings("r3", "3")).toString());
        JsonObject unlisted = robot("r3");
        // The same type-3 robot with a serial outside the listed ones loses the Patrol data row,
        // so that row depends on the serial as well as the type.
        unlisted.addProperty("robotSn", "LT3P0099");
        ARouter.getInstance().build("/devices/RobotSettingActivity").withString("robot_type", "3")
                .withParcelable("robot_detail", new Gson().fromJson(unlisted, RobotDetailBean.class)).navigation();
        assertEquals("[Robot info, Tasks, Fault log, Feedback]", titles(next()).toString());
    }

    @Test
    public void rejectedRenameKeepsNameAndPostsNothing() throws Exception {
        clickRow(openSettings("r1", "1"), "Robot info");
        RobotDetailActivity detail = next();
        // The server refuses this name with a toast; the shown name must stay and no RenameEvent
        // may be posted.
        rename(detail, "Runner-02");
        assertTrue(StandIn.await(() -> ShadowToast.getLatestToast() != null, WAIT));
        assertEquals("name already used", ShadowToast.getTextOfLatestToast());
        assertEquals("Scrubber-01", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertTrue(renames.isEmpty());
    }

    @Test
    public void feedbackNeedsDegreeThenText() throws Exception {
        // Counts up to 50 feedback records before the attempts, so any saved record would raise
        // the count.
        int before = page("bu/robotFaultInformation/page?current=1&pageSize=50").size();
        clickRow(openSettings("r1", "1"), "Feedback");
        RobotFeedbackActivity feedback = next();
        assertTrue(StandIn.await(() -> feedback.binding.degreeLl.isClickable(), WAIT));
        // First a text with no degree, then a degree with empty text: both submits must be
        // refused.
        feedback.binding.editRobot.setText("no degree chosen");
        feedback.binding.submit.performClick();
        // Calls the degree callback directly, setting the degree without opening the dialog.
        feedback.onCodeSelected("Urgent", "2");
        feedback.binding.editRobot.setText("");
        feedback.binding.submit.performClick();
        StandIn.await(() -> false, 500);
        assertFalse(feedback.isFinishing());
        assertEquals(before, page("bu/robotFaultInformation/page?current=1&pageSize=50").size());
    }

    @Test
    public void taskListOfUnknownRobotShowsNoRows() throws Exception {
        // Built from an intent instead of a route so the robot id can be one the server does not
        // know.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RobotTasksActivity.class).putExtra("robot_id", "nope");
        RobotTasksActivity tasks = Robolectric.buildActivity(RobotTasksActivity.class, intent).setup().get();
        // The view model's value must arrive with a code other than 200, and the list must stay
        // empty.
        assertTrue(StandIn.await(() -> tasks.viewModel.tasksLiveData.getValue() != null, WAIT));
        assertTrue(tasks.viewModel.tasksLiveData.getValue().getCode() != 200);
        assertEquals(0, tasks.binding.list.recyclerView.getAdapter().getItemCount());
    }

    // ---- helpers

    private Activity openSettings(String robotId, String type) throws Exception {
        // Parses the server's robot record into the parcelable the settings route needs next to
        // the type string.
        RobotDetailBean detail = new Gson().fromJson(robot(robotId), RobotDetailBean.class);
        ARouter.getInstance().build("/devices/RobotSettingActivity").withString("robot_type", type)
                .withParcelable("robot_detail", detail).navigation();
        return next();
    }

    private static <T extends Activity> T next() throws Exception {
        // Delegates to DeviceJobsTest.next, with the result type taken from the caller.
        return DeviceJobsTest.next();
    }

    private static MineDevicesFragment devices() {
        RobotDictionaryLoader.loadRobotTypes(null);
        RobotDictionaryLoader.loadRobotStatus(null);
        // The fragment comes from its route and lives in a bare FragmentActivity kept in OPENED,
        // so tearDown destroys it; commitNow attaches it at once.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/devices/MineDevicesFragment").navigation();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        DeviceJobsTest.OPENED.add(host);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (MineDevicesFragment) fragment;
    }

    private static List<String> titles(Activity settings) {
        RecyclerView list = settings.findViewById(R.id.list);
        // The await's result is not checked; titles are read from whatever rows are present
        // afterwards.
        StandIn.await(() -> list.getChildCount() > 0, WAIT);
        List<String> titles = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            titles.add(((TextView) list.getChildAt(k).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    public static void clickRow(Activity settings, String title) {
        List<String> titles = titles(settings);
        ((RecyclerView) settings.findViewById(R.id.list)).getChildAt(titles.indexOf(title)).performClick();
    }

    private static void rename(RobotDetailActivity detail, String newName) {
        detail.findViewById(R.id.rename).performClick();
        // Pause so the rename dialog is shown before it is looked up by tag.
        StandIn.await(() -> false, 100);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TAG_RENAME_DIALOG");
        ((TextView) dialog.getDialog().findViewById(R.id.input)).setText(newName);
        dialog.getDialog().findViewById(R.id.confirm).performClick();
        // No toast may appear at once; a refusal toast comes later, and the refused-rename test
        // waits for it.
        assertNull(ShadowToast.getLatestToast());
    }

    private static View rowView(RecyclerView list, int position, int id) {
        // Measures and lays the list out at 1080 by 1920 so RecyclerView binds its rows before one
        // is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position).findViewById(id);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }

    private static JsonObject robot(String id) throws Exception {
        return StandIn.call("GET", "bu/robotInfo/getRobotInfo?id=" + id, null).getAsJsonObject("data");
    }

    private static JsonArray page(String path) throws Exception {
        // Returns data.records of a paged reply.
        return StandIn.call("GET", path, null).getAsJsonObject("data").getAsJsonArray("records");
    }

}
