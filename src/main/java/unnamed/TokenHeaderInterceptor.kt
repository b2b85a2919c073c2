/*
 * Intercepts OkHttp requests and reads the Domain-Name header. For the value "request_token", it
 * resets the Retrofit base URL from the config and rebuilds the request with a JSON Content-Type
 * header. The request then proceeds only while the network is available. Otherwise, or if the
 * header handling threw, the call fails with IOException.
 */
package unnamed

import android.text.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import com.zalrilor.libary.utils.TsNetworkUtils

class TokenHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request?

        try {
            //尝试获取是否有需要改变的请求头
            request = chain.request()
            val headerValues = request.headers
            var headerValue: String? = null
            if (null != headerValues) {
                headerValue = headerValues["Domain-Name"]
                Logger2.d("Domain-Name:$headerValue")
            } else {
                request = null
            }
            //如果有头部有指定的字段才做处理，否则不处理
            if (!TextUtils.isEmpty(headerValue) && "request_token" == headerValue) {
                RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl())
                // Rebuilt from the original request, so Domain-Name stays; addHeader appends
                // Content-Type rather than replacing an existing one.
                request = chain
                    .request()
                    .newBuilder()
                    .addHeader(
                        "Content-Type",
                        "application/json;charset=utf-8"
                    )
                    .build() //给请求添加请求头
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null request makes the check below throw IOException.
            request = null
        }

        if (request == null) {
            throw IOException()
        }

        return if (TsNetworkUtils.isNetworkAvailable(AppContextHolder4.getContext())) {
            chain.proceed(request)
        } else {
            throw IOException()
        }
    }
}
