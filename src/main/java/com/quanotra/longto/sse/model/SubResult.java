package com.quanotra.longto.sse.model;

/**
 * Command result pushed on SSE stream 7. sseEvent is set by the stream: 1 open, 2 data, 3 closed,
 * 4 failure.
 */
public class SubResult {
    private int sseEvent;
    private String sTag;
    private String optType;
    private String code;

    public SubResult() {
    }

    public int getSseEvent() {
        return sseEvent;
    }

    public void setSseEvent(int sseEvent) {
        this.sseEvent = sseEvent;
    }

    public String getSTag() {
        return sTag;
    }

    public String getOptType() {
        return optType;
    }

    public String getCode() {
        return code;
    }
}
