/*
 * Retrofit declaration that POSTs a rename body to the robot rename endpoint and gets back a
 * Response with no data.
 */
package device.rename.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.detail.model.RobotRenameParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RobotRenameApi {

    @POST("bu/robotInfo/rename")
    Observable<Response<Void>> renameRobot(@Body RobotRenameParam param);

}
