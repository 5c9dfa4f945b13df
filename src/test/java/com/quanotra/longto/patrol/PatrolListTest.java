package com.quanotra.longto.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanotra.longto.patrol.ui.PatrolCurMapFragment;
import com.quanotra.longto.patrol.ui.PatrolListActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.user.UserSession;

/** P1: the patrol task list of the robot's current map, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PatrolListTest {
    private static final long WAIT = 10_000;

    @Before
    public void logIn() throws Exception {
        StandIn.start();
        JsonObject login = call("POST", "sys/userInfo/login/anon",
                "{\"userAccount\":\"demo@longto.test\",\"userPwd\":\"Demo1234\",\"companyId\":\"c1\"}");
        UserSession.INSTANCE.token = login.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void currentMapTasksLoadOnOpen() throws Exception {
        ARouter.getInstance().build("/patrol/PatrolListActivity").withString("robot_id", "r3")
                .withString("robot_sn", "LT3P0003").withBoolean("robot_has_map", true)
                .withString("map_id", "m1").withString("map_url", "").navigation();
        PatrolListActivity activity = next();
        PatrolCurMapFragment fragment = (PatrolCurMapFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.binding.list.recyclerView;
        JsonArray records = call("GET", "bu/patrolConfig/page?mapId=m1&current=1&pageSize=10", null)
                .getAsJsonObject("data").getAsJsonArray("records");
        // every task of the map, then the "add task" footer of the last page
        assertTrue(StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == records.size() + 1, WAIT));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StandIn.await(() -> false, 50);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals(records.get(0).getAsJsonObject().get("name").getAsString(), title.getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next() throws Exception {
        StandIn.await(() -> false, 50);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.await(() -> false, 50);
        return activity;
    }

    private static JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("longto.server") + "/api/sysadmin/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-TOKEN", UserSession.INSTANCE.token == null ? "" : UserSession.INSTANCE.token);
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
