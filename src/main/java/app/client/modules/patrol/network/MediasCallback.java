/*
 * Handles a page of task media results by appending its records to MediasVM.mediaList and
 * publishing the whole accumulated list through mediasData as a VBean. Success and failure each
 * end in one mediasData update, so observers see a single result per request.
 */
package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.patrol.model.PatrolMedia;
import com.quanotra.longto.patrol.model.PatrolMediaResult;
import com.quanotra.longto.patrol.vm.MediasVM;

import java.util.ArrayList;
import java.util.List;

public final class MediasCallback extends BaseObserver {
    /**
     * View model whose mediaList collects records across pages and whose mediasData receives every
     * result.
     */
    public final MediasVM mediasVM;

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("getMedias fail, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        Logger.warn("MediasVM", message.toString());

        // Failure publishes a fresh empty list with hasMore false, while records already in
        // mediaList are kept.
        VBean<List<PatrolMedia>> bean = new VBean();
        bean.setHasMore(false);
        bean.setData(new ArrayList());
        bean.setCode(exception.getCode());
        bean.setMsg(exception.getMsg());
        this.mediasVM.mediasData.setValue(bean);
    }

    @Override
    public void onSuccess(Object result) {
        Response response = (Response) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "notifyResult");
        Logger.info("MediasVM", "getMedias success");
        // Null data or an empty record list appends nothing, but the current list is still
        // published below.
        if (response.getData() != null && !AppUtils.isEmptyList(((PatrolMediaResult) response.getData()).getRecords())) {
            ArrayList mediaList = this.mediasVM.mediaList;
            ArrayList records = ((PatrolMediaResult) response.getData()).getRecords();
            kotlin.jvm.internal.Intrinsics.checkNotNull(records);
            mediaList.addAll(records);
        }

        VBean bean = new VBean();
        bean.setCode(response.getCode());
        bean.setHasMore(false);
        // More pages exist while current is below pages: page 2 of 3 gives true, page 3 of 3 gives
        // false, and null data gives false.
        if (response.getData() != null && ((PatrolMediaResult) response.getData()).getCurrent() < ((PatrolMediaResult) response.getData()).getPages()) {
            bean.setHasMore(true);
        }

        // The accumulated mediaList is published, so each update carries earlier pages along with
        // this one.
        bean.setData(this.mediasVM.mediaList);
        this.mediasVM.mediasData.setValue(bean);
    }

    public MediasCallback(MediasVM mediasVM) {
        super();
        this.mediasVM = mediasVM;
    }
}
