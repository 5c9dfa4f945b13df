package com.quanotra.longto.sse.model;

/**
 * Live map pushed on SSE stream 1 while a map is created; content is the base64 picture data.
 */
public class SubMapState {
    private String content;

    public String getContent() {
        return content;
    }
}
