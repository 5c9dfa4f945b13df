/*
 * Robolectric tests of the refusals and error paths of r8's map screens, reusing MapsJobsTest's
 * logIn, cleanup and helpers, so each test starts on map m4 with no map task. They cover a
 * relocation tap on a blocked spot, a relocation the robot cannot match, a chase that must be
 * confirmed while the robot is busy, a chase refused during map creation, the map-name screen for
 * an undocked robot, leaving map creation by back, and the map in use in the pick list. Server
 * state is read back through StandIn.call to prove what was or was not sent.
 */
package com.quanotra.longto.device;

import static com.quanotra.longto.testing.StandIn.call;
import static com.quanotra.longto.device.DeviceJobsTest.next;
import static com.quanotra.longto.device.DeviceJobsTest.taskCode;
import static com.quanotra.longto.device.MapsJobsTest.WAIT;
import static com.quanotra.longto.device.MapsJobsTest.dialog;
import static com.quanotra.longto.device.MapsJobsTest.home;
import static com.quanotra.longto.device.MapsJobsTest.mapId;
import static com.quanotra.longto.device.MapsJobsTest.send;
import static com.quanotra.longto.device.MapsJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.device.chase.RobotChaseDotActivity;
import com.quanotra.longto.device.createmap.RobotCreateMapActivity;
import com.quanotra.longto.device.createmap.RobotInputMapNameActivity;
import com.quanotra.longto.device.main.ui.RobotOperateActivity;
import com.quanotra.longto.device.pickmap.RobotPickMapActivity;
import com.quanotra.longto.device.relocate.RobotRelocateActivity;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.testing.StandIn;

import app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules and error paths of the map jobs (Patrol-08 of the solo account). */
@RunWith(RobolectricTestRunner.class)
public class MapsRulesTest {
    @Before
    public void logIn() throws Exception {
        // Runs MapsJobsTest's login and reset through a fresh instance; that method works only on
        // static state.
        new MapsJobsTest().logIn();
    }

    @After
    public void closeScreens() {
        new DeviceJobsTest().closeScreens();
    }

