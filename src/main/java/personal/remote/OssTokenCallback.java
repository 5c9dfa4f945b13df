/*
 * First step of an avatar upload. Once temporary OSS credentials arrive, it stores a new shared
 * OSSClient, asks PersonalApi for an upload path based on the local file, and chains to
 * OssUploadCallback, which performs the put. The steps must run in this order because
 * OssUploadCallback reads the client stored here. A failed token request clears that shared
 * client, which stops any later upload step.
 */
package personal.remote;

import io.reactivex.schedulers.Schedulers;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.quanotra.longto.robot.personal.model.OSSTokenBean;
import com.quanotra.longto.robot.personal.model.UpLoadBean;
import com.quanotra.longto.robot.personal.vm.PersonalCenterVM;

import io.reactivex.Observable;

import app.log.Logger;
import app.net.observer.BaseObserver;

import java.io.File;

public final class OssTokenCallback extends BaseObserver<Response<OSSTokenBean>> {

    @NonNull public final PersonalCenterVM vm;
    /**
     * filePath is read only for its name and byte length, which go into the upload-path query; the
     * bytes actually uploaded come from imageUri.
     */
    @NonNull public final String filePath;
    @NonNull public final Uri imageUri;

    public OssTokenCallback(@NonNull PersonalCenterVM vm, @NonNull String filePath, @NonNull Uri imageUri) {
        this.vm = vm;
        this.filePath = filePath;
        this.imageUri = imageUri;
    }

    @Override public void onSuccess(@NonNull Response<OSSTokenBean> t) {
        Logger.info("PersonalCenterVM", "getOSSToken success");
        OSSTokenBean result = t.getData();
        // This replaces the app-wide client on every token. OssUploadCallback later reads
        // QuanoTraApplication.ossClient, so it must be set before the path request below.
        QuanoTraApplication.ossClient = new OSSClient(QuanoTraApplication.appInstance, result.getEndpoint(), new OSSStsTokenCredentialProvider(result.getAccessKeyId(), result.getAccessKeySecret(), result.getSecurityToken()));
        File file = new File(filePath);
        String fileName = file.getName();
        // File.length() returns 0 when the file does not exist, so a missing path still produces a
        // request with size "0" rather than an error.
        String fileSize = String.valueOf(file.length());
        String bucketName = result.getBucketName();
        Logger.info("PersonalCenterVM", "fileSize " + fileSize);
        // 获取上传路径
        PersonalApi personalApi = vm.service;
        // If the view model holds no service, the chain stops here: no path is requested and no
        // upload follows.
        if (personalApi != null) {
            Observable<Response<UpLoadBean>> uploadPath = personalApi.getUploadPath("1-1", fileName, fileSize, "1");
            if (uploadPath != null) {
                // Both subscription and observation happen on io threads, so OssUploadCallback
                // runs off the main thread, where it may block while the put finishes.
                uploadPath.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new OssUploadCallback(vm, bucketName, imageUri));
            }
        }
    }

    @Override public void handleError(@NonNull ApiException e) {
        Logger.warn(
                "PersonalCenterVM",
                new StringBuilder("getOSSToken fail, code = ")
                        .append(e.getCode())
                        .append(" ; msg = ")
                        .append(e.getMsg()).toString()
        );
        QuanoTraApplication.ossClient = null;
    }
}
