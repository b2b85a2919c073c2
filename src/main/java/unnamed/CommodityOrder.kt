/*
 * Fetches a commodity list and places a payment order through PayService, each on a GlobalScope
 * coroutine. Both calls build a map and serialize it with the shared Gson into a request body.
 * They post it through the Retrofit client from RetrofitHolder, then pass the string data of a
 * successful reply through StringCodec.unpack and asString before GsonHelper parses it. Results
 * reach the caller on Dispatchers.Main, and failures, including thrown exceptions, surface as a
 * null result. A null reply ends the call without invoking the callback.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit

class CommodityOrder {
    companion object{
     /**
      * One Gson instance is shared by both request builders across all coroutines.
      */
     private  val  gson  = Gson();
      /**
       * Converted with toMediaTypeOrNull on every request, so a string it cannot parse gives the
       * body a null media type.
       */
      private val mediaType = rx1.a(byteArrayOf(), byteArrayOf());
        /**
         * Static for Java callers. Sends commodityType and subType plus three fixed values (0, 1,
         * 1) and reports only the first parsed commodity.
         */
        @JvmStatic
        fun queryCommodity(commodityType: String, subType: String, callback: CommodityCallback) {
              GlobalScope.launch {
                  try {
                      coroutineScope {
                          val moudle :MutableMap<String,Any> =  HashMap();
                          moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),commodityType);
                          moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),subType);
                          moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),0);
                          moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),1);
                          moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),1);
                          val  body: RequestBody  = RequestBody.Companion.create(mediaType.toMediaTypeOrNull(), gson.toJson(moudle));
                          // The !! throws when no Retrofit is held, and the catch below turns that
                          // into a null result.
                          val client : Retrofit = RetrofitHolder.getInstance().getRetrofit()!!;
                          val api = client.create(PayService::class.java);
                          val   result = api.queryCommodity(body);
                          // A null reply returns without calling the callback at all, unlike the
                          // failure paths.
                          if (result==null){
                              return@coroutineScope;
                          }
                          if (!result.isSuccess){
                              // Thrown so the catch block delivers null, the same as any other
                              // failure.
                              throw  RuntimeException(rx1.a(byteArrayOf(), byteArrayOf()));
                          }
                          // The payload is expected to be an encoded string. A non-string value
                          // makes the cast throw, which the catch also maps to null.
                          val   encrypt: String?    = result.data as String?;
                          if (!TextUtils.isEmpty(encrypt)){
                              val decode = StringCodec.unpack(encrypt);
                              val  decrypt   = StringCodec.asString(decode);
                              val   data :  List<QjCommodityBean>?  = GsonHelper.fromJsonList(decrypt, QjCommodityBean::class.java);
                              // Hands back the first commodity of the list, or null when nothing was parsed.
                              withContext(Dispatchers.Main) {
                                  // An empty list makes get(0) throw, and the catch then calls
                                  // onResult(null). An exception from onResult itself lands there
                                  // too, so the callback can run a second time.
                                  callback.onResult(data?.get(0))
                              };
                          }else{
                              withContext(Dispatchers.Main) {
                                  callback.onResult(null)
                              };
                          }
                      }
                  }catch (e : Exception){
                      e.printStackTrace();
                      withContext(Dispatchers.Main) {
                          callback.onResult(null)
                      };
                  }

              };
        }
        /**
         * Places an order for commodityBean using its first price entry. The callback may be null,
         * and results are then dropped.
         */
        @JvmStatic
        fun pay(commodityBean: QjCommodityBean, callback: PayCallback?){
            GlobalScope.launch {
                val userId = QjUserCenter.getInstance().userId;
                // Without a user id the request is skipped and null is reported on the main
                // thread.
                if (TextUtils.isEmpty(userId)){
                    withContext(Dispatchers.Main) {
                        callback?.let {
                            it.onResult(null)
                        };
                    };
                    return@launch;
                }
                try {
                    coroutineScope {
                        val moudle :MutableMap<String,Any> =  HashMap();
                        moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),userId);
                        // Only the first entry of commodityPriceList is used. An empty list throws
                        // here and is reported as null.
                        moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),commodityBean.commodityPriceList.get(0).id);
                        moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),commodityBean.commodityPriceList.get(0).salesType);
                        moudle.put(rx1.a(byteArrayOf(), byteArrayOf()),commodityBean.id);
                        val  body: RequestBody  = RequestBody.Companion.create(mediaType.toMediaTypeOrNull(), gson.toJson(moudle));
                        val client : Retrofit = RetrofitHolder.getInstance().getRetrofit()!!;
                        val api = client.create(PayService::class.java);
                        val   result = api.pay(body);
                        if (result==null){
                            // As in queryCommodity, a null reply ends without any callback.
                            return@coroutineScope;
                        }
                        if (!result.isSuccess){
                            throw  RuntimeException(rx1.a(byteArrayOf(), byteArrayOf()));
                        }
                        val   encrypt: String?    = result.data as String?;
                        if (!TextUtils.isEmpty(encrypt)){
                            val decode = StringCodec.unpack(encrypt);
                            val  decrypt   = StringCodec.asString(decode);
                            // Parsed as a single QjPayResultBean rather than a list.
                            val   data :  QjPayResultBean?  =  GsonHelper.fromJson(decrypt, QjPayResultBean::class.java);
                            withContext(Dispatchers.Main) {
                                callback?.let {
                                    it.onResult(data)
                                };
                            };
                        }else{
                            withContext(Dispatchers.Main) {
                                callback?.let {
                                    it.onResult(null)
                                };
                            };
                        }

                    };
                }catch (e :Exception){
                    e.printStackTrace();
                    withContext(Dispatchers.Main) {
                        callback?.let {
                            it.onResult(null)
                        };
                    };
                }

            };
        }

        /**
         * Declared as a fun interface so Kotlin callers can pass a lambda. PayCallback below is a
         * plain interface and needs an object expression.
         */
        fun interface CommodityCallback {
            fun onResult(commodityBean: QjCommodityBean?)
        }

        interface PayCallback{

            fun onResult(element: QjPayResultBean?);
        }
    }
}
