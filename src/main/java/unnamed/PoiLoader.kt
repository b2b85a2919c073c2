/*
 * Fetches points of interest around a coordinate and reports them to a PoiCallback on the main
 * thread. A GlobalScope coroutine builds the API service from the shared Retrofit instance and
 * queries it. It then passes the response data through StringCodec.unwrap and decode before
 * parsing it as a list of QjBaiduPoiPojo.
 */
package unnamed

import com.service.panorama.pojo.QjBaiduPoiPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PoiLoader {

    @JvmStatic
    fun launchPoiRequest(callback: PoiCallback?, latE6: Int, lonE6: Int, radiusM: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                coroutineScope {
                    val service = RetrofitHolder.RetrofitManager.getInstance()
                        .getRetrofit()!!
                        .create(PoiApiService::class.java)

                    val response = service.queryPoi(latE6, lonE6, radiusM)

                    // A null response, an unsuccessful one, or one with null or empty data all
                    // take the fail path without decoding.
                    if (response != null && response.isSuccess() && !response.data.isNullOrEmpty()) {
                        val rawData = StringCodec.unwrap(response.data!!)
                        val finalData = StringCodec.decode(rawData)
                        // 解析 JSON
                        val result = GsonHelper.parseList(finalData, QjBaiduPoiPojo::class.java)

                        withContext(Dispatchers.Main) {
                            callback?.onPoiLoaded(result)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callback?.fail()
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from building the service, the request, decoding or parsing also
                // ends here, so a failure at any step still reports fail to the callback.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    callback?.fail()
                }
            }
        }
    }

}
