/*
 * Retrofit declaration that POSTs a relocate body to the send-task endpoint and gets back a
 * Response with no data.
 */
package device.relocate.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.relocate.model.RelocateParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RelocateApi {
    /**
     * 发送重定位
     */
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendRelocate(@Body RelocateParam param);
}
