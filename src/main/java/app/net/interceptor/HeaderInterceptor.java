/*
 * Adds token, language, time zone, app version and user agent headers to each request passing
 * through OkHttp. The constructor fills static fields from the Context, so the last instance built
 * sets the values that every instance sends.
 */
package app.net.interceptor;

import android.content.Context;

import app.user.UserSession;
import app.util.AppUtils;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：添加用户信息、语言、时区和版本等请求头
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * Captured once per instance, so later changes to the default zone are not seen.
     */
    public final TimeZone timeZone = TimeZone.getDefault();
    public static String userAgent = "";
    public static String appVersionCode = "";
    public static String appVersionName = "";

    public HeaderInterceptor(Context context) {
        final String agent = System.getProperty("http.agent");
        // A null property becomes an empty string so the header always has a value.
        userAgent = agent == null ? "" : agent;
        appVersionCode = String.valueOf(AppUtils.getVersionCode(context));
        appVersionName = AppUtils.getVersionName(context);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        // getToken falls back to "default", so a signed-out user still sends an X-TOKEN header.
        String token = UserSession.INSTANCE.getToken();
        String language = AppUtils.currentLanguage;

        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("X-TOKEN", token);
        builder.addHeader("content-language", language);
        builder.addHeader("time-zone", timeZone.getID());
        builder.addHeader("Version-Code", appVersionCode);
        builder.addHeader("Version-Name", appVersionName);
        builder.addHeader("User-Agent", userAgent);
        // appended to the header list rather than replacing an existing value
        builder.addHeader("Content-Type", "application/json");
        return chain.proceed(builder.build());
    }
}
