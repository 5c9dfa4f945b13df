/*
 * Final step of the avatar upload, invoked by the OSS SDK when the put started in
 * OssUploadCallback finishes. On success it asks the PersonalCenterVM to rename the user with the
 * current id, the nickname and the new resourceId, which links the uploaded file to the account.
 * Failures are logged along with which kind of exception occurred.
 */
package personal.remote;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quanotra.longto.robot.personal.vm.PersonalCenterVM;

import app.log.Logger;

public final class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    @NonNull public final PersonalCenterVM vm;
    @NonNull public final String resourceId;

    public UploadCompletedCallback(@NonNull PersonalCenterVM vm, @NonNull String resourceId) {
        this.vm = vm;
        this.resourceId = resourceId;
    }

    @Override public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        Logger.info("PersonalCenterVM", "onUpload success");
        // The id and nickname are read from vm.user at completion time; if no user is loaded, both
        // are passed as null.
        vm.renameUser(vm.user != null ? vm.user.getUserId() : null, vm.user != null ? vm.user.getNickName() : null, resourceId);
    }

    @Override public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        Logger.warn("PersonalCenterVM", "onUpload fail");
        if (clientExcepion != null) {  //客户端异常
            Logger.warn("PersonalCenterVM", "client exception");
        }
        if (serviceException != null) {  //服务异常
            //异常结果可打印查看
            Logger.warn("PersonalCenterVM", "service exception ," + "code: " + serviceException.getErrorCode());
        }
    }
}
