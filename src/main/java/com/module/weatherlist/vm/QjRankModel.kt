/*
 * Fetches temperature and air-quality rankings over Retrofit and publishes them through two
 * LiveData fields for views to observe. Each request method launches in viewModelScope, so its
 * work is cancelled when the ViewModel is cleared. It creates a RankService from the shared
 * Retrofit instance. On a successful response it decodes the payload with StringCodec and then
 * parses it into QjRankEntity with GsonHelper. A null response, an empty payload and any thrown
 * exception all end with null in the matching LiveData, so observers must treat null as no data.
 */
package com.module.weatherlist.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.module.weatherlist.bean.QjRankEntity

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import unnamed.GsonHelper
import unnamed.RankService
import unnamed.RetrofitHolder
import unnamed.StringCodec
import unnamed.StringDecoder

/**
 * 排行榜数据
 */
class QjRankModel(application: Application) : AndroidViewModel(application) {
    //温度排行榜
    var tempRankData = MutableLiveData<QjRankEntity>()

    //空气质量排行榜
    var aqiRankData = MutableLiveData<QjRankEntity>()

    private val mGson = Gson()
    private val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /*
     * 温度排行榜
     */
    fun requestTempRank(day: String, days: Int) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    var qjRankDataResponse: String? = null

                    val manager = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
                    // If no Retrofit instance exists, the !! throws a NullPointerException, and
                    // the catch below turns that into a null tempRankData value.
                    val qjRankService = manager!!.create(RankService::class.java)

                    val response = qjRankService.getTempRank(day, days)

                    if (response == null) {
                        qjRankDataResponse = null
                    } else {
                        if (response.isSuccess()) {
                            qjRankDataResponse = response.data
                        } else {
                            // A non-success response is turned into an exception, so the catch
                            // block handles it the same way as network or parse failures.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                    // 原始数据非空时才解码并解析
                    val cacheDataResponse = if (TextUtils.isEmpty(qjRankDataResponse)) {
                        null
                    } else {
                        // decodeData runs first and decodeString runs on its result; only the
                        // output of both steps is JSON.
                        GsonHelper.fromJson(StringCodec.decodeString(StringCodec.decodeData(qjRankDataResponse)), QjRankEntity::class.java)
                    }

                    // Setting value directly is valid here because viewModelScope launches on the
                    // main dispatcher.
                    tempRankData.value = cacheDataResponse
                }
            } catch (e: Exception) {
                tempRankData.value = null
                e.printStackTrace()
            }
        }
    }

    /*
     * 空气质量排行
     */
    fun requestAqiRank(day: String, pmData: String) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    var qjRankDataResponse: String? = null
                    val manager = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
                    val qjRankService = manager!!.create(RankService::class.java)

                    val response = qjRankService.getAqiRank(day, pmData)

                    if (response == null) {
                        qjRankDataResponse = null
                    } else {
                        if (response.isSuccess()) {
                            qjRankDataResponse = response.data
                        } else {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                    // 原始数据非空时才解码并解析
                    val cacheDataResponse = if (TextUtils.isEmpty(qjRankDataResponse)) {
                        null
                    } else {
                        GsonHelper.fromJson(StringCodec.decodeString(StringCodec.decodeData(qjRankDataResponse)), QjRankEntity::class.java)
                    }

                    // Mirrors requestTempRank step for step; it differs only in the RankService
                    // call and in the LiveData it fills.
                    aqiRankData.value = cacheDataResponse
                }
            } catch (e: Exception) {
                aqiRankData.value = null
                e.printStackTrace()
            }
        }
    }
}
