/*
 * Merges the parade and alert music responses into one PatrolDetailCombine, following the same
 * rules as DetailCombiner but without a detail response. A shared, stateless INSTANCE serves as
 * the RxJava BiFunction.
 */
package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.PatrolDetailCombine;

import java.util.List;

public final class MusicCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public static final MusicCombiner INSTANCE = new MusicCombiner();


    @Override
    public Object apply(Object first, Object second) {
        Response paradeResponse = (Response) first;
        Response alertResponse = (Response) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paradeResponse, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertResponse, "p2");
        PatrolDetailCombine combine = new PatrolDetailCombine();
        String msg;
        // The parade response is checked first, so when both fail its code and message win; with
        // parade 200 and alert 404, the result carries 404.
        if (paradeResponse.getCode() != 200) {
            combine.setCode(paradeResponse.getCode());
            msg = paradeResponse.getMsg();
        } else if (alertResponse.getCode() == 200) {
            // Only when both succeed are the lists copied and the message set to empty.
            combine.setCode(200);
            combine.setMsg("");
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
