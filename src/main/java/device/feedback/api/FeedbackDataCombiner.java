/*
 * BiFunction that zips two dictionary-list responses, feedback types first and degrees second,
 * into one response holding both lists. The first non-200 code wins: a type error is reported
 * ahead of a degree error, and in either case the result still carries a new RobotFeedBackDis with
 * nothing added. Only when both codes are 200 are the two lists copied in.
 */
package device.feedback.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.device.settings.feedback.model.RobotFeedBackDis;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * 设备意见反馈的类型和等级, 两个接口结果合并到一块处理
 */
public final class FeedbackDataCombiner<T1, T2, R> implements BiFunction<Response<List<DictionaryBean>>, Response<List<DictionaryBean>>, Response<RobotFeedBackDis>> {
    /**
     * The combiner keeps no state, so one shared instance serves every call.
     */
    public static final FeedbackDataCombiner INSTANCE = new FeedbackDataCombiner<>();

    @Override
    public final Response<RobotFeedBackDis> apply(Response<List<DictionaryBean>> types, Response<List<DictionaryBean>> degrees) {
        Response<RobotFeedBackDis> result = new Response<>();
        RobotFeedBackDis data = new RobotFeedBackDis();
        result.setData(data);

        // Example: types at 200 and degrees at 500 skip this branch and return 500 with the degree
        // message.
        if (types.getCode() != 200) {
            // 类型请求错误
            result.setCode(types.getCode());
            result.setMsg(types.getMsg());

        } else if (degrees.getCode() != 200) {
            // 等级请求错误
            result.setCode(degrees.getCode());
            result.setMsg(degrees.getMsg());

        } else {
            result.setCode(200);
            result.setMsg("");
            data.getTypes().addAll(types.getData());
            data.getDegrees().addAll(degrees.getData());
        }
        return result;
    }
}
