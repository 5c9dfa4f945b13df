/*
 * Keeps activities in a public list on the INSTANCE singleton. finishAll calls finish on each one
 * in list order and then empties the list.
 */
package app.activity;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityStack {
    public final ArrayList<Activity> activities = new ArrayList<>();
    // always null
    public static final ActivityStack NONE = null;
    public static final ActivityStack INSTANCE = new ActivityStack();

    public final void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
