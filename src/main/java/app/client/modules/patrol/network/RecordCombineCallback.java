package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.patrol.model.PatrolRecordCombine;
import com.quanotra.longto.patrol.vm.PatrolVM;

/**
 * Publishes the combined record to recordData.
 */
public final class RecordCombineCallback extends BaseObserver {

    public final PatrolVM patrolVM;

    @Override
    public void a(Object result) {
        k.h.b.g.e((PatrolRecordCombine) result, "result");
        Logger.info("PatrolVM", "getCombineRecord success");
        this.patrolVM.recordData.setValue((PatrolRecordCombine) result);
    }

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("getCombineRecord, code = ");
        message.append(exception.getErrorCode());
        message.append(" ; msg = ");
        message.append(exception.getErrorMsg());
        Logger.warn("PatrolVM", message.toString());
        // Errors produce a combine holding only the code and message, so observers read failures
        // from the same LiveData as results.
        PatrolRecordCombine combine = new PatrolRecordCombine();
        combine.setCode(exception.getErrorCode());
        combine.setMsg(exception.getErrorMsg());
        this.patrolVM.recordData.setValue(combine);
    }

    public RecordCombineCallback(PatrolVM patrolVM) {
        super();
        this.patrolVM = patrolVM;
    }
}
