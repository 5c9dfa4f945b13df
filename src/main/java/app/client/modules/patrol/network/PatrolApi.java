/*
 * Retrofit service for patrol work: sending tasks, reading and saving a patrol configuration,
 * listing music by type, reading a task record and downloading a file. Each call returns an RxJava
 * Observable, so no request is sent until it is subscribed. Paths resolve against the base URL of
 * the Retrofit instance that builds the service.
 */
package app.client.modules.patrol.network;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.patrol.model.PatrolDetail;
import com.quanotra.longto.patrol.model.PatrolExeParam;
import com.quanotra.longto.patrol.model.PatrolMusic;
import com.quanotra.longto.patrol.model.PatrolParam;
import com.quanotra.longto.patrol.model.RecordDetail;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface PatrolApi {

    /**
     * 发送任务
     */
    @POST("bu/sendTask/send")
    io.reactivex.Observable<Response<Void>> sendTask(@Body PatrolExeParam param);

    /**
     * 查询巡更详情
     *
     * @param id 巡更id
     */
    @GET("bu/patrolConfig/getPatrolConfig")
    io.reactivex.Observable<Response<PatrolDetail>> getPatrolConfig(@Query("id") String id);

    /**
     * 保存或更新巡更配置
     */
    @POST("bu/patrolConfig/saveOrUpdate")
    io.reactivex.Observable<Response<String>> saveOrUpdatePatrolConfig(@Body PatrolParam param);

    /**
     * 查询音乐列表
     *
     * @param type 音乐类型
     */
    @GET("sys/musicInfo/list")
    io.reactivex.Observable<Response<List<PatrolMusic>>> getMusicList(@Query("type") String type);

    /**
     * 查询任务详情
     *
     * @param robotId  机器人id
     * @param rtId     任务id
     * @param taskType 任务类型
     */
    @GET("bu/robotTaskInfo/getRobotTaskInfoDetail")
    io.reactivex.Observable<Response<RecordDetail>> getRobotTaskDetail(@Query("robotId") String robotId,
                                                     @Query("rtId") String rtId,
                                                     @Query("taskType") String taskType,
                                                     @Query("type") String type);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    io.reactivex.Observable<ResponseBody> downloadFile(@Url String url);
}
