/*
 * Logs each request's headers (except X-TOKEN), URL and body, then the response status and at most
 * the first 1024 bytes of the response body, all through Logger.debug. The response is then handed
 * back unchanged. The body is read through a peek, so the caller can still consume the full body.
 * With Logger at its default INFO level, these lines reach logcat but not the log file.
 */
package app.net.interceptor;

import android.text.TextUtils;

import app.log.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 描述：日志Interceptor
 */
public class LogInterceptor implements Interceptor {
    public static Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Headers headers = request.headers();

        //请求头
        if (headers != null && headers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String key = headers.name(i);
                String value = headers.value(i);
                // Keeps the session token out of the logs.
                if (!"X-TOKEN".equals(key)) {
                    builder.append(key).append(" : ").append(value).append(";");
                }
            }
            Logger.debug("LogInterceptor", builder.toString());
        }
        Logger.debug("LogInterceptor", request.url().toString());

        String postBodyString = "";
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // Copies the request body into a buffer for decoding; the charset comes from the
            // body's content type and defaults to UTF-8.
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            postBodyString = buffer.readString(charset);
        }
        if (!TextUtils.isEmpty(postBodyString)) {
            Logger.debug("LogInterceptor", postBodyString);
        }
        Response response = realChain.proceed(request);

        //响应体，最多读取1024字节
        ResponseBody responseBody = response.body();
        // peek reads ahead without consuming the original source, so the returned response keeps
        // its whole body.
        BufferedSource peekSource = responseBody.source().peek();
        Buffer peekBuffer = new Buffer();
        // Loads up to 1024 bytes, and remaining is the smaller of 1024 and what was loaded. For a
        // 300-byte body it is 300; for a larger one it is 1024. The loop copies exactly that many
        // bytes into peekBuffer and throws EOFException if the source ends first.
        peekSource.request(1024L);
        long remaining = Math.min(1024L, peekSource.getBuffer().size());
        long read;
        for (; remaining > 0L; remaining -= read) {
            read = peekSource.read(peekBuffer, remaining);
            if (read == -1L) {
                throw new EOFException();
            }
        }
        ResponseBody peekedBody = ResponseBody.create(peekBuffer, response.body().contentType(), peekBuffer.size());
        BufferedSource source = peekedBody.source();
        // Loads the whole copy (at most 1024 bytes) into the source buffer; clone lets it be read
        // below without draining it.
        source.request(Long.MAX_VALUE);
        Buffer bufferStream = source.getBuffer();

        Charset responseCharset = UTF8;
        MediaType responseContentType = peekedBody.contentType();
        if (responseContentType != null) {
            try {
                // If the declared charset is unsupported, the exception is printed and UTF-8 stays
                // in use.
                responseCharset = responseContentType.charset(responseCharset);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        String postResponseString = bufferStream.clone().readString(responseCharset);
        Logger.debug("LogInterceptor", "--> " + response.code() + "    " + response.message());
        Logger.debug("LogInterceptor", postResponseString);
        Logger.debug("LogInterceptor", "  ");
        return response;
    }
}
