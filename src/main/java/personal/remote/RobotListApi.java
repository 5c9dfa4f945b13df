/*
 * Declares a single Retrofit GET endpoint whose Observable yields the robot list inside the server
 * Response.
 */
package personal.remote;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.PickRobotBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface RobotListApi {

    // 获取机器人列表
    @GET("bu/robotInfo/listRobot")
    Observable<Response<List<PickRobotBean>>> getRobotList();
}
