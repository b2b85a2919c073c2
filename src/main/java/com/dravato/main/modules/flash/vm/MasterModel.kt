/*
 * Fetches calendar data for a view model and passes it to an optional callback on the main thread.
 * requestCalendarInfo launches a coroutine, calls the calendar service through the shared Retrofit
 * instance, decodes the response's data string and parses it into a CalendarBean with Gson. A null
 * response, an unsuccessful response, empty data and any thrown exception all end in
 * onResult(null), so callers get null instead of an exception.
 */
package com.dravato.main.modules.flash.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CalendarBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalendarService
import unnamed.GsonHelper
import unnamed.ResultCallback2
import unnamed.RetrofitManager
import unnamed.StringCodec
import unnamed.StringDecoder

class MasterModel(application: Application) : AndroidViewModel(application) {

    fun requestCalendarInfo(callback: ResultCallback2<CalendarBean>?) {
        // The coroutine belongs to viewModelScope, so clearing the view model cancels the request
        // and no callback fires.
        viewModelScope.launch {
            try {
                coroutineScope {
                    // The !! turns a missing Retrofit instance into a NullPointerException, which
                    // the catch block reports as a null result.
                    val calendarService = RetrofitManager.getInstance()
                        .getRetrofit()!!
                        .create(CalendarService::class.java)
                    val baseResponse = calendarService.getCalendarInfo()
                    if (baseResponse == null) {
                        withContext(Dispatchers.Main) {
                            callback?.onResult(null)
                        }
                        return@coroutineScope
                    }
                    if (!baseResponse.isSuccess) {
                        // Throwing here sends an unsuccessful response to the catch block instead
                        // of parsing its data.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    if (!TextUtils.isEmpty(baseResponse.data)) {
                        // The payload arrives encoded and is decoded before JSON parsing
                        val str = StringCodec.decodeBytes(baseResponse.data)
                        val decode = StringCodec.decodeText(str)
                        val calendarBean = GsonHelper.instance
                            .fromJson(decode, CalendarBean::class.java)
                        withContext(Dispatchers.Main) {
                            callback?.onResult(calendarBean)
                        }
                        return@coroutineScope
                    }
                    // This runs when the data string is null or empty.
                    withContext(Dispatchers.Main) {
                        callback?.onResult(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    callback?.onResult(null)
                }
            }
        }

    }
}
