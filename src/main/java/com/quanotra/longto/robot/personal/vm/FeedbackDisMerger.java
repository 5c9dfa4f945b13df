/*
 * Combines the feedback-type and urgency-degree dictionary responses into one response holding a
 * FeedBackDis, for use with Observable.zip. The first non-200 code wins and its message is copied.
 * Only when both responses report 200 are their lists copied into the result.
 */
package com.quanotra.longto.robot.personal.vm;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.FeedBackDis;

import io.reactivex.functions.BiFunction;

import java.util.Collection;

public final class FeedbackDisMerger<T1, T2, R> implements BiFunction {
    public static final FeedbackDisMerger INSTANCE = new FeedbackDisMerger();

    @Override
    public Object apply(Object t1, Object t2) {
        Response types = (Response) t1;
        Response degree = (Response) t2;

        Response<FeedBackDis> response = new Response<FeedBackDis>();
        FeedBackDis feedBackDis = new FeedBackDis();
        response.setData(feedBackDis);

        // Types are checked before degree, so if types returns 500 and degree returns 401, the
        // merged code is 500.
        if(types.getCode()!=200) {
            response.setCode(types.getCode());
            response.setMsg(types.getMsg());
        } else if  (degree.getCode()!=200) {
            response.setCode(degree.getCode());
            response.setMsg(degree.getMsg());
        } else{
            response.setCode(200);
            response.setMsg("");
            // Both lists are added into the FeedBackDis's own lists; on either failure branch the
            // attached FeedBackDis stays empty.
            feedBackDis.getTypes().addAll((Collection) types.getData());
            feedBackDis.getDegrees().addAll((Collection) degree.getData());
        }

        return response;
    }
}
