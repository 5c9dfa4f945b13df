/*
 * Robolectric tests that open the robot home of robot r8 and drive its map screens by clicks and
 * synthetic touches: relocating, chasing to a listed dot or a tapped point, creating, switching
 * and editing a map. Each test then checks both the views and the server state read back through
 * StandIn.call. Every test starts from logIn, which logs the solo account in, stops r8 and returns
 * it to map m4 with no map task running, and ends with DeviceJobsTest's screen cleanup. The static
 * helpers at the end are shared with MapsRulesTest: they send tasks, read r8's map and status,
 * find tagged dialogs and turn map pixels into screen points for taps and drags.
 */
package com.quanotra.longto.device;

import static com.quanotra.longto.testing.StandIn.call;
import static com.quanotra.longto.device.DeviceJobsTest.detail;
import static com.quanotra.longto.device.DeviceJobsTest.next;
import static com.quanotra.longto.device.DeviceJobsTest.openRobot;
import static com.quanotra.longto.device.DeviceJobsTest.taskCode;
import static com.quanotra.longto.device.DeviceJobsTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.quanotra.longto.device.chase.RobotChaseDotActivity;
import com.quanotra.longto.device.chase.RobotChaseFingerActivity;
import com.quanotra.longto.device.createmap.RobotCreateMapActivity;
import com.quanotra.longto.device.createmap.RobotInputMapNameActivity;
import com.quanotra.longto.device.editmap.RobotEditMapActivity;
import com.quanotra.longto.device.main.MineDevicesFragment;
import com.quanotra.longto.device.main.ui.RobotOperateActivity;
import com.quanotra.longto.device.pickmap.RobotPickMapActivity;
import com.quanotra.longto.device.relocate.RobotRelocateActivity;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.robot.homepage.adapter.HomePageFragmentAdapter;
import com.quanotra.longto.robot.home.HomeJobsTest;
import com.quanotra.longto.robot.homepage.ui.HomePageActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import app.user.UserSession;
import app.util.PreferencesHolder;

/** Maps D7-D11 driven from the robot home of Patrol-08 (solo account, studio site, map m4). */
@RunWith(RobolectricTestRunner.class)
public class MapsJobsTest {
    /**
     * Timeout in milliseconds for the StandIn.await calls here; the docking wait uses its own
     * 40_000.
     */
    static final long WAIT = 20_000;

    /** Logs in as the solo user and puts Patrol-08 back on map m4 with no task. */
    @Before
    public void logIn() throws Exception {
        StandIn.start();
        // The login reply's data.token goes into the session so the screens' later requests carry
        // it; a reply without that path throws here and the test errors before it starts.
        UserSession.INSTANCE.setToken(call("POST", "sys/userInfo/login/anon",
                "{\"userAccount\":\"solo@longto.test\",\"userPwd\":\"Solo1234\"}").getAsJsonObject("data").get("token").getAsString());
        // A taskCode of 100 is what MapStart leaves behind in these tests, so a map creation still
        // running is terminated and each test starts with no map being created.
        if (detail("r8").getAsJsonObject("sAppRobotStatus").get("taskCode").getAsInt() == 100) send("MAP", "MapTerminate", "");
        send("REAL_CTRL", "stop", "");
        // The switch is sent only when r8 is on another map, and then awaited, because the map id
        // in the robot detail changes only some time after the task is sent.
        if (!"m4".equals(mapId())) {
            send("MAP", "SWITCH", ",\"mapId\":\"m4\"");
            assertTrue(StandIn.await(() -> "m4".equals(mapId()), WAIT));
        }
    }

    @After
    public void closeScreens() {
        // Delegates teardown to DeviceJobsTest's cleanup through a fresh instance, since that
        // method is an instance method.
        new DeviceJobsTest().closeScreens();
    }

