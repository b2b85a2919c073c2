/*
 * Loads, claims and phone-binds red packet data through a ViewModel whose three methods each
 * launch a coroutine in viewModelScope, build an ApiService from RetrofitHolder and call one
 * endpoint. getRedPacketInfo and receive share one decoding path: the string data of a successful
 * response is hex-decoded, decrypted by PayloadCodec and parsed by GsonHelper into a
 * RedPacketPojo, which is posted to redPacketData. A null response, empty data, a failed response
 * or any Exception leaves redPacketData holding null, so observers must handle null. bindPhone
 * updates no state and only prints failures.
 */
package com.module.redpacket.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.service.redpacket.bean.RedPacketPojo

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import unnamed.ApiService
import unnamed.GsonHelper
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.rx1

import java.util.HashMap

class QjRedPacketModel(application: Application) : AndroidViewModel(application) {
    private val mGson = Gson()
    /**
     * Media type string for the receive request body; if toMediaTypeOrNull cannot parse it, the
     * body is created with a null media type.
     */
    private val parseType = rx1.a(byteArrayOf(), byteArrayOf())

    /**
     * Shared output of getRedPacketInfo and receive; each call overwrites it, so the last response
     * to finish wins. Setting value directly works because viewModelScope runs on the main thread.
     */
    var redPacketData = MutableLiveData<RedPacketPojo?>()

    fun bindPhone(phoneNumber: String) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val apiService = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!.create(
                        ApiService::class.java
                    )
                    val baseResponse = apiService.bindPhone(phoneNumber)
                    if (null != baseResponse) {
                        // A null response is passed over without error; only a non-success
                        // response throws, and the catch below just prints it, so the caller gets
                        // no result either way.
                        if (!baseResponse.isSuccess) {
                            throw RuntimeException(rx1.a(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }
    }

    fun getRedPacketInfo() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val apiService = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!.create(
                        ApiService::class.java
                    )
                    val baseResponse = apiService.getRedPacketInfo()
                    // A missing response clears the data; return@coroutineScope leaves only the
                    // inner block and skips the decode steps.
                    if (null == baseResponse) {
                        redPacketData.value = null
                        return@coroutineScope
                    }
                    if (baseResponse.isSuccess) {
                        // If data is not a String, this cast throws ClassCastException, which the
                        // catch turns into null. TextUtils.isEmpty counts both null and an empty
                        // string as empty.
                        val data = baseResponse.data as String?
                        if (!TextUtils.isEmpty(data)) {
                            // The hex text is decoded to bytes first, then decrypted, then parsed
                            // as JSON.
                            val hexDecryptData = PayloadCodec.decodeHex(data)
                            val decryptData = PayloadCodec.decrypt(hexDecryptData)
                            val sceneBeans: RedPacketPojo? = GsonHelper.Companion.fromJson(
                                decryptData,
                                RedPacketPojo::class.java
                            )
                            sceneBeans?.let {
                                //添加时间戳
                                it.timestamp = baseResponse.timestamp
                            }
                            redPacketData.value = sceneBeans
                        } else {
                            redPacketData.value = null
                        }
                    } else {
                        throw RuntimeException(rx1.a(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (throwable: Exception) {
                // Any Exception from the request, the cast, decoding or parsing ends here and
                // clears the data.
                throwable.printStackTrace()
                redPacketData.value = null
            }
        }

    }


    fun receive(isSuccess: Boolean) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val params = HashMap<String, Int?>()
                    // The body carries one field, set to 1 when isSuccess is true and 0 otherwise,
                    // so receive(true) sends a JSON object whose single value is 1.
                    params[rx1.a(byteArrayOf(), byteArrayOf())] =
                        if (isSuccess) 1 else 0
                    val requestBody: RequestBody = RequestBody.create(
                        parseType.toMediaTypeOrNull(),
                        mGson.toJson(params)
                    )
                    val apiService = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!.create(
                        ApiService::class.java
                    )
                    val baseResponse = apiService.receive(requestBody)
                    if (null == baseResponse) {
                        redPacketData.value = null
                        return@coroutineScope
                    }
                    if (baseResponse.isSuccess) {
                        val data = baseResponse.data as String?
                        if (!TextUtils.isEmpty(data)) {
                            val hexDecryptData = PayloadCodec.decodeHex(data)
                            val decryptData = PayloadCodec.decrypt(hexDecryptData)
                            val sceneBeans: RedPacketPojo? = GsonHelper.Companion.fromJson(
                                decryptData,
                                RedPacketPojo::class.java
                            )
                            redPacketData.value = sceneBeans
                            // The statistic label is picked by isSuccess. If parsing gave null,
                            // the string concatenation sends the text "null" as the config id.
                            QjRedPacketStatisticHelper.redPacketReceiveResult(
                                if (isSuccess) rx1.a(byteArrayOf(), byteArrayOf()) else rx1.a(
                                    byteArrayOf(), byteArrayOf()
                                ), "" + sceneBeans?.configId
                            )
                        } else {
                            redPacketData.value = null
                        }
                    } else {
                        throw RuntimeException(rx1.a(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                redPacketData.value = null
            }
        }
    }
}
