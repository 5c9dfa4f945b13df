/*
 * Publishes the combined task record, the detail plus the music lists, to PatrolVM.recordData. A
 * failure is turned into a PatrolRecordCombine holding only the exception's code and message, so
 * observers always read the same type and check its code.
 */
package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.patrol.model.PatrolRecordCombine;
import com.quanotra.longto.patrol.vm.PatrolVM;

public final class RecordCombineCallback extends BaseObserver {

    public final PatrolVM patrolVM;

    @Override
    public void onSuccess(Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PatrolRecordCombine) result, "result");
        Logger.info("PatrolVM", "getCombineRecord success");
        // A non-200 code set by the combiner arrives here as a success and is forwarded unchanged.
        this.patrolVM.recordData.setValue((PatrolRecordCombine) result);
    }

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("getCombineRecord, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        Logger.warn("PatrolVM", message.toString());
        // The detail and music lists stay unset in this error object.
        PatrolRecordCombine combine = new PatrolRecordCombine();
        combine.setCode(exception.getCode());
        combine.setMsg(exception.getMsg());
        this.patrolVM.recordData.setValue(combine);
    }

    public RecordCombineCallback(PatrolVM patrolVM) {
        super();
        this.patrolVM = patrolVM;
    }
}
