/*
 * Retrofit service that streams a file from a full URL as a raw response body.
 */
package app.client.modules.patrol.network;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ZipDownloadApi {
    /**
     * 下载文件
     */
    @Streaming
    @GET
    io.reactivex.Observable<ResponseBody> downloadZip(@Url String url);
}
