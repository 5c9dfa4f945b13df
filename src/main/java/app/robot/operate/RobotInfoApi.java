/*
 * Retrofit interface for the paged robot info list. It returns the reply as an RxJava Observable.
 */
package app.robot.operate;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.main.model.RobotResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Api interface
 */
public interface RobotInfoApi {

    /**
     * Each map entry becomes one query parameter of the page request.
     */
    @GET("bu/robotInfo/page")
    Observable<Response<RobotResult>> fetchRobotInfo(@QueryMap() Map<String, String> params);

}
