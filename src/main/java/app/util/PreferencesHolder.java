/*
 * Singleton carrying the SharedPreferences that UserSession reads and writes.
 */
package app.util;

import android.content.SharedPreferences;

public class PreferencesHolder {
    public static PreferencesHolder INSTANCE = new PreferencesHolder();
    public SharedPreferences preferences;

}
