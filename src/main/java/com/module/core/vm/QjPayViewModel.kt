/*
 * Fetches a commodity list for the given code and publishes one parsed item through commodityData.
 * commodityList launches on viewModelScope and sends a JSON body through PayService. It then
 * decodes and decrypts the string data and parses it with GsonHelper. Every caught failure and
 * every empty payload posts null, so observers must handle null.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import unnamed.GsonHelper
import unnamed.PayService
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjPayViewModel(application: Application) : AndroidViewModel(application) {

    private val mGson = Gson()
    /**
     * Media type string for the request body. If toMediaTypeOrNull cannot parse it, the body is
     * sent with no content type.
     */
    private val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var commodityData = MutableLiveData<QjCommodityBean>()

    /** 获取商品列表信息 */
    fun commodityList(c: String) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Gson serialises this map as one JSON object holding the code c and the
                    // numbers 0 and 1 under decoded keys.
                    val map = HashMap<String, Any>()
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = c
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                    val body = RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(map))
                    val builder = RetrofitHolder.getInstance()
                    // The !! throws if no Retrofit instance exists yet. The catch below turns that
                    // into a posted null.
                    val retrofit: Retrofit = builder.getRetrofit()!!
                    val bindMobile = retrofit.create(PayService::class.java)
                    val res = bindMobile.requestCommodityList(body)
                    // A null response posts nothing, so observers keep whatever value they last
                    // received.
                    if (res != null) {
                        if (res.isSuccess) {
                            val encryptData = res.getData() as String?
                            if (!TextUtils.isEmpty(encryptData)) {
                                // 解码后再还原为原始 JSON
                                val originData = PayloadCodec.decrypt(PayloadCodec.decode(encryptData))
                                val commodityBean = GsonHelper.read(
                                    originData,
                                    QjCommodityBean::class.java
                                )
                                // Only the item at index 0 is published. A null parse result posts
                                // null.
                                commodityData.postValue(commodityBean?.get(0))
                            } else {
                                commodityData.postValue(null)
                            }
                        } else {
                            // A non-success response is turned into an exception, so it lands in
                            // the same catch and posts null.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                commodityData.postValue(null)
            }
        }
    }
}
