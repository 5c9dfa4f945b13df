/*
 * Maps robot status codes, given as strings, to mipmap icon resource ids in three parallel tables,
 * one per icon set. A caller looks up a status string in the table for the style it draws and gets
 * the icon id, or null from LinkedHashMap.get when the code is not a key. In every table, "1000"
 * and "0" both resolve to the same offline icon.
 */
package device.icons;

import com.quanotra.longto.device.R;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RobotIconMaps {

    /**
     * Empty holder with no members, so the maps are reached directly as static fields of the outer
     * class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * LinkedHashMap keeps insertion order, so iteration yields "1000", "0", "1", "2", "3", "4".
     * The field is final but the map is still mutable, so a put here changes the icons for every
     * caller.
     */
    public static final LinkedHashMap<String, Integer> cleanerIcons = MapsKt.linkedMapOf(
            new Pair<String, Integer>("1000", R.mipmap.icon_cleaner_offline),
            new Pair<String, Integer>("0", R.mipmap.icon_cleaner_offline),
            new Pair<String, Integer>("1", R.mipmap.icon_cleaner_idle),
            new Pair<String, Integer>("2", R.mipmap.icon_cleaner_working),
            new Pair<String, Integer>("3", R.mipmap.icon_cleaner_error),
            new Pair<String, Integer>("4", R.mipmap.icon_cleaner_charging)
    );

    /**
     * Uses the same status keys as cleanerIcons with the delivery icon set; a new status needs
     * adding to all three tables for lookups to stay consistent.
     */
    public static final LinkedHashMap<String, Integer> deliveryIcons = MapsKt.linkedMapOf(
            new Pair<String, Integer>("1000", R.mipmap.icon_delivery_offline),
            new Pair<String, Integer>("0", R.mipmap.icon_delivery_offline),
            new Pair<String, Integer>("1", R.mipmap.icon_delivery_idle),
            new Pair<String, Integer>("2", R.mipmap.icon_delivery_working),
            new Pair<String, Integer>("3", R.mipmap.icon_delivery_error),
            new Pair<String, Integer>("4", R.mipmap.icon_delivery_charging)
    );

    /**
     * Same key set again, pointing at the small icon variants.
     */
    public static final LinkedHashMap<String, Integer> smallIcons = MapsKt.linkedMapOf(
            new Pair<String, Integer>("1000", R.mipmap.icon_small_offline),
            new Pair<String, Integer>("0", R.mipmap.icon_small_offline),
            new Pair<String, Integer>("1", R.mipmap.icon_small_idle),
            new Pair<String, Integer>("2", R.mipmap.icon_small_working),
            new Pair<String, Integer>("3", R.mipmap.icon_small_error),
            new Pair<String, Integer>("4", R.mipmap.icon_small_charging)
    );


    public RobotIconMaps() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
