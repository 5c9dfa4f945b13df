/*
 * Reports the outcome of a patrol PR send to PatrolLiveVM.responseData. Success forwards the
 * server Response. Failure builds a Response holding the exception's code and message, so
 * observers always receive a Response and tell the two cases apart by its code.
 */
package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.vm.PatrolLiveVM;

public final class PatrolPrCallback extends BaseObserver {

    public final PatrolLiveVM liveVM;

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("patrolPr fail, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        Logger.info("PatrolLiveVM", message.toString());
        // This built Response has no data, only the code and message copied from the exception.
        Response response = new Response();
        response.setCode(exception.getCode());
        response.setMsg(exception.getMsg());
        this.liveVM.responseData.setValue(response);
    }

    @Override
    public void onSuccess(Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) result, "result");
        Logger.info("PatrolLiveVM", "patrolPr success");
        this.liveVM.responseData.setValue((Response) result);
    }

    public PatrolPrCallback(PatrolLiveVM liveVM) {
        super();
        this.liveVM = liveVM;
    }
}
