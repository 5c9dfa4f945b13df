package app.net.interceptor;

import android.text.TextUtils;

import app.log.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import l.a0;
import l.d0;
import l.e0;
import l.f0;
import l.f0$b$a;
import l.h0.f.g;
import l.t;
import l.v;
import l.w;

import m.e;
import m.h_2;

/**
 * 描述：日志Interceptor
 */
public class LogInterceptor implements v {
    public static Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public e0 intercept(v.a chain) throws IOException {
        g realChain = (g) chain;
        a0 request = realChain.f;
        t headers = request.d_3;

        //请求头
        if (headers != null && headers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String key = headers.b(i);
                String value = headers.e(i);
                if (!"X-TOKEN".equals(key)) {
                    builder.append(key).append(" : ").append(value).append(";");
                }
            }
            Logger.debug("LogInterceptor", builder.toString());
        }
        Logger.debug("LogInterceptor", request.b.j_3);

        String postBodyString = "";
        d0 requestBody = request.e;
        if (requestBody != null) {
            e buffer = new e();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            w contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.a(UTF8);
            }
            postBodyString = buffer.B(charset);
        }
        if (!TextUtils.isEmpty(postBodyString)) {
            Logger.debug("LogInterceptor", postBodyString);
        }
        e0 response = realChain.c(request);

        //响应体，最多读取1024字节
        f0 responseBody = response.g_2;
        h_2 peekSource = responseBody.source().peek();
        e peekBuffer = new e();
        peekSource.b(1024L);
        long remaining = Math.min(1024L, peekSource.c().b);
        long read;
        for (; remaining > 0L; remaining -= read) {
            read = peekSource.read(peekBuffer, remaining);
            if (read == -1L) {
                throw new EOFException();
            }
        }
        f0$b$a peekedBody = (f0$b$a) f0.Companion.b(peekBuffer, response.g_2.contentType(), peekBuffer.b);
        h_2 source = peekedBody.val$a;
        source.b(Long.MAX_VALUE);
        e bufferStream = source.a();

        Charset responseCharset = UTF8;
        w responseContentType = peekedBody.val$b;
        if (responseContentType != null) {
            try {
                responseCharset = responseContentType.a(responseCharset);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        String postResponseString = bufferStream.clone().B(responseCharset);
        Logger.debug("LogInterceptor", "--> " + response.d + "    " + response.c);
        Logger.debug("LogInterceptor", postResponseString);
        Logger.debug("LogInterceptor", "  ");
        return response;
    }
}
