/*
 * Declares one Retrofit GET endpoint for the app-version query; the type string goes out unchanged
 * as the packageType query parameter.
 */
package personal.remote;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.UpdateBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateApi {

    // 查询版本
    @GET("sys/appInfo/getAppVersion")
    Observable<Response<UpdateBean>> getAppVersion(@Query("packageType") String type);
}
