/*
 * Logs the district of the requested city and passes the request on to the view model's
 * requestRealTimeData.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.Logger2
import unnamed.StringDecoder

//------------------------------实时获取----------------------------------------------------------------------------------------------------------------------

suspend fun QjWeatherModel.RequestRealTime(attentionCityEntity: AttentionCityEntity?, vm: QjWeatherModel, activity: Activity){
    // The safe call lets a null entity through, and string concatenation then appends "null"
    // instead of throwing.
    Logger2.n(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()) + attentionCityEntity?.district)
    vm.requestRealTimeData(activity, attentionCityEntity)
}
