/*
 * Mutable event payload pairing an id with an energy value; both start at their defaults, the
 * empty string and 0.
 */
package com.quanotra.longto.common.model.eventbus;

public final class EnergyEvent {
    /**
     * 更新能量
     */
    private Integer energy = 0;

    private String id = "";

    public EnergyEvent() {
    }

    public EnergyEvent(String id, Integer energy) {
        // The defaults are assigned and then overwritten by the arguments, so a null id or energy
        // is kept as null.
        this.energy = 0;
        this.id = "";
        this.id = id;
        this.energy = energy;
    }

    public final Integer getEnergy() {
        return this.energy;
    }

    public final String getId() {
        return this.id;
    }

    public final void setEnergy(Integer energy) {
        this.energy = energy;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
