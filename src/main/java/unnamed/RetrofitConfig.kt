/*
 * Holds the Retrofit setup values: the base URL taken from `ConfigHolder`, no HTTP cache, a
 * converter list with scalars before Gson, and an interceptor list holding
 * `TokenHeaderInterceptor`. The `init` block fills both lists at construction.
 */
package unnamed

import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitConfig {

    @JvmField
    var interceptors: MutableList<Interceptor>? = null

    @JvmField
    var converterFactories: MutableList<Converter.Factory>? = null


    open fun getBaseUrl(): String {
        return ConfigHolder.config.baseUrl()
    }

    open fun getCache(): Cache? {
        return null
    }

    open fun getConverterFactories(): MutableList<Converter.Factory>? {
        return converterFactories
    }

    open fun getInterceptors(): List<Interceptor> {
        // Returns a fresh empty list if the field has been set to null after construction.
        return if (interceptors == null) ArrayList<Interceptor>() else interceptors!!
    }

    fun initConverterFactories() {
        converterFactories = ArrayList()
        // Retrofit asks converter factories in list order, so the scalars factory handles plain
        // types such as String before Gson is tried.
        converterFactories?.add(ScalarsConverterFactory.create())
        converterFactories?.add(GsonConverterFactory.create())
    }

    fun initInterceptors() {
        interceptors = ArrayList()
        // Each call creates a new list, which throws away any interceptors added to the old one.
        interceptors?.add(TokenHeaderInterceptor())
    }

    /**
     * 构造方法中初始化拦截器
     */
    init {
        // The `init` block runs after the property initializers, so these calls replace the null
        // defaults.
        initInterceptors()
        initConverterFactories()
    }
}
