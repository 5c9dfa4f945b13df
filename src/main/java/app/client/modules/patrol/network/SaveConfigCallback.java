/*
 * Handles the result of saving a patrol configuration. On success, the minimum work power from the
 * submitted parameters goes to PatrolVM.countData and the server Response goes to exportData. On
 * failure, a Response built from the exception's code and message goes to exportData.
 */
package app.client.modules.patrol.network;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.PatrolParam;
import com.quanotra.longto.patrol.vm.PatrolVM;

public final class SaveConfigCallback extends BaseObserver {

    public final PatrolVM patrolVM;
    /**
     * The submitted parameters, kept so that success can read minWorkPower from them rather than
     * from the reply.
     */
    public final PatrolParam param;

    @Override
    public void onSuccess(Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) result, "result");
        Logger.info("PatrolVM", "saveOrUpdate success");
        MutableLiveData countData = this.patrolVM.countData;
        // A null minWorkPower is published as 0.
        Integer minWorkPower = this.param.getMinWorkPower();
        int workPower;
        if (minWorkPower != null) {
            workPower = minWorkPower;
        } else {
            workPower = 0;
        }

        countData.setValue(workPower);
        this.patrolVM.exportData.setValue((Response) result);
    }

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("saveOrUpdate, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        Logger.info("PatrolVM", message.toString());
        // countData is left unchanged on failure; only exportData is updated.
        Response response = new Response();
        response.setCode(exception.getCode());
        response.setMsg(exception.getMsg());
        this.patrolVM.exportData.setValue(response);
    }

    public SaveConfigCallback(PatrolVM patrolVM, PatrolParam param) {
        super();
        this.patrolVM = patrolVM;
        this.param = param;
    }
}
