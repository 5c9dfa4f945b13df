/*
 * Turns a download outcome into a message on the update service's Handler. The message is then
 * handled on that Handler's thread.
 */
package app.update;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.quanotra.longto.robot.update.DownloadVM;
import com.quanotra.longto.robot.update.UpdateService;

/**
 * 主要负责信息传递
 */
public class DownloadNotifier implements DownloadVM.UpdateListener {
    @NonNull
    public final UpdateService service;

    public DownloadNotifier(@NonNull UpdateService service) {
        this.service = service;
    }

    public void onResult(boolean success, @NonNull String tag, @NonNull String msg) {
        Handler handler;
        Message message;
        if (!success) {
            handler = service.handler;
            // What 2 means failure and carries the error text.
            message = handler.obtainMessage(2, msg);
        } else {
            handler = service.handler;
            // What 1 means success and carries the task tag.
            message = handler.obtainMessage(1, tag);
        }
        handler.sendMessage(message);
    }
}