    @Test
    public void relocateOnABlockedSpotOnlyWarns() throws Exception {
        RobotOperateActivity home = home();
        home.findViewById(R.id.relocate).performClick();
        RobotRelocateActivity relocate = next();
        // Map pixel (80, 55) is expected to be blocked on m4, so the tap only raises the localized
        // invalid-area toast and opens no confirm dialog.
        tap(relocate.binding.map, 80, 55);
        assertNull(dialog(relocate, "TAG_ENSURE_DIALOG"));
        assertEquals(AppUtils.getLocalizedText("lang.menu.robotManage.mapManage.invalidAreaTip"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void relocateFailsOnAPointTheRobotsMapDoesNotKnow() throws Exception {
        RobotOperateActivity home = home();
        MapView homeMap = home.mMapFragment.mapView;
        // The pose is nested as a JSON string inside the point field, hence the doubly escaped
        // quotes; the await then waits until the home marker sits within 2 map pixels of (25, 20).
        send("CTRL", "Localize", ",\"point\":\"{\\\"pose\\\":{\\\"x\\\":250,\\\"y\\\":4000,\\\"t\\\":0}}\"");
        assertTrue(StandIn.await(() -> homeMap.origin != null && Math.abs(homeMap.origin.x - 25) < 2 && Math.abs(homeMap.origin.y - 20) < 2, WAIT));
        home.findViewById(R.id.relocate).performClick();
        RobotRelocateActivity relocate = next();
        // The robot now maps afresh, so only the cells around it are known.
        send("MAP", "MapStart", ",\"mapName\":\"Corner\"");
        send("MAP", "MapEnd", "");
        // Confirming the tap at (140, 100) must end in the fail dialog, with no success dialog and
        // the relocate screen left open.
        tap(relocate.binding.map, 140, 100);
        dialog(relocate, "TAG_ENSURE_DIALOG").getDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(StandIn.await(() -> relocate.getSupportFragmentManager().findFragmentByTag("TAG_FAIL_DIALOG") != null, WAIT));
        assertNull(relocate.getSupportFragmentManager().findFragmentByTag("TAG_SUCCESS_DIALOG"));
        assertFalse(relocate.isFinishing());
    }

    @Test
    public void chaseAsksFirstWhileTheRobotWorks() throws Exception {
        RobotOperateActivity home = home();
        MapView homeMap = home.mMapFragment.mapView;
        assertTrue(StandIn.await(() -> homeMap.origin != null, WAIT));
        // A chase to the far side of the studio keeps the robot working for a while.
        send("CTRL", "SendTask", homeMap.origin.x < 80 ? ",\"point\":\"{\\\"pose\\\":{\\\"x\\\":5500,\\\"y\\\":4000,\\\"t\\\":0}}\""
                : ",\"point\":\"{\\\"pose\\\":{\\\"x\\\":500,\\\"y\\\":250,\\\"t\\\":0}}\"");
        // A home task count of 8 confirms the robot is busy with that chase before the user tries
        // another.
        assertTrue(StandIn.await(() -> home.mOperateFragment.count != null && home.mOperateFragment.count == 8, WAIT));
        // r8's task total is read before and after, to count exactly what the chase screen sends.
        int tasks = tasks();
        home.findViewById(R.id.chase).performClick();
        RobotChaseDotActivity chase = next();
        chase.binding.list.getChildAt(1).performClick();
        chase.binding.submit.performClick();
        // With the robot busy, submit only raises the TAG_OPERATE_ENSURE dialog; its confirm sends
        // exactly one new task and closes the screen.
        assertEquals("nothing is sent before the user confirms", tasks, tasks());
        dialog(chase, "TAG_OPERATE_ENSURE").getDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(StandIn.await(() -> chase.isFinishing(), WAIT));
        assertEquals(tasks + 1, tasks());
    }

    static int tasks() throws Exception {
        // Counts r8's task records through data.total rather than the length of the ten-record
        // page.
        return call("GET", "bu/robotTaskInfo/page?robotId=r8&current=1&pageSize=10", null).getAsJsonObject("data").get("total").getAsInt();
    }

    @Test
    public void chaseIsRefusedWhileAMapIsCreated() throws Exception {
        send("MAP", "MapStart", ",\"mapName\":\"Busy\"");
        RobotOperateActivity home = home();
        // The home's count reaches 100 once it has caught up with the map creation started above.
        assertTrue(StandIn.await(() -> home.mOperateFragment.count != null && home.mOperateFragment.count == 100, WAIT));
        home.findViewById(R.id.chase).performClick();
        RobotChaseDotActivity chase = next();
        chase.binding.list.getChildAt(0).performClick();
        chase.binding.submit.performClick();
        // A fixed 500 ms pause gives any request time to finish; the screen must still be open and
        // the task code still 100, so the chase was refused.
        StandIn.await(() -> false, 500);
        assertFalse(chase.isFinishing());
        assertEquals(100, taskCode("r8"));
    }

    @Test
    public void mapNameAsksForADockedRobot() throws Exception {
        RobotOperateActivity home = home();
        home.findViewById(R.id.create_map).performClick();
        RobotInputMapNameActivity input = next();
        // Without the docking that createMapWhileDrivingThenFinish performs first, the form layer
        // is hidden and the hint layer shown.
        assertEquals(View.GONE, input.binding.layerBusiness.getVisibility());
        assertEquals(View.VISIBLE, input.binding.layerHint.getVisibility());
    }

    @Test
    public void backCancelsMapCreationAndKeepsTheMap() throws Exception {
        String before = mapId();
        // Opens the create-map screen directly by route with robot id, serial and map name,
        // skipping the name form; opening it alone starts map creation, as the taskCode 100 check
        // shows.
        ARouter.getInstance().build("/devices/RobotCreateMapActivity").withString("robot_id", "r8")
                .withString("robot_sn", "LT0000010723102531c7638").withString("map_name", "Dropped").navigation();
        RobotCreateMapActivity create = next();
        assertTrue(StandIn.await(() -> create.binding.map.mapBitmap != null, WAIT));
        assertEquals(100, taskCode("r8"));
        // Back must finish the screen, return the task code to 0 and leave r8's map id as it was.
        create.binding.back.performClick();
        assertTrue(create.isFinishing());
        assertTrue(StandIn.await(() -> taskCode("r8") == 0, WAIT));
        assertEquals(before, mapId());
    }

    @Test
    public void theMapInUseCannotBePicked() throws Exception {
        RobotOperateActivity home = home();
        home.findViewById(R.id.pick_map).performClick();
        RobotPickMapActivity pick = next();
        assertTrue(StandIn.await(() -> pick.binding.list.recyclerView.getChildCount() >= 1, WAIT));
        // Finds m4's row by scanning the adapter items, then uses that index for the child view,
        // which relies on the rows being laid out in adapter order from the top.
        int row = 0;
        while (!"m4".equals(pick.mapAdapter.items.get(row).getMapId())) row++;
        View using = pick.binding.list.recyclerView.getChildAt(row);
        // The row of the map in use shows its marker, and clicking it must leave submit disabled.
        assertEquals(View.VISIBLE, using.findViewById(R.id.using).getVisibility());
        using.findViewById(R.id.root).performClick();
        assertFalse(pick.binding.submit.isEnabled());
    }
}
