/*
 * Retrofit service that POSTs a ChaseParam body to bu/sendTask/send and emits a payload-less
 * Response through an RxJava Observable.
 */
package app.chase.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.chase.model.ChaseParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChaseApi {
    @POST("bu/sendTask/send")
    Observable<Response<Void>> sendChaseTask(@Body ChaseParam param);
}
