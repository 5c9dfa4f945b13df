package app.createmap.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.operate.RemoteParam;
import com.quanotra.longto.device.createmap.model.CreateMapCancelParam;
import com.quanotra.longto.device.createmap.model.CreateMapFinishParam;
import com.quanotra.longto.device.createmap.model.CreateMapStartParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 建图相关的API
 */
public interface CreateMapApi {

    /**
     * 发送遥控指令
     */
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendRemoteTask(@Body RemoteParam param);

    /**
     * 发送建图开始指令
     */
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendStartOrder(@Body CreateMapStartParam param);

    /**
     * 发送建图取消指令
     */
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendCancelOrder(@Body CreateMapCancelParam param);

    /**
     * 发送建图完成指令
     */
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendFinishOrder(@Body CreateMapFinishParam param);
}
