/*
 * Opens the patrol task list from a patrol robot's home screen and compares its first page with
 * the tasks the server lists for map m1. The test signs in before opening the screen and runs
 * DeviceJobsTest's teardown after. It waits for the list to hold every task plus one footer row,
 * then lays the list out so its first row exists to read.
 */
package com.quanotra.longto.patrol;

import static com.quanotra.longto.patrol.PatrolTestSupport.WAIT;
import static com.quanotra.longto.patrol.PatrolTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.device.DeviceJobsTest;
import com.google.gson.JsonArray;
import com.quanotra.longto.patrol.ui.PatrolCurMapFragment;
import com.quanotra.longto.patrol.ui.PatrolListActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P1: the patrol task list of the robot's current map, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PatrolListTest {
    @Before
    public void logIn() throws Exception {
        PatrolTestSupport.signIn();
    }

    @After
    public void closeScreens() {
        new DeviceJobsTest().closeScreens();
    }

    @Test
    public void currentMapTasksLoadOnOpen() throws Exception {
        // robot home of a patrol robot -> Security patrol
        View entry = DeviceJobsTest.openRobot("r3").findViewById(R.id.security_patrol);
        // The entry only appears once the robot is known to patrol, so the test waits for it.
        assertTrue(StandIn.await(() -> entry.getVisibility() == View.VISIBLE, WAIT));
        entry.performClick();
        PatrolListActivity activity = next();
        // The current-map fragment is taken as the activity's first fragment.
        PatrolCurMapFragment fragment = (PatrolCurMapFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.binding.list.recyclerView;
        JsonArray records = StandIn.call("GET", "bu/patrolConfig/page?mapId=m1&current=1&pageSize=10", null)
                .getAsJsonObject("data").getAsJsonArray("records");
        // every task of the map, then the "add task" footer of the last page
        assertTrue(StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == records.size() + 1, WAIT));
        // Row views exist only after measure and layout, so without these two calls
        // findViewHolderForAdapterPosition would find nothing to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StandIn.await(() -> false, 50);
        // The first row must show the first task's name.
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals(records.get(0).getAsJsonObject().get("name").getAsString(), title.getText().toString());
    }
}
