/*
 * Publishes the version-query result on an UpdateVM's updateLiveData, logging each outcome. A
 * success response goes through unchanged, and each request publishes exactly one value.
 */
package personal.remote;

import androidx.annotation.NonNull;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.UpdateBean;
import com.quanotra.longto.robot.personal.vm.UpdateVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

public final class UpdateVersionCallback extends BaseObserver<Response<UpdateBean>> {

    @NonNull public final UpdateVM vm;

    public UpdateVersionCallback(@NonNull UpdateVM vm) {
        this.vm = vm;
    }

    @Override public void onSuccess(@NonNull Response<UpdateBean> response) {
        Logger.info("UpdateVM", "getVersion success");
        vm.updateLiveData.setValue(response);
    }

    @Override public void handleError(@NonNull ApiException e) {
        Logger.warn(
                "UpdateVM",
                new StringBuilder("getVersion fail, code = ")
                        .append(e.getCode())
                        .append(" ; msg = ")
                        .append(e.getMsg()).toString()
        );
        // The failure Response carries only the code and message and leaves data unset, so an
        // observer must check the code before reading the UpdateBean.
        Response<UpdateBean> response = new Response<>();
        response.setCode(e.getCode());
        response.setMsg(e.getMsg());
        vm.updateLiveData.setValue(response);
    }
}
