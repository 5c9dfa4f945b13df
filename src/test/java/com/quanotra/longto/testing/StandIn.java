package com.quanotra.longto.testing;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.lang.reflect.Field;
import java.time.Duration;

import app.user.UserSession;
import stubserver.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server once per test JVM and points the app's server setting at it. */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer start() {
        if (server == null) {
            server = StandInServer.start(0);
            // Streams end and are taken up again within a test, as with a real event-stream server.
            StandInServer.streamLifetimeMs = 5_000;
        }
        System.setProperty("longto.server", server.baseUrl());
        // Streams that earlier tests left open would hold the client's five places per host.
        app.sse.SseConnector.client.dispatcher().cancelAll();
        routerOnThisApp();
        return server;
    }

    /** ARouter keeps the first test's Application for the whole JVM: point it at this test's. */
    private static void routerOnThisApp() {
        try {
            for (String holder : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field context = Class.forName(holder).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, RuntimeEnvironment.getApplication());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds or the time runs out; returns the condition. */
    public static boolean await(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Moves the looper's clock along with real time, so delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** One REST call to the stand-in as the signed-in user; the answer's JSON envelope. */
    public static JsonObject call(String method, String path, String body) throws Exception {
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
