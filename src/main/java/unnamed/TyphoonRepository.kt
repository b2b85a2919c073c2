/*
 * Fetches the current typhoon list in the background and hands it to a callback on the main
 * thread. fetchTyphoons launches on an app scope and requests through a Retrofit-created
 * TyphoonApi with the headers from HeaderProvider. It then gunzips the typhoon_v3 field and parses
 * it into QjTyphoonSingleNew items. An empty field, an unsuccessful response or any exception
 * thrown in the block yields a null callback instead.
 */
package unnamed

import android.text.TextUtils
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew
import kotlinx.coroutines.coroutineScope

class TyphoonRepository {
    companion object {
        fun fetchTyphoons(typhoonRequestBlock: (List<QjTyphoonSingleNew>?) -> Unit) {
            CoroutineLauncher.launch(AppScope.appScope) {
                try {
                    coroutineScope {
                        val map = HeaderProvider.getInstance().headers()
                        val request =
                            RetrofitHolder.get().retrofit!!.create(TyphoonApi::class.java)
                        val response =
                            request.getTyphoons(StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), map)

                        // A null response returns from the block without invoking
                        // typhoonRequestBlock, so the caller gets no callback in that case.
                        if (response == null) {
                            return@coroutineScope
                        }
                        // Thrown only to reach the catch below, which reports null to the caller.
                        if (!response.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()))
                        }
                        val typheData = response.getData()
                        if (!TextUtils.isEmpty(typheData?.typhoon_v3)) {
                            val typhoonJson = GzipDecoder.decode(typheData?.typhoon_v3!!)
                            val singleNewsList = GsonHelper.parseList(typhoonJson,
                                QjTyphoonSingleNew::class.java)
                            CoroutineLauncher.withContext(ScopeProvider!!.defaultScope) {
                                typhoonRequestBlock(singleNewsList)
                            }
                        } else {
                            CoroutineLauncher.withContext(ScopeProvider!!.defaultScope) {
                                typhoonRequestBlock(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(ScopeProvider!!.defaultScope) {
                        typhoonRequestBlock(null)
                    }
                }
            }
        }
    }
}
