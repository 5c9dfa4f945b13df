/*
 * RxJava observer for one update download. A successful response has its body written to
 * update_longto.apk inside saveDir. Write progress goes through DownloadProgressListener. The
 * write result and the tag are then reported through the callback. On an API error, the code and
 * message are logged and failure is reported with the error text.
 */
package app.update;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.text.FileNameUtils;
import app.util.AppUtils;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.robot.update.DownloadVM;

import okhttp3.ResponseBody;

/**
 * 下载任务
 */
public final class DownloadTask extends BaseObserver {
    @NonNull
    public final String saveDir;
    @Nullable
    public final DownloadVM.UpdateListener callback;
    @NonNull
    public final String tag;

    public DownloadTask(@NonNull String saveDir, @NonNull String url, @Nullable DownloadVM.UpdateListener callback, @NonNull String tag) {
        super();
        this.saveDir = saveDir;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object o) {
        ResponseBody download = (ResponseBody) o;
        Logger.info("DownloadVM", "download success");
        // Returns false if the body could not be written.
        boolean result = AppUtils.writeResponseToFile(download, saveDir, "update_longto.apk", new DownloadProgressListener(this));
        DownloadVM.UpdateListener cb = callback;
        if (cb != null) {
            ((DownloadNotifier) cb).onResult(result, tag, "");
        }
    }

    @Override
    public void handleError(@NonNull ApiException e) {
        // Builds a "downLoadZip fail, code = …" log line, adds " ; msg = " and the message, and
        // logs it under the DownloadVM tag.
        FileNameUtils.appendAndLog(e, FileNameUtils.checkedBuilder(e, "e", "downLoadZip fail, code = "), " ; msg = ", "DownloadVM");
        DownloadVM.UpdateListener cb = callback;
        if (cb != null) {
            String tg = tag;
            String errMsg = e.getMsg();
            ((DownloadNotifier) cb).onResult(false, tg, errMsg);
        }
    }
}
