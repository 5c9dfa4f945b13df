/*
 * Builds the Retrofit service for a view model. initService picks a base URL and reuses the
 * Retrofit.Builder that RetrofitHolder stores for that URL, or creates and stores one. It gives
 * that builder a fresh OkHttp client with fixed timeouts and every interceptor listed in
 * RetrofitHolder. It then creates the service interface named by the subclass's type argument.
 * onCleared drops the stored context and service.
 */
package com.quanotra.longto.base.frame

import android.content.Context
import androidx.lifecycle.ViewModel
import app.net.retrofit.RetrofitHolder
import com.google.gson.Gson
import com.quanotra.longto.base.network.converter.CustomGsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit

open class BaseViewModel<T> : ViewModel() {
    @JvmField
    var context: Context? = null
    @JvmField
    var service: T? = null;
    fun initService(context: Context) {
        this.context = context
        // The "longto.server" system property, when set, replaces the host of the REST base.
        val server: String? = System.getProperty("longto.server")
        val baseUrl: String = if (server.isNullOrEmpty()) "https://api.service.example/api/sysadmin/"
        else server.trimEnd('/') + "/api/sysadmin/"
        var retrofit = RetrofitHolder.retrofitBuilders[baseUrl]
        if (retrofit == null) {
            val gson: Gson = Gson()
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(CustomGsonConverterFactory(gson))
            RetrofitHolder.retrofitBuilders[baseUrl] = builder
            // The stored builder is shared, so the client set below replaces the client that an
            // earlier caller set on it. Each build uses the client set just before it.
            retrofit = builder
        }
        val unit = TimeUnit.SECONDS
        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(20L, unit)
        clientBuilder.writeTimeout(20L, unit)
        clientBuilder.readTimeout(30L, unit)
        clientBuilder.retryOnConnectionFailure(true)
        // The interceptor list is read on every call, so interceptors added later apply only to
        // services built afterwards.
        for (interceptor in RetrofitHolder.interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        retrofit.client(clientBuilder.build())
        val client: Retrofit = retrofit.build()
        val type = this.javaClass.genericSuperclass
        // For example, LoginViewModel : BaseViewModel<LoginApi>() creates LoginApi. If the
        // superclass is not parameterized, service stays null.
        if (type is ParameterizedType) {
            service = client.create(type.actualTypeArguments[0] as Class<T>)
        }
    }

    override fun onCleared() {
        super.onCleared()
        context = null
        service = null
    }
}
