/*
 * Retrofit declarations for map selection: a paged GET lists maps filtered by robot id and
 * publicType, and a POST sends the switch-map body to bu/sendTask/send, the same path the relocate
 * and remote-control commands post to.
 */
package device.pickmap.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.pickmap.model.MapListResult;
import com.quanotra.longto.device.pickmap.model.SwitchMapParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PickMapApi {

    // 获取地图列表
    @GET("bu/mapInfo/page")
    Observable<Response<MapListResult>> getMapList(@Query("current") int current,
                                          @Query("pageSize") int page_size,
                                          @Query("robotId") String robotId,
                                          @Query("publicType") String publicType);

    // 发送切换地图
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendSwitchMap(@Body SwitchMapParam param);
}
