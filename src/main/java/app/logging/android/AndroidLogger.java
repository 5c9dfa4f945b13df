/*
 * Sends EventBus log messages to Android's logcat under the tag EventBus, mapping
 * java.util.logging levels to Android priorities; messages at Level.OFF are dropped.
 */
package app.logging.android;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public class AndroidLogger implements Logger {

    /**
     * Set once at class load by looking up android.util.Log through reflection, so it is false
     * when that class cannot be found.
     */
    public static final boolean androidLogAvailable = checkAndroidLogAvailable();

    private static boolean checkAndroidLogAvailable() {
        try {
            Class.forName("android.util.Log");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public AndroidLogger(String subsystem) {}

    @Override
    public void log(Level level, String msg) {
        if(level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        if(level != Level.OFF) {
            // The throwable's stack trace is placed on its own line after the message.
            Log.println(toAndroidPriority(level), "EventBus", new StringBuilder().append(msg).append("\n").append(Log.getStackTraceString(th)).toString());
        }
    }

    public final int toAndroidPriority(Level level) {
        int priority;
        int value = level.intValue();
        // Thresholds follow java.util.logging level values: FINER (400) gives VERBOSE, CONFIG
        // (700) DEBUG, INFO (800) INFO, WARNING (900) WARN and SEVERE (1000) ERROR.
        if(value < 800) {
            if(value < 500) {
                priority = Log.VERBOSE;
            } else {
                priority = Log.DEBUG;
            }
        }
        else {
            if (value < 900) {
                priority = Log.INFO;
            } else if (value < 1000) {
                priority = Log.WARN;
            } else {
                priority = Log.ERROR;
            }
        }
        return priority;
    }
}
