/*
 * Retrofit declarations for remote-control commands; both methods POST to the same send-task path
 * and differ only in body type, RemoteParam or RemoteHeaderParam, each returning a Response with
 * no data.
 */
package device.remote.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.operate.RemoteHeaderParam;
import com.quanotra.longto.common.model.operate.RemoteParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RemoteApi {

    /**
     * 发送远程遥控指令
     */
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendRemote(@Body RemoteParam commend);

    /**
     * 发送远程遥控指令(RemoteHeaderParam)
     */
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendRemoteHeader(@Body RemoteHeaderParam commend);

}
