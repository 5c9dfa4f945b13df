/*
 * Holds a resource id and a resource path, both empty strings at construction.
 */
package com.quanotra.longto.robot.personal.model;

import kotlin.jvm.internal.Intrinsics;

public final class UpLoadBean {
    private String resourceId;
    private String resourcePath;

    public UpLoadBean() {
        String str = "";
        this.resourceId = str;
        this.resourcePath = str;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final String getResourcePath() {
        return this.resourcePath;
    }

    /**
     * Both setters reject null through Intrinsics.checkNotNullParameter before assigning, so
     * neither field can become null through a setter.
     */
    public final void setResourceId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.resourceId = str;
    }

    public final void setResourcePath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.resourcePath = str;
    }
}
