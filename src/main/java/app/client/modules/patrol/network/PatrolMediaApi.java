/*
 * Retrofit service that fetches one page of task media, filtered by task id and media type.
 */
package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.PatrolMediaResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Pages are selected with current and pageSize. The result's current and pages fields tell the
 * caller whether more pages remain.
 */
public interface PatrolMediaApi {

    /**
     * 查询媒体信息
     *
     * @param rtId  任务id
     * @param type  媒体类型
     */
    @GET("bu/robotTaskDetail/page")
    io.reactivex.Observable<Response<PatrolMediaResult>> fetchMediaPage(@Query("rtId") String rtId,
                                                      @Query("type") int type,
                                                      @Query("current") int current,
                                                      @Query("pageSize") int pageSize);
}
