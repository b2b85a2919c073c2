/*
 * Sends two red-packet requests and hands their results back through callbacks on the main thread.
 * Each method builds a JSON body with the shared Gson and content type, then calls
 * RedPacketService through the Retrofit instance from RetrofitHolder. A successful response
 * carries a hex string that is un-hexed, AES-decoded and parsed into a RedPacketPojo. Both methods
 * run in GlobalScope, so nothing cancels them with a screen's lifecycle.
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class RedPacketApi {

    companion object {

        /**
         * Shared by both requests to turn the parameter map into the JSON body.
         */
        private val gson: Gson = Gson()
        /**
         * Decrypted once when the companion object is first used, then parsed into the media type
         * of every request body.
         */
        private val contentType: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * Calls back with the parsed packet, or with null when the response data is empty or any
         * step throws.
         */
        fun requestRedPacket(block: (RedPacketPojo?) -> Unit) {
            GlobalScope.launch {
                try {
                    // The coroutineScope wrapper lets a null response leave early with
                    // return@coroutineScope.
                    coroutineScope {
                        val params = hashMapOf<String, Any>()
                        val mediaType = contentType.toMediaTypeOrNull()
                        val requestBody = RequestBody.create(mediaType, gson.toJson(params))

                        // The !! throws if no Retrofit instance is held; that exception reaches
                        // the catch below.
                        val redPacketService = RetrofitHolder.getInstance().getRetrofit()!!.create(RedPacketService::class.java)
                        val response = redPacketService.fetchRedPacket(requestBody)

                        response ?: return@coroutineScope
                        // A failed response is thrown so that the catch block reports it.
                        if (!response.isSuccess) {
                            throw RuntimeException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                        }

                        val data = response.data

                        if (!TextUtils.isEmpty(data)) {
                            // Data is un-hexed first and then decoded; reversing the order would
                            // decode raw hex text.
                            val decode = AESHelper.decode(AESHelper.unHex(data))
                            val redPacketPojo = GsonHelper.jsonToClass(decode, RedPacketPojo::class.java)
                            // The timestamp comes from the response envelope, not the decoded
                            // payload; the safe call skips it when parsing returned null.
                            redPacketPojo?.timestamp = response.timestamp

                            // Switching to Main lets the callback touch UI.
                            withContext(Dispatchers.Main) {
                                block(redPacketPojo)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                block(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        block(null)
                    }
                }
            }
        }

        /**
         * Calls back with true when the response carries data, after logging a statistic event,
         * and with false when the data is empty.
         */
        fun submitSkip(hasSkip: Boolean, block: (Boolean) -> Unit) {
            GlobalScope.launch {
                try {
                    coroutineScope {
                        val params = hashMapOf<String, Any>()
                        // The flag is sent as a number: true becomes 1, false becomes 0.
                        params[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = if (hasSkip) 1 else 0
                        val mediaType = contentType.toMediaTypeOrNull()
                        val requestBody = RequestBody.create(mediaType, gson.toJson(params))

                        val redPacketService = RetrofitHolder.getInstance().getRetrofit()!!.create(RedPacketService::class.java)
                        val response = redPacketService.submitSkip(requestBody)

                        response ?: return@coroutineScope
                        if (!response.isSuccess) {
                            throw RuntimeException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                        }

                        val data = response.data

                        if (!TextUtils.isEmpty(data)) {
                            val decode = AESHelper.decode(AESHelper.unHex(data))
                            val redPacketPojo = GsonHelper.jsonToClass(decode, RedPacketPojo::class.java)
                            // If parsing returned null, "" + null sends the text "null" as the
                            // config id.
                            QjRedPacketStatisticHelper.redPacketReceiveResult(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), "" + redPacketPojo?.configId)
                            withContext(Dispatchers.Main) {
                                block(true)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                block(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        block(true)
                    }
                }
            }
        }

    }
}
