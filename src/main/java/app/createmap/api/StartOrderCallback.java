/*
 * Observer for the start-order request that writes both outcomes into vm.startResult, so one
 * observer receives success and failure alike.
 */
package app.createmap.api;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.text.FileNameUtils;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.createmap.vm.CreateMapVM;

public final class StartOrderCallback extends BaseObserver<Response<Void>> {
    public final CreateMapVM vm;

    public StartOrderCallback(CreateMapVM vm) {
        super();
        this.vm = vm;
    }

    @Override
    public void onSuccess(Response<Void> orderResult) {
        Logger.info("TAG_CreateMap", "start order send_success");
        vm.startResult.setValue(orderResult);
    }

    @Override
    public void handleError(ApiException e) {
        // The helper builds an error Response from the exception, a message prefix and the log
        // tag; its code and msg are then overwritten with the exception's own values before
        // publishing.
        Response response = FileNameUtils.buildErrorResponse(e, FileNameUtils.buildErrorMessage(e, "e", "start order send_fail, code = "), " ; msg = ", "TAG_CreateMap");
        response.setCode(e.getCode());
        response.setMsg(e.getMsg());
        vm.startResult.setValue(response);
    }
}
