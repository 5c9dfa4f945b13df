/*
 * Opens server-sent event streams over one shared OkHttp client and hands each event to a typed
 * callback on the Android main thread. Each SseThread builds its subscribe URL from a business
 * type and robot serial, and connects as soon as it is constructed. SseEventListener's callbacks
 * reach the SseThread as handler messages, and the subclass's onMessage then parses the JSON data
 * with the shared Gson. The volatile eventSource field is shared with the listener: cancel clears
 * it, which stops both message delivery and reconnection.
 */
package app.sse;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.quanotra.longto.sse.model.HeartBeatState;
import com.quanotra.longto.sse.model.SubMapState;
import com.quanotra.longto.sse.model.SubNotify;
import com.quanotra.longto.sse.model.SubResult;
import com.quanotra.longto.sse.model.SubStateState;

import java.util.concurrent.TimeUnit;

import app.log.Logger;
import app.net.retrofit.RetrofitHolder;
import app.sse.callback.HeartBeatCallback;
import app.sse.callback.MapStateCallback;
import app.sse.callback.NotifyCallback;
import app.sse.callback.ResultCallback;
import app.sse.callback.StateCallback;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.sse.RealEventSource;

public class SseConnector {
    /**
     * Shared by every stream, and by SseEventListener when it reconnects after the server closes a
     * stream.
     */
    public final static OkHttpClient client;
    public final static Gson gson = new Gson();

