/*
 * Helpers shared by the login tests for reaching screens, finding dialogs, typing and tapping, and
 * talking to the server directly over HTTP. Robolectric does not start activities by itself:
 * started intents are queued on the shadow application. `awaitStarted` takes them from that queue
 * and `started` builds the matching activity. Most helpers run the main looper after acting, so
 * posted work and fragment transactions have finished when the test checks the result. `reset()`
 * must run before each test because the session token and `BaseObserver.loggedTokens` are static
 * and outlive a single test.
 */
package com.quanotra.longto.robot.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.login.ui.LoginActivity;
import com.quanotra.longto.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.crypto.CryptoUtil;
import app.net.observer.BaseObserver;
import app.user.UserSession;
import app.util.PreferencesHolder;

/** Drives the login screens the way a user does: launcher, route, taps and typing. */
final class LoginTestSupport {
    private LoginTestSupport() {
    }

    static void reset() {
        // Starts the server for this test, then clears the session token and the logged tokens
        // left over from earlier tests.
        StandIn.start();
        UserSession.INSTANCE.token = "";
        BaseObserver.loggedTokens.clear();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity and follows it to the login screen (no one is logged in). */
    @SuppressWarnings("unchecked")
    static LoginActivity launchFromLauncher() {
        // Uses the intent the package manager gives for launching the app, so the test starts from
        // whichever activity the manifest marks as the launcher.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        try {
            Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Runs 1 s of main-looper time so delayed work in the launcher activity can start the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return started(LoginActivity.class);
    }

    /** Opens the login screen through its route. */
    static LoginActivity openLogin() {
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        return started(LoginActivity.class);
    }

    static void agreePrivacy() {
        PreferencesHolder.INSTANCE.preferences.edit().putBoolean("key_enter_privacy", true).commit();
    }

    /**
     * Takes the next started intent for the type and builds that activity with it through its full
     * lifecycle. It then runs the main looper so posted startup work has run.
     */
    static <T extends Activity> T started(Class<T> type) {
        Intent next = awaitStarted(type.getSimpleName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until the app starts an activity whose class name ends with the given name. */
    static Intent awaitStarted(String simpleName) {
        // A one-element array lets the lambda pass the matched intent out.
        Intent[] found = new Intent[1];
        assertTrue("started " + simpleName, StandIn.await(() -> {
            Intent next;
            // Drains the started-activity queue. Intents that do not match are taken off the queue
            // and lost, so a test cannot wait for them later.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                // Matching on `.` plus the simple name keeps a class whose name only ends with the
                // same letters from matching.
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith("." + simpleName)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 8000));
        return found[0];
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Runs the main looper first so pending show and dismiss transactions are applied.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A dialog that is being removed or has no view counts as closed, so a just-dismissed
        // dialog reads as null.
        return d == null || d.isRemoving() || d.getView() == null ? null : d;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets text without running the looper, so typing several fields in a row triggers no extra
     * work between them.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Changes the first-login password from oldPassword to abc123 in the open dialog. */
    static void resetFirstPassword(FragmentActivity screen, String oldPassword) {
        // Fails with a `NullPointerException` if the first-login dialog is not open on this
        // screen.
        View form = dialog(screen, "TAG_FIRST_LOGIN").getView();
        type(form, R.id.edit_origin, oldPassword);
        type(form, R.id.edit_new, "abc123");
        type(form, R.id.edit_confirm, "abc123");
        click(form, R.id.login_confirm);
    }

    static void fill(LoginActivity login, String account, String password) {
        login.binding.name.setText(account);
        login.binding.password.setText(password);
    }

    static View row(RecyclerView list, int position) {
        // A list that has never been laid out has no row views. Measuring at exactly 800 px wide
        // and at most 2000 px high, then laying it out, creates the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, list.getMeasuredHeight());
        // Returns the row's view. If the position was not laid out, the holder is null and this
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void assertStoredEncrypted(SharedPreferences prefs, String key, String plain) {
        String stored = prefs.getString(key, "");
        assertNotEquals(key + " is not stored in plain text", plain, stored);
        assertEquals(plain, CryptoUtil.decrypt(stored));
    }

    /** Runs the action and returns the status it passed to System.exit, or null if it did not exit. */
    @SuppressWarnings("removal")
    static Integer exitStatusOf(Runnable action) {
        // The exit status travels in an unchecked exception. `checkExit` throws it from inside
        // `System.exit`, so it unwinds out of the action instead of ending the JVM.
        final class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                this.status = status;
            }
        }
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission, so installing this manager changes nothing but exits.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            action.run();
            return null;
        } catch (Exit e) {
            return e.status;
        } finally {
            // Restores the previous manager whether the action exited, returned or failed.
            System.setSecurityManager(old);
        }
    }

    static String uniqueEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@login.test";
    }

    /** Field 0 is the mailed code, field 1 the mailed temporary password, read from the stand-in's mailbox. */
    static String awaitMail(String email, int field) {
        String[] value = new String[1];
        // Polls the mailbox until the field is there. The wait's result is ignored, so an empty
        // string comes back if it never arrives.
        StandIn.await(() -> {
            String body = server("GET", "stub/mailbox?email=" + email, null, null);
            // Field 0 reads `code`; any other field number reads `password`.
            Matcher m = Pattern.compile("\"" + (field == 0 ? "code" : "password") + "\":\"([^\"]*)\"").matcher(body);
            value[0] = m.find() ? m.group(1) : "";
            return !value[0].isEmpty();
        }, 5000);
        return value[0];
    }

    /** Registers a fresh account on the stand-in; returns its e-mail and temporary password. */
    static String[] registerAccount() {
        String email = uniqueEmail();
        // Asks the server to mail a code, reads it from the mailbox, registers with it, and then
        // reads the mailed temporary password.
        server("POST", "sys/userInfo/sendEmail/anon", "{\"userEmail\":\"" + email + "\",\"code\":\"1\"}", null);
        String code = awaitMail(email, 0);
        server("POST", "sys/userInfo/register/anon", "{\"userEmail\":\"" + email + "\",\"code\":\"" + code + "\"}", null);
        return new String[]{email, awaitMail(email, 1)};
    }

    static String server(String method, String path, String json, String token) {
        try {
            // Every path is resolved under `/api/sysadmin/` on the server's base URL.
            HttpURLConnection c = (HttpURLConnection) new URL(StandIn.start().baseUrl() + "/api/sysadmin/" + path).openConnection();
            c.setRequestMethod(method);
            // The token header is sent only when a token is given, so a null token makes an
            // anonymous call.
            if (token != null) {
                c.setRequestProperty("X-TOKEN", token);
            }
            if (json != null) {
                // A body is written only when JSON is given. `setDoOutput` must be set before the
                // output stream is opened.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // `getInputStream` throws an `IOException` for HTTP error statuses, which becomes an
            // `AssertionError`. So callers only ever receive the body of a successful response.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                return buf.toString(StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
