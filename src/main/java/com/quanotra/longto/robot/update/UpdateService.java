package com.quanotra.longto.robot.update;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Keeps the apk download alive while AppUpdateActivity is bound. The download reports through
 * handler: message 1 carries the saved file's path, message 2 the error text; both reach callback
 * on the main thread.
 */
public class UpdateService extends Service {
    public static final int INITIAL_STATE = 0;

    public ProgressCallback callback;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            binder.running = false;
            ProgressCallback cb = callback;
            if (cb != null) {
                if (msg.what == 1) {
                    cb.onResult(true, (String) msg.obj, "");
                } else if (msg.what == 2) {
                    cb.onResult(false, "", msg.obj == null ? "" : (String) msg.obj);
                }
            }
            stopSelf();
        }
    };

    private final UpdateBinder binder = new UpdateBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** What the bound activity hands the download: where to fetch, and the version it saves under. */
    public static class UpdateBinder extends Binder {
        public String savePath;
        public String downloadUrl;
        public boolean running;
        public final UpdateService service;

        public UpdateBinder(UpdateService service) {
            this.service = service;
        }
    }

    /** Download progress (bytes; total -1 when unknown) and the final result. */
    public abstract static class ProgressCallback {
        public abstract void onProgress(long current, long total);

        public abstract void onResult(boolean success, String filePath, String errMsg);
    }
}
