/*
 * Decodes one encoded temperature trend field and parses it into its daily entries.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.google.gson.annotations.SerializedName
import unnamed.GsonHelper
import unnamed.StringCodec

data class QjD45Temperature(
    @SerializedName("d45_temp_trend")
    val tempTrend: String, //气温趋势
) {
    /**
     * Results differ by case. An empty field or empty decoded text yields an empty list. A parse
     * failure, or a trend without dayInfos, yields null. Callers must therefore handle both an
     * empty list and null.
     */
    fun getTempTrendList(): MutableList<D45RainDayInfo>? {
        if (!TextUtils.isEmpty(tempTrend)) {
            var tempTrendStr = StringCodec.decode(tempTrend)
            if (!TextUtils.isEmpty(tempTrendStr)) {
                try {
                    var d45TempTrend = GsonHelper.fromJson(tempTrendStr, D45RainTrend::class.java) as D45RainTrend
                    d45TempTrend.let {
                        return it.dayInfos?.toMutableList()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        return ArrayList();
    }
}
