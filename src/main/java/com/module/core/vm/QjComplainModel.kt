/*
 * Sends a user complaint to a server. submitComplain stores the context, fills one shared
 * QjComplainBean with app, device, location and network details plus the text, and posts it as a
 * JSON body through ComplainService. The outcome goes to complainData and a toast; any exception
 * ends in a null value and a toast chosen by connectivity.
 */
package com.module.core.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.module.core.pay.bean.QjComplainBean

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Retrofit

import unnamed.AppInfoUtils
import unnamed.AreaStore
import unnamed.ComplainService
import unnamed.DensityUtils3
import unnamed.DeviceInfo
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.ToastUtils3

class QjComplainModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set by submitComplain before the coroutine starts; setFeedBack and saveError read it, so
     * they depend on a prior submit.
     */
    var mContext: Context? = null
    private val mGson: Gson = Gson()
    private val ParseType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var complainData: MutableLiveData<String> = MutableLiveData()
    /**
     * One instance is reused across submits, and each call overwrites its fields before
     * serialising.
     */
    private val feedBean: QjComplainBean = QjComplainBean()

    private fun saveError(activity: Context) {
        try {
            // Picks the toast by connectivity: no network shows the connection error, otherwise
            // the server exception message.
            val isNetWorkConnected = TsNetworkUtils.isNetworkAvailable(mContext)
            if (!isNetWorkConnected) {
                ToastUtils3.show(activity.resources.getString(R.string.network_connection_error))
            } else {
                ToastUtils3.show(activity.resources.getString(R.string.server_exception))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFeedBack(content: String) {
        val width = DensityUtils3.getScreenWidth(mContext!!)
        val height = DensityUtils3.getScreenHeight(mContext!!)
        feedBean.setMachineVersion(AppInfoUtils.getVersionName())   //版本号
        feedBean.setMachineType(DeviceInfo.getModel())                   //机型
        feedBean.setResolvingPower(width.toString() + "" + height)  //分辨率
        feedBean.setManufacture(DeviceInfo.getBrand())             //手机制造厂商
        feedBean.setPositionInfo(AreaStore.readAreaName())          //位置信息
        val networkType = PreferenceStore2.KvManager.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        feedBean.setNetworkType(networkType) //网络类型
        feedBean.setContent(content)                                //问题描述
    }

    fun submitComplain(c: Context, d: String) {
        mContext = c
        viewModelScope.launch {
            try {
                // coroutineScope lets the null-response case return from this block alone while
                // exceptions still reach the outer catch.
                coroutineScope {
                    setFeedBack(d)
                    val requestBody: RequestBody =
                        RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(feedBean))
                    val retrofit: Retrofit = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                    val service: ComplainService = retrofit.create(ComplainService::class.java)
                    val response: BaseResponse<String>? = service.submitComplain(requestBody)

                    // A null response ends the block without posting to complainData or showing
                    // any toast.
                    if (response == null) {
                        return@coroutineScope
                    }

                    val resultBean = response
                    if (!resultBean.isSuccess) {
                        // Turns an unsuccessful response into an exception so it takes the same
                        // error path as a failed request.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    // This inner catch keeps a failure in posting or toasting from being reported
                    // as a failed submission.
                    try {
                        complainData.postValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ToastUtils3.show(c.resources.getString(R.string.submit_success))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A null value on complainData tells its observers the submission failed.
                complainData.postValue(null)
                saveError(c)
            }
        }
    }
}
