package com.quanotra.longto.notify.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HasReadParam {

    private String msgIds;

    public HasReadParam() {
        this(null, 1, null);
    }

    public HasReadParam(String msgIds) {
        Intrinsics.checkNotNullParameter(msgIds, "msgIds");
        this.msgIds = msgIds;
    }

    /**
     * Bit 1 of mask set means msgIds was omitted, so it becomes "". The field therefore never
     * starts as null.
     */
    public HasReadParam(String msgIds, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : msgIds);
    }

    public final String getMsgIds() {
        return this.msgIds;
    }

    public final void setMsgIds(String msgIds) {
        Intrinsics.checkNotNullParameter(msgIds, "<set-?>");
        this.msgIds = msgIds;
    }
}
