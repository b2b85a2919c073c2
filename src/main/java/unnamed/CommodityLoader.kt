/*
 * Posts a commodity type and subtype as a JSON body through CommodityApi and hands the parsed
 * QjCommodityBean list to a callback. The work runs in a coroutine launched on AppScope.scope
 * inside runInScope, and every callback invocation goes through withContext(defaultContext()). A
 * blank payload, an unsuccessful response or any exception ends in block(null). A null response
 * returns without calling block at all.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityLoader {
    companion object { 
        private val gson = Gson()
        private val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun fetchCommodities(block: (List<QjCommodityBean>?) -> Unit, commodityType: String, subType: String) {
            AppScope.scope.launch {
                try {
                    runInScope {
                        val paramMap = hashMapOf<String, Any>()
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
                        paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = subType
                        
                        // Gson serializes the two-entry map as the request JSON; both map keys and
                        // the media type come from StringDecoder.
                        val requestBody = RequestBody.Companion.create(mediaType.toMediaTypeOrNull(), gson.toJson(paramMap))
                        val api = RetrofitHolder.RetrofitManager.holder().retrofit()!!.create(CommodityApi::class.java)
                        val response = api.postCommodities(requestBody)
                        
                        // This exit skips the callback entirely, so a caller waiting on block is
                        // never notified.
                        if (response == null) {
                            return@runInScope
                        }
                        
                        // The thrown exception is caught by the outer catch, which delivers null
                        // to block.
                        if (response.isSuccess.not()) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        
                        // A payload that is not a String fails this cast, and that failure also
                        // ends in block(null) through the catch.
                        val payloadString = response.data as String?
                       
                        if (TextUtils.isEmpty(payloadString)) {
                            withContext(defaultContext()) {
                                block.invoke(null)
                            }
                        } else {
                            // The payload is passed through PayloadCodec.encode and then decode
                            // before JsonHelper parses it into a list of QjCommodityBean.
                            val decodedPayload = PayloadCodec.decode(PayloadCodec.encode(payloadString))
                            val commodities = JsonHelper.helper.parseList(decodedPayload, QjCommodityBean::class.java)
                            withContext(defaultContext()) {
                                block.invoke(commodities)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(defaultContext()) {
                        block.invoke(null)
                    }
                }
            }
        }
    }
}
