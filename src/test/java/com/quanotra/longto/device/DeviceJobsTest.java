/*
 * Drives the device screens through the router and Robolectric, checking robot state by querying
 * StandIn's API through detail. Before each test, logIn starts StandIn, re-points the router, logs
 * in to company c2, stores the token and stops Runner-06. Each activity the helpers build is
 * recorded in the static OPENED list, and closeScreens tears all of them down after the test.
 * StandIn.await serves both as a poll up to WAIT and, with a condition that is always false, as a
 * fixed pause. DeviceRulesTest calls logIn, closeScreens and the static helpers.
 */
package com.quanotra.longto.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quanotra.longto.device.main.MineDevicesFragment;
import com.quanotra.longto.device.main.ui.RobotOperateActivity;
import com.quanotra.longto.device.remote.DeliveryRemoteControlActivity;
import com.quanotra.longto.device.remote.RobotRemoteControlActivity;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dictionary.callback.RobotDictionaryLoader;
import app.user.UserSession;
import app.util.PreferencesHolder;

/** Devices D1-D6 driven through their screens against the stand-in (company c2: Runner-06, Patrol-07). */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * The upper bound in milliseconds for each polled wait.
     */
    static final long WAIT = 15_000;

    @Before
    public void logIn() throws Exception {
        StandIn.start();
        // The router keeps the Application of the first test of this JVM; it must start this test's activities.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // The token from data.token is stored on the session, so the app's later requests are made
        // as this user.
        JsonObject login = StandIn.call("POST", "sys/userInfo/login/anon",
                "{\"userAccount\":\"demo@longto.test\",\"userPwd\":\"Demo1234\",\"companyId\":\"c2\"}");
        UserSession.INSTANCE.token = login.getAsJsonObject("data").get("token").getAsString();
        // Runner-06 leaves whatever task an earlier test gave it.
        StandIn.call("POST", "bu/sendTask/send", "{\"type\":\"REAL_CTRL\",\"optType\":\"stop\",\"robotIdList\":[\"r6\"]}");
    }

    /** Screens a test opened; closing them ends their event streams (the stand-in serves a few per host). */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @After
    public void closeScreens() {
        // The controllers are taken through pause, stop and destroy in lifecycle order. The list
        // is static, so it is cleared for the next test.
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    @Test
    public void deviceListShowsRobotsAndOpensOne() throws Exception {
        MineDevicesFragment devices = openDevices();
        RecyclerView list = devices.binding.robotList.recyclerView;
        assertEquals("Runner-06", rowText(list, 0, R.id.name));
        assertEquals("LT00000097230908320ec67", rowText(list, 1, R.id.serial));
        // The expected charge is built from the robot's live detail, so it follows whatever energy
        // StandIn reports.
        assertEquals(detail("r6").get("robotEnergy").getAsInt() + "%", rowText(list, 0, R.id.charge_tv));

        // After the refresh the test waits for two rows again, so that row 1 exists before it is
        // clicked.
        devices.binding.robotList.autoRefresh();
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2, WAIT));
        // Row 1 is Patrol-07, so the intent carries r7 and its name.
        list.getChildAt(1).performClick();
        Intent open = started();
        assertTrue(open.getComponent().getClassName().endsWith("RobotOperateActivity"));
        assertEquals("r7", open.getStringExtra("robot_id"));
        assertEquals("Patrol-07", open.getStringExtra("robot_name"));
    }

    @Test
    public void filterByTypeThenByStateAndNameIsKept() throws Exception {
        MineDevicesFragment devices = openDevices();
        RecyclerView list = devices.binding.robotList.recyclerView;
        devices.binding.topMenu.performClick();
        assertTrue(devices.pageHelper.isShowing());
        // Picking the option tagged 3 leaves Patrol-07 as the only row.
        devices.pageHelper.getContentView().findViewWithTag("3").performClick();
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1 && "Patrol-07".equals(rowText(list, 0, R.id.name)), WAIT));

        devices.binding.topMenu.performClick();
        devices.pageHelper.getContentView().findViewWithTag("filter_more").performClick();
        // A fixed 100 ms pause that lets the filter dialog show.
        StandIn.await(() -> false, 100);
        View form = devices.filterDialog.getView();
        ((TextView) form.findViewById(R.id.robot_name)).setText("Runner");
        form.findViewById(R.id.state_ll).performClick();
        PopupWindow states = devices.filterDialog.stateFilter;
        // The state row must open only the state list, not the type list.
        assertTrue("the state row opens the state list", states.isShowing() && !devices.filterDialog.typeFilter.isShowing());
        states.getContentView().findViewWithTag("1").performClick();
        form.findViewById(R.id.filter_confirm).performClick();
        // Name "Runner" and the state tagged 1 leave only Runner-06, and both choices are saved in
        // preferences.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1 && "Runner-06".equals(rowText(list, 0, R.id.name)), WAIT));
        assertEquals("1", PreferencesHolder.INSTANCE.preferences.getString("pre_filter_state", ""));
        assertEquals("Runner", PreferencesHolder.INSTANCE.preferences.getString("pre_filter_name", ""));
    }

    @Test
    public void robotHomeShowsDetailMapAndLivePose() throws Exception {
        RobotOperateActivity home = openRobot("r6");
        assertEquals("Runner-06", ((TextView) home.findViewById(R.id.robot_name)).getText().toString());
        MapView map = home.mMapFragment.mapView;
        // The map must be shown and its bitmap loaded; a width of 300 matches the map StandIn
        // serves.
        assertTrue(StandIn.await(() -> map.getVisibility() == View.VISIBLE && map.mapBitmap != null, WAIT));
        assertEquals(300, map.mapBitmap.getWidth());
        assertTrue(StandIn.await(() -> map.origin != null, WAIT));
        // The live pose must land inside x 10 to 290 and y 10 to 190; the message prints the
        // origin when it does not.
        assertTrue(map.origin.toString(), map.origin.x > 10 && map.origin.x < 290 && map.origin.y > 10 && map.origin.y < 190);
        assertTrue(((TextView) home.findViewById(R.id.energy)).getText().toString().endsWith("%"));
    }

    @Test
    public void chargeThroughDotDialogThenAnchorAfterConfirm() throws Exception {
        RobotOperateActivity home = openRobot("r6");
        // The clicks below need the menu's pictures, the map and the count to be loaded.
        assertTrue(StandIn.await(() -> home.mMenuFragment.picReady && home.mMapFragment.mapView.mapBitmap != null
                && home.mMenuFragment.count != null, WAIT));
        home.findViewById(R.id.left_operate).performClick();
        StandIn.await(() -> false, 100);
        // The dock chooser is a child fragment of the menu fragment, found by its tag after a 100
        // ms pause.
        DialogFragment docks = (DialogFragment) home.mMenuFragment.getChildFragmentManager().findFragmentByTag("TAG_CHOOSE_DOT");
        RecyclerView rows = docks.getDialog().findViewById(R.id.company_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Dock 2", ((TextView) rows.getChildAt(1).findViewById(R.id.company)).getText().toString());
        rows.getChildAt(1).performClick();
        // Choosing Dock 2 gives the robot taskCode 1 on StandIn, and the menu's count then turns
        // to 1.
        assertTrue(StandIn.await(() -> taskCode("r6") == 1, WAIT));
        assertTrue(StandIn.await(() -> home.mMenuFragment.count != null && home.mMenuFragment.count == 1, WAIT));

        home.findViewById(R.id.middle_operate).performClick();
        StandIn.await(() -> false, 100);
        DialogFragment ensure = (DialogFragment) home.mMenuFragment.getChildFragmentManager().findFragmentByTag("TAG_OPERATE_ENSURE");
        // Confirming the dialog gives taskCode 2.
        ensure.getDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(StandIn.await(() -> taskCode("r6") == 2, WAIT));
    }

    @Test
    public void remoteControlDrivesWhileHeldAndStopsOnRelease() throws Exception {
        RobotOperateActivity home = openRobot("r6");
        assertTrue(StandIn.await(() -> home.mOperateFragment.picReady && home.mMapFragment.mapView.mapBitmap != null
                && home.mMenuFragment.count != null, WAIT));
        home.findViewById(R.id.remote_control).performClick();
        RobotRemoteControlActivity remote = next();
        View wheel = remote.binding.wheel;
        // The touch goes down at the horizontal centre, 5 px below the top of the wheel; StandIn
        // reports status 2 while the robot is driving.
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, 5);
        assertTrue(StandIn.await(() -> status("r6") == 2, WAIT));
        // After 2.5 s of holding, the status is still 2.
        hold(2500);
        assertEquals("still driving: the order is resent while held", 2, status("r6"));
        // Releasing at the same point returns the status to 1.
        touch(wheel, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, 5);
        assertTrue(StandIn.await(() -> status("r6") == 1, WAIT));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen
    public void deliveryRemoteTurnsTheHead() throws Exception {
        ARouter.getInstance().build("/devices/DeliveryRemoteControlActivity").withString("robot_id", "r6").navigation();
        DeliveryRemoteControlActivity remote = next();
        // pressed where the screen shows them
        press(remote.binding.controller.headUpView, MotionEvent.ACTION_DOWN);
        assertTrue(StandIn.await(() -> headAngle("r6") == 60, WAIT));
        press(remote.binding.controller.headUpView, MotionEvent.ACTION_UP);
        press(remote.binding.controller.headDownView, MotionEvent.ACTION_DOWN);
        assertTrue(StandIn.await(() -> headAngle("r6") == -60, WAIT));
    }

    /**
     * Finds the button's centre in window coordinates and dispatches on the root view, so the
     * event goes through normal hit testing.
     */
    private static void press(View button, int action) {
        int[] at = new int[2];
        button.getLocationInWindow(at);
        touch(button.getRootView(), action, at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f);
    }

    // ---- helpers (also used by DeviceRulesTest)

    static MineDevicesFragment openDevices() {
        // Null callbacks are passed, and the test waits until both dictionaries are filled before
        // the list is opened.
        RobotDictionaryLoader.loadRobotTypes(null);
        RobotDictionaryLoader.loadRobotStatus(null);
        assertTrue(StandIn.await(() -> !RobotDictionaryLoader.robotTypes.isEmpty() && !RobotDictionaryLoader.robotStates.isEmpty(), WAIT));
        // The router returns the fragment instance. It is hosted in a plain FragmentActivity and
        // added with commitNow, so its binding exists on return.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/devices/MineDevicesFragment").navigation();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        OPENED.add(controller);
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MineDevicesFragment devices = (MineDevicesFragment) fragment;
        RecyclerView list = devices.binding.robotList.recyclerView;
        // The wait needs two laid-out children as well as two items, because rowText reads
        // children by position.
        assertTrue(StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, WAIT));
        return devices;
    }

    /**
     * The extras are read from the robot's current detail, so the screen opens with the values
     * StandIn holds.
     */
    public static RobotOperateActivity openRobot(String id) throws Exception {
        JsonObject robot = detail(id);
        ARouter.getInstance().build("/devices/RobotOperateActivity").withString("robot_id", id)
                .withString("robot_name", robot.get("robotName").getAsString())
                .withString("robot_type", robot.get("robotType").getAsString())
                .withInt("robot_energy", robot.get("robotEnergy").getAsInt())
                .withString("robot_status", robot.get("robotStatus").getAsString())
                .withString("robot_status_translate", robot.get("robotStatusTranslateCode").getAsString()).navigation();
        return next();
    }

    /**
     * Builds the activity class named by the started intent and runs setup, which is create, start
     * and resume. It records the controller for closeScreens and pauses 50 ms before returning.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() throws Exception {
        Intent intent = started();
        assertNotNull("no activity started", intent);
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        OPENED.add(controller);
        T activity = controller.get();
        StandIn.await(() -> false, 50);
        return activity;
    }

    /** The next activity the app started; the router starts it after its interceptors, off the main thread. */
    static Intent started() {
        // The lambda assigns into the array while polling. A null is returned when nothing starts
        // within WAIT.
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, WAIT);
        return next[0];
    }

    /** Lets time pass on the app's clock and on the stand-in's, so delayed resends run. */
    static void hold(long millis) throws InterruptedException {
        // Works in 100 ms steps; for example, 2500 gives 25 steps, each advancing the main looper
        // and sleeping for real time.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    public static void touch(View view, int action, float x, float y) {
        // The down time and the event time are both now, with no meta state. The event is recycled
        // after dispatch, then a 50 ms pause lets the resulting requests go out.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        StandIn.await(() -> false, 50);
    }

    static String rowText(RecyclerView list, int position, int id) {
        // getChildAt counts attached children, not adapter positions, so it matches rows only
        // while all of them are laid out. It gives null when there are fewer children.
        View row = list.getChildAt(position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    static JsonObject detail(String id) throws Exception {
        return StandIn.call("GET", "bu/robotInfo/getRobotInfo?id=" + id, null).getAsJsonObject("data");
    }

    /**
     * Checked exceptions are wrapped in AssertionError, so these helpers can be called inside
     * await lambdas.
     */
    static int taskCode(String id) {
        try {
            return detail(id).getAsJsonObject("sAppRobotStatus").get("taskCode").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int status(String id) {
        try {
            return detail(id).get("robotStatus").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int headAngle(String id) {
        try {
            return detail(id).getAsJsonObject("sAppRobotStatus").get("headAngle").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

}
