package app.sse;

import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

/**
 * Turns OkHttp lifecycle callbacks into handler messages: 1 open, 3 closed, 4 failure. Parsing
 * then happens on the main thread.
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
    public void onClosed(@NonNull EventSource eventSource) {
        Logger.debug(sseThread.tag, "onClosed");
        Message message = sseThread.handler.obtainMessage();
        message.what = 3;
        message.obj = "";
        sseThread.handler.sendMessage(message);
        // Reconnect when the server closes the stream.
        sseThread.eventSource.connect(SseConnector.client);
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
