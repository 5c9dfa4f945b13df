/*
 * Holds an ExecutorService in a static field that stays null until some caller assigns it.
 */
package app.context;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {
    public static ExecutorService executor;
}
