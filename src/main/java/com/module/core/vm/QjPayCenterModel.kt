/*
 * Fetches coupon lists, runs a coupon initialisation call and loads commodity offers from a
 * Retrofit service, publishing results through LiveData for observers. Each public method starts a
 * coroutine in viewModelScope via CoroutineLauncher and delegates to a private suspend function.
 * Responses whose data text is non-empty pass through PayloadCodec.unwrap, then
 * PayloadCodec.decodeText, then JsonParser2 before being posted. A failed response is thrown as a
 * RuntimeException so the launching method's catch block posts null or reports false.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.module.core.pay.bean.QjPhoneCouponBean
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.ApiService
import unnamed.ConfigManager2
import unnamed.CoroutineLauncher
import unnamed.JsonParser2
import unnamed.PayloadCodec
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjPayCenterModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set by fetchCommodities to the first bean matching the first commodityType branch, or null.
     */
    var commodityData = MutableLiveData<QjCommodityBean>()
    var commodityTicketData = MutableLiveData<QjCommodityBean>()
    var commodityTicket19Data = MutableLiveData<QjCommodityBean>()
    /**
     * Holds the ticket-type beans whose subType matches one of three values; an empty list and
     * null mean different things, see fetchCommodities.
     */
    var ticketsData = MutableLiveData<List<QjCommodityBean>>()
    var checkPhoneData = MutableLiveData<String>()

    companion object {
        // Shared Gson instance used only to serialise the commodity request map into the JSON
        // body.
        private val mGson = Gson()
        // Media type text for the commodity request body; toMediaTypeOrNull turns it into a
        // MediaType, or null if it does not parse.
        private val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun checkPhone(phoneNum: String?) {
    }

    var couponData = MutableLiveData<List<QjPhoneCouponBean>>()

    /**
     * Any exception from the request, including the RuntimeException for an unsuccessful response,
     * is caught here and ends with couponData set to null.
     */
    fun getCouponList() {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                coroutineScope {
                    fetchCoupons()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                couponData.postValue(null)
            }
        }
    }

    private suspend fun fetchCoupons() {
        val retrofit = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
        val apiService = retrofit!!.create(ApiService::class.java)
        
        val response =
            apiService.fetchCoupons(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // A null response returns without posting, so couponData keeps whatever value it held
        // before.
        if (response == null) return

        if (!response.isSuccess) throw RuntimeException(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        val respData = response.data
        // Empty or null data posts null rather than an empty list.
        if (!TextUtils.isEmpty(respData)) {
            val decodeText = PayloadCodec.decodeText(PayloadCodec.unwrap(respData))
            val dataBean =
                JsonParser2.parser.parseList(decodeText, QjPhoneCouponBean::class.java)
            couponData.postValue(dataBean)
        } else {
            couponData.postValue(null)
        }
    }

    /**
     * The callback gets false for a null response or a caught exception, and true only after a
     * successful response.
     */
    fun initCoupon(initCouponCallback: InitCouponCallback?) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                coroutineScope {
                    initCouponRequest(initCouponCallback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                initCouponCallback?.onResult(false)
            }
        }
    }

    private suspend fun initCouponRequest(callback: InitCouponCallback?) {
        val retrofit = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
        val apiService = retrofit!!.create(ApiService::class.java)
        
        val response = apiService.initCoupon()
        
        if (response == null) {
            callback?.onResult(false)
            return
        }

        if (!response.isSuccess) throw RuntimeException(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        callback?.onResult(true)
    }

    /**
     * Receives the outcome of initCoupon; it is invoked from the coroutine, not necessarily on the
     * main thread.
     */
    interface InitCouponCallback {
        fun onResult(success: Boolean)
    }

    /**
     * On any exception all four commodity LiveData fields are posted null together, matching the
     * empty-data branch of fetchCommodities.
     */
    fun payCenter(requestType: String) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                coroutineScope {
                    fetchCommodities(requestType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                commodityData.postValue(null)
                commodityTicketData.postValue(null)
                ticketsData.postValue(null)
                commodityTicket19Data.postValue(null)
            }
        }
    }

    private suspend fun fetchCommodities(requestType: String) {
        // Request map with three fixed entries plus one whose value depends on a config flag.
        val mapParam = HashMap<String, Any>()
        mapParam[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        mapParam[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
        mapParam[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1

        // Reads a boolean config flag that defaults to false; true sends 2 for the following key,
        // false sends 1.
        val isFreeWallpaper = ConfigManager2.getInstance().getBoolean(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), false
        )
        mapParam[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            if (isFreeWallpaper) 2 else 1

        val paramJson = mGson.toJson(mapParam)
        val requestBody = RequestBody.create(ParseType.toMediaTypeOrNull(), paramJson)

        val retrofit = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
        val apiService = retrofit!!.create(ApiService::class.java)
        
        val response = apiService.fetchCommodities(requestBody)

        // Like fetchCoupons, a null response posts nothing and leaves the four LiveData fields
        // unchanged.
        if (response == null) return

        if (!response.isSuccess) throw RuntimeException(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        val respData = response.data
        if (!TextUtils.isEmpty(respData)) {
            val decodeText = PayloadCodec.decodeText(PayloadCodec.unwrap(respData))
            val dataList =
                JsonParser2.parser.parseList(decodeText, QjCommodityBean::class.java)

            // Locals collect results during the loop so each LiveData is posted once at the end.
            var commodityBean: QjCommodityBean? = null
            var commodityTicketBean: QjCommodityBean? = null
            var commodityTicket19Bean: QjCommodityBean? = null
            val ticketList = ArrayList<QjCommodityBean>()

            // Keep the first bean of each commodity type; matching ticket sub types also go into the list
            dataList?.forEach { bean ->
                bean.requestType = requestType
                // Branches are checked top to bottom and a bean with any other commodityType is
                // skipped. For example, ticket-type beans A (matching subType) then B (other
                // subType) give commodityTicketBean = A and ticketList = [A].
                when (bean.commodityType) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        if (commodityBean == null) commodityBean = bean
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        if (commodityTicketBean == null) commodityTicketBean = bean
                        // A bean kept as commodityTicketBean also goes into ticketList when its
                        // subType matches one of the three values.
                        if (bean.subType == StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                            || bean.subType == StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                            || bean.subType == StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        ) {
                            ticketList.add(bean)
                        }
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        if (commodityTicket19Bean == null) commodityTicket19Bean = bean
                    }
                }
            }

            // postValue delivers on the main thread, and if the same field is posted again before
            // delivery only the last value reaches observers.
            commodityData.postValue(commodityBean)
            commodityTicketData.postValue(commodityTicketBean)
            // Posted even when empty, so here observers get an empty list, not the null sent by
            // the else branch or the catch in payCenter.
            ticketsData.postValue(ticketList)
            commodityTicket19Data.postValue(commodityTicket19Bean)
        } else {
            commodityData.postValue(null)
            commodityTicketData.postValue(null)
            ticketsData.postValue(null)
            commodityTicket19Data.postValue(null)
        }
    }
}
