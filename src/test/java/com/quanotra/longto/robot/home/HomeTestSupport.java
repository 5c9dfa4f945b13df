package com.quanotra.longto.robot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanotra.longto.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.net.observer.BaseObserver;
import app.user.UserSession;

/** Signs the demo user in at the stand-in (as the login screen would) and starts screens. */
final class HomeTestSupport {
    static final String ACCOUNT = "demo@longto.test";

    private HomeTestSupport() {
    }

    /** A fresh session of the demo user in company c1, saved the way LoginActivity saves it. */
    static void signIn() {
        StandIn.start();
        BaseObserver.loggedTokens.clear();
        JsonObject r = call("POST", "sys/userInfo/login/anon",
                "{\"userAccount\":\"" + ACCOUNT + "\",\"userPwd\":\"Demo1234\",\"companyId\":\"c1\"}", null);
        UserSession.INSTANCE.setToken(r.getAsJsonObject("data").get("token").getAsString());
    }

    /** One REST call to the stand-in; returns the JSON envelope. */
    static JsonObject call(String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StandIn.start().baseUrl() + "/api/sysadmin/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("X-TOKEN", token);
            }
            if (json != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app started, built and shown. */
    static <T extends Activity> T started(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
