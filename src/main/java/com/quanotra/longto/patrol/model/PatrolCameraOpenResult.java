/*
 * Holds four pull URLs, one per stream format (RTMP, RTS, FLV, M3U8), plus a uuid string, each
 * read and replaced through its own getter and setter.
 */
package com.quanotra.longto.patrol.model;

import org.jetbrains.annotations.NotNull;

public final class PatrolCameraOpenResult {

    /**
     * Every field starts as an empty string, so a field that was never set reads back as "" rather
     * than null.
     */
    private String rtmpPullUrl = "";
    private String rtsPullUrl = "";
    private String flvPullUrl = "";
    private String m3u8PullUrl = "";
    private String uuid = "";

    @NotNull
    public final String getFlvPullUrl() {
        return this.flvPullUrl;
    }

    /**
     * The setters store the value as given, without validation.
     */
    public final void setFlvPullUrl(@NotNull String value) {
        this.flvPullUrl = value;
    }

    @NotNull
    public final String getM3u8PullUrl() {
        return this.m3u8PullUrl;
    }

    public final void setM3u8PullUrl(@NotNull String value) {
        this.m3u8PullUrl = value;
    }

    @NotNull
    public final String getRtmpPullUrl() {
        return this.rtmpPullUrl;
    }

    public final void setRtmpPullUrl(@NotNull String value) {
        this.rtmpPullUrl = value;
    }

    @NotNull
    public final String getRtsPullUrl() {
        return this.rtsPullUrl;
    }

    public final void setRtsPullUrl(@NotNull String value) {
        this.rtsPullUrl = value;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    public final void setUuid(@NotNull String value) {
        this.uuid = value;
    }


}
