package app.client.modules.patrol.network;

import l.f0;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ZipDownloadApi {
    /**
     * 下载文件
     */
    @Streaming
    @GET
    j.a.s<f0> downloadZip(@Url String url);
}
