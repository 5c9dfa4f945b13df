/*
 * Retrofit download call to a full URL given at call time. @Streaming keeps the body unbuffered,
 * so large files can be written bit by bit.
 */
package app.update;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 负责下载
 */
public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
