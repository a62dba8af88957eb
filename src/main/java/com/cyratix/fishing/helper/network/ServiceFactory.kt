/*
 * Builds and caches Retrofit clients for several API interfaces that all share one OkHttpClient.
 * Each public service property creates its interface on first read from a HostConfig base URL and
 * then keeps it. Every request passes TokenInterceptor, then HeadInterceptor, then the logging
 * network interceptor. The stored token and header map are read on each request, so changing them
 * takes effect without rebuilding the client.
 */
package com.cyratix.fishing.helper.network

import com.cyratix.fishing.component.sdk.FishingSDK
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceFactory {
    /**
     * Read and write timeouts are in milliseconds, so 6 seconds each; the connect timeout keeps
     * the OkHttp default.
     */
    private const val TIME_OUT = 6000L
    private const val WRITE_TIME_OUT = 6000L
    private val mGsonBuilder = GsonBuilder()
    /**
     * Built once when the object initialises; every service shares it, so its interceptors and
     * timeouts apply to all calls.
     */
    private var mHttpClient: OkHttpClient = generateClient().build()
    private var mToken = ""
    /**
     * Extra headers added to every request; both the writer and the reader lock on the map itself.
     */
    private val mHeadMap = mutableMapOf<String, String>()

    private var tmpApiService: ApiService? = null
    val apiService: ApiService
        get() {
            // The first read builds the service; later reads return the cached one until
            // resetService sets it back to null.
            tmpApiService = tmpApiService ?: generateService()
            return tmpApiService!!
        }

    private var tmpSunShineApiService: SunshineApiService? = null
    val sunShineApiService: SunshineApiService
        get() {
            tmpSunShineApiService = tmpSunShineApiService ?: generateSunShineService()
            return tmpSunShineApiService!!
        }

    private var tmpWOApiService: WOApiService? = null
    val woApiService: WOApiService
        get() {
            tmpWOApiService = tmpWOApiService ?: generateClazzService<WOApiService>()
            return tmpWOApiService!!
        }

    private var tmpWebService: WebApiService? = null
    val webApiService: WebApiService
        get() {
            tmpWebService = tmpWebService ?: generateWebService()
            return tmpWebService!!
        }

    private var tmpPayService: PayApiService? = null
    val payApiService: PayApiService
        get() {
            tmpPayService = tmpPayService ?: generatePayService()
            return tmpPayService!!
        }

    /**
     * Reified so that T::class.java is available; defaults to the main host with the same setup as
     * the named generators.
     */
    private inline fun <reified T> generateClazzService(host: String = HostConfig.host): T {
        return Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create(mGsonBuilder.create()))
            .client(mHttpClient)
            .build().create(T::class.java)
    }

    private fun generateSunShineService(): SunshineApiService {
        val sunshineHost = HostConfig.sunshineHost
        return Retrofit.Builder()
            .baseUrl(sunshineHost)
            .addConverterFactory(GsonConverterFactory.create(mGsonBuilder.create()))
            .client(mHttpClient)
            .build().create(SunshineApiService::class.java)
    }

    private fun generatePayService(): PayApiService {
        val payHost = HostConfig.payHost
        return Retrofit.Builder()
            .baseUrl(payHost)
            .addConverterFactory(GsonConverterFactory.create(mGsonBuilder.create()))
            .client(mHttpClient)
            .build().create(PayApiService::class.java)
    }

    /**
     * 设置OkHttp配置项
     */
    private fun generateClient(): OkHttpClient.Builder {
        // Application interceptors run in the order they were added, and header() replaces
        // existing values, so a head-map entry named Authorization or AuthToken overwrites the
        // token.
        return OkHttpClient.Builder()
            .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(HeadInterceptor())
            .addNetworkInterceptor(generatorLoginInterceptor())
            .retryOnConnectionFailure(true)
    }

    /**
     * 配置Log拦截器
     */
    private fun generatorLoginInterceptor(): Interceptor {
        // Outside production whole bodies are logged, with the two auth headers masked. As a
        // network interceptor it sees the headers after both application interceptors have run.
        return HttpLoggingInterceptor().apply {
            level = if (HostConfig.mIsProduct) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
            redactHeader("Authorization")
            redactHeader("AuthToken")
        }
    }

    fun resetToken(token: String) {
        mToken = token
        FishingSDK.getInstance().setToken(token)
    }

    fun resetHead(head: Map<String, String>) {
        // Clears and refills under the lock so a request copying the map never sees a
        // half-replaced set.
        synchronized(mHeadMap) {
            mHeadMap.clear()
            head.forEach { mHeadMap[it.key] = it.value }
        }
    }

    /**
     * Cleared services are rebuilt on next access and pick up any change in the HostConfig hosts;
     * the shared client is kept.
     */
    fun resetService() {
        tmpApiService = null
        tmpWOApiService = null
        tmpWebService = null
        tmpPayService = null
    }

    class TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request().newBuilder()
            val path = chain.request().url.encodedPath
            val checkTokens = listOf<String>()
            val need = checkTokens.any { path.startsWith(it) }
            // When a token is set and the path matches no prefix in checkTokens, the same raw
            // token goes in both headers and replaces any value already on the request.
            if (mToken.isNotEmpty() && !need) {
                newRequest.header("Authorization", mToken)
                newRequest.header("AuthToken", mToken)
            }
            return chain.proceed(newRequest.build())
        }
    }

    class HeadInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request().newBuilder()
            // Copies the map under the lock and then sets headers outside it; each header() call
            // replaces an earlier value of that name.
            synchronized(mHeadMap) { mHeadMap.toMap() }.forEach { newRequest.header(it.key, it.value) }
            return chain.proceed(newRequest.build())
        }
    }

    private fun generateService(): ApiService {
        val host = HostConfig.host
        return Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create(mGsonBuilder.create()))
            .client(mHttpClient)
            .build().create(ApiService::class.java)
    }

    /**
     * Uses the same main host as apiService but is a separate instance with its own cache.
     */
    private fun generateWebService(): WebApiService {
        val host = HostConfig.host
        return Retrofit.Builder()
            .baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create(mGsonBuilder.create()))
            .client(mHttpClient)
            .build().create(WebApiService::class.java)
    }
}
