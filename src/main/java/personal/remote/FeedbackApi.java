/*
 * Declares the feedback endpoints for Retrofit. Each method maps to one relative HTTP path and
 * returns an RxJava Observable wrapping the server Response, so no request is sent until someone
 * subscribes. Paging sends current and pageSize exactly as passed, and saving sends the parameter
 * object as the request body.
 */
package personal.remote;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.robot.personal.model.AddFeedBackParam;
import com.quanotra.longto.robot.personal.model.FeedBackResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedbackApi {

    // 字典
    @GET("sys/dictInfo/listByDictTypeCode")
    Observable<Response<List<DictionaryBean>>> getDictionaryList(@Query("dictTypeCode") String dictTypeCode);

    // 提交反馈
    @POST("bu/robotFaultInformation/saveOrUpdate")
    Observable<Response<Void>> saveFeedback(@Body AddFeedBackParam bean);

    // 获取反馈列表
    @GET("bu/robotFaultInformation/page")
    Observable<Response<FeedBackResult>> getFeedbackPage(@Query("current") int current, @Query("pageSize") int pageSize);
}
