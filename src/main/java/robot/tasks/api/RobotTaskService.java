/*
 * Declares a Retrofit GET on bu/robotTaskInfo/page that returns one page of tasks as an
 * Observable, filtered by robotId and paged by current and pageSize.
 */
package robot.tasks.api;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.tasks.model.TasksResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RobotTaskService {
    @GET("bu/robotTaskInfo/page")
    Observable<Response<TasksResult>> fetchTasks(
            @Query("robotId") String robotId,
            @Query("current") int currentPage,
            @Query("pageSize") int pageSize
    );
}
