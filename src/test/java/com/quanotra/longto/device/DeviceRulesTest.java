/*
 * Covers the rules and error paths under the device jobs. It downloads and unzips a served map,
 * parses it, and round-trips a dock pose through PoseTransform. It also checks ZipUtils output,
 * the filter dialog restoring saved preferences, an empty map detail, the heartbeat stream and the
 * wheel-to-command mapping. Login before each test and screen cleanup after it are taken from a
 * DeviceJobsTest instance, whose controller list is static and shared.
 */
package com.quanotra.longto.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.main.MineDevicesFragment;
import com.quanotra.longto.device.main.model.MapDetailBean;
import com.quanotra.longto.device.main.vm.RobotOperateVM;
import com.quanotra.longto.device.remote.RobotRemoteControlActivity;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.Pose2d;
import com.quanotra.longto.map.bean.PointPoseBean;
import com.quanotra.longto.sse.model.HeartBeatState;
import com.quanotra.longto.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.gallery.MapLoaderKt;
import app.robot.operate.MapDetailCallback;
import app.sse.SseConnector;
import app.sse.callback.HeartBeatCallback;
import app.util.AppUtils;
import app.util.PreferencesHolder;
import map.geo.PoseTransform;
import map.geo.ZipUtils;

/** Rules and error paths under the device jobs: map files, pose transform, SSE, wheel mapping. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest {
    /**
     * logIn and closeScreens are instance methods, so an instance is held here just to call them.
     */
    private final DeviceJobsTest jobs = new DeviceJobsTest();

    @Before
    public void logIn() throws Exception {
        jobs.logIn();
    }

    @After
    public void closeScreens() {
        jobs.closeScreens();
    }

    @Test
    public void servedMapZipLoadsAndDotsLandOnTheirPixels() throws Exception {
        // The URL is read from map m3's info and the zip is copied into a new temporary directory.
        String url = StandIn.call("GET", "bu/mapInfo/getMapInfo?mapId=m3", null).getAsJsonObject("data").get("downloadUrl").getAsString();
        File dir = Files.createTempDirectory("map").toFile();
        try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(new File(dir, "map.zip"))) {
            in.transferTo(out);
        }
        // The unzipped files are indexed by name, which is how the loaders look up their files.
        LinkedHashMap<String, File> files = AppUtils.mapFilesByName(AppUtils.unzip(new File(dir, "map.zip").getPath(), dir.getPath()));
        MapPicBean pic = MapLoaderKt.loadMapPic(files);
        assertEquals(300, pic.width);
        assertEquals(50.0, pic.res, 0);
        PointPoseBean points = MapLoaderKt.loadPointPose(files, pic);
        // The stand-in puts "Dock" at pixel (25.5, 170.5) of the warehouse floor.
        Pose2d dock = points.getPoseBean().get(0).getPose();
        // A tolerance of 0.6 pixel is allowed on each axis.
        assertEquals(25.5, dock.x, 0.6);
        assertEquals(170.5, dock.y, 0.6);
        Pose2d world = PoseTransform.toPixel(pic, dock);
        // Converting and then converting back must reproduce the dock pose within 1e-6.
        Pose2d back = PoseTransform.toWorld(pic, world);
        assertEquals(dock.x, back.x, 1e-6);
        assertEquals(dock.y, back.y, 1e-6);
        assertNotNull(MapLoaderKt.loadForbiddenPose(files, pic));
    }

    @Test
    public void filterDialogShowsTheSavedFilterAgain() throws Exception {
        // The preferences are saved before the screen opens, so the dialog has to read them back.
        PreferencesHolder.INSTANCE.preferences.edit().putString("pre_filter_name", "Run").putString("pre_filter_serial", "LT2")
                .putString("pre_filter_state", "4").putString("pre_filter_type", "MASK_FOR_FILTER_ALL").commit();
        MineDevicesFragment devices = DeviceJobsTest.openDevices();
        devices.binding.topMenu.performClick();
        devices.pageHelper.getContentView().findViewWithTag("filter_more").performClick();
        StandIn.await(() -> false, 100);
        View form = devices.filterDialog.getView();
        assertEquals("Run", ((TextView) form.findViewById(R.id.robot_name)).getText().toString());
        assertEquals("LT2", ((TextView) form.findViewById(R.id.robot_serial)).getText().toString());
        // The state label must match the text that the state list shows for the entry "4".
        assertEquals(devices.filterDialog.stateFilter.itemMap.get("4").second, ((TextView) form.findViewById(R.id.robot_state)).getText().toString());
        assertEquals("4", devices.filterDialog.filterSerial);
        assertEquals("", devices.filterDialog.filterName);
    }

    @Test
    public void zipUtilsWritesACompleteZip() throws Exception {
        byte[] data = "map frame".getBytes();
        // The output must hold one entry named "zip" whose bytes equal the input.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(ZipUtils.zip(data)))) {
            ZipEntry entry = in.getNextEntry();
            assertEquals("zip", entry.getName());
            assertArrayEquals(data, in.readAllBytes());
        }
    }

    @Test
    public void mapDetailWithoutDataShowsNoMap() {
        RobotOperateVM vm = new RobotOperateVM();
        // The "unset" starting value tells a null emission apart from no emission.
        AtomicReference<Object> eMap = new AtomicReference<>("unset");
        vm.eMapLiveData.observeForever(eMap::set);
        // A response with no data must post null to the live data; the await allows for delivery
        // after onNext returns.
        new MapDetailCallback(vm).onNext(new Response<MapDetailBean>());
        assertTrue(StandIn.await(() -> eMap.get() == null, 2000));
    }

    @Test
    public void heartbeatStreamHandsEventDataToItsCallback() {
        AtomicReference<HeartBeatState> beat = new AtomicReference<>();
        SseConnector.HeartBeatThread thread = new SseConnector.HeartBeatThread("test", "LT2D0006", new HeartBeatCallback() {
            @Override
            public void onEvent(HeartBeatState data) {
                beat.set(data);
            }
        });
        // Passes once the first event reaches the callback within WAIT; the battery field must
        // then be filled.
        assertTrue(StandIn.await(() -> beat.get() != null, DeviceJobsTest.WAIT));
        assertNotNull(beat.get().getBattery());
        thread.cancel();
    }

    @Test
    public void wheelLeftTurnsLeftAndReleaseStops() throws Exception {
        ARouter.getInstance().build("/devices/RobotRemoteControlActivity").withString("robot_id", "r6").navigation();
        RobotRemoteControlActivity remote = DeviceJobsTest.next();
        View wheel = remote.binding.wheel;
        // The touch goes down 2 px from the left edge at mid-height. lastParam must then be the
        // very turnLeftParam object, with a negative rot.
        DeviceJobsTest.touch(wheel, MotionEvent.ACTION_DOWN, 2, wheel.getHeight() / 2f);
        assertTrue(remote.lastParam == remote.viewModel.turnLeftParam);
        assertTrue(remote.lastParam.getRot() < 0);
        DeviceJobsTest.touch(wheel, MotionEvent.ACTION_UP, 2, wheel.getHeight() / 2f);
        // Releasing switches lastParam to the stopParam object.
        assertTrue(remote.lastParam == remote.viewModel.stopParam);
    }
}
