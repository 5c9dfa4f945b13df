package com.quanotra.longto.testing;

import android.os.Looper;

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
        }
        System.setProperty("longto.server", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds or the time runs out; returns the condition. */
    public static boolean await(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
}
