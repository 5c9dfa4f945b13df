package com.quanotra.longto.common.model.eventbus;

/**
 * 机器人改名事件: the robot with this id is now called name.
 */
public final class RenameEvent {
    private final String id;
    private final String name;

    public RenameEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
