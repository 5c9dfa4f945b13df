/*
 * Logs upload progress as raw byte counts. OssUploadCallback attaches the single raw-typed
 * INSTANCE to every PutObjectRequest, which works because onProgress only logs and never uses the
 * request.
 */
package personal.remote;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import app.log.Logger;

public final class UploadProgressLogger<T> implements OSSProgressCallback<T> {

    public static final UploadProgressLogger INSTANCE = new UploadProgressLogger();

    @Override public void onProgress(T request, long currentSize, long totalSize) {
        Logger.debug("PersonalCenterVM", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }
}
