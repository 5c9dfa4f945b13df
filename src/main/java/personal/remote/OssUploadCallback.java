/*
 * Second step of an avatar upload. Given the server's resource path and id, it puts the image at
 * imageUri into the bucket chosen in OssTokenCallback, using the shared client that callback
 * stored. Completion goes to UploadCompletedCallback together with the resourceId, which is used
 * to update the user. Progress is only logged.
 */
package personal.remote;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.quanotra.longto.robot.personal.model.UpLoadBean;
import com.quanotra.longto.robot.personal.vm.PersonalCenterVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

public final class OssUploadCallback extends BaseObserver<Response<UpLoadBean>> {

    @NonNull public final PersonalCenterVM vm;
    @NonNull public final String bucketName;
    @NonNull public final Uri imageUri;

    public OssUploadCallback(@NonNull PersonalCenterVM vm, @NonNull String bucketName, @NonNull  Uri imageUri) {
        this.vm = vm;
        this.bucketName = bucketName;
        this.imageUri = imageUri;
    }

    @Override public void onSuccess(@NonNull Response<UpLoadBean> t) {
        Logger.info("PersonalCenterVM", "getUploadPath success");
        // resourcePath becomes the object key inside the bucket. resourceId is not used here; it
        // is handed on so that the user record can point at the new file.
        String resourcePath = t.getData().getResourcePath();
        String resourceId = t.getData().getResourceId();
        // 上传图片到OSS
        PutObjectRequest request = new PutObjectRequest(bucketName, resourcePath, imageUri);
        request.setProgressCallback(UploadProgressLogger.INSTANCE);
        OSSClient ossClient = QuanoTraApplication.ossClient;
        // When the shared client is null, as it is after a failed token request, the upload is
        // skipped and no completion callback fires.
        if (ossClient != null) {
            OSSAsyncTask<PutObjectResult> task = ossClient.asyncPutObject(request, new UploadCompletedCallback(vm, resourceId));
            // Blocks this callback, which runs on an io thread, until the put completes or fails.
            task.waitUntilFinished();
        }
    }

    /**
     * Failing to get a path is only logged; nothing is published, so observers are not told.
     */
    @Override public void handleError(@NonNull ApiException e) {
        Logger.warn(
                "PersonalCenterVM",
                new StringBuilder("getUploadPath fail, code = ")
                        .append(e.getCode())
                        .append(" ; msg = ")
                        .append(e.getMsg()).toString()
        );
    }
}
