/*
 * Retrofit declaration for paged fault-log retrieval: a GET with the robot id, the page number
 * (current) and the page size as query parameters, returning an Observable of the wrapped
 * FaultsResult.
 */
package device.faults.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.faults.model.FaultsResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FaultsApi {

    /**
     * 分页查询故障日志
     */
    @GET("bu/robotFaultLogInfo/page")
    Observable<Response<FaultsResult>> getFaultLogs(@Query("robotId") String robotId,
                                           @Query("current") int current,
                                           @Query("pageSize") int pageSize);
}