    @Test
    public void relocateToAPickedPoseSucceeds() throws Exception {
        RobotOperateActivity home = home();
        home.findViewById(R.id.relocate).performClick();
        RobotRelocateActivity relocate = next();
        // The pose is given in map pixels; tap converts it through the map's current view matrix,
        // so the test does not depend on the zoom or scroll of the view.
        tap(relocate.binding.map, 110, 80);
        // A valid pose first raises a confirm dialog, and only its confirm button sends the
        // relocation; MapsRulesTest shows that a blocked spot raises no dialog at all.
        dialog(relocate, "TAG_ENSURE_DIALOG").getDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(StandIn.await(() -> relocate.getSupportFragmentManager().findFragmentByTag("TAG_SUCCESS_DIALOG") != null, WAIT));
        MapView homeMap = home.mMapFragment.mapView;
        // The home map's origin holds the robot marker in map pixels, so a successful relocation
        // must bring it within one pixel of the tapped (110, 80).
        assertTrue("the robot marker moves to the pose", StandIn.await(() -> Math.abs(homeMap.origin.x - 110) < 1
                && Math.abs(homeMap.origin.y - 80) < 1, WAIT));
        // Confirming the success dialog closes the relocate screen at once, which is why
        // isFinishing is checked without waiting.
        dialog(relocate, "TAG_SUCCESS_DIALOG").getDialog().findViewById(R.id.tv_confirm_common_hint).performClick();
        assertTrue(relocate.isFinishing());
    }

    @Test
    public void chaseToAListedDot() throws Exception {
        RobotOperateActivity home = home();
        home.findViewById(R.id.chase).performClick();
        RobotChaseDotActivity chase = next();
        // Two dots are expected for map m4, and submit stays disabled until one of them is chosen.
        assertEquals(2, chase.binding.list.getAdapter().getItemCount());
        assertFalse(chase.binding.submit.isEnabled());
        chase.binding.list.getChildAt(0).performClick();
        chase.binding.submit.performClick();
        assertTrue(StandIn.await(() -> chase.isFinishing(), WAIT));
        // Once the chase is accepted r8 reports taskCode 8, the same value the chase to a
        // map-picked point expects.
        assertEquals(8, taskCode("r8"));
    }

    @Test
    public void chaseToAPointPickedOnTheMap() throws Exception {
        RobotOperateActivity home = home();
        home.findViewById(R.id.chase).performClick();
        RobotChaseDotActivity dots = next();
        dots.binding.pickInMap.performClick();
        RobotChaseFingerActivity finger = next();
        // Opening the pick-on-map screen finishes the dot list, so only the finger screen stays
        // open.
        assertTrue(dots.isFinishing());
        // Tapping a free map pixel is what enables submit.
        tap(finger.binding.map, 110, 80);
        assertTrue(finger.binding.submit.isEnabled());
        finger.binding.submit.performClick();
        assertTrue(StandIn.await(() -> finger.isFinishing(), WAIT));
        assertEquals(8, taskCode("r8"));
    }

