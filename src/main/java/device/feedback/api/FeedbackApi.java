/*
 * Retrofit declarations for device feedback: a GET fetches the dictionary entries for a given
 * dictTypeCode, and a POST submits a feedback body and gets no data back. Both return an RxJava
 * Observable wrapping the server Response.
 */
package device.feedback.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.device.settings.feedback.model.RobotFeedBackParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedbackApi {

    /**
     * 根据字典类型代码查询字典数据列表
     */
    @GET("sys/dictInfo/listByDictTypeCode")
    Observable<Response<List<DictionaryBean>>> listDictionary(@Query("dictTypeCode") String dictTypeCode);

    /**
     * 提交意见反馈
     */
    @POST("bu/robotFaultInformation/saveOrUpdate")
    Observable<Response<Void>> saveFeedback(@Body RobotFeedBackParam param);

}
