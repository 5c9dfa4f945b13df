/*
 * Request body for resetting one consumable, holding only its id. The activity builds it from the
 * id it receives through the adapter's reset listener.
 */
package com.quanotra.longto.device.settings.consumables.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResetConsumableParam {

    private String id;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public ResetConsumableParam(String id) {
        this.id = id;
    }

    public ResetConsumableParam() {
        // The no-argument form gives an empty id.
        this("");
    }

    // Default-argument constructor: bit 0 of the mask selects the empty id
    public ResetConsumableParam(String id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id);
    }
}
