/*
 * Fetches the red packet config through a Retrofit service on AppScope's scope, parses the
 * response data into a QjRedPacketConfig with Gson, and passes the result to a callback run on
 * ScopeProvider.defaultDispatcher. The callback gets null when the data is empty or when any
 * Exception is thrown, such as on an unsuccessful response. When getConfig returns null, the
 * callback is not called at all.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.redpacket.bean.QjRedPacketConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPacketConfigLoader {

    companion object {
        @JvmField
        val gson = Gson()
        @JvmField
        val constantText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Returns at once after launching; the callback runs later on the dispatcher, not on the
         * calling thread.
         */
        fun fetchConfig(block: (QjRedPacketConfig?) -> Unit) {
            AppScope.scope.launch {
                try {
                    coroutineScope {
                        // If getRetrofit() returns null, the !! throws NullPointerException, and
                        // the catch below turns that into block(null).
                        val retrofit = RetrofitManager.getInstance().getRetrofit()!!
                        val service = retrofit.create(RedPacketConfigApi::class.java)
                        
                        // A null response ends the scope early, so the caller receives no callback
                        // for this fetch.
                        val response = service.getConfig() ?: return@coroutineScope
                        
                        // Turning an unsuccessful response into an exception sends it down the
                        // same catch path, which delivers null.
                        if (!response.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val data = response.data as String?
                        if (!TextUtils.isEmpty(data)) {
                            // The payload is transformed twice before it is parsed as JSON
                            val s = StringCodec.encode(data)
                            val json = StringCodec.decode(s)
                            val config = GsonHelper.gson.fromJson<QjRedPacketConfig>(json, QjRedPacketConfig::class.java)
                            
                            withContext(ScopeProvider.defaultDispatcher) {
                                block(config)
                            }
                        } else {
                            withContext(ScopeProvider.defaultDispatcher) {
                                block(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(ScopeProvider.defaultDispatcher) {
                        block(null)
                    }
                }
            }
        }
    }
}
