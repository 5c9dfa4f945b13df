package com.quanotra.longto.sse.model;

/**
 * New message pushed on SSE stream 5.
 */
public class SubNotify {
    private String title;

    public String getTitle() {
        return title;
    }
}
