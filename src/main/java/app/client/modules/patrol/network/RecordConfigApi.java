/*
 * Retrofit service returning one page of patrol task records, with every map entry sent as a query
 * parameter for paging and filters.
 */
package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.RecordResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RecordConfigApi {

    /**
     * 获取巡更记录列表
     */
    @GET("bu/robotTaskInfo/pageConfigRobotTask")
    io.reactivex.Observable<Response<RecordResult>> getRecordConfigPage(@QueryMap Map<String, String> map);
}