    @Test
    public void createMapWhileDrivingThenFinish() throws Exception {
        send("CTRL", "ChargeTask", "");
        // The map-name form needs a docked robot (MapsRulesTest gets a hint instead), so r8 is
        // sent to charge and the test waits up to 40 s for robotStatus 4.
        assertTrue("Patrol-08 docks", StandIn.await(() -> status() == 4, 40_000));
        // home (message stream) -> the robot's row -> robot home (its streams) -> create map (three more)
        PreferencesHolder.INSTANCE.preferences.edit().putString("KEY_PRE_UPDATE_DIALOG", HomeJobsTest.today()).commit();
        ActivityController<HomePageActivity> launcher = Robolectric.buildActivity(HomePageActivity.class).setup();
        // Registering the controller in DeviceJobsTest.OPENED lets the shared cleanup destroy the
        // home page as well.
        DeviceJobsTest.OPENED.add(launcher);
        // The robot list sits in the first page of the home view pager; the solo account is
        // expected to list exactly one robot, so row 0 is r8.
        RecyclerView robots = ((MineDevicesFragment) ((HomePageFragmentAdapter) launcher.get().binding.viewPager.getAdapter())
                .fragments.get(0)).binding.robotList.recyclerView;
        assertTrue(StandIn.await(() -> robots.getChildCount() == 1, WAIT));
        robots.getChildAt(0).performClick();
        RobotOperateActivity home = next();
        assertTrue(StandIn.await(() -> home.mOperateFragment.picReady && home.mOperateFragment.count != null, WAIT));
        home.findViewById(R.id.create_map).performClick();
        RobotInputMapNameActivity input = next();
        assertEquals(View.VISIBLE, input.binding.layerBusiness.getVisibility());
        // A time-based name keeps this map apart from maps made by earlier runs when it is
        // searched for by name below.
        String name = "Studio " + System.currentTimeMillis();
        input.binding.input.setText(name);
        input.binding.submit.performClick();
        RobotCreateMapActivity create = next();
        MapView map = create.binding.map;
        assertTrue("live map picture", StandIn.await(() -> map.mapBitmap != null, WAIT));
        View wheel = create.binding.wheel;
        // The marker must exist before startX is read; pressing the wheel at half its width and 5
        // px from its top must then drive the marker more than 5 map pixels along x.
        assertTrue(StandIn.await(() -> map.origin != null, WAIT));
        double startX = map.origin.x;
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, 5);
        assertTrue("the robot drives forward", StandIn.await(() -> map.origin.x > startX + 5, WAIT));
        // Releasing the wheel ends the drive before submit finishes the creation.
        touch(wheel, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, 5);
        create.binding.submit.performClick();
        assertTrue(StandIn.await(() -> create.isFinishing(), WAIT));
        String created = null;
        // Looks up the new map's id by name in the first ten of r8's maps; a name missing from
        // that page leaves created null, and the assertion then fails against the robot's map id.
        for (JsonElement m : call("GET", "bu/mapInfo/page?current=1&pageSize=10&robotId=r8", null)
                .getAsJsonObject("data").getAsJsonArray("records")) {
            if (name.equals(m.getAsJsonObject().get("mapName").getAsString())) created = m.getAsJsonObject().get("mapId").getAsString();
        }
        assertEquals(created, mapId());
    }

    @Test
    public void switchMapRefreshesTheRobotHome() throws Exception {
        // Creating and ending a map named Spare leaves r8 on that new map, so there is a map other
        // than m4 to switch away from.
        send("MAP", "MapStart", ",\"mapName\":\"Spare\"");
        send("MAP", "MapEnd", "");
        RobotOperateActivity home = home();
        String spare = mapId();
        // The home must first catch up with the new map id, or the final check could pass on stale
        // data.
        assertTrue(StandIn.await(() -> spare.equals(home.mOperateFragment.robotDetail.getMapId()), WAIT));
        home.findViewById(R.id.pick_map).performClick();
        RobotPickMapActivity pick = next();
        assertTrue(StandIn.await(() -> pick.mapAdapter.getItemCount() >= 2 && pick.binding.list.recyclerView.getChildCount() >= 2, WAIT));
        // Only the first two rows are considered: row 0 when it holds m4, otherwise row 1.
        int row = pick.mapAdapter.items.get(0).getMapId().equals("m4") ? 0 : 1;
        pick.binding.list.recyclerView.getChildAt(row).findViewById(R.id.root).performClick();
        pick.binding.submit.performClick();
        assertTrue(StandIn.await(() -> pick.isFinishing(), WAIT));
        // Selecting m4 and submitting must switch r8's map on the server by the time the screen
        // finishes.
        assertEquals("m4", mapId());
        // The robot home must refresh both its map id and its picture after the switch.
        assertTrue(StandIn.await(() -> "m4".equals(home.mOperateFragment.robotDetail.getMapId()) && home.mOperateFragment.picReady, WAIT));
    }

    @Test
    public void editMapToolsSwitchModesAndDraw() throws Exception {
        RobotOperateActivity home = home();
        home.findViewById(R.id.edit_map).performClick();
        RobotEditMapActivity edit = next();
        MapView map = edit.binding.map;
        // The edit screen must have the map picture on open, so no wait is used.
        assertTrue(map.mapBitmap != null);
        // Each tool button sets the map's action or mode, and each drag after it runs from one map
        // pixel to another and must add exactly one shape of that kind.
        edit.binding.editArea.performClick();
        assertEquals(BaseMapView.MapAction.EDIT_FORBIDDEN_AREA, map.action);
        drag(map, 100, 20, 130, 40);
        assertEquals(1, map.getEditForbiddenAreas().size());
        edit.binding.editLine.performClick();
        assertEquals(BaseMapView.MapAction.EDIT_FORBIDDEN_LINE, map.action);
        drag(map, 20, 60, 50, 60);
        assertEquals(1, map.getEditForbiddenLines().size());
        // Erase switches the mode to EDIT_ORIGIN and records its drag as one edited path.
        edit.binding.editErase.performClick();
        assertEquals(BaseMapView.MapMode.EDIT_ORIGIN, map.getMode());
        drag(map, 30, 80, 60, 80);
        assertEquals(1, map.editedPaths.size());
        edit.binding.editDot.performClick();
        assertEquals(BaseMapView.MapMode.EDIT_POINT, map.getMode());
        // Back closes the screen immediately even though shapes were drawn.
        edit.binding.back.performClick();
        assertTrue(edit.isFinishing());
    }

    // ---- helpers (also used by MapsRulesTest)

    static RobotOperateActivity home() throws Exception {
        // Opens r8's robot home and waits until its picture, map info and task count have all
        // loaded, so callers can click tools without racing the first requests.
        RobotOperateActivity home = openRobot("r8");
        assertTrue(StandIn.await(() -> home.mOperateFragment.picReady && home.mOperateFragment.mapInfo != null
                && home.mOperateFragment.count != null, WAIT));
        return home;
    }

    static void send(String type, String opt, String extra) throws Exception {
        // Builds the bu/sendTask/send body by hand: extra must be empty or begin with a comma,
        // because it is pasted right after the robotIdList array; for example ",\"mapId\":\"m4\""
        // yields ...["r8"],"mapId":"m4"}.
        call("POST", "bu/sendTask/send", "{\"type\":\"" + type + "\",\"optType\":\"" + opt + "\",\"robotIdList\":[\"r8\"]" + extra + "}");
    }

    static String mapId() {
        // Checked failures become AssertionError so this can be called inside await conditions and
        // other code that cannot throw checked exceptions.
        try {
            return detail("r8").get("mapId").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int status() {
        try {
            // robotStatus as a number; the docking test waits for 4.
            return detail("r8").get("robotStatus").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // A condition that never holds makes the call last its whole 100 ms, a pause that lets the
        // dialog show before the tag lookup; an absent dialog yields null, which MapsRulesTest
        // asserts for a blocked spot.
        StandIn.await(() -> false, 100);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Screen point of a map pixel, through the view's own matrix. */
    static float[] screen(MapView map, float px, float py) {
        float[] p = {px, py};
        // mapPoints rewrites the array in place, from map pixels to view coordinates.
        map.viewMatrix.mapPoints(p);
        return p;
    }

    static void tap(MapView map, float px, float py) {
        float[] p = screen(map, px, py);
        // A down and an up at the same point form a tap.
        touch(map, MotionEvent.ACTION_DOWN, p[0], p[1]);
        touch(map, MotionEvent.ACTION_UP, p[0], p[1]);
    }

    static void drag(MapView map, float px0, float py0, float px1, float py1) {
        float[] a = screen(map, px0, py0), b = screen(map, px1, py1);
        touch(map, MotionEvent.ACTION_DOWN, a[0], a[1]);
        // One midpoint move plus a move to the end gives the view a real drag; for (100,20) to
        // (130,40) the moves land on the screen images of (115,30) and (130,40).
        touch(map, MotionEvent.ACTION_MOVE, (a[0] + b[0]) / 2, (a[1] + b[1]) / 2);
        touch(map, MotionEvent.ACTION_MOVE, b[0], b[1]);
        touch(map, MotionEvent.ACTION_UP, b[0], b[1]);
    }
}
