package app.net.interceptor;

import android.content.Context;

import app.user.UserSession;
import app.util.AppUtils;

import java.io.IOException;
import java.util.TimeZone;

import l.a0;
import l.e0;
import l.h0.f.g;
import l.v;

/**
 * 描述：添加用户信息、语言、时区和版本等请求头
 */
public class HeaderInterceptor implements v {

    public final TimeZone timeZone = TimeZone.getDefault();
    public static String userAgent = "";
    public static String appVersionCode = "";
    public static String appVersionName = "";

    public HeaderInterceptor(Context context) {
        final String agent = System.getProperty("http.agent");
        userAgent = agent == null ? "" : agent;
        appVersionCode = String.valueOf(AppUtils.getVersionCode(context));
        appVersionName = AppUtils.getVersionName(context);
    }

    @Override
    public e0 intercept(v.a chain) throws IOException {

        String token = UserSession.INSTANCE.getToken();
        String language = AppUtils.currentLanguage;

        a0.a builder = new a0.a(((g) chain).f);
        builder.a("X-TOKEN", token);
        builder.a("content-language", language);
        builder.a("time-zone", timeZone.getID());
        builder.a("Version-Code", appVersionCode);
        builder.a("Version-Name", appVersionName);
        builder.a("User-Agent", userAgent);
        // appended to the header list rather than replacing an existing value
        builder.c_3.a("Content-Type", "application/json");
        return ((g) chain).c(builder.b());
    }
}
