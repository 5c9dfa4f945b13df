/*
 * Keeps page states keyed by string id in insertion order; looking up an unknown id returns null.
 */
package app.battery;

import java.util.LinkedHashMap;

public class StateRegistry {
    public static StateRegistry instance;

    public final LinkedHashMap<String, PageState> states = new LinkedHashMap<>();

    public PageState getState(String id) {
        return states.get(id);
    }
}
