/*
 * Retrofit endpoint that fetches the attachment list of one message by its msgId, wrapped in the
 * shared Response envelope.
 */
package notify.remote;

import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.notify.model.MessageItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MessageAttachmentApi {

    /**
     * 根据msgId获取消息附件
     */
    @GET("sys/msgAttachments/getMsgAttachments")
    Observable<Response<List<MessageItem>>> getAttachments(@Query("msgId") String msgId);

}
