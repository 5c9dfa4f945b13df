/*
 * Static holders for OkHttp interceptors and for Retrofit builders keyed by string in insertion
 * order. Loading this class also loads LogInterceptor.
 */
package app.net.retrofit;

import app.net.interceptor.LogInterceptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public class RetrofitHolder {
    public static final ArrayList<Interceptor> interceptors = new ArrayList<>(1);
    public static final LinkedHashMap<String, Retrofit.Builder> retrofitBuilders = new LinkedHashMap<>();

    static {
        // triggers the static initialization of LogInterceptor
        Object charset = LogInterceptor.UTF8;
    }
}
