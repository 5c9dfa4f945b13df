/*
 * One Robolectric scenario for a cold start with no saved token. It starts StandIn, re-points the
 * router, and checks that the Application finished onCreate in English. It then builds the
 * manifest's launcher activity and advances the main looper past its redirect. It asserts that
 * LoginActivity was started, builds it, checks its fields and agreement text, and prints every
 * visible text so the run log shows the screen.
 */
package com.quanotra.longto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.quanotra.longto.robot.login.ui.LoginActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.context.ExecutorHolder;
import app.module.common.base.context.ErrorMessageHolder;
import app.util.AppUtils;

/** S1: the launcher starts the app, and with no saved token the router opens the login form. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void s1_launcherStartsTheAppAndShowsTheLoginForm() throws Exception {
        StandIn.start();
        // The helper from StartRulesTest is reused so the router starts activities from this
        // test's Application.
        StartRulesTest.routerOnThisApp();
        Application app = RuntimeEnvironment.getApplication();
        // The Application instance comes from the manifest, so this checks that the manifest names
        // the app's own class.
        assertTrue(app instanceof QuanoTraApplication);
        // onCreate ran to its last step, in the language chosen from the device locale.
        assertNotNull(ExecutorHolder.executor);
        assertEquals("Failed to load data", ErrorMessageHolder.current.loadFailed);
        assertEquals("en_US", AppUtils.currentLanguage);

        // The launcher comes from the package manager, so the test follows whichever activity the
        // manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        // HomePageActivity redirects 500 ms after it resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // Reads and removes the first activity started after the launcher's redirect.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the launcher opened a screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume; idle then runs the work that was posted, so the
        // views are filled before they are checked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.binding.name.getVisibility());
        assertEquals(View.VISIBLE, login.binding.password.getVisibility());
        assertEquals(View.VISIBLE, login.binding.login.getVisibility());
        // The English text follows from the en_US language checked above.
        assertTrue(login.binding.protocol.getText().toString().startsWith("I have read and agree to"));
        System.out.println("Screen: " + login.getClass().getSimpleName());
        print(login.getWindow().getDecorView());
    }

    /** Prints the text of every shown TextView, so the start command tells what the screen shows. */
    private static void print(View view) {
        // A view that is not VISIBLE, whether INVISIBLE or GONE, is skipped together with its
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            CharSequence hint = ((android.widget.TextView) view).getHint();
            // The text is printed when there is any; otherwise the hint is printed in brackets. A
            // TextView with neither prints nothing.
            if (text.length() > 0 || hint != null) {
                System.out.println("  " + (text.length() > 0 ? text : "[" + hint + "]"));
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
