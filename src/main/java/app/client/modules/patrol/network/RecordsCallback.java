/*
 * Handles one page of task records. Each successful page is appended to RecordsVM.recordList, and
 * the whole accumulated list is published to recordsData with a hasMore flag. Success and failure
 * each produce one recordsData update per request, so observers can treat that update as the
 * result of a page load.
 */
package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.patrol.model.PatrolRecord;
import com.quanotra.longto.patrol.model.RecordResult;
import com.quanotra.longto.patrol.vm.RecordsVM;

import java.util.ArrayList;
import java.util.List;

public final class RecordsCallback extends BaseObserver {
    /**
     * Its recordList outlives each request and collects all pages loaded so far.
     */
    public final RecordsVM recordsVM;

    @Override
    public void onSuccess(Object result) {
        Response response = (Response) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "mapResult");
        Logger.info("RecordsVM", "getRecords success");
        // A null payload or an empty records list adds nothing, but the existing list is still
        // published with the response code.
        if (response.getData() != null && !AppUtils.isEmptyList(((RecordResult) response.getData()).getRecords())) {
            ArrayList recordList = this.recordsVM.recordList;
            ArrayList records = ((RecordResult) response.getData()).getRecords();
            kotlin.jvm.internal.Intrinsics.checkNotNull(records);
            recordList.addAll(records);
        }

        VBean bean = new VBean();
        bean.setCode(response.getCode());
        bean.setHasMore(false);
        // hasMore is true while current is below pages: page 1 of 4 gives true, page 4 of 4 gives
        // false, and null data gives false.
        if (response.getData() != null && ((RecordResult) response.getData()).getCurrent() < ((RecordResult) response.getData()).getPages()) {
            bean.setHasMore(true);
        }

        // The accumulated list is published, so every update carries all pages loaded so far.
        bean.setData(this.recordsVM.recordList);
        this.recordsVM.recordsData.setValue(bean);
    }

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("getRecords fail, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        Logger.warn("RecordsVM", message.toString());
        // On failure an empty list with hasMore false is published. Records already collected stay
        // in recordsVM.recordList.
        VBean<List<PatrolRecord>> bean = new VBean();
        bean.setHasMore(false);
        bean.setData(new ArrayList());
        bean.setCode(exception.getCode());
        bean.setMsg(exception.getMsg());
        this.recordsVM.recordsData.setValue(bean);
    }

    public RecordsCallback(RecordsVM recordsVM) {
        super();
        this.recordsVM = recordsVM;
    }
}
