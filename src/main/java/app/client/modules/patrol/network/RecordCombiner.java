package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.PatrolMusic;
import com.quanotra.longto.patrol.model.PatrolRecordCombine;
import com.quanotra.longto.patrol.model.RecordDetail;

import java.util.List;

/**
 * Merges a task record detail with parade and alert music into one PatrolRecordCombine.
 */
public final class RecordCombiner implements k.h.a.q<Response<RecordDetail>, Response<List<? extends PatrolMusic>>, Response<List<? extends PatrolMusic>>, PatrolRecordCombine> {
    @Override
    public PatrolRecordCombine a(Response<RecordDetail> detailResponse, Response<List<? extends PatrolMusic>> paradeResponse, Response<List<? extends PatrolMusic>> alertResponse) {
        k.h.b.g.e(detailResponse, "p1");
        k.h.b.g.e(paradeResponse, "p2");
        k.h.b.g.e(alertResponse, "p3");
        PatrolRecordCombine combine = new PatrolRecordCombine();
        String msg;
        // Codes are checked in order: detail, then parade, then alert. The first non-200 code and
        // its message are returned with no data set.
        if (detailResponse.getCode() != 200) {
            combine.setCode(detailResponse.getCode());
            msg = detailResponse.getMsg();
        } else if (paradeResponse.getCode() != 200) {
            combine.setCode(paradeResponse.getCode());
            msg = paradeResponse.getMsg();
        } else if (alertResponse.getCode() == 200) {
            combine.setCode(200);
            combine.setMsg("");
            combine.setDetail((RecordDetail) detailResponse.getData());
            combine.setParadeMusic((List) paradeResponse.getData());
            combine.setAlertMusic((List) alertResponse.getData());
            return combine;
        } else {
            combine.setCode(alertResponse.getCode());
            msg = alertResponse.getMsg();
        }
        combine.setMsg(msg);
        return combine;
    }
}
