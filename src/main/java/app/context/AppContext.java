/*
 * Holds the Application in a static field that stays null until some caller assigns it.
 */
package app.context;

import android.app.Application;

public class AppContext {
    public static Application application;
}
