package device.rename.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.detail.model.RobotRenameParam;

import j.a.s;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RobotRenameApi {

    /**
     * The response carries no data; callers keep the requested name themselves.
     */
    @POST("bu/robotInfo/rename")
    s<Response<Void>> renameRobot(@Body RobotRenameParam param);

}
