/*
 * Fetches a commodity list over Retrofit and passes it to a callback. fetchCommodities launches a
 * coroutine on MainDispatchers and serializes a parameter map to JSON with the shared Gson
 * instance. It posts that JSON through CommodityApi, decodes the returned data string with
 * StringCodec and parses it into QjCommodityBean items. Whenever block is called, the call runs
 * inside CoroutineLauncher.withContext on ScopeProvider.getDefaultDispatcher(), and failures are
 * printed and reported as null.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityFetcher {
    companion object {

        private val gson = Gson()

        // content type used for the request body
        private val contentType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * block receives the parsed list. It receives null when the data string is empty or when
         * any exception is thrown inside the scope, including a failed response or a null Retrofit
         * from the non-null assertion.
         */
        fun fetchCommodities(block: (List<QjCommodityBean>?) -> Unit) {
            CoroutineLauncher.launch(MainDispatchers) {
                try {
                    coroutineScope {
                        val paramsMap = hashMapOf<String, Any>(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1,
                        )

                        val flagEnabled = ConfigManager2.configStoreInstance.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        // This entry depends on a stored boolean that defaults to false: it is 2
                        // when the flag is set and 1 otherwise.
                        paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = if (flagEnabled) 2 else 1

                        val requestJson = gson.toJson(paramsMap)
                        val requestBody = RequestBody.create(contentType.toMediaTypeOrNull(), requestJson)

                        val client = RetrofitManager.getInstance().getRetrofit()!!
                        val api = client.create(CommodityApi::class.java)

                        val response = api.queryCommodities(requestBody)

                        // A null response leaves the coroutine scope without calling block at all.
                        response ?: return@coroutineScope

                        // Throwing here sends an unsuccessful response into the catch below, so
                        // block still receives null.
                        if (!response.isSuccess()) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        val encryptedData: String? = response.getData()

                        if (!TextUtils.isEmpty(encryptedData)) {
                            // The payload goes through StringCodec.decode and then toPlainText
                            // before it is parsed as JSON.
                            val jsonString = StringCodec.toPlainText(StringCodec.decode(encryptedData))

                            val tenantListBean = GsonHelper.instance.parseList(jsonString, QjCommodityBean::class.java)

                            // deliver the result on the dispatcher
                            CoroutineLauncher.withContext(ScopeProvider.getDefaultDispatcher()) { block.invoke(tenantListBean) }
                        } else {
                            CoroutineLauncher.withContext(ScopeProvider.getDefaultDispatcher()) { block.invoke(null) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(ScopeProvider.getDefaultDispatcher()) { block.invoke(null) }
                }
            }
        }
    }
}
