/*
 * Fetches zone and commodity data through the ZoneApi Retrofit service and hands the parsed
 * results to caller callbacks. Each fetch launches a task on AppScope.scope and calls one
 * endpoint. It then checks the response's success flag and passes its string data through
 * StringCodec.encode and then StringCodec.decode. GsonHelper parses that into a typed list, which
 * is delivered on ScopeProvider's default dispatcher. A failed response or any exception turns
 * into a null callback, while a null response ends the task with no callback at all.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ProductRepository {

    companion object Loader {
        /**
         * Returns the companion itself, so callers can reach the fetch methods through
         * ProductRepository.loader.
         */
        val loader: Loader get() = this

        private val gson = Gson()
        /**
         * Media type string for the JSON body built in fetchCommodities, decoded once when the
         * companion is initialized.
         */
        private val jsonMediaType = StringDecoder.decode(ByteArray(0), ByteArray(0))

        /**
         * 获取专区列表
         */
        fun fetchZones(block: (data: List<QjZonePojo>?) -> Unit) {
            launchTask(AppScope.scope) {
                try {
                    coroutineScope {
                        val baseData = RetrofitHolder.Holder.getInstance().getRetrofit()!!
                            .create(ZoneApi::class.java)
                            .request()

                        // A null response returns from coroutineScope without calling block, so
                        // the caller is never notified in this case.
                        if (null == baseData) {
                            return@coroutineScope
                        }

                        // Turning an unsuccessful response into an exception lets the catch below
                        // report it as null, the same as network or parsing errors.
                        if (!baseData.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        // The cast throws if data is not a String, and that exception also ends in
                        // block(null).
                        val encryData = baseData.data as String?

                        if (!TextUtils.isEmpty(encryData)) {
                            val decryData = StringCodec.decode(StringCodec.encode(encryData))

                            val zoneList = GsonHelper.parser.parseList(
                                decryData,
                                QjZonePojo::class.java
                            )

                            // Results are delivered on ScopeProvider's default dispatcher rather
                            // than in the launching task's context.
                            runOn(ScopeProvider.getDefaultDispatcher()) { block(zoneList) }

                        } else {
                            runOn(ScopeProvider.getDefaultDispatcher()) { block(null) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This catch also covers the NullPointerException from getRetrofit()!! when no
                    // Retrofit instance exists.
                    runOn(ScopeProvider.getDefaultDispatcher()) { block(null) }
                }
            }
        }

        /**
         * 获取商品列表
         */
        fun fetchCommodities(block: (data: List<QjCommodityBean>?) -> Unit) {
            launchTask(AppScope.scope) {
                try {
                    coroutineScope {
                        val paramsMap = HashMap<String, String>()

                        paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // The one-entry map is serialized by the shared Gson into a JSON object
                        // and labelled with jsonMediaType.
                        val body = RequestBody.create(jsonMediaType.toMediaTypeOrNull(), gson.toJson(paramsMap))
                        val baseData = RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(ZoneApi::class.java).getCommodities(map = body)

                        if (null == baseData) {
                            return@coroutineScope
                        }
                        if (!baseData.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val encryData = baseData.data as String?

                        if (!TextUtils.isEmpty(encryData)) {
                            val decryData = StringCodec.decode(StringCodec.encode(encryData))

                            val commodityBeanList = GsonHelper.parser.parseList(
                                decryData,
                                QjCommodityBean::class.java
                            )

                            runOn(ScopeProvider.getDefaultDispatcher()) { block(commodityBeanList) }
                        } else {
                            runOn(ScopeProvider.getDefaultDispatcher()) { block(null) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOn(ScopeProvider.getDefaultDispatcher()) { block.invoke(null) }
                }
            }
        }

        /**
         * 获取指定 id 的专区，结果为列表中的第一项
         */
        fun fetchZoneById(block: (data: QjZonePojo?) -> Unit, zoneId: Int?){
            launchTask(AppScope.scope) {
                try {
                    coroutineScope {
                        // zoneId is passed to getZoneById as given, including null.
                        val baseData = RetrofitHolder.Holder.getInstance().getRetrofit()!!.create(ZoneApi::class.java).getZoneById(zoneId = zoneId)

                        if (null == baseData) {
                            return@coroutineScope
                        }

                        if (!baseData.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        val encryData = baseData.data as String?

                        if (!TextUtils.isEmpty(encryData)) {
                            val decryData = StringCodec.decode(StringCodec.encode(encryData))
                            val zoneList = GsonHelper.parser.parseList(
                                decryData,
                                QjZonePojo::class.java
                            )
                            // Only the first parsed zone is delivered, so a two-zone list yields
                            // zoneList[0] and an empty list yields null.
                            runOn(ScopeProvider.getDefaultDispatcher()) { block(if (zoneList.isNotEmpty()) zoneList[0] else null) }

                        } else {
                            runOn(ScopeProvider.getDefaultDispatcher()) { block(null) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOn(ScopeProvider.getDefaultDispatcher()) { block(null) }
                }
            }
        }

    }
}
