/*
 * Retrofit declarations for the consumables endpoints: a GET lists the consumables of the robot
 * whose id goes in the robotId query parameter, and a POST sends a reset body; each returns an
 * RxJava Observable of the wrapped Response.
 */
package device.consumables.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.consumables.model.ConsumablesBean;
import com.quanotra.longto.device.settings.consumables.model.ResetConsumableParam;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConsumablesApi {

    /**
     * 查询所有耗材
     */
    @GET("bu/robotConsumableDetail/listRobotConsumableDetail")
    Observable<Response<ArrayList<ConsumablesBean>>> listConsumables(@Query("robotId") String curDeviceId);

    /**
     * 重置耗材
     */
    @POST("bu/robotConsumableDetail/reset")
    Observable<Response<Void>> resetConsumable(@Body ResetConsumableParam param);

}
