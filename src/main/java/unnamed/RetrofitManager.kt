/*
 * Holds one process-wide Retrofit. The private constructor runs once through Holder. It builds a
 * RetrofitConfig, then an OkHttpClient carrying the config's cache and interceptors and wrapped by
 * RetrofitUrlManager, then a Retrofit builder with converters and an RxJava2 call adapter.
 * initialize must keep config, okHttpClient and retrofitBuilder in that order, because each step
 * reads the one before. getRetrofit rebuilds from the stored builder whenever the configured base
 * URL differs from the one in use.
 */
package unnamed

import android.text.TextUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitManager {
    private var retrofit: Retrofit? = null
    lateinit var config: RetrofitConfig
    lateinit var retrofitBuilder: Retrofit.Builder
    lateinit var okHttpClient: OkHttpClient

    companion object {
        @JvmStatic
        fun getInstance(): RetrofitManager {
            return Holder.instance
        }
    }


    private object Holder {
        /**
         * Kotlin initializes this object on the first getInstance call, so the constructor and its
         * network setup run at that moment, once.
         */
        var instance = RetrofitManager()
    }

    private constructor() {
        initialize()
    }

    fun getRetrofit(): Retrofit? {
        // the server address comes from the setting: follow it when it changes
        val baseUrl = config.getBaseUrl()
        // Example: built with URL A, config now returning B, so the strings differ and a new
        // Retrofit is built for B; the next call matches and reuses it.
        if (retrofit?.baseUrl()?.toString() != baseUrl) {
            setBaseUrl(baseUrl)
        }
        return retrofit
    }

    fun setBaseUrl(baseUrl: String?) {
        // A null or empty URL keeps the previous Retrofit, so getRetrofit returns the old
        // instance.
        if (!TextUtils.isEmpty(baseUrl)) {
            // The same builder is reused, so the client, converters and call adapter carry over
            // and only the base URL is replaced.
            retrofitBuilder = retrofitBuilder.baseUrl(baseUrl)
            retrofit = retrofitBuilder.build()
        }
    }

    fun initialize() {
        initConfig()
        initOkHttp()
        initRetrofit()
    }

    fun initConfig() {
        config = RetrofitConfig()
    }

    fun initOkHttp() {
        val builder = OkHttpClient.Builder()
        if (config.getCache() != null) {
            builder.cache(config.getCache())
        }
        if (!CollectionUtils.isEmpty(config.interceptors)) {
            val interceptors: MutableList<Interceptor> = config.interceptors!!
            val iterator = interceptors.iterator()
            while (iterator.hasNext()) {
                val interceptor = iterator.next()
                builder.addInterceptor(interceptor)
            }
        }
        // RetrofitUrlManager.with registers its own interceptor on the builder, after those from
        // the config.
        okHttpClient=RetrofitUrlManager.getInstance().with(builder).build()
    }

    fun initRetrofit() {
        // Retrofit.Builder.baseUrl throws on a null or malformed URL, so a bad config value makes
        // the first getInstance fail.
        retrofitBuilder= Retrofit.Builder().callFactory(okHttpClient).baseUrl(config.getBaseUrl())
        if(!CollectionUtils.isEmpty(config.converterFactories)){
            val converterFactories: List<Converter.Factory> = config.converterFactories!!
            for (converterFactory in converterFactories) {
                retrofitBuilder.addConverterFactory(converterFactory)
            }
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofit=retrofitBuilder.build()
    }
}
