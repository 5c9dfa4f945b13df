/*
 * Declares the version-check request: a GET whose packageType query picks the package, answered
 * with an observable wrapped UpdateBean.
 */
package homepage.update;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.UpdateBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 升级
 */
public interface UpdateApi {

    @GET("sys/appInfo/getAppVersion")
    Observable<Response<UpdateBean>> getAppVersion(
            @Query("packageType") String packageType);
}
