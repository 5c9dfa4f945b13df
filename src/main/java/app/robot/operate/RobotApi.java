/*
 * Retrofit interface for robot operations. Each method returns an RxJava Observable that sends the
 * request when subscribed.
 */
package app.robot.operate;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.main.model.AnchorParam;
import com.quanotra.longto.device.main.model.ChargeParam;
import com.quanotra.longto.device.main.model.MapDetailBean;
import com.quanotra.longto.device.main.model.QuickFlushParam;
import com.quanotra.longto.device.main.model.RobotDetailBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RobotApi {
    /**
     * 下载图zip包
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadZip(@Url String downloadZipUrl);

    /**
     * sendQuickFlush, sendAnchor and sendCharge post to the same endpoint, and the body type tells
     * the tasks apart.
     */
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendQuickFlush(@Body QuickFlushParam quickFlushParam);

    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendAnchor(@Body AnchorParam anchorParam);

    @GET("bu/mapInfo/getMapInfo")
    Observable<Response<MapDetailBean>> getMapInfo(@Query("mapId") String mapId);

    @GET("bu/robotInfo/getRobotInfo")
    Observable<Response<RobotDetailBean>> getRobotInfo(@Query("id") String id);

    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendCharge(@Body ChargeParam chargeParam);
}
