package com.quanotra.longto.robot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanotra.longto.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import app.net.observer.BaseObserver;
import app.user.UserSession;
import io.reactivex.plugins.RxJavaPlugins;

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
        UserSession.INSTANCE.loginName = ACCOUNT;
        UserSession.INSTANCE.sessionKey = "Demo1234";
    }

    /** Opens a screen through its route, as the app's rows do. */
    static <T extends Activity> T route(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return started(type);
    }

    /** Taps row pos of a list once it is laid out. */
    static void tapRow(RecyclerView list, int pos) {
        assertTrue("row " + pos, StandIn.await(() -> list.findViewHolderForAdapterPosition(pos) != null, 5000));
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        StandIn.await(() -> false, 50);
    }

    /** The content of the dialog shown under tag, once it is there. */
    static View dialog(FragmentActivity screen, String tag) {
        assertTrue(tag, StandIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null, 5000));
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Runs the action and returns the status passed to System.exit, or null if it did not exit. */
    @SuppressWarnings("removal")
    static Integer exitStatusOf(Runnable action) {
        Integer[] status = {null};
        SecurityManager old = System.getSecurityManager();
        // The app's Rx chains catch the refused exit; it is recorded here instead.
        RxJavaPlugins.setErrorHandler(e -> { });
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException refused) {
            // the exit, refused
        } finally {
            System.setSecurityManager(old);
            RxJavaPlugins.setErrorHandler(null);
        }
        return status[0];
    }

    /** One REST call to the stand-in (started by signIn); returns the JSON envelope. */
    static JsonObject call(String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("longto.server") + "/api/sysadmin/" + path).openConnection();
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
        return open(Robolectric.buildActivity(type, next));
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Shows a screen and keeps it, to be closed by closeAll (home keeps an SSE stream open). */
    static <T extends Activity> T open(ActivityController<T> screen) {
        OPEN.add(screen);
        return screen.setup().get();
    }

    /** Closes every screen the test opened, newest first, as leaving the app would. */
    static void closeAll() {
        for (int k = OPEN.size() - 1; k >= 0; k--) {
            if (!OPEN.get(k).get().isDestroyed()) {
                OPEN.get(k).pause().stop().destroy();
            }
        }
        OPEN.clear();
    }
}
