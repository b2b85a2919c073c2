/*
 * Fetches a string from ApiService through the shared Retrofit instance, passes it through
 * StringCodec encode then decode, parses the result as an integer and tells the listener whether
 * it is positive. Each exit path reports through onFinish on ScopeProvider.defaultDispatcher. A
 * null or failed response, empty data, a null decode or any exception reports false.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun FetchWithErrorLambda(listener: FinishListener?) {
    try {
        coroutineScope {
            // If no Retrofit is held, the !! throws; the catch below turns that into a false
            // report.
            val retrofit = RetrofitHolder.getInstance().getRetrofit()!!
            val service = retrofit.create(ApiService::class.java)
            val response: BaseResponse<String?>? = service.fetchData()
            if (response == null || !response.isSuccess) {
                withContext(ScopeProvider.defaultDispatcher) { listener?.onFinish(false) }
                // This return leaves only the coroutineScope block, so the function ends without
                // reaching the catch.
                return@coroutineScope
            }
            val data = response.data
            if (TextUtils.isEmpty(data)) {
                withContext(ScopeProvider.defaultDispatcher) { listener?.onFinish(false) }
                return@coroutineScope
            }
            val encoded = StringCodec.encode(data)
            val decoded = StringCodec.decode(encoded)
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + decoded)
            if (decoded == null) {
                withContext(ScopeProvider.defaultDispatcher) { listener?.onFinish(false) }
                return@coroutineScope
            }
            // Non-numeric text such as "abc" throws NumberFormatException, which the catch reports
            // as false; "3" reports true, while "0" or "-1" report false.
            val countValue = java.lang.Integer.parseInt(decoded)
            withContext(ScopeProvider.defaultDispatcher) { listener?.onFinish(countValue > 0) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(ScopeProvider.defaultDispatcher) { listener?.onFinish(false) }
    }
}
