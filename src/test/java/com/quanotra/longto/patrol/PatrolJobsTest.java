/*
 * Drives the patrol screens under Robolectric as a user would: each test opens a screen through
 * ARouter, taps its views, and checks the views against what the server returns through
 * StandIn.call. Every test signs in first and runs DeviceJobsTest's teardown after. Tests that
 * start a robot patrol or set StandInServer.fileRate undo it in finally blocks, so a failed
 * assertion does not leave robot r3 patrolling or the file rate changed for later tests. The
 * private helpers read the server (task code, HTTP status), send the patrol command, and open the
 * path editor and its dot-picker dialog; dialog and pick only work on an editor that openEditPath
 * has returned.
 */
package com.quanotra.longto.patrol;

import static com.quanotra.longto.patrol.PatrolTestSupport.WAIT;
import static com.quanotra.longto.patrol.PatrolTestSupport.next;
import static com.quanotra.longto.patrol.PatrolTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanotra.longto.common.video.VideoActivity;
import com.quanotra.longto.device.DeviceJobsTest;
import com.quanotra.longto.device.SettingsTest;
import com.quanotra.longto.device.main.ui.RobotOperateActivity;
import com.quanotra.longto.common.webview.WebViewActivity;
import com.quanotra.longto.patrol.database.PatrolMediaDownloadDateBase;
import com.quanotra.longto.patrol.ui.PatrolDetailActivity;
import com.quanotra.longto.patrol.service.PatrolDownloadService;
import com.quanotra.longto.patrol.ui.PatrolEditPathActivity;
import com.quanotra.longto.patrol.ui.PatrolLiveActivity;
import com.quanotra.longto.patrol.ui.PatrolLoadingActivity;
import com.quanotra.longto.patrol.ui.PatrolMediasActivity;
import com.quanotra.longto.patrol.ui.PatrolRecordsActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import app.battery.PageState;
import app.util.AppUtils;
import app.battery.StateRegistry;
import patrol.db.PatrolDownload;
import patrol.db.PatrolDownloadDao;
import stubserver.StandInServer;

