package app.update;

import j.a.s;

import l.f0;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 负责下载
 */
public interface DownloadApi {
    /**
     * Streaming leaves the body unbuffered, so a large file can be written as it arrives.
     */
    @Streaming
    @GET
    s<f0> downloadFile(@Url String url);
}
