/*
 * Retrofit endpoints for notifications: a paged message list taking page number and page size, an
 * unread-count query, and a batch mark-as-read POST that sends its parameter object as the request
 * body. Each returns an RxJava Observable of the shared Response.
 */
package notify.remote;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.notify.model.HasReadParam;
import com.quanotra.longto.notify.model.NotifyResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotifyApi {

    /**
     * 获取消息列表
     */
    @GET("sys/msgInfo/page")
    Observable<Response<NotifyResult>> getPage(@Query("current") int current, @Query("pageSize") int pageSize);

    /**
     * 获取未读数量
     */
    @GET("sys/msgInfo/getUnreadMsgCount")
    Observable<Response<Integer>> getUnreadCount();

    /**
     * 消息已读
     * POST
     */
    @POST("sys/msgInfo/batchHasRead")
    Observable<Response<Void>> markRead(@Body HasReadParam param);

}
