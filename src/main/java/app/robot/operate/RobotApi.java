package app.robot.operate;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.main.model.AnchorParam;
import com.quanotra.longto.device.main.model.ChargeParam;
import com.quanotra.longto.device.main.model.MapDetailBean;
import com.quanotra.longto.device.main.model.QuickFlushParam;
import com.quanotra.longto.device.main.model.RobotDetailBean;

import j.a.s;

import l.f0;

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
    s<f0> downloadZip(@Url String downloadZipUrl);

    /**
     * Quick flush, anchor and charge all post to this same endpoint; only the body type tells them
     * apart.
     */
    @POST("bu/sendTask/send")
    s<Response<Void>> sendQuickFlush(@Body QuickFlushParam quickFlushParam);

    @POST("bu/sendTask/send")
    s<Response<Void>> sendAnchor(@Body AnchorParam anchorParam);

    @GET("bu/mapInfo/getMapInfo")
    s<Response<MapDetailBean>> getMapInfo(@Query("mapId") String mapId);

    @GET("bu/robotInfo/getRobotInfo")
    s<Response<RobotDetailBean>> getRobotInfo(@Query("id") String id);

    @POST("bu/sendTask/send")
    s<Response<Void>> sendCharge(@Body ChargeParam chargeParam);
}
