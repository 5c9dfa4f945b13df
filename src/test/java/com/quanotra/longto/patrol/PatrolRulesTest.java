/*
 * Checks two rules of media download directly, without any screen. One test runs a DownloadTask
 * synchronously on a file the server serves, starting it with half the file's length, and expects
 * the task to end with the full length. The other fills the service's database with three rows in
 * different states, creates PatrolDownloadService, and checks which row it queues and keeps, and
 * how that row is changed.
 */
package com.quanotra.longto.patrol;

import com.quanotra.longto.testing.StandIn;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.room.Room;

import com.google.gson.JsonObject;
import com.quanotra.longto.patrol.database.PatrolMediaDownloadDateBase;
import com.quanotra.longto.patrol.model.MediaDownloadInfo;
import com.quanotra.longto.patrol.service.PatrolDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.net.URL;
import java.util.List;

import patrol.download.DownloadTask;
import patrol.db.PatrolDownload;

/** Rules the media download rests on: resuming with a Range, and the stored rows a restart keeps. */
@RunWith(RobolectricTestRunner.class)
public class PatrolRulesTest {
    /** A download stopped half way asks for the rest and ends at the file's full size. */
    @Test
    public void resumeAsksForTheRest() throws Exception {
        // Signs in here, since this class has no setup method and the server calls below need a
        // session.
        PatrolTestSupport.signIn();
        String rtId = StandIn.call("GET", "bu/robotTaskInfo/pageConfigRobotTask?robotId=r3&taskType=9&current=1&pageSize=1", null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("rtId").getAsString();
        JsonObject video = StandIn.call("GET", "bu/robotTaskDetail/page?rtId=" + rtId + "&type=5&current=1&pageSize=1", null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        String url = video.get("downloadUrl").getAsString();
        // The server's Content-Length gives the full size the task must reach.
        long size = new URL(url).openConnection().getContentLengthLong();
        String dir = RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath();
        // Starts the task half way: a 1,000-byte file gives 500, so only the rest has to be
        // fetched.
        MediaDownloadInfo info = new MediaDownloadInfo(1, "r3", "clip", rtId, video.get("rtdId").getAsString(), 5, url, dir, 1, size / 2, 0);
        // Called with run() on the test thread, so the download is complete when the call returns.
        new DownloadTask(info, new java.util.ArrayList<>(), null).run();
        assertEquals(size, info.mContentLength);
        assertEquals(size, info.mLoaded);
    }

    /** On start the service keeps and queues an interrupted row as failed (one byte back) and drops finished and deleted rows. */
    @Test
    public void restartKeepsOnlyUnfinishedRows() {
        // The service checks external storage when it starts, so it is mounted before creation.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PatrolMediaDownloadDateBase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PatrolMediaDownloadDateBase.class,
                "patrolLoading").allowMainThreadQueries().build();
        String url = "http://127.0.0.1:9/none.mp4";
        // Three rows with states 6, 7 and 5; the first stores loaded 100, the second loaded 200.
        db.getPatrolDownMediaDao().insert(new PatrolDownload("r3", "a", "t", "d1", 5, url, "/tmp", 6, 200, 100),
                new PatrolDownload("r3", "b", "t", "d2", 5, url, "/tmp", 7, 200, 200),
                new PatrolDownload("r3", "c", "t", "d3", 5, url, "/tmp", 5, 200, 50));
        // Only created, so whatever the service does with the stored rows happens during create.
        PatrolDownloadService service = Robolectric.buildService(PatrolDownloadService.class).create().get();
        // Of the three rows, only the one with state 6 is queued.
        assertEquals("only the kept row is queued", 1, service.downloadInfos.size());
        assertEquals("a", service.downloadInfos.get(0).mCloudName);
        List<PatrolDownload> rows = db.getPatrolDownMediaDao().getAll();
        db.close();
        assertEquals(1, rows.size());
        assertEquals("a", rows.get(0).name);
        // The kept row comes back with state 4, and its loaded count of 100 lowered by one to 99.
        assertEquals(4, rows.get(0).state);
        assertEquals(99, rows.get(0).loaded);
    }
}
