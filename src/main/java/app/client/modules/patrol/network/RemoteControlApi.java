/*
 * Retrofit service for live remote control: sending remote commands and patrol PR tasks, starting
 * and stopping camera monitoring, and keeping a monitoring session alive.
 */
package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.operate.RemoteParam;
import com.quanotra.longto.patrol.model.PatrolCameraOpenResult;
import com.quanotra.longto.patrol.model.PatrolLiveParam;
import com.quanotra.longto.patrol.model.PatrolPRParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * sendRemoteCommand and sendPatrolPr post to the same path and differ only in body type. Only
 * startCameraMonitor returns data; the other calls return a Void response.
 */
public interface RemoteControlApi {
    /**
     * 增加遥控任务
     */
    @POST("bu/sendTask/send")
    io.reactivex.Observable<Response<Void>> sendRemoteCommand(@Body RemoteParam param);

    /**
     * 下发巡更PR任务
     */
    @POST("bu/sendTask/send")
    io.reactivex.Observable<Response<Void>> sendPatrolPr(@Body PatrolPRParam param);

    /**
     * 关闭远程监控
     */
    @POST("bu/robotCtrl/stopCameraMonitor")
    io.reactivex.Observable<Response<Void>> stopCameraMonitor(@Body PatrolLiveParam param);

    /**
     * 保活
     */
    @POST("bu/robotCtrl/keepAliveByBiz")
    io.reactivex.Observable<Response<Void>> keepAliveByBiz(@Body PatrolLiveParam param);

    /**
     * 开启远程监控
     */
    @POST("bu/robotCtrl/startCameraMonitor")
    io.reactivex.Observable<Response<PatrolCameraOpenResult>> startCameraMonitor(@Body PatrolLiveParam param);
}
