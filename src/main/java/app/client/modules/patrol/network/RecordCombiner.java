/*
 * Merges a task record detail with the parade and alert music responses into one
 * PatrolRecordCombine, following the same rules as DetailCombiner. The three responses are checked
 * in order, and the first non-200 code, with its message, becomes the result. Data is copied only
 * when all three succeed.
 */
package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.PatrolMusic;
import com.quanotra.longto.patrol.model.PatrolRecordCombine;
import com.quanotra.longto.patrol.model.RecordDetail;

import java.util.List;

public final class RecordCombiner implements kotlin.jvm.functions.Function3<Response<RecordDetail>, Response<List<? extends PatrolMusic>>, Response<List<? extends PatrolMusic>>, PatrolRecordCombine> {
    @Override
    public PatrolRecordCombine invoke(Response<RecordDetail> detailResponse, Response<List<? extends PatrolMusic>> paradeResponse, Response<List<? extends PatrolMusic>> alertResponse) {
        // Each argument must be non-null; a null argument throws before any response is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailResponse, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paradeResponse, "p2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertResponse, "p3");
        PatrolRecordCombine combine = new PatrolRecordCombine();
        String msg;
        // With detail 401 and parade 500, the result is 401 with the detail message, because
        // detail is checked first.
        if (detailResponse.getCode() != 200) {
            combine.setCode(detailResponse.getCode());
            msg = detailResponse.getMsg();
        } else if (paradeResponse.getCode() != 200) {
            combine.setCode(paradeResponse.getCode());
            msg = paradeResponse.getMsg();
        } else if (alertResponse.getCode() == 200) {
            combine.setCode(200);
            // Success uses an empty message rather than the server's message.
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