/** P2-P7, C1, C2 driven as a user would, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PatrolJobsTest {
    /**
     * Runs before every test, so each screen opened here already has a signed-in session behind
     * it.
     */
    @Before
    public void logIn() throws Exception {
        PatrolTestSupport.signIn();
    }

    /**
     * Reuses DeviceJobsTest's teardown after every test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        new DeviceJobsTest().closeScreens();
    }

    /** P3: add a point after the last, replace the first, delete the second, save the path. */
    @Test
    public void editPathOnTheMap() throws Exception {
        // pc1's path has four points, so the list starts with four rows.
        PatrolEditPathActivity edit = openEditPath();
        RecyclerView path = edit.binding.path;
        assertEquals(4, path.getAdapter().getItemCount());
        // The add button on the last row, followed by a pick, appends a point: [p0,p1,p2,p3]
        // becomes [p0,p1,p2,p3,d0], where d0 is the map's first dot.
        row(path, 3).findViewById(R.id.add).performClick();
        pick(edit, 0);
        assertEquals(5, path.getAdapter().getItemCount());
        // Kept so the end of the test can find d0 again after the edits below.
        String first = edit.dots.get(0).getName();
        assertEquals(first, ((TextView) row(path, 4).findViewById(R.id.title)).getText().toString());
        // Tapping a row's dot and picking dot 1 replaces that row, giving [d1,p1,p2,p3,d0].
        row(path, 0).findViewById(R.id.dot).performClick();
        pick(edit, 1);
        assertEquals(edit.dots.get(1).getName(), ((TextView) row(path, 0).findViewById(R.id.title)).getText().toString());
        // Deleting row 1 leaves [d1,p2,p3,d0], which is why the saved array below has d0 at index
        // 3.
        row(path, 1).findViewById(R.id.dot).performClick();
        dialog(edit).getDialog().findViewById(R.id.delete).performClick();
        // The condition never holds, so this waits out the whole timeout of 50 and gives the
        // deletion time to reach the list.
        StandIn.await(() -> false, 50);
        assertEquals(4, path.getAdapter().getItemCount());
        edit.binding.save.performClick();
        // Save hands the edited path back to the caller as a JSON array in the ARG_PATROL_PATH
        // extra of the result intent.
        JsonArray saved = JsonParser.parseString(shadowOf(edit).getResultIntent().getStringExtra("ARG_PATROL_PATH")).getAsJsonArray();
        assertEquals(4, saved.size());
        assertEquals(first, saved.get(3).getAsJsonObject().get("name").getAsString());
        assertTrue(edit.isFinishing());
    }

    /** P3: deleting every point of the path leaves none drawn on the map. */
    @Test
    public void deletingEveryPointClearsTheMapPath() throws Exception {
        PatrolEditPathActivity edit = openEditPath();
        RecyclerView path = edit.binding.path;
        // Always deletes row 0, once for each of the four points pc1's path starts with.
        for (int left = 4; left > 0; left--) {
            row(path, 0).findViewById(R.id.dot).performClick();
            dialog(edit).getDialog().findViewById(R.id.delete).performClick();
            StandIn.await(() -> false, 50);
        }
        // Checks both the edited list and the map view's cruise poses, so a path left drawn on the
        // map fails even when the list is empty.
        assertTrue(edit.editedPath.isEmpty());
        assertTrue(edit.binding.map.cruisePoses.isEmpty());
    }

    /** P2: create a task (name, no music, a path), then open it for edit and run it -> live screen. */
    @Test
    public void createThenEditAndRun() throws Exception {
        // pc1 supplies the map URL and a ready path for the new task.
        JsonObject pc1 = StandIn.call("GET", "bu/patrolConfig/getPatrolConfig?id=pc1", null).getAsJsonObject("data");
        // The time-based suffix makes it unlikely that a task left from an earlier run against the
        // same server has this name and is matched by the search below.
        String name = "Gate round " + System.nanoTime() % 100000;
        ARouter.getInstance().build("/patrol/PatrolDetailActivity").withString("patrol_operate", "patrol_create")
                .withString("robot_id", "r3").withString("robot_sn", "LT000001072307253897641").withString("map_id", "m1")
                .withString("map_url", pc1.get("downloadUrl").getAsString()).navigation();
        PatrolDetailActivity create = next();
        // With no name and no path yet, the confirm button starts disabled.
        assertFalse(create.binding.enter.isEnabled());
        create.binding.name.inputView.setText(name);
        create.binding.play.playSwitch.performClick(); // no broadcast music
        SeekBar speed = create.binding.ev.seekBar2; // tapped at 0.5 m/s
        // Aims at 4/9 of the track between the paddings; with a 900 px track and no padding the
        // touch lands at x = 400. The server is expected to store this as 0.5.
        float at = speed.getPaddingLeft() + (speed.getWidth() - speed.getPaddingLeft() - speed.getPaddingRight()) * 4000f / 9000f;
        // A down and an up at the same point make one tap, so the bar jumps there rather than
        // being dragged.
        DeviceJobsTest.touch(speed, MotionEvent.ACTION_DOWN, at, speed.getHeight() / 2f);
        DeviceJobsTest.touch(speed, MotionEvent.ACTION_UP, at, speed.getHeight() / 2f);
        // Saved to check that reopening the task restores the same position.
        int progress = speed.getProgress();
        create.binding.pre.editPathView.performClick();
        // The path editor is started for a result; the test answers it directly with pc1's path
        // instead of editing.
        Intent edit = shadowOf(create).getNextStartedActivityForResult().intent;
        assertTrue(edit.getComponent().getClassName().endsWith("PatrolEditPathActivity"));
        shadowOf(create).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putExtra("ARG_PATROL_PATH", pc1.get("wayPoint").getAsString()));
        // A name and a path are enough to enable confirm.
        assertTrue(create.binding.enter.isEnabled());
        create.binding.enter.performClick();
        assertTrue(StandIn.await(create::isFinishing, WAIT));
        JsonObject saved = null;
        // Looks through up to 50 tasks of map m1; if several carry the name, the last one wins.
        for (JsonElement e : StandIn.call("GET", "bu/patrolConfig/page?mapId=m1&current=1&pageSize=50", null)
                .getAsJsonObject("data").getAsJsonArray("records")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) saved = e.getAsJsonObject();
        }
        assertNotNull(saved);
        // The tolerance of 0.002 absorbs rounding between the seek bar's steps and the stored
        // speed.
        assertEquals(0.5, StandIn.call("GET", "bu/patrolConfig/getPatrolConfig?id=" + saved.get("pcId").getAsString(), null)
                .getAsJsonObject("data").get("speed").getAsDouble(), 0.002);

        JsonObject r3 = StandIn.call("GET", "bu/robotInfo/getRobotInfo?id=r3", null).getAsJsonObject("data");
        // the robot's home screen keeps its state for the patrol screens
        StateRegistry.instance.states.put("r3", new PageState("r3", r3.get("robotStatus").getAsString(), 0, r3.get("robotEnergy").getAsInt(), ""));
        // Opening the same task in edit mode loads it back from the server.
        ARouter.getInstance().build("/patrol/PatrolDetailActivity").withString("patrol_operate", "patrol_edit")
                .withString("patrol_id", saved.get("pcId").getAsString()).withString("robot_id", "r3")
                .withString("robot_sn", "LT000001072307253897641").withString("map_id", "m1").navigation();
        PatrolDetailActivity detail = next();
        // The confirm button becomes enabled once the task has loaded, which makes it a signal
        // that loading finished.
        assertTrue(StandIn.await(() -> detail.binding.enter.isEnabled(), WAIT));
        assertEquals(name, detail.binding.name.nameView.getText().toString());
        // Allows one step of difference from the progress set when the task was created.
        assertEquals(progress, detail.binding.ev.seekBar2.getProgress(), 1);
        try {
            detail.binding.enter.performClick();
            assertTrue(StandIn.await(detail::isFinishing, WAIT));
            // The live screen is started from the application context, so it is looked up there
            // rather than on the detail activity.
            Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(live.getComponent().getClassName().endsWith("PatrolLiveActivity"));
            assertEquals("r3", live.getStringExtra("robot_id"));
            // Waits until the server reports the robot with task code 9, the same code the finally
            // blocks check before ending a patrol.
            assertTrue(StandIn.await(() -> taskCode("r3") == 9, WAIT));
        } finally {
            // Runs even when an assertion fails, so robot r3 is not left running the task and its
            // page state is removed.
            patrol("r3", "", 0);
            StateRegistry.instance.states.remove("r3");
        }
    }

    /** P4: live screen of a running patrol: camera stream, keep-alive, and the heartbeat ends it. */
    @Test
    public void livePatrolEndsWithTheTask() throws Exception {
        // Starts pc2 on r3 with flag 1 before the live screen opens, so the screen finds a running
        // task.
        patrol("r3", "pc2", 1);
        // Kept outside the try so the finally block can destroy the activity if the test fails
        // half way.
        ActivityController<PatrolLiveActivity> c = null;
        try {
            ARouter.getInstance().build("/patrol/PatrolLiveActivity").withString("robot_id", "r3")
                    .withString("robot_sn", "LT000001072307253897641").navigation();
            // Gives the navigation time to record the started intent before it is read.
            StandIn.await(() -> false, 50);
            // The screen is rebuilt from the recorded intent through a controller, because the
            // test must later drive pause, stop and destroy itself.
            c = Robolectric.buildActivity(PatrolLiveActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            PatrolLiveActivity live = c.get();
            ShadowVideoView video = shadowOf((VideoView) live.binding.videoView);
            assertTrue(StandIn.await(() -> video.getVideoURIString() != null, WAIT));
            String flv = video.getVideoURIString();
            // The stream must come from the configured server, named by the longto.server system
            // property, and be an FLV stream.
            assertTrue(flv.startsWith(System.getProperty("longto.server")) && flv.endsWith(".flv"));
            assertEquals(200, status(flv));
            // the automatic patrol shows the switch off and the wheel covered
            assertTrue(StandIn.await(() -> live.binding.checkbox.isEnabled(), WAIT));
            assertFalse(live.binding.checkbox.isChecked());
            assertEquals(View.VISIBLE, live.binding.operateShadow.getVisibility());
            // keep-alive after three minutes names the stream's session
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
            // The stream's URL must carry the same session id the keep-alive uses.
            assertTrue(flv.contains(live.viewModel.liveParam.getUuid()));
            // Ending the task on the server must close the live screen.
            patrol("r3", "", 0);
            assertTrue(StandIn.await(live::isFinishing, WAIT));
            // Clearing c after destroying it keeps the finally block from destroying it a second
            // time.
            c.pause().stop().destroy();
            c = null;
            // Once the screen is destroyed, the server must stop serving the stream.
            assertTrue(StandIn.await(() -> status(flv) == 404, WAIT));
        } finally {
            if (c != null) c.pause().stop().destroy();
            // Only sends the end command if the task is still running.
            if (taskCode("r3") == 9) patrol("r3", "", 0);
        }
    }

    /** P5 + P6: records of the robot -> record detail; its video grid -> play; select and download. */
    @Test
    public void recordsMediaPlayAndDownload() throws Exception {
        // The first page of robot r3's records, read straight from the server to compare with the
        // list.
        JsonArray records = StandIn.call("GET", "bu/robotTaskInfo/pageConfigRobotTask?robotId=r3&taskType=9&current=1&pageSize=10", null)
                .getAsJsonObject("data").getAsJsonArray("records");
        JsonObject first = records.get(0).getAsJsonObject();
        // robot home -> more -> robot settings -> Patrol data
        RobotOperateActivity home = DeviceJobsTest.openRobot("r3");
        // The more button is enabled only after the robot's home screen has loaded.
        assertTrue(StandIn.await(() -> home.findViewById(R.id.more).isEnabled(), WAIT));
        home.findViewById(R.id.more).performClick();
        // The settings row is found by its localized text, so it matches whatever language the app
        // uses.
        SettingsTest.clickRow(next(), AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.patrolData"));
        PatrolRecordsActivity list = next();
        RecyclerView rows = list.binding.list.recyclerView;
        assertTrue(StandIn.await(() -> rows.getAdapter().getItemCount() == records.size(), WAIT));
        assertEquals(first.get("taskName").getAsString(), ((TextView) row(rows, 0).findViewById(R.id.title)).getText().toString());
        // The label uses a full-width colon, so the expected text must match it exactly.
        assertEquals("Start time：" + first.get("taskStartTime").getAsString(), ((TextView) row(rows, 0).findViewById(R.id.start)).getText().toString());
        row(rows, 0).findViewById(R.id.basic).performClick();
        PatrolDetailActivity detail = next();
        String rtId = first.get("rtId").getAsString();
        // The same detail the screen loads, fetched here for its name and map picture.
        JsonObject record = StandIn.call("GET", "bu/robotTaskInfo/getRobotTaskInfoDetail?robotId=r3&rtId=" + rtId + "&taskType=9&type=2", null)
                .getAsJsonObject("data");
        String name = record.get("name").getAsString();
        assertTrue(StandIn.await(() -> name.equals(detail.binding.name.nameView.getText().toString()), WAIT));
        // the map's picture, as the record detail hands it out
        BufferedImage map = ImageIO.read(new URL(record.get("downloadUrl").getAsString()));
        assertNotNull("a picture", map);
        assertTrue(StandIn.await(() -> detail.binding.pre.picView.getDrawable() != null, WAIT));
        assertEquals(map.getWidth(), detail.binding.pre.picView.getDrawable().getIntrinsicWidth());

        // The list screen is still alive under the detail, so its first row's video button can be
        // used.
        row(rows, 0).findViewById(R.id.video).performClick();
        PatrolMediasActivity medias = next();
        // Type 5 selects the record's videos, the same type the download rows store.
        JsonArray videos = StandIn.call("GET", "bu/robotTaskDetail/page?rtId=" + rtId + "&type=5&current=1&pageSize=10", null)
                .getAsJsonObject("data").getAsJsonArray("records");
        RecyclerView grid = medias.binding.list.recyclerView;
        assertTrue(StandIn.await(() -> grid.getAdapter().getItemCount() == videos.size(), WAIT));
        row(grid, 0).performClick();
        VideoActivity player = next();
        String url = videos.get(0).getAsJsonObject().get("downloadUrl").getAsString();
        // The player must be handed the video's download URL.
        assertEquals(url, played(player));

        // Set before download, since saving media needs mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        medias.binding.edit.performClick();
        // In edit mode nothing is selected yet, so download starts disabled.
        assertFalse(medias.binding.download.isEnabled());
        row(grid, 0).performClick();
        assertTrue(medias.binding.download.isEnabled());
        medias.binding.download.performClick();
        // The download is handed to PatrolDownloadService, so the test checks that it was started.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(service.getComponent().getClassName().endsWith("PatrolDownloadService"));
        // Opens the service's own database by name to see what was queued.
        PatrolMediaDownloadDateBase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PatrolMediaDownloadDateBase.class,
                "patrolLoading").allowMainThreadQueries().build();
        List<PatrolDownload> queued = db.getPatrolDownMediaDao().getAll();
        db.close();
        // Only the one selected video is queued, with its URL.
        assertEquals(1, queued.size());
        assertEquals(url, queued.get(0).url);
        assertEquals(View.VISIBLE, medias.binding.nonEdit.getVisibility()); // back out of edit mode
    }

    /** P7: a queued video shows its progress; pause holds it, continue goes on from there, delete drops it. */
    @Test
    public void downloadPauseContinueDelete() throws Exception {
        // Takes the first record and its first video to have a real file to download.
        String rtId = StandIn.call("GET", "bu/robotTaskInfo/pageConfigRobotTask?robotId=r3&taskType=9&current=1&pageSize=1", null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("rtId").getAsString();
        JsonObject video = StandIn.call("GET", "bu/robotTaskDetail/page?rtId=" + rtId + "&type=5&current=1&pageSize=1", null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        Application app = RuntimeEnvironment.getApplication();
        PatrolMediaDownloadDateBase db = Room.databaseBuilder(app, PatrolMediaDownloadDateBase.class, "patrolLoading")
                .allowMainThreadQueries().build();
        PatrolDownloadDao dao = db.getPatrolDownMediaDao();
        // A row with state 1 is put in the database first, so the loading screen finds one queued
        // download; insert returns an id for each row.
        int id = dao.insert(new PatrolDownload("r3", "clip", rtId, video.get("rtdId").getAsString(), 5,
                video.get("downloadUrl").getAsString(), app.getCacheDir().getAbsolutePath(), 1))[0].intValue();
        // Limits the server's file rate, so the progress can be seen rising and then held.
        StandInServer.fileRate = 48 * 1024; // a slow line, so the download can be watched
        // The service is only created; registering its binder lets the loading screen's
        // bindService reach this instance.
        ServiceController<PatrolDownloadService> service = Robolectric.buildService(PatrolDownloadService.class).create();
        try {
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PatrolDownloadService.class), service.get().binder);
            ARouter.getInstance().build("/patrol/PatrolLoadingActivity").withString("rt_id", rtId).withInt("rt_media", 5).navigation();
            RecyclerView list = PatrolTestSupport.<PatrolLoadingActivity>next().binding.list;
            // Waits for one row that has started loading.
            assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1 && progress(list) > 0, WAIT));
            int early = progress(list);
            // Proves the download is still moving before it is paused.
            assertTrue(StandIn.await(() -> progress(list) > early, WAIT));
            // Stop shows load and pause and stores state 3 in the row.
            row(list, 0).findViewById(R.id.stop).performClick();
            assertTrue(StandIn.await(() -> row(list, 0).findViewById(R.id.load).getVisibility() == View.VISIBLE, WAIT));
            assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.pause).getVisibility());
            int held = progress(list);
            assertEquals(3, dao.getById(id).state);
            // Waits 300 with nothing expected to happen; the progress must not have moved.
            StandIn.await(() -> false, 300);
            assertEquals(held, progress(list));
            row(list, 0).findViewById(R.id.load).performClick();
            // resumed with a Range: the bar goes on from where it stopped, never back to the start
            assertTrue(StandIn.await(() -> {
                // Asserted inside the condition, so a drop below the held value fails at once
                // instead of only timing out.
                assertTrue(progress(list) >= held);
                return progress(list) > held;
            }, WAIT));
            assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.stop).getVisibility());
            // Cancel removes the row from the list and from the database.
            row(list, 0).findViewById(R.id.cancel).performClick();
            StandIn.await(() -> false, 50);
            assertEquals(0, list.getAdapter().getItemCount());
            assertNull(dao.getById(id));
        } finally {
            // Resetting the rate, destroying the service and closing the database run even if an
            // assertion failed.
            StandInServer.fileRate = 0;
            service.destroy();
            db.close();
        }
    }

    /**
     * Reads the first row's seek bar, where the download's progress is shown.
     */
    private static int progress(RecyclerView list) {
        return ((SeekBar) row(list, 0).findViewById(R.id.seekbar)).getProgress();
    }

    /** C1: the player strips the query of the URL it is given and plays it. */
    @Test
    public void videoPlaysUrlWithoutQuery() throws Exception {
        String url = System.getProperty("longto.server") + "/api/sysadmin/files/media/clip.mp4";
        // Hands the player the URL with a query added; the player must play it without the query.
        ARouter.getInstance().build("/common/VideoActivity").withString("video_path", url + "?token=1").navigation();
        VideoActivity player = next();
        assertEquals(url, played(player));
    }

    /** C2: the web page loads the URL it is given; back closes it. */
    @Test
    public void webPageLoadsUrl() throws Exception {
        // Back must finish the page after the URL has been loaded.
        ARouter.getInstance().build("/common/WebViewActivity").withString("web_url", "http://docs.example/guide/a.html").navigation();
        WebViewActivity page = next();
        assertEquals("http://docs.example/guide/a.html", shadowOf(page.binding.webView).getLastLoadedUrl());
        page.binding.back.performClick();
        assertTrue(page.isFinishing());
    }

    /** The player takes the URL with headers, which the video view keeps as its URI. */
    private static String played(VideoActivity player) {
        // Reads the video view's private mUri by reflection; the cast to Object picks
        // String.valueOf(Object), which yields "null" when no URI was set.
        return String.valueOf((Object) ReflectionHelpers.getField(player.binding.videoView, "mUri"));
    }

    /**
     * Turns a failed call into an unchecked exception, so the method can sit inside the lambda
     * conditions given to StandIn.await.
     */
    private static int taskCode(String robot) {
        try {
            return StandIn.call("GET", "bu/robotInfo/getRobotInfo?id=" + robot, null).getAsJsonObject("data")
                    .getAsJsonObject("sAppRobotStatus").get("taskCode").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the patrol control command; patrol("r3", "pc2", 1) posts
     * {"type":"CTRL","optType":"Patrol","robotIdList":["r3"],"config":"pc2","flag":1}. The tests
     * end a patrol with an empty config and flag 0.
     */
    private static void patrol(String robot, String config, int flag) throws Exception {
        StandIn.call("POST", "bu/sendTask/send", "{\"type\":\"CTRL\",\"optType\":\"Patrol\",\"robotIdList\":[\"" + robot
                + "\"],\"config\":\"" + config + "\",\"flag\":" + flag + "}");
    }

    /**
     * Returns the HTTP status of a plain request to the URL, with failures made unchecked so the
     * method works inside await conditions.
     */
    private static int status(String url) {
        try {
            return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the path of patrol pc1 for edit and waits for its map's points. */
    private static PatrolEditPathActivity openEditPath() throws Exception {
        JsonObject pc1 = StandIn.call("GET", "bu/patrolConfig/getPatrolConfig?id=pc1", null).getAsJsonObject("data");
        ARouter.getInstance().build("/patrol/PatrolEditPathActivity").withString("map_url", pc1.get("downloadUrl").getAsString())
                .withString("patrol_dots", pc1.get("wayPoint").getAsString()).navigation();
        PatrolEditPathActivity edit = next();
        // The editor loads its map's dots after it opens, so the test waits until they are there.
        assertTrue(StandIn.await(() -> edit.dots != null, WAIT));
        return edit;
    }

    /**
     * Waits first so the dialog shown by the previous tap is attached before it is looked up by
     * its tag.
     */
    private static DialogFragment dialog(PatrolEditPathActivity edit) {
        StandIn.await(() -> false, 50);
        return (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_DOTS");
    }

    /**
     * Taps the dot with this index in the picker dialog's grid, then waits for the path list to
     * update.
     */
    private static void pick(PatrolEditPathActivity edit, int dot) {
        RecyclerView grid = dialog(edit).getDialog().findViewById(R.id.company_list);
        row(grid, dot).performClick();
        StandIn.await(() -> false, 50);
    }
}
