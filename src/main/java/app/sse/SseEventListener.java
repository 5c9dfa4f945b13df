package app.sse;

import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;

import okhttp3.Response;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

/**
 * Turns OkHttp callbacks into handler messages: 1 open, 2 event data, 3 closed, 4 failure.
 * Parsing then happens on the main thread.
 */
public class SseEventListener extends EventSourceListener {
    private final SseConnector.SseThread sseThread;

    public SseEventListener(SseConnector.SseThread sseThread){
        this.sseThread = sseThread;
    }

    @Override
    public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
        Logger.debug(sseThread.tag, "onOpen");
        Message message = sseThread.handler.obtainMessage();
        message.what = 1;
        // An empty string rather than null, so the String cast in the handler always gets a value.
        message.obj = "";
        sseThread.handler.sendMessage(message);
    }

    @Override
    public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
        // Code 2 carries the event's JSON data, parsed by the stream on the main thread.
        Message message = sseThread.handler.obtainMessage();
        message.what = 2;
        message.obj = data;
        sseThread.handler.sendMessage(message);
    }

    @Override
    public void onClosed(@NonNull EventSource eventSource) {
        Logger.debug(sseThread.tag, "onClosed");
        Message message = sseThread.handler.obtainMessage();
        message.what = 3;
        message.obj = "";
        sseThread.handler.sendMessage(message);
        // Reconnect when the server closes the stream, unless the stream was cancelled.
        RealEventSource source = sseThread.eventSource;
        if (source != null) {
            source.connect(SseConnector.client);
        }
    }

    @Override
    public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
        // Unlike onClosed, a failure only reports code 4 and does not reconnect.
        Logger.debug(sseThread.tag, "onFailure");
        Message message = sseThread.handler.obtainMessage();
        message.what = 4;
        message.obj = "";
        sseThread.handler.sendMessage(message);
    }

}
