/*
 * Merges three responses, the patrol detail plus the parade and alert music lists, into one
 * PatrolDetailCombine that reports a single status. The responses are checked in a fixed order,
 * and the first failure decides the code and message. Data is copied only when all three succeed.
 */
package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.PatrolDetail;
import com.quanotra.longto.patrol.model.PatrolDetailCombine;
import com.quanotra.longto.patrol.model.PatrolMusic;

import java.util.List;

public final class DetailCombiner implements kotlin.jvm.functions.Function3<Response<PatrolDetail>, Response<List<? extends PatrolMusic>>, Response<List<? extends PatrolMusic>>, PatrolDetailCombine> {

    @Override
    public PatrolDetailCombine invoke(Response<PatrolDetail> detailResponse, Response<List<? extends PatrolMusic>> paradeResponse, Response<List<? extends PatrolMusic>> alertResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailResponse, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paradeResponse, "p2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertResponse, "p3");
        PatrolDetailCombine combine = new PatrolDetailCombine();
        String msg;
        // Order matters here: with detail 200, parade 500 and alert 401, the result carries 500
        // and the parade message, and the alert failure is never seen.
        if (detailResponse.getCode() != 200) {
            combine.setCode(detailResponse.getCode());
            msg = detailResponse.getMsg();
        } else if (paradeResponse.getCode() != 200) {
            combine.setCode(paradeResponse.getCode());
            msg = paradeResponse.getMsg();
        } else if (alertResponse.getCode() == 200) {
            // Full success leaves the message empty and fills all three data fields; the failure
            // paths leave those fields unset.
            combine.setCode(200);
            combine.setMsg("");
            combine.setDetail((PatrolDetail) detailResponse.getData());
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
