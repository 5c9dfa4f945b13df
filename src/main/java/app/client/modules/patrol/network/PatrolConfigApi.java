/*
 * Retrofit service for the configuration list: sending a task and fetching one page of patrol
 * configurations.
 */
package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.PatrolExeParam;
import com.quanotra.longto.patrol.model.PatrolResult;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getPatrolConfigPage sends every map entry as a query parameter, so the caller chooses the paging
 * and filter keys.
 */
public interface PatrolConfigApi {

    /**
     * 发送任务
     */
    @POST("bu/sendTask/send")
    io.reactivex.Observable<Response<Void>> sendTask(@Body PatrolExeParam param);

    /**
     * 获取巡更配置列表
     */
    @GET("bu/patrolConfig/page")
    io.reactivex.Observable<Response<PatrolResult>> getPatrolConfigPage(@QueryMap Map<String, String> map);
}