    // Long timeouts keep the event stream open.
    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(1L, TimeUnit.DAYS);
        builder.readTimeout(1L, TimeUnit.DAYS);
        // Each interceptor registered for Retrofit is also applied to the streams, in the same
        // order.
        for (Interceptor interceptor : RetrofitHolder.interceptors) {
            builder.addInterceptor(interceptor);
        }
        client = builder.build();
    }

    /**
     * Creates and immediately connects a stream of business type 3 for the given robot, tagged
     * RealTimeThread.
     */
    public static SseConnector.StateSubscribeThread newStateThread(String robotSn, StateCallback callback){
        return new StateSubscribeThread("RealTimeThread", robotSn, callback);
    }

    /**
     * Creates and immediately connects a stream of business type 7, tagged ResultThread; its
     * callback also gets the non-data events.
     */
    public static SseConnector.ResultSubscribeThread newResultThread(String robotSn, ResultCallback callback){
        return new ResultSubscribeThread("ResultThread", robotSn, callback);
    }
    /**
     * Base of every stream: one connection and one main-thread handler, with the listener's event
     * codes carried as the message what value.
     */
    public static abstract class SseThread {
        final String tag;
        /**
         * Set while the stream is live; cancel sets it to null, and both the handler and
         * SseEventListener.onClosed read it to stop further work.
         */
        volatile RealEventSource eventSource;
        final Handler handler;

        public SseThread(String tag, String robotSn, int businessType) {
            this.tag = tag;
            // Bound to the main looper, so onMessage and every callback run on the main thread,
            // whatever thread OkHttp calls the listener on.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // A null source means cancel has run, so messages still queued at that moment
                    // are dropped here.
                    if (eventSource == null) {
                        return;
                    }
                    onMessage(gson, msg.what, (String) msg.obj);
                }
            };
            String url;
            // The "longto.server" system property, when set, replaces the host of the stream.
            String server = System.getProperty("longto.server");
            // Trailing slashes are stripped, so a server value ending in two slashes and the same
            // value with none give the same URL.
            String base = (server == null || server.isEmpty()) ? "https://api.sse-host.example"
                    : server.replaceAll("/+$", "");
            // Type 5 subscribes without a robot serial; every other type adds robotSn to the query
            // as given.
            if(businessType != 5) {
                // 推送指定机器的状态
                url = base + "/api/sysadmin/sys/common/subscribe?robotSn=" + robotSn + "&businessMessageType=" + businessType;
            }else{
                // 推送通知
                url = base + "/api/sysadmin/sys/common/subscribe?businessMessageType=" + businessType;
            }

            Request request = new Request.Builder()
                    .url(url)
                    .header("Cache-Control", "no-cache")
                    .build();

            // Connecting inside the super constructor lets events be queued before the subclass
            // stores its callback, which is why each onMessage checks the callback for null.
            eventSource = new RealEventSource(request, new SseEventListener(this));
            eventSource.connect(client);
        }


        /**
         * The source is cancelled and dropped, then queued messages are removed. Messages handled
         * after the source is dropped are ignored, so callbacks do not fire after cancel.
         */
        public void cancel(){
            // Copied to a local and cleared before cancelling, so a later onClosed finds no source
            // and does not reconnect.
            RealEventSource source = eventSource;
            eventSource = null;
            if(source != null){
                source.cancel();
            }
            // Passing null removes every pending message, including events already posted but not
            // yet handled.
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * Called on the main thread with the message code and its string payload, which is empty
         * for any code other than 2.
         */
        public abstract void onMessage(Gson gson, int event, String data);
    }

    public static class NotifySubscribeThread extends SseThread {
        final NotifyCallback callback;

        public NotifySubscribeThread(String tag, NotifyCallback callback) {
            // Notification stream: business type 5 with an empty robot serial, which the URL
            // leaves out anyway.
            super(tag, "", 5);
            this.callback = callback;
        }

        @Override
        public void onMessage(Gson gson, int event, String data) {
            // Only data events are parsed; open, close and failure codes are ignored.
            if (callback != null && event == 2) {
                SubNotify notify = gson.fromJson(data, SubNotify.class);
                Logger.info(tag, "title : " + notify.getTitle());
                callback.onEvent(notify);
            }
        }
    }

    public static class ResultSubscribeThread extends SseThread {
        final ResultCallback callback;

        public ResultSubscribeThread(String tag, String robotSn, ResultCallback callback) {
            super(tag, robotSn, 7);
            this.callback = callback;
        }

        @Override
        public void onMessage(Gson gson, int event, String data) {
            if (callback != null) {
                SubResult result;
                // Data events are parsed and marked 2; any other code gives an empty SubResult
                // carrying that code, so a failure reaches the callback with sseEvent 4.
                if (event == 2) {
                    result = gson.fromJson(data, SubResult.class);
                    result.setSseEvent(2);
                }else{
                    result = new SubResult();
                    result.setSseEvent(event);
                }
                callback.onEvent(result);
            }
        }
    }

    public static class StateSubscribeThread extends SseThread {
        final StateCallback callback;

        public StateSubscribeThread(String tag, String robotSn, StateCallback callback) {
            // Business type 3; only data events reach the callback, parsed as SubStateState.
            super(tag, robotSn, 3);
            this.callback = callback;
        }

        @Override
        public void onMessage(Gson gson, int event, String data) {
            if (callback != null && event == 2) {
                callback.onEvent(gson.fromJson(data, SubStateState.class));
            }
        }
    }

    public static class MapSubscribeThread extends SseThread {
        MapStateCallback callback;

        public MapSubscribeThread(String tag, String robotSn, MapStateCallback callback) {
            // Business type 1; only data events reach the callback, parsed as SubMapState.
            super(tag, robotSn, 1);
            this.callback = callback;
        }

        @Override
        public void onMessage(Gson gson, int event, String data) {
            if (callback != null && event == 2) {
                callback.onEvent(gson.fromJson(data, SubMapState.class));
            }
        }
    }

    public static class HeartBeatThread extends SseThread {
        final HeartBeatCallback callback;

        public HeartBeatThread(String tag, String robotSn, HeartBeatCallback callback) {
            // Business type 4; only data events reach the callback, parsed as HeartBeatState.
            super(tag, robotSn, 4);
            this.callback = callback;
        }

        @Override
        public void onMessage(Gson gson, int event, String data) {
            if (callback != null && event == 2) {
                callback.onEvent(gson.fromJson(data, HeartBeatState.class));
            }
        }
    }
}
